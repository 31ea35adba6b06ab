// Stand-in for the EJS runtime library's JSliderDouble: a slider over doubles, showing its value in its format.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  double minimum = 0, maximum = 1;
  DecimalFormat format;
  private String shown;

  JSliderDouble() { super(0, 1000, 0); }

  double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / getMaximum(); }

  void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum())); }

  /** Shows the value in the slider's title, when it has a format and the text changed. */
  void showValue() {
    String text = format == null ? null : format.format(getDoubleValue());
    if (text != null && !text.equals(shown)) setBorder(BorderFactory.createTitledBorder(shown = text));
  }
}
