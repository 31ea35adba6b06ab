// Stand-in for the EJS runtime library's ControlTwoStateButton: a button whose variable chooses its image and the action of a click.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;
  private Icon imageOn, imageOff;

  @Override
  protected void clicked() { userChanged(null, on ? "actionOn" : "actionOff"); }

  @Override
  protected void set(String property, Object value) {
    if ("variable".equals(property)) on = toBoolean(value);
    else if ("imageOn".equals(property)) imageOn = toIcon(value);
    else if ("imageOff".equals(property)) imageOff = toIcon(value);
    else {
      super.set(property, value);
      return;
    }
    ((JButton) getObject()).setIcon(on ? imageOn : imageOff);
  }
}
