/*
 * Builds the Swing window for a two-dimensional simulation and keeps it in step with the model.
 * The window shows a moving body with its trace and velocity arrow, two fixed markers, and a row
 * of buttons, two sliders and two check boxes. The constructor links the view and the model,
 * builds the widgets on the Swing event thread and adds one listener per model variable. Values
 * flow both ways: read(String) copies one named control variable into the model field, and
 * propagateValues pushes model fields back out unless blockVariable has switched that variable's
 * flag off. reset restores fixed widget properties and clears every block.
 */
package users.ntnu.fkh.dynamic_circularimpulse_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Widgets are elements of this EJS control container, addressed by name. A property string naming
 * a variable registered with addListener below, such as "xmin" or "k", ties the widget to that
 * model field; literals such as "true" or "RED" are plain constants.
 */
class dynamic_circularimpulseView extends EjsControl implements View {
  /**
   * The simulation supplies the play and pause state and the translated texts, and _model holds
   * every field that read and propagateValues copy.
   */
  private dynamic_circularimpulseSimulation _simulation;
  private dynamic_circularimpulse _model;

// --------------------------
// Widgets definitions
// --------------------------

  public Component drawingFrame; //frame
  /**
   * Widget fields are public and are filled only by createControl, so they are null until it has
   * run. The model can reach them through the _view reference set in the constructor.
   */
  public DrawingPanel2D drawingPanel; //drawingpanel
  public InteractiveTrace trace; //trace
  public ElementShape shape2D;
  public ElementArrow arrow; //arrow
  public ElementShape shape;
  public ElementShape shape2;
  public JPanel panel; //panel
  public JPanel buttonsPanel; //panel
  public JButton buttonfire; //button
  public JButton buttonstep; //button
  public JButton playPauseButton; //twobutton
  public JButton resetButton; //button
  public JPanel panel2; //panel2
  public JSliderDouble slider; //slider
  public JSliderDouble sliderM; //slider
  public JPanel panel3; //panel
  public JCheckBox checkBoxnext; //box
  public JCheckBox checkBoxcircular;

// --------------------------
// Constructor
// --------------------------
  public dynamic_circularimpulseView(dynamic_circularimpulseSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast to the concrete model class is needed because read and propagateValues access its
    // fields directly by name.
    _model = (dynamic_circularimpulse) _simulation.getModel();
    // This back reference gives the model's methods access to the widget fields above.
    _model._view = this;
    // Registering both objects under these names lets action strings such as
    // "_model._method_for_buttonfire_action()" resolve to calls on them.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and the first update, so the first values handed to the
    // controls are the freshly reset ones.
    _model._resetModel();
    initialize(); // variables initialization
    // Simulation updates stay off while the widgets are built and are switched back on only after
    // the second update.
    setUpdateSimulation (false); // stops updating while the widgets are created
    // If the property is missing, new URL receives null and throws. The catch ignores this and
    // construction goes on without a user codebase.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
    catch(Exception exc) { } // either applet or codebase property not set. Do nothing
    update(); // Apply initial _model values
    // Widgets are built on the Swing event thread: directly if the constructor already runs there,
    // otherwise through invokeAndWait. invokeAndWait blocks until createControl returns, so the
    // lines below never run before the widgets exist.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      // If createControl throws or the wait is interrupted, only a stack trace is printed and
      // construction continues, possibly with some widget fields still null.
      SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
    } catch(InvocationTargetException e) { e.printStackTrace(); } catch(InterruptedException e) { e.printStackTrace(); }
    addElementsMenuEntries();
    // This second update runs once the widgets exist, so they show the initial model state.
    update();
    setUpdateSimulation (true);
    // Each listener ties a control variable to an apply call with the same name. Keep this list in
    // step with read, propagateValues, blockVariable, reset and the flag fields: a new model
    // variable needs an entry in all of them.
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("size","apply(\"size\")");
    addListener("pi","apply(\"pi\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("npt","apply(\"npt\")");
    addListener("next","apply(\"next\")");
    addListener("trigger","apply(\"trigger\")");
    addListener("circular","apply(\"circular\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vx","apply(\"vx\")");
    addListener("M","apply(\"M\")");
    addListener("G","apply(\"G\")");
    addListener("vy","apply(\"vy\")");
    addListener("vcst","apply(\"vcst\")");
    addListener("k","apply(\"k\")");
    addListener("c","apply(\"c\")");
    addListener("v0","apply(\"v0\")");
    addListener("v","apply(\"v\")");
    addListener("r","apply(\"r\")");
    addListener("xf","apply(\"xf\")");
    addListener("yf","apply(\"yf\")");
  }

