// Stand-in for Open Source Physics' DrawingPanel2D: a panel that draws its elements in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  /** What the panel draws. */
  public interface Drawable {
    void draw(DrawingPanel2D panel, Graphics2D g);
  }

  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  private final List<Drawable> drawables = new ArrayList<Drawable>();

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  /** Pixels a world unit: the same on both axes when square. */
  private double scale(boolean horizontal) {
    double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
    return square ? Math.min(scaleX, scaleY) : horizontal ? scaleX : scaleY;
  }

  public int xPix(double x) { return (int) Math.round(getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * scale(true)); }
  public int yPix(double y) { return (int) Math.round(getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * scale(false)); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Drawable drawable : drawables) drawable.draw(this, g2);
  }
}
