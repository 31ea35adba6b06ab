/*
 * Checks the two orbit manoeuvres through the window's controls. Fire multiplies the speed by 1 +
 * k. Ticking circular sets the speed for a circle at the current radius. With next ticked, either
 * manoeuvre is only armed in trigger and runs when the body next crosses the x axis. Each click
 * runs on the event thread and returns after its action, so each assertion sees the finished
 * state.
 */
package users.ntnu.fkh.dynamic_circularimpulse_pkg;

import static org.junit.Assert.*;

import org.junit.Test;

public class ManoeuvreTest extends ProgramTest {

  /** Steps until the armed manoeuvre has run; fails if it never does within a turn and a half. */
  private static void stepUntilItRuns(dynamic_circularimpulse model) throws Exception {
    // Each step is 0.05 time units, so 120 steps cover 6 units; trigger goes back to 0 once the
    // armed action has run.
    for (int i = 0; i < 120 && model.trigger != 0; i++) click(model._view.buttonstep);
    assertEquals(0, model.trigger);
  }

  private static void assertRadiusStaysConstant(dynamic_circularimpulse model) throws Exception {
    double r = radius(model);
    for (int i = 0; i < 40; i++) {
      click(model._view.buttonstep);
      assertEquals(r, radius(model), 1e-3);
    }
  }

  /**
   * Leaves the body 10 steps (0.5 time units) past an immediate Fire at (2.5, 0), so it is on an
   * ellipse above the x axis and not at a crossing.
   */
  private static dynamic_circularimpulse startOnAnEllipse() throws Exception {
    dynamic_circularimpulse model = start();
    click(model._view.buttonfire);
    for (int i = 0; i < 10; i++) click(model._view.buttonstep);
    return model;
  }

  @Test
  public void fireNowGivesTheEllipseOfVisViva() throws Exception {
    dynamic_circularimpulse model = start();
    dynamic_circularimpulseView view = model._view;
    click(view.buttonfire);
    // With k = 0.1 the speed goes from V0 = sqrt(40) ≈ 6.32 to about 6.96, and shape2 sits at the
    // start point x = 2.5.
    assertEquals(1.1 * V0, speed(model), 1e-12);
    assertEquals(2.5, view.shape2.x, 0);
    assertFalse(model.circular);
    assertFalse(view.checkBoxcircular.isSelected());
    // The orbit is no longer circular, so the circular box is unticked and can now be used.
    assertTrue(view.checkBoxcircular.isEnabled());
    double farthest = 0;
    for (int i = 0; i < 72; i++) {
      click(view.buttonstep);
      farthest = Math.max(farthest, radius(model));
    }
    // By vis-viva, a speed 1.1 times the circular one at r = 2.5 gives a far point at 2.5 /
    // (2/1.21 - 1) ≈ 3.83, and the 72 steps (3.6 time units) run past it.
    assertEquals(2.5 / (2 / 1.21 - 1), farthest, 1e-2);
  }

  @Test
  public void fireAtTheNextCrossingFiresOnTheAxis() throws Exception {
    dynamic_circularimpulse model = start();
    dynamic_circularimpulseView view = model._view;
    click(view.checkBoxnext);
    assertTrue(model.next);
    click(view.buttonfire);
    // With next ticked, Fire only arms the manoeuvre (trigger 2) and leaves the speed alone until
    // the crossing.
    assertEquals(2, model.trigger);
    assertEquals(V0, speed(model), 1e-12);
    double before = V0;
    // before holds the speed just ahead of the step in which the armed Fire runs, so the jump can
    // be checked as a ratio.
    for (int i = 0; i < 120 && model.trigger != 0; i++) {
      before = speed(model);
      click(view.buttonstep);
    }
    assertEquals(0, model.trigger);
    assertEquals(0, model.yf, 1e-5);
    // Moving anticlockwise from (2.5, 0), the first crossing after the start is half a turn away,
    // at x = -2.5; the start point does not count as a crossing.
    assertEquals(-2.5, model.xf, 1e-3);
    assertEquals(1.1 * before, speed(model), 1e-3);
  }

  @Test
  public void circularizeNowMakesTheOrbitCircular() throws Exception {
    dynamic_circularimpulse model = startOnAnEllipse();
    dynamic_circularimpulseView view = model._view;
    click(view.checkBoxcircular);
    assertTrue(model.circular);
    assertTrue(view.checkBoxcircular.isSelected());
    assertFalse(view.checkBoxcircular.isEnabled());
    // The circular speed squared is 100 / r, the same rule that gives V0 at r = 2.5. The velocity
    // must also be perpendicular to the radius and keep the anticlockwise sense.
    assertEquals(Math.sqrt(100 / radius(model)), speed(model), 1e-12);
    assertEquals(0, model.x * model.vx + model.y * model.vy, 1e-9);
    assertTrue(model.x * model.vy - model.y * model.vx > 0);
    assertRadiusStaysConstant(model);
  }

  @Test
  public void circularizeAtTheNextCrossing() throws Exception {
    dynamic_circularimpulse model = startOnAnEllipse();
    dynamic_circularimpulseView view = model._view;
    click(view.checkBoxnext);
    click(view.checkBoxcircular);
    // Ticking circular while next is ticked arms trigger 3 instead of changing the velocity.
    assertEquals(3, model.trigger);
    stepUntilItRuns(model);
    assertEquals(0, model.yf, 1e-5);
    assertRadiusStaysConstant(model);
    // Unticking next makes this Fire act at once, starting a new ellipse from wherever the body
    // is.
    click(view.checkBoxnext);
    click(view.buttonfire);
    // Steps only while the body is on or above the axis, so the armed action that follows is set
    // below it.
    for (int i = 0; i < 120 && model.y >= 0; i++) click(view.buttonstep);
    click(view.checkBoxnext);
    click(view.checkBoxcircular);
    stepUntilItRuns(model);
    assertEquals(0, model.yf, 1e-5);
    assertTrue("armed below the axis, it runs at the crossing that comes first", model.xf > 0);
  }

  @Test
  public void theSlidersSetKAndM() throws Exception {
    dynamic_circularimpulse model = start();
    dynamic_circularimpulseView view = model._view;
    // Slider changes go through onEdt, as a user's drag would.
    onEdt(() -> view.slider.setValue(15));
    assertEquals(0.5, model.k, 1e-12);
    assertEquals("k=0.5", shownText(view.slider));
    onEdt(() -> view.sliderM.setValue(49));
    assertEquals(50, model.M, 1e-12);
    assertEquals("M=50.0", shownText(view.sliderM));
    click(view.buttonfire);
    // Fire now scales by 1 + k = 1.5; changing M left the body's current speed V0 as it was.
    assertEquals(1.5 * V0, speed(model), 1e-12);
  }
}
