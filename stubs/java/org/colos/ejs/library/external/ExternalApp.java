// Stand-in for the EJS runtime library's ExternalApp: the type of an external application (none in the stand-in).
package org.colos.ejs.library.external;

public interface ExternalApp {
}
