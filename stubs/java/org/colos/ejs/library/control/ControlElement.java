// Stand-in for the EJS runtime library's ControlElement: a widget or drawable of a view, whose properties are constants, variables or method calls.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.RootPaneContainer;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class ControlElement {
  EjsControl control;
  String name;
  Object object;
  private final Map<String, String> properties = new LinkedHashMap<String, String>();

  protected abstract Object createObject();

  /** Shows a property's value on the widget or drawable. */
  protected abstract void set(String property, Object value);

  /** Called after each update has shown the values again. */
  protected void updated() { }

  public Object getObject() { return object; }

  /** The value: a variable's name (bound), "%call()%" (re-run on each update), "text" in quotes, or a constant. */
  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if ("parent".equals(property)) addTo(control.getElement(value).getObject());
    else if (!"position".equals(property)) set(property, valueOf(value));
    return this;
  }

  void update() {
    for (Map.Entry<String, String> property : properties.entrySet()) {
      String value = property.getValue();
      if (isCall(value) || control.values.containsKey(value)) set(property.getKey(), valueOf(value));
    }
    updated();
  }

  private static boolean isCall(String value) { return value.length() > 1 && value.startsWith("%") && value.endsWith("%"); }

  private Object valueOf(String value) {
    if (isCall(value)) return control.invoke(value.substring(1, value.length() - 1));
    if (control.values.containsKey(value)) return control.values.get(value);
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length() - 1);
    return value;
  }

  private void addTo(Object parent) {
    if (parent instanceof DrawingPanel2D) {
      ((DrawingPanel2D) parent).addDrawable((DrawingPanel2D.Drawable) object);
      return;
    }
    Container container = parent instanceof RootPaneContainer ? ((RootPaneContainer) parent).getContentPane() : (Container) parent;
    String position = properties.get("position");
    container.add((Component) object, position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    container.revalidate();
  }

  /** A user's change: writes the bound variable (when a value is given) and runs its listeners, then the action and the second action. */
  protected void userChanged(Object value, String actionProperty) {
    if (!control.updateSimulation) return;
    if (value != null) control.variableChanged(properties.get("variable"), value);
    if (actionProperty != null) call(actionProperty);
    call("_ejs_SecondAction_");
  }

  /** Runs the method call that the property holds, if any. */
  protected void call(String property) {
    if (properties.containsKey(property)) control.invoke(properties.get(property));
  }

  /** Whether the view makes this element a panel instead of a window, and the frame that the panel goes into (or null). */
  protected boolean isReplaced() { return name.equals(control.replaceName); }
  protected Frame getReplaceOwnerFrame() { return control.replaceOwnerFrame; }

  protected static double toDouble(Object value) { return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString()); }
  protected static boolean toBoolean(Object value) { return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString()); }
  protected static Icon toIcon(Object path) { return new ImageIcon(ControlElement.class.getResource(path.toString())); }
  protected static Color toColor(Object name) {
    try { return (Color) Color.class.getField(name.toString().toUpperCase()).get(null); }
    catch (Exception exc) { return Color.BLACK; }
  }
}
