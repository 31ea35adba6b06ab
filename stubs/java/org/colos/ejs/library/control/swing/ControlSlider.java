// Stand-in for the EJS runtime library's ControlSlider: a slider bound to a variable, snapping to its ticks when "closest".
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private double value;
  private int ticks;
  private boolean showing; // true while the slider shows the variable, not a user's change

  @Override
  protected Object createObject() {
    final JSliderDouble slider = new JSliderDouble();
    slider.addChangeListener(event -> {
      if (!showing) userChanged(value = slider.getDoubleValue(), null);
      slider.showValue();
    });
    return slider;
  }

  @Override
  protected void set(String property, Object newValue) {
    JSliderDouble slider = (JSliderDouble) getObject();
    showing = true;
    if ("variable".equals(property)) value = toDouble(newValue);
    else if ("minimum".equals(property)) slider.minimum = toDouble(newValue);
    else if ("maximum".equals(property)) slider.maximum = toDouble(newValue);
    else if ("format".equals(property)) slider.format = new DecimalFormat(newValue.toString());
    else if ("ticks".equals(property)) ticks = (int) toDouble(newValue);
    else if ("closest".equals(property) && toBoolean(newValue) && ticks > 1) slider.setMaximum(ticks - 1);
    slider.setDoubleValue(value);
    showing = false;
    slider.showValue();
  }
}
