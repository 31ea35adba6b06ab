// Stand-in for the EJS runtime library's ControlArrow2D: an arrow from (x, y) to (x + sizeX·scalex, y + sizeY·scaley).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlShape2D {
  @Override
  protected Object createObject() { return new ElementArrow(); }

  @Override
  protected void set(String property, Object value) {
    ElementArrow arrow = (ElementArrow) getObject();
    if ("scalex".equals(property)) arrow.scaleX = toDouble(value);
    else if ("scaley".equals(property)) arrow.scaleY = toDouble(value);
    else super.set(property, value);
  }
}
