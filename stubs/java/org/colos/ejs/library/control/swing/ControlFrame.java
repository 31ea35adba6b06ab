// Stand-in for the EJS runtime library's ControlFrame: a window of the view, or a panel where the view replaces it.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private boolean exit;

  @Override
  protected Object createObject() {
    if (isReplaced()) {
      JPanel panel = new JPanel();
      Frame owner = getReplaceOwnerFrame();
      if (owner instanceof RootPaneContainer) ((RootPaneContainer) owner).setContentPane(panel);
      else if (owner != null) owner.add(panel);
      return panel;
    }
    JFrame frame = new JFrame();
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        call("onExit");
        if (exit) System.exit(0);
      }
    });
    return frame;
  }

  @Override
  protected void set(String property, Object value) {
    Container content = object() instanceof JFrame ? ((JFrame) object()).getContentPane() : (Container) object();
    // Properties not named here are ignored in this stub, while the EJS frame takes many more.
    if ("title".equals(property) && object() instanceof JFrame) ((JFrame) object()).setTitle(value.toString());
    else if ("layout".equals(property)) ControlPanel.setLayout(content, value.toString());
    else if ("visible".equals(property)) {
      boolean visible = toBoolean(value);
      SwingUtilities.invokeLater(() -> object().setVisible(visible)); // once the frame has its size and widgets
    }
    else if ("background".equals(property)) content.setBackground(toColor(value));
    else if ("exit".equals(property)) exit = toBoolean(value);
    else if ("size".equals(property)) {
      String[] size = value.toString().split(",");
      Dimension dimension = new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
      if (object() instanceof JFrame) object().setSize(dimension);
      else ((JPanel) object()).setPreferredSize(dimension);
    }
  }

  private Component object() { return (Component) getObject(); }
}
