// Stand-in for the EJS runtime library's EjsControl: the variables of a view, the elements bound to them, and the method calls of its widgets.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.opensourcephysics.displayejs.InteractiveTrace;

public abstract class EjsControl {
  private static int defaultScreen = -1;
  private final Object simulation;
  final String replaceName;
  final Frame replaceOwnerFrame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  boolean updateSimulation = true;

  /** Method calls that name no target go to the simulation; the element named replaceName becomes a panel in replaceOwnerFrame. */
  public EjsControl(Object simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.replaceOwnerFrame = replaceOwnerFrame;
  }

  /** Windows open on this screen, where it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public abstract void propagateValues();

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  /** Resources come from the class path in the stand-in. */
  public void setUserCodebase(URL codebase) { }
  /** No elements menu in the stand-in. */
  public void addElementsMenuEntries() { }

  public void setValue(String variable, double value) { values.put(variable, value); }
  public void setValue(String variable, int value) { values.put(variable, value); }
  public void setValue(String variable, boolean value) { values.put(variable, value); }
  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }
  public int getInt(String variable) { return ((Number) values.get(variable)).intValue(); }
  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }

  /** The call runs when a widget changes the variable. */
  public void addListener(String variable, String methodCall) {
    if (!listeners.containsKey(variable)) listeners.put(variable, new ArrayList<String>());
    listeners.get(variable).add(methodCall);
  }

  /** A widget changed the variable. */
  void variableChanged(String variable, Object value) {
    values.put(variable, value);
    if (listeners.containsKey(variable)) for (String call : listeners.get(variable)) invoke(call);
  }

  public void initialize() { clearTraces(); }
  public void reset() { clearTraces(); }
  private void clearTraces() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof InteractiveTrace) ((InteractiveTrace) element.getObject()).clear();
    }
  }

  /** Takes the model's values, then each element shows them again. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    element.object = element.createObject();
    if (element.object instanceof Window && defaultScreen >= 0) {
      GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
      if (defaultScreen < screens.length) ((Window) element.object).setLocation(screens[defaultScreen].getDefaultConfiguration().getBounds().getLocation());
    }
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }
  public Component getComponent(String name) { return (Component) elements.get(name).getObject(); }

  /** Runs "target.method()", "method()" or "method("argument")" on its target, the simulation where none is named. */
  Object invoke(String call) {
    int open = call.indexOf('('), dot = call.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
    String name = call.substring(dot + 1, open), argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument.replace("\"", "") };
    try {
      for (Method method : target.getClass().getMethods()) {
        if (method.getName().equals(name) && method.getParameterTypes().length == arguments.length) {
          method.setAccessible(true);
          return method.invoke(target, arguments);
        }
      }
      System.err.println("No method for " + call);
    } catch (Exception exc) {
      exc.printStackTrace();
    }
    return null;
  }
}
