// Stand-in for Open Source Physics' ElementArrow: an arrow from (x, y) to (x + sizeX·scaleX, y + sizeY·scaleY); it shares the shape's position, size and colours.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Polygon;

public class ElementArrow extends ElementShape {
  public double scaleX = 1, scaleY = 1;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int x0 = panel.xPix(x), y0 = panel.yPix(y), x1 = panel.xPix(x + sizeX * scaleX), y1 = panel.yPix(y + sizeY * scaleY);
    double angle = Math.atan2(y1 - y0, x1 - x0), head = 10;
    Polygon tip = new Polygon();
    tip.addPoint(x1, y1);
    tip.addPoint((int) (x1 - head * Math.cos(angle - 0.4)), (int) (y1 - head * Math.sin(angle - 0.4)));
    tip.addPoint((int) (x1 - head * Math.cos(angle + 0.4)), (int) (y1 - head * Math.sin(angle + 0.4)));
    g.setColor(lineColor);
    g.drawLine(x0, y0, x1, y1);
    g.setColor(fillColor);
    g.fillPolygon(tip);
  }
}
