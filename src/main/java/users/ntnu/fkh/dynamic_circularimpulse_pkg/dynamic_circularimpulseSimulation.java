/*
 * Builds the simulation for a dynamic_circularimpulse model: it links the model back to this
 * simulation, then sets the model, builds the view and resets.
 */
package users.ntnu.fkh.dynamic_circularimpulse_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

class dynamic_circularimpulseSimulation extends Simulation {

  public dynamic_circularimpulseSimulation(dynamic_circularimpulse _model, String _pageName, Frame _frame, URL _codeBase, boolean _isApplication) {
    _model._simulation = this;
    setModel(_model);
    setView(new dynamic_circularimpulseView(this,_pageName,_frame));
    reset(); // starts paused at the model's initial values
  }

  /**
   * The main window is the view element named drawingFrame.
   */
  @Override
  public String getMainWindow() { return "drawingFrame"; }

}
