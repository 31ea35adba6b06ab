// Stand-in for the EJS runtime library's ControlShape2D: an ellipse centred at (x, y).
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
  @Override
  protected Object createObject() { return new ElementShape(); }

  @Override
  protected void set(String property, Object value) {
    ElementShape shape = (ElementShape) getObject();
    // Other properties are ignored here, while the EJS shape also takes visibility, style and
    // more.
    if ("x".equals(property)) shape.x = toDouble(value);
    else if ("y".equals(property)) shape.y = toDouble(value);
    else if ("sizeX".equals(property)) shape.sizeX = toDouble(value);
    else if ("sizeY".equals(property)) shape.sizeY = toDouble(value);
    else if ("lineColor".equals(property)) shape.lineColor = toColor(value);
    else if ("fillColor".equals(property)) shape.fillColor = toColor(value);
  }
}
