// Stand-in for the EJS runtime library's ControlPanel: a panel of the view.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  @Override
  protected Object createObject() { return new JPanel(); }

  @Override
  protected void set(String property, Object value) {
    JPanel panel = (JPanel) getObject();
    if ("layout".equals(property)) setLayout(panel, value.toString());
    else if ("borderType".equals(property) && "LOWERED_ETCHED".equals(value)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
  }

  /** "border", "HBOX" or "GRID:rows,columns,hgap,vgap". */
  static void setLayout(Container container, String layout) {
    // Any layout other than a grid or horizontal box becomes a border layout in this stub, unlike
    // EJS, which also offers flow layouts.
    if (layout.startsWith("GRID:")) {
      String[] n = layout.substring(5).split(",");
      container.setLayout(new GridLayout(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]), Integer.parseInt(n[3])));
    }
    else if ("HBOX".equals(layout)) container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS));
    else container.setLayout(new BorderLayout());
  }
}
