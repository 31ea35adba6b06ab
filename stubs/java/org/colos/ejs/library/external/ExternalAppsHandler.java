// Stand-in for the EJS runtime library's ExternalAppsHandler: a model has no external applications in the stand-in.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  /** Resets the initial conditions of the external applications: there are none. */
  public void resetIC() { }
}
