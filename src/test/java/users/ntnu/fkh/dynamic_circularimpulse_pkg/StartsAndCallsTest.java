/*
 * Checks the other ways the program is started and driven: as an applet in a host window, as a
 * pane in another program's frame, with a look-and-feel argument, and through the model's calls
 * for ODEs, solvers, pages and description pages. The solver test calls the model directly instead
 * of clicking. It captures standard output and error to read the messages for an unknown name.
 * UIManager and the System streams are process-wide, so the tests that change them put them back
 * in a finally block.
 */
package users.ntnu.fkh.dynamic_circularimpulse_pkg;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.CashKarp45;

import applethost.AppletHost;

public class StartsAndCallsTest extends ProgramTest {

  /** The first component of that class (and text, where given) inside the container. */
  private static <T extends Component> T find(Container container, Class<T> type, String text) {
    // Searches depth first, in the order the components were added, and returns the first match;
    // null when none matches.
    for (Component component : container.getComponents()) {
      // When text is given the match is cast to AbstractButton, so type must then be a button
      // class.
      if (type.isInstance(component) && (text == null || text.equals(((AbstractButton) component).getText()))) return type.cast(component);
      if (component instanceof Container) {
        T found = find((Container) component, type, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void theAppletShowsTheSimulationInItsFrameAndStopPausesIt() throws Exception {
    // AppletHost builds the applet, puts it in a JFrame titled with the class name, and calls init
    // and start.
    dynamic_circularimpulseApplet applet = (dynamic_circularimpulseApplet) AppletHost.open(dynamic_circularimpulseApplet.class.getName());
    dynamic_circularimpulse model = (dynamic_circularimpulse) applet._model;
    dynamic_circularimpulseView view = model._view;
    JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(view.drawingPanel);
    assertEquals(dynamic_circularimpulseApplet.class.getName(), frame.getTitle());
    // The view's window becomes a panel in the applet's frame: drawingFrame is that frame's
    // content pane, not a window of its own.
    assertSame(view.drawingFrame, frame.getContentPane());
    assertTrue(SwingUtilities.isDescendingFrom(view.buttonfire, frame));
    click(view.buttonfire);
    assertFalse(model.circular);
    // _reset brings back the circular start orbit that Fire had left.
    applet._reset();
    assertTrue(model.circular);
    click(view.playPauseButton);
    assertFalse(model._isPaused());
    // Stopping the applet pauses a running simulation.
    applet.stop();
    assertTrue(model._isPaused());
  }

  @Test
  public void theModelPaneWorksInAnotherProgramsFrame() throws Exception {
    JFrame frame = new JFrame("Host");
    // getModelPane builds the view inside the given frame and returns its content pane, so the
    // test finds the widgets by type and text instead of through a view object.
    JComponent pane = dynamic_circularimpulse.getModelPane(new String[0], frame);
    assertSame(pane, frame.getContentPane());
    assertNotNull(find(pane, DrawingPanel2D.class, null));
    JCheckBox circular = find(pane, JCheckBox.class, "circular");
    assertFalse(circular.isEnabled());
    click(find(pane, AbstractButton.class, "Fire"));
    // Fire still works without the program's own window: the orbit leaves the circle and the
    // circular box unlocks.
    assertTrue(circular.isEnabled());
    assertFalse(circular.isSelected());
  }

  @Test
  public void theLookAndFeelArgumentSetsAnInstalledOneOnly() throws Exception {
    try {
      dynamic_circularimpulse._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
      // Nimbus is installed with the JDK, so the argument switches to it.
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      dynamic_circularimpulse._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLookAndFeel" });
      // A name with no installed match is ignored, and the previous look and feel stays.
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    } finally {
      UIManager.setLookAndFeel(new MetalLookAndFeel());
    }
  }

  @Test
  public void solverCallsReachTheOrbitsOdeAndPages() throws Exception {
    dynamic_circularimpulse model = start();
    // The evolution page's ODE has x first in its state, 2.5 at the start; a name with no ODE
    // gives null.
    assertEquals(2.5, model._getODE("Evol Page").getState()[0], 0);
    assertNull(model._getODE("Other"));
    ODEInterpolatorEventSolver solver = model._getEventSolver("Evol Page");
    assertSame(model._getODE("Evol Page").getEventSolver(), solver);
    // Setting the solver class makes a new event solver for that page, and a step with it still
    // follows the circle.
    model._setSolverClass("Evol Page", CashKarp45.class);
    assertNotSame(solver, model._getEventSolver("Evol Page"));
    model._step();
    assertEquals(0.05, model.t, 1e-12);
    assertEquals(V0 / 2.5 * 0.05, Math.atan2(model.y, model.x), 1e-5);

    // With the evolution page disabled a step leaves t alone; once re-enabled, the next step adds
    // 0.05 again.
    model._setPageEnabled("Evol Page", false);
    model._step();
    assertEquals(0.05, model.t, 1e-12);
    model._setPageEnabled("Evol Page", true);
    model._step();
    assertEquals(0.1, model.t, 1e-12);

    // With the Event page disabled, an armed Fire (trigger 2) never runs: 60 steps are 3 time
    // units, more than one turn of about 2.48, yet trigger and speed stay as they were.
    model._setPageEnabled("Event", false);
    model.next = true;
    model._method_for_buttonfire_action();
    for (int i = 0; i < 60; i++) model._step();
    assertEquals(2, model.trigger);
    assertEquals(V0, speed(model), 1e-3);

    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Both streams go to one buffer, so each message is found whichever stream it is printed on.
    try {
      System.setOut(new PrintStream(printed, true));
      System.setErr(new PrintStream(printed, true));
      model._setSolverClass("Other", CashKarp45.class);
      model._setPageEnabled("Other", true);
    } finally {
      // The real streams come back even if a call throws.
      System.setOut(out);
      System.setErr(err);
    }
    assertTrue(printed.toString().contains("There is no ODE with this name Other"));
    assertTrue(printed.toString().contains("Page not found: Other"));
  }

  @Test
  public void descriptionPagesAreFoundByLanguageElseTheDefault() throws Exception {
    dynamic_circularimpulse model = start();
    dynamic_circularimpulse._addHtmlPageInfo("Intro", "_default_", "intro.html", "Introduction");
    dynamic_circularimpulse._addHtmlPageInfo("Intro", "es", "intro_es.html", "Introducción");
    dynamic_circularimpulse._addHtmlPageInfo("Unlisted", "no-such-language", "x.html", "X");
    // A language with its own entry gets that entry; fr has none and falls back to _default_.
    assertEquals(LocaleItem.getLocaleItem("es"), model._getHtmlPageInfo("Intro", LocaleItem.getLocaleItem("es")).getLocaleItem());
    assertTrue(model._getHtmlPageInfo("Intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    // A page listed only under an unknown language has no entry even for the default, and a page
    // never added gives null.
    assertNull(model._getHtmlPageInfo("Unlisted", LocaleItem.getLocaleItem("_default_")));
    assertNull(model._getHtmlPageInfo("None", LocaleItem.getLocaleItem("es")));
  }
}
