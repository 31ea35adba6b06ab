// Stand-in for Open Source Physics' InteractiveTrace: the last points of a path, drawn joined or as dots.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.LinkedList;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace implements DrawingPanel2D.Drawable {
  public int maxPoints;
  public boolean noRepeat, connected = true;
  private final LinkedList<Point2D.Double> points = new LinkedList<Point2D.Double>();

  /** Adds a point, unless it repeats the last one under noRepeat, and keeps the last maxPoints (all when 0). */
  public void addPoint(double x, double y) {
    Point2D.Double point = new Point2D.Double(x, y);
    if (noRepeat && point.equals(points.peekLast())) return;
    points.add(point);
    while (maxPoints > 0 && points.size() > maxPoints) points.removeFirst();
  }

  public void clear() { points.clear(); }

  public int getNumberOfPoints() { return points.size(); }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(Color.BLUE);
    int lastX = 0, lastY = 0;
    for (Point2D.Double point : points) {
      int x = panel.xPix(point.x), y = panel.yPix(point.y);
      if (connected && point != points.getFirst()) g.drawLine(lastX, lastY, x, y);
      else g.fillRect(x, y, 1, 1);
      lastX = x;
      lastY = y;
    }
  }
}