  /**
   * The no-argument form does nothing. Values reach the model only through read(String), one name
   * at a time.
   */
  public void read() { }
  /**
   * Copies one control variable into the model field of the same name and re-enables that
   * variable's propagation flag. It uses getInt for npt and trigger, getBoolean for next and
   * circular, and getDouble for the rest. An unknown name matches no branch and changes nothing;
   * so does null, because equals is called on the literal.
   */
  public void read(String _vname) {
    if("t".equals(_vname)) {
      _model.t = getDouble("t"); 
      // Setting the flag back to true undoes an earlier blockVariable("t"), so the next
      // propagateValues sends the model's t out again.
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_vname)) {
      _model.dt = getDouble("dt"); 
      __dt_canBeChanged__ = true;
    }
    if("range".equals(_vname)) {
      _model.range = getDouble("range"); 
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_vname)) {
      _model.xmin = getDouble("xmin"); 
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_vname)) {
      _model.xmax = getDouble("xmax"); 
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_vname)) {
      _model.ymin = getDouble("ymin"); 
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_vname)) {
      _model.ymax = getDouble("ymax"); 
      __ymax_canBeChanged__ = true;
    }
    if("size".equals(_vname)) {
      _model.size = getDouble("size"); 
      __size_canBeChanged__ = true;
    }
    if("pi".equals(_vname)) {
      _model.pi = getDouble("pi"); 
      __pi_canBeChanged__ = true;
    }
    if("stroke".equals(_vname)) {
      _model.stroke = getDouble("stroke"); 
      __stroke_canBeChanged__ = true;
    }
    if("npt".equals(_vname)) {
      _model.npt = getInt("npt"); 
      __npt_canBeChanged__ = true;
    }
    if("next".equals(_vname)) {
      _model.next = getBoolean("next"); 
      __next_canBeChanged__ = true;
    }
    if("trigger".equals(_vname)) {
      _model.trigger = getInt("trigger"); 
      __trigger_canBeChanged__ = true;
    }
    if("circular".equals(_vname)) {
      _model.circular = getBoolean("circular"); 
      __circular_canBeChanged__ = true;
    }
    if("x".equals(_vname)) {
      _model.x = getDouble("x"); 
      __x_canBeChanged__ = true;
    }
    if("y".equals(_vname)) {
      _model.y = getDouble("y"); 
      __y_canBeChanged__ = true;
    }
    if("vx".equals(_vname)) {
      _model.vx = getDouble("vx"); 
      __vx_canBeChanged__ = true;
    }
    if("M".equals(_vname)) {
      _model.M = getDouble("M"); 
      __M_canBeChanged__ = true;
    }
    if("G".equals(_vname)) {
      _model.G = getDouble("G"); 
      __G_canBeChanged__ = true;
    }
    if("vy".equals(_vname)) {
      _model.vy = getDouble("vy"); 
      __vy_canBeChanged__ = true;
    }
    if("vcst".equals(_vname)) {
      _model.vcst = getDouble("vcst"); 
      __vcst_canBeChanged__ = true;
    }
    if("k".equals(_vname)) {
      _model.k = getDouble("k"); 
      __k_canBeChanged__ = true;
    }
    if("c".equals(_vname)) {
      _model.c = getDouble("c"); 
      __c_canBeChanged__ = true;
    }
    if("v0".equals(_vname)) {
      _model.v0 = getDouble("v0"); 
      __v0_canBeChanged__ = true;
    }
    if("v".equals(_vname)) {
      _model.v = getDouble("v"); 
      __v_canBeChanged__ = true;
    }
    if("r".equals(_vname)) {
      _model.r = getDouble("r"); 
      __r_canBeChanged__ = true;
    }
    if("xf".equals(_vname)) {
      _model.xf = getDouble("xf"); 
      __xf_canBeChanged__ = true;
    }
    if("yf".equals(_vname)) {
      _model.yf = getDouble("yf"); 
      __yf_canBeChanged__ = true;
    }
  }

  /**
   * Sends the simulation's playing and paused state on every call, and each model field only while
   * its flag is true. _isPaused drives the play/pause button. Example: after blockVariable("x"),
   * the control keeps its own x value until read("x") or reset sets the flag again.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if(__t_canBeChanged__) setValue("t",_model.t); 
    if(__dt_canBeChanged__) setValue("dt",_model.dt); 
    if(__range_canBeChanged__) setValue("range",_model.range); 
    if(__xmin_canBeChanged__) setValue("xmin",_model.xmin); 
    if(__xmax_canBeChanged__) setValue("xmax",_model.xmax); 
    if(__ymin_canBeChanged__) setValue("ymin",_model.ymin); 
    if(__ymax_canBeChanged__) setValue("ymax",_model.ymax); 
    if(__size_canBeChanged__) setValue("size",_model.size); 
    if(__pi_canBeChanged__) setValue("pi",_model.pi); 
    if(__stroke_canBeChanged__) setValue("stroke",_model.stroke); 
    if(__npt_canBeChanged__) setValue("npt",_model.npt); 
    if(__next_canBeChanged__) setValue("next",_model.next); 
    if(__trigger_canBeChanged__) setValue("trigger",_model.trigger); 
    if(__circular_canBeChanged__) setValue("circular",_model.circular); 
    if(__x_canBeChanged__) setValue("x",_model.x); 
    if(__y_canBeChanged__) setValue("y",_model.y); 
    if(__vx_canBeChanged__) setValue("vx",_model.vx); 
    if(__M_canBeChanged__) setValue("M",_model.M); 
    if(__G_canBeChanged__) setValue("G",_model.G); 
    if(__vy_canBeChanged__) setValue("vy",_model.vy); 
    if(__vcst_canBeChanged__) setValue("vcst",_model.vcst); 
    if(__k_canBeChanged__) setValue("k",_model.k); 
    if(__c_canBeChanged__) setValue("c",_model.c); 
    if(__v0_canBeChanged__) setValue("v0",_model.v0); 
    if(__v_canBeChanged__) setValue("v",_model.v); 
    if(__r_canBeChanged__) setValue("r",_model.r); 
    if(__xf_canBeChanged__) setValue("xf",_model.xf); 
    if(__yf_canBeChanged__) setValue("yf",_model.yf); 
  }

  /**
   * Stops propagateValues from overwriting one named variable, for instance while a widget is
   * being edited. An unknown or null name changes nothing. The block lasts until read of that name
   * or reset.
   */
  public void blockVariable(String variableName) {
    if("t".equals(variableName))
      __t_canBeChanged__ = false; 
    if("dt".equals(variableName))
      __dt_canBeChanged__ = false; 
    if("range".equals(variableName))
      __range_canBeChanged__ = false; 
    if("xmin".equals(variableName))
      __xmin_canBeChanged__ = false; 
    if("xmax".equals(variableName))
      __xmax_canBeChanged__ = false; 
    if("ymin".equals(variableName))
      __ymin_canBeChanged__ = false; 
    if("ymax".equals(variableName))
      __ymax_canBeChanged__ = false; 
    if("size".equals(variableName))
      __size_canBeChanged__ = false; 
    if("pi".equals(variableName))
      __pi_canBeChanged__ = false; 
    if("stroke".equals(variableName))
      __stroke_canBeChanged__ = false; 
    if("npt".equals(variableName))
      __npt_canBeChanged__ = false; 
    if("next".equals(variableName))
      __next_canBeChanged__ = false; 
    if("trigger".equals(variableName))
      __trigger_canBeChanged__ = false; 
    if("circular".equals(variableName))
      __circular_canBeChanged__ = false; 
    if("x".equals(variableName))
      __x_canBeChanged__ = false; 
    if("y".equals(variableName))
      __y_canBeChanged__ = false; 
    if("vx".equals(variableName))
      __vx_canBeChanged__ = false; 
    if("M".equals(variableName))
      __M_canBeChanged__ = false; 
    if("G".equals(variableName))
      __G_canBeChanged__ = false; 
    if("vy".equals(variableName))
      __vy_canBeChanged__ = false; 
    if("vcst".equals(variableName))
      __vcst_canBeChanged__ = false; 
    if("k".equals(variableName))
      __k_canBeChanged__ = false; 
    if("c".equals(variableName))
      __c_canBeChanged__ = false; 
    if("v0".equals(variableName))
      __v0_canBeChanged__ = false; 
    if("v".equals(variableName))
      __v_canBeChanged__ = false; 
    if("r".equals(variableName))
      __r_canBeChanged__ = false; 
    if("xf".equals(variableName))
      __xf_canBeChanged__ = false; 
    if("yf".equals(variableName))
      __yf_canBeChanged__ = false; 
  }

  /**
   * One flag per model variable, all starting true; blockVariable clears them, and read and reset
   * set them. Field initialisers run before the rest of the constructor body, so every flag is
   * already true when the constructor calls update.
   */
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __next_canBeChanged__ = true;
  private boolean __trigger_canBeChanged__ = true;
  private boolean __circular_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __M_canBeChanged__ = true;
  private boolean __G_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __vcst_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __v0_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __xf_canBeChanged__ = true;
  private boolean __yf_canBeChanged__ = true;

