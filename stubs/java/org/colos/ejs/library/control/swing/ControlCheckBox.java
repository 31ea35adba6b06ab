// Stand-in for the EJS runtime library's ControlCheckBox: a check box bound to a variable, running "actionon" when the user checks it.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  @Override
  protected Object createObject() {
    final JCheckBox box = new JCheckBox();
    box.addActionListener(event -> userChanged(box.isSelected(), box.isSelected() ? "actionon" : null));
    return box;
  }

  @Override
  protected void set(String property, Object value) {
    JCheckBox box = (JCheckBox) getObject();
    if ("variable".equals(property)) box.setSelected(toBoolean(value));
    else if ("text".equals(property)) box.setText(value.toString());
    else if ("enabled".equals(property)) box.setEnabled(toBoolean(value));
  }
}
