// Stand-in for Open Source Physics' ElementShape: an ellipse of size (sizeX, sizeY) centred at (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public class ElementShape implements DrawingPanel2D.Drawable {
  public double x, y, sizeX = 0.1, sizeY = 0.1;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int left = panel.xPix(x - sizeX / 2), top = panel.yPix(y + sizeY / 2);
    int width = panel.xPix(x + sizeX / 2) - left, height = panel.yPix(y - sizeY / 2) - top;
    g.setColor(fillColor);
    g.fillOval(left, top, width, height);
    g.setColor(lineColor);
    g.drawOval(left, top, width, height);
  }
}
