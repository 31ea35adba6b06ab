// Stand-in for the EJS runtime library's ControlDrawingPanel: a panel that draws its elements in world coordinates.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  @Override
  protected Object createObject() { return new DrawingPanel2D(); }

  /** The scales are fixed by the minima and maxima: autoscaling is not kept. */
  @Override
  protected void set(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) getObject();
    if ("minimumX".equals(property)) panel.minimumX = toDouble(value);
    else if ("maximumX".equals(property)) panel.maximumX = toDouble(value);
    else if ("minimumY".equals(property)) panel.minimumY = toDouble(value);
    else if ("maximumY".equals(property)) panel.maximumY = toDouble(value);
    else if ("square".equals(property)) panel.square = toBoolean(value);
  }

  @Override
  protected void updated() { ((DrawingPanel2D) getObject()).repaint(); }
}
