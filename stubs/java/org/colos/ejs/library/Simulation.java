// Stand-in for the EJS runtime library's Simulation: the engine that plays, steps and resets a model and updates its view.
package org.colos.ejs.library;

import java.util.ResourceBundle;

import javax.swing.Timer;

public abstract class Simulation {
  private static final ResourceBundle ejsStrings = ResourceBundle.getBundle("org.colos.ejs.library.ejs");
  private Model model;
  private View view;
  private final Timer timer = new Timer(50, e -> {
    for (int i = 0; i < model._getPreferredStepsPerDisplay(); i++) model._stepModel();
    update();
  });

  /** The stand-in reads its texts from its own resources: no library path to set. */
  public static void setPathToLibrary(String path) { }
  public static String getEjsString(String key) { return ejsStrings.getString(key); }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public abstract String getMainWindow();
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public String translateString(String key, String defaultValue) { return Model.__translatorUtil.translateString(key, defaultValue); }
  public void processArguments(String[] args) { }
  public void initEmersion() { }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public void step() {
    model._stepModel();
    update();
  }
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    update();
  }
  public void initialize() {
    view.initialize();
    model._initializeModel();
    update();
  }
  public void update() {
    model._updateModel();
    view.update();
  }
  public void onExit() {
    pause();
    model._freeMemory();
  }
  /** Called by the view after a user's action. */
  public void updateAfterModelAction() { update(); }
  /** Copies into the model a variable that a control changed. */
  public void apply(String variable) { view.read(variable); }
}
