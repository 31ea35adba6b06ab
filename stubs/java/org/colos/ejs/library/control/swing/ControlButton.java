// Stand-in for the EJS runtime library's ControlButton: a button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  @Override
  protected Object createObject() {
    JButton button = new JButton();
    button.addActionListener(event -> clicked());
    return button;
  }

  protected void clicked() { userChanged(null, "action"); }

  @Override
  protected void set(String property, Object value) {
    JButton button = (JButton) getObject();
    // Other properties, such as a tooltip or font, are ignored here, unlike the EJS button.
    if ("text".equals(property)) button.setText(value.toString());
    else if ("image".equals(property)) button.setIcon(toIcon(value));
    else if ("enabled".equals(property)) button.setEnabled(toBoolean(value));
  }
}
