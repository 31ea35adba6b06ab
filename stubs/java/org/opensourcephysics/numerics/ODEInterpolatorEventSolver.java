// Stand-in for Open Source Physics' ODEInterpolatorEventSolver: advances an ODE's state by steps, through commons-math3, and runs its state events.
package org.opensourcephysics.numerics;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.events.EventHandler;
import org.apache.commons.math3.ode.nonstiff.AdaptiveStepsizeIntegrator;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private final List<GeneralStateEvent> events = new ArrayList<GeneralStateEvent>();
  private double stepSize, absoluteTolerance = 1e-6, relativeTolerance = 1e-6;
  private int maximumInternalSteps = 10000, errorCode;
  private String errorMessage;
  private GeneralStateEvent happened;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }
  /** The time: the last entry of the ODE's state. */
  public double getIndependentVariableValue() {
    double[] state = solver.ode.getState();
    return state[state.length - 1];
  }
  public void removeAllEvents() { events.clear(); }
  public void addEvent(GeneralStateEvent event) { events.add(event); }
  public void initialize(double stepSize) {
    setStepSize(stepSize);
    setInternalStepSize(stepSize);
    errorCode = 0;
  }
  /** Each step starts from the ODE's state as it is: nothing is kept to reinitialize. */
  public void reinitialize() { errorCode = 0; }
  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double stepSize) { solver.internalStepSize = stepSize; }
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
  public void setTolerances(double absoluteTolerance, double relativeTolerance) {
    this.absoluteTolerance = absoluteTolerance;
    this.relativeTolerance = relativeTolerance;
  }
  /** The commons-math3 integrators interpolate as they do, estimate their first step and never throw out of step(): these settings change nothing. */
  public void setBestInterpolation(boolean best) { }
  public void setEstimateFirstStep(boolean estimate) { }
  public void setEnableExceptions(boolean enable) { }
  public int getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }

  public double step() { return advance(stepSize); }
  public double maxStep() { return advance(solver.getInternalStepSize()); }

  /** Advances the state by h; where an event happens, its action runs on the state at that time and the step goes on from what it left. */
  private double advance(double h) {
    final ODE ode = solver.ode;
    final double[] state = ode.getState(), y = state.clone();
    final double start = y[y.length - 1], end = start + h;
    double time = start;
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      public int getDimension() { return y.length; }
      public void computeDerivatives(double t, double[] s, double[] rate) { ode.getRate(s, rate); }
    };
    errorCode = 0;
    try {
      while (end - time > 1e-9 * Math.max(1, Math.abs(end))) {
        AdaptiveStepsizeIntegrator integrator = solver.createIntegrator(absoluteTolerance, relativeTolerance);
        integrator.setMaxEvaluations(7 * maximumInternalSteps); // seven stages a step
        for (GeneralStateEvent event : events) {
          integrator.addEventHandler(handler(event), h, event.getTolerance(), event.getMaxIterations());
        }
        happened = null;
        time = integrator.integrate(equations, time, y, end, y);
        if (happened == null) break;
        System.arraycopy(y, 0, state, 0, y.length);
        happened.action();
        System.arraycopy(state, 0, y, 0, y.length);
      }
    } catch (RuntimeException exc) {
      errorCode = 1;
      errorMessage = "ODE solver failed at t = " + time + ": " + exc.getMessage();
      return time - start;
    }
    System.arraycopy(y, 0, state, 0, y.length);
    return h;
  }

  /** Stops the integration where the event's function goes down through zero. */
  private EventHandler handler(final GeneralStateEvent event) {
    return new EventHandler() {
      public void init(double t0, double[] y0, double t) { }
      public double g(double t, double[] y) { return event.evaluate(y); }
      public Action eventOccurred(double t, double[] y, boolean increasing) {
        if (increasing) return Action.CONTINUE;
        happened = event;
        return Action.STOP;
      }
      public void resetState(double t, double[] y) { }
    };
  }
}
