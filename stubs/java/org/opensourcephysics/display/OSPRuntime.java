// Stand-in for Open Source Physics' OSPRuntime: the tools to load and the look and feel.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;

  /** Sets Swing's look and feel of that name or class, and whether windows are decorated by it; an unknown name leaves it as it is. */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) { System.err.println("Look and feel not found: " + name); return; }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
  }

  /** No launcher here. */
  public static boolean isLauncherMode() { return false; }
}
