/*
 * Builds the program as main does and checks what the user first sees: the window's title and
 * size, a square drawing panel spanning -10 to 10 on both axes, the drawables at the start point,
 * and the controls and model values at their defaults.
 */
package users.ntnu.fkh.dynamic_circularimpulse_pkg;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

import org.junit.Test;

public class StartTest extends ProgramTest {

  @Test
  public void startOpensTheFrameWithItsWidgetsAtTheStartValues() throws Exception {
    dynamic_circularimpulse model = start();
    dynamic_circularimpulseView view = model._view;
    JFrame frame = (JFrame) view.drawingFrame;
    assertTrue(frame.isVisible());
    assertEquals("Frame", frame.getTitle());
    assertEquals(new Dimension(536, 464), frame.getSize());
    // The drawing panel is a direct child of the frame's content pane.
    assertSame(frame.getContentPane(), view.drawingPanel.getParent());
    assertEquals(-10, view.drawingPanel.minimumX, 0);
    assertEquals(10, view.drawingPanel.maximumX, 0);
    assertEquals(-10, view.drawingPanel.minimumY, 0);
    assertEquals(10, view.drawingPanel.maximumY, 0);
    assertTrue(view.drawingPanel.square);

    assertEquals(Color.BLACK, view.shape.fillColor);
    assertEquals(0, view.shape.x, 0);
    assertEquals(2.5, view.shape2D.x, 0);
    assertEquals(0, view.shape2D.y, 0);
    assertEquals(Color.RED, view.arrow.lineColor);
    assertEquals(0, view.arrow.sizeX, 0);
    // The red arrow has the start velocity's components, (0, V0).
    assertEquals(V0, view.arrow.sizeY, 1e-12);
    assertEquals(model.size / 2, view.shape2.sizeX, 0);

    assertEquals("k=0.1", shownText(view.slider));
    assertEquals("M=10.0", shownText(view.sliderM));
    assertFalse(view.checkBoxnext.isSelected());
    assertTrue(view.checkBoxcircular.isSelected());
    // The start orbit is already circular, so the circular box is ticked and locked until Fire
    // changes the orbit.
    assertFalse(view.checkBoxcircular.isEnabled());
    assertEquals("Fire", view.buttonfire.getText());
    assertEquals("step", view.buttonstep.getText());
    assertTrue(view.buttonstep.isEnabled());
    assertTrue(((ImageIcon) view.playPauseButton.getIcon()).getDescription().endsWith("play.gif"));
    assertTrue(((ImageIcon) view.resetButton.getIcon()).getDescription().endsWith("reset.gif"));

    // The program opens paused at t = 0.
    assertTrue(model._isPaused());
    assertEquals(0, model.t, 0);
    assertEquals(V0, model.vy, 1e-12);
    assertEquals(0.1, model.k, 0);
    assertEquals(10, model.M, 0);
  }
}
