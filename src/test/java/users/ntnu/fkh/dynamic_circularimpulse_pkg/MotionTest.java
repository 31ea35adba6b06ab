/*
 * Checks the run controls. Play and pause start and stop the time steps and swap the button's
 * icon. Step advances one 0.05 time step while paused. Reset restores the start values and clears
 * the trace. The last test checks the solver against the exact circular orbit.
 */
package users.ntnu.fkh.dynamic_circularimpulse_pkg;

import static org.junit.Assert.*;

import javax.swing.ImageIcon;

import org.junit.Test;

public class MotionTest extends ProgramTest {

  private static String image(dynamic_circularimpulseView view) {
    // An ImageIcon built from a URL takes that URL as its description, so the icon shown can be
    // told by the file name's ending.
    return ((ImageIcon) view.playPauseButton.getIcon()).getDescription();
  }

  @Test
  public void playRunsTheOrbitUntilPause() throws Exception {
    dynamic_circularimpulse model = start();
    dynamic_circularimpulseView view = model._view;
    click(view.playPauseButton);
    assertTrue(image(view).endsWith("pause.gif"));
    // One second of play; t > 0.2 asks only for a few 0.05 steps, which allows for a slow timer.
    Thread.sleep(1000);
    click(view.playPauseButton);
    assertTrue(model._isPaused());
    assertTrue(image(view).endsWith("play.gif"));
    double t = model.t;
    assertTrue(t > 0.2);
    // The orbit starts circular, so the radius stays 2.5 however far it ran.
    assertEquals(2.5, radius(model), 1e-3);
    assertTrue(view.trace.getNumberOfPoints() > 4);
    Thread.sleep(200);
    // No steps run after pause: t is unchanged 200 ms later.
    assertEquals(t, model.t, 0);
  }

  @Test
  public void stepIsEnabledWhilePausedAndAdvancesOneDt() throws Exception {
    dynamic_circularimpulse model = start();
    dynamic_circularimpulseView view = model._view;
    click(view.playPauseButton);
    assertFalse(view.buttonstep.isEnabled());
    click(view.playPauseButton);
    assertTrue(view.buttonstep.isEnabled());
    double t = model.t, angle = Math.atan2(model.y, model.x);
    click(view.buttonstep);
    assertEquals(t + 0.05, model.t, 1e-9);
    // One step turns the body by ω·dt = (V0 / 2.5)·0.05 ≈ 0.126 rad.
    assertEquals(angle + V0 / 2.5 * 0.05, Math.atan2(model.y, model.x), 1e-5);
  }

  @Test
  public void resetPutsBackTheStartValuesAndClearsTheTrace() throws Exception {
    dynamic_circularimpulse model = start();
    dynamic_circularimpulseView view = model._view;
    for (int i = 0; i < 5; i++) click(view.buttonstep);
    click(view.buttonfire);
    click(view.checkBoxnext);
    click(view.resetButton);
    assertTrue(model._isPaused());
    assertEquals(0, model.t, 0);
    assertEquals(2.5, model.x, 0);
    assertEquals(0, model.y, 0);
    assertEquals(0, model.vx, 0);
    assertEquals(V0, model.vy, 1e-12);
    assertEquals(0.1, model.k, 0);
    assertEquals(10, model.M, 0);
    assertTrue(model.circular);
    assertEquals(0, model.trigger);
    assertFalse(model.next);
    assertFalse(view.checkBoxnext.isSelected());
    assertEquals(1, view.trace.getNumberOfPoints()); // the start point only
    assertEquals(2.5, view.shape2D.x, 0);
  }

  @Test
  public void theSolverKeepsTheCircularOrbitForATurn() throws Exception {
    dynamic_circularimpulse model = start();
    for (int i = 0; i < 50; i++) click(model._view.buttonstep);
    // 50 steps are 2.5 time units, about one full turn, since the period is 2π·2.5 / V0 ≈ 2.48.
    double angle = V0 / 2.5 * model.t;
    assertEquals(2.5 * Math.cos(angle), model.x, 1e-3);
    assertEquals(2.5 * Math.sin(angle), model.y, 1e-3);
    assertEquals(V0, speed(model), 1e-3);
  }
}
