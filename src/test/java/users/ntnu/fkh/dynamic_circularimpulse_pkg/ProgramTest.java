package users.ntnu.fkh.dynamic_circularimpulse_pkg;

import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/** What the tests share: the program built as main builds it, and the user's clicks on the event thread. */
abstract class ProgramTest {
  /**
   * The circular speed at the start radius 2.5: sqrt(40) ≈ 6.32.
   */
  static final double V0 = Math.sqrt(10 * 10 / 2.5);

  static dynamic_circularimpulse start(String... args) throws Exception {
    // The static setup must succeed before a model is built.
    assertTrue(dynamic_circularimpulse._common_initialization(args));
    dynamic_circularimpulse model = new dynamic_circularimpulse(args);
    // Waiting for an empty task lets the events that building queued run first.
    onEdt(() -> { }); // the window shows
    return model;
  }

  static void click(AbstractButton button) throws Exception {
    // doClick(0) presses with no delay. invokeAndWait returns only after the action, so the model
    // can be read at once.
    SwingUtilities.invokeAndWait(() -> button.doClick(0));
  }

  static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  static String shownText(javax.swing.JComponent slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  static double speed(dynamic_circularimpulse model) { return Math.hypot(model.vx, model.vy); }

  static double radius(dynamic_circularimpulse model) { return Math.hypot(model.x, model.y); }
}