// --------------------------------------------
// Methods that create the widgets
// --------------------------------------------

  private void createControl() {
    // Adds a hidden 100 by 100 frame with waitForReset set. Nothing in this class ever makes it
    // visible.
    addElement(new ControlFrame(),"_TOP_SECRET_")
		.setProperty("waitForReset","true")
		.setProperty("visible","false")
		.setProperty("background","green")
		.setProperty("size","100,100");
    // Main window. exit together with onExit calls the model's _onExit when the frame is closed.
    // On every element, _ejs_SecondAction_ runs updateAfterModelAction after that element's own
    // action. Title and size go through translateString, whose second argument is the default
    // text.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("exit","true")
		.setProperty("onExit","_model._onExit()")
		.setProperty("waitForReset","true")
		.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
		.setProperty("layout","border")
		.setProperty("visible","true")
		.setProperty("size",_simulation.translateString("View.drawingFrame.size","\"536,464\""))
		.getObject();
    // Autoscaling is off, so the visible area is exactly xmin to xmax by ymin to ymax, read from
    // the model. square keeps the two axes at equal scale.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","drawingFrame")
		.setProperty("autoscaleX","false")
		.setProperty("autoscaleY","false")
		.setProperty("minimumX","xmin")
		.setProperty("maximumX","xmax")
		.setProperty("minimumY","ymin")
		.setProperty("maximumY","ymax")
		.setProperty("square","true")
		.getObject();
    // Draws the path of (x, y) as a connected line, keeping at most npt points.
    trace = (InteractiveTrace) addElement(new ControlTrace(),"trace")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel")
		.setProperty("x","x")
		.setProperty("y","y")
		.setProperty("maxpoints","npt")
		.setProperty("norepeat","true")
		.setProperty("connected","true")
		.getObject();
    // A marker on the moving point (x, y), with both sides equal to size.
    shape2D = (ElementShape) addElement(new ControlShape2D(),"shape2D")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel")
		.setProperty("x","x")
		.setProperty("y","y")
		.setProperty("sizeX","size")
		.setProperty("sizeY","size")
		.getObject();
    // The arrow starts at the body's position (x, y) and has components vx and vy, each scaled by
    // vcst. It therefore points along the velocity, and its drawn length changes with vcst.
    arrow = (ElementArrow) addElement(new ControlArrow2D(),"arrow")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel")
		.setProperty("x","x")
		.setProperty("y","y")
		.setProperty("sizeX","vx")
		.setProperty("sizeY","vy")
		.setProperty("scalex","vcst")
		.setProperty("scaley","vcst")
		.setProperty("lineColor","RED")
		.setProperty("fillColor","RED")
		.getObject();
    // This black marker has a size but no x or y binding, so it stays at the element's default
    // position.
    shape = (ElementShape) addElement(new ControlShape2D(),"shape")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel")
		.setProperty("sizeX","size")
		.setProperty("sizeY","size")
		.setProperty("lineColor","BLACK")
		.setProperty("fillColor","BLACK")
		.getObject();
    // Placed at (xf, yf). Its sizes come from model methods, because text wrapped in percent signs
    // is evaluated as an expression rather than read as a variable name.
    shape2 = (ElementShape) addElement(new ControlShape2D(),"shape2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel")
		.setProperty("x","xf")
		.setProperty("y","yf")
		.setProperty("sizeX","%_model._method_for_shape2_sizeX()%")
		.setProperty("sizeY","%_model._method_for_shape2_sizeY()%")
		.getObject();
    // Bottom strip of the frame: the buttons go on its east side, and the sliders and check boxes
    // in its centre.
    panel = (JPanel) addElement(new ControlPanel(),"panel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","south")
		.setProperty("parent","drawingFrame")
		.setProperty("layout","border")
		.getObject();
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","east")
		.setProperty("parent","panel")
		.setProperty("layout","GRID:0,2,0,0")
		.setProperty("borderType","LOWERED_ETCHED")
		.getObject();
    // Fire only calls a model method; whatever changes happens in the model, and the second action
    // then refreshes the view.
    buttonfire = (JButton) addElement(new ControlButton(),"buttonfire")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("text",_simulation.translateString("View.buttonfire.text","\"Fire\""))
		.setProperty("action","_model._method_for_buttonfire_action()")
		.getObject();
    // The model method is evaluated for enabled, so the model decides when single stepping is
    // allowed.
    buttonstep = (JButton) addElement(new ControlButton(),"buttonstep")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("text",_simulation.translateString("View.buttonstep.text","\"step\""))
		.setProperty("enabled","%_model._method_for_buttonstep_enabled()%")
		.setProperty("action","_model._method_for_buttonstep_action()")
		.getObject();
    // Bound to _isPaused, which propagateValues copies from the simulation. Each state of that
    // variable has its own image and model action, so the button follows the simulation's play
    // state.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("variable","_isPaused")
		.setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
		.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
		.setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
		.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
		.getObject();
    // Reset only forwards to a model method; the image path given is the translation default.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
		.setProperty("action","_model._method_for_resetButton_action()")
		.getObject();
    // HBOX places the two sliders and the check box column side by side.
    panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","panel")
		.setProperty("layout","HBOX")
		.getObject();
    // Slider for k from -1 to 1, snapping to the closest tick. If the 21 ticks include both ends,
    // they divide the range of 2 into 20 steps of 0.1, so a drag to 0.34 settles at 0.3.
    slider = (JSliderDouble) addElement(new ControlSlider(),"slider")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel2")
		.setProperty("variable","k")
		.setProperty("minimum","-1.0")
		.setProperty("maximum","1.0")
		.setProperty("format",_simulation.translateString("View.slider.format","\"k=0.0\""))
		.setProperty("ticks","21")
		.setProperty("closest","true")
		.getObject();
    // M runs from 1 to 100. With 100 ticks covering both ends, the range of 99 splits into steps
    // of 1.
    sliderM = (JSliderDouble) addElement(new ControlSlider(),"sliderM")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel2")
		.setProperty("variable","M")
		.setProperty("minimum","1.0")
		.setProperty("maximum","100.0")
		.setProperty("format",_simulation.translateString("View.sliderM.format","\"M=0.0\""))
		.setProperty("ticks","100")
		.setProperty("closest","true")
		.getObject();
    // Stacks the two check boxes in one column.
    panel3 = (JPanel) addElement(new ControlPanel(),"panel3")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel2")
		.setProperty("layout","GRID:0,1,0,0")
		.getObject();
    // Toggles the model's next flag directly through the variable binding.
    checkBoxnext = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxnext")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel3")
		.setProperty("variable","next")
		.setProperty("text",_simulation.translateString("View.checkBoxnext.text","\"next\""))
		.getObject();
    // Bound to the model's circular flag. A model method decides when the box is enabled, and
    // actionon calls another model method when it is ticked.
    checkBoxcircular = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxcircular")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel3")
		.setProperty("variable","circular")
		.setProperty("text",_simulation.translateString("View.checkBoxcircular.text","\"circular\""))
		.setProperty("enabled","%_model._method_for_checkBoxcircular_enabled()%")
		.setProperty("actionon","_model._method_for_checkBoxcircular_actionon()")
		.getObject();
  }

  /**
   * Restores the fixed properties set in createControl: titles, colours, borders, slider ranges
   * and translated texts. Properties bound to model variables are left to update. It then sets
   * every flag to true, so no earlier block survives a reset.
   */
  public void reset() {
    getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\"")).setProperty("visible","true");
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true");
    getElement("trace").setProperty("norepeat","true").setProperty("connected","true");
    getElement("shape2D");
    getElement("arrow").setProperty("lineColor","RED").setProperty("fillColor","RED");
    getElement("shape").setProperty("lineColor","BLACK").setProperty("fillColor","BLACK");
    getElement("shape2");
    getElement("panel");
    getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("buttonfire").setProperty("text",_simulation.translateString("View.buttonfire.text","\"Fire\""));
    getElement("buttonstep").setProperty("text",_simulation.translateString("View.buttonstep.text","\"step\""));
    getElement("playPauseButton").setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("panel2");
    // These ranges, formats and tick counts must match createControl, or a reset would change how
    // the sliders behave.
    getElement("slider").setProperty("minimum","-1.0").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.slider.format","\"k=0.0\"")).setProperty("ticks","21").setProperty("closest","true");
    getElement("sliderM").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format",_simulation.translateString("View.sliderM.format","\"M=0.0\"")).setProperty("ticks","100").setProperty("closest","true");
    getElement("panel3");
    getElement("checkBoxnext").setProperty("text",_simulation.translateString("View.checkBoxnext.text","\"next\""));
    getElement("checkBoxcircular").setProperty("text",_simulation.translateString("View.checkBoxcircular.text","\"circular\""));
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __next_canBeChanged__ = true;
    __trigger_canBeChanged__ = true;
    __circular_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __M_canBeChanged__ = true;
    __G_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __vcst_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __v0_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __xf_canBeChanged__ = true;
    __yf_canBeChanged__ = true;
    // super.reset runs last, after every flag is true again, so all variables can propagate from
    // then on.
    super.reset();
  }

}
