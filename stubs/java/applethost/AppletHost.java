// Stand-in for a browser or applet viewer (none is in the JDK): shows the applet named on the command line in a window.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

public class AppletHost {
  public static void main(String[] args) throws Exception { open(args[0]); }

  /** Puts a new applet of that class into a window, with a stub whose code base is the classes folder, and starts it; closing the window stops it. */
  public static Applet open(String className) throws Exception {
    final Applet applet = (Applet) Class.forName(className).getDeclaredConstructor().newInstance();
    final URL codeBase = AppletHost.class.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame(className);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) { applet.stop(); }
    });
    frame.add(applet);
    applet.init();
    applet.start();
    frame.pack();
    frame.setVisible(true);
    return applet;
  }
}
