// Stand-in for the EJS runtime library's View: what the simulation and the model call on an EJS view.
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  Component getComponent(String name);
  void update();
  void reset();
  void initialize();
  void read(String variable);
}
