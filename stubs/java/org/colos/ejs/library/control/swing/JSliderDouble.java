// Stand-in for the EJS runtime library's JSliderDouble: a slider over doubles, showing its value in its format.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  double minimum = 0, maximum = 1;
  DecimalFormat format;

  JSliderDouble() { super(0, 1000, 0); }

  double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / getMaximum(); }

  void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum())); }

  void showValue() {
    if (format != null) setBorder(BorderFactory.createTitledBorder(format.format(getDoubleValue())));
  }
}
