// Stand-in for the EJS runtime library's ControlTrace: a trace that adds the point (x, y) on each update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private double x, y;

  @Override
  protected Object createObject() { return new InteractiveTrace(); }

  @Override
  protected void set(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) getObject();
    if ("x".equals(property)) x = toDouble(value);
    else if ("y".equals(property)) y = toDouble(value);
    else if ("maxpoints".equals(property)) trace.maxPoints = (int) toDouble(value);
    else if ("norepeat".equals(property)) trace.noRepeat = toBoolean(value);
    else if ("connected".equals(property)) trace.connected = toBoolean(value);
  }

  @Override
  protected void updated() { ((InteractiveTrace) getObject()).addPoint(x, y); }
}
