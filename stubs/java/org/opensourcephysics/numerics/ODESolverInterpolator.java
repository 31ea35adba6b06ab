// Stand-in for Open Source Physics' ODESolverInterpolator: an ODE with the commons-math3 integrator that advances it.
package org.opensourcephysics.numerics;

import org.apache.commons.math3.ode.nonstiff.AdaptiveStepsizeIntegrator;

public abstract class ODESolverInterpolator {
  final ODE ode;
  double internalStepSize;

  protected ODESolverInterpolator(ODE ode) { this.ode = ode; }

  public double getInternalStepSize() { return internalStepSize; }

  /** The integrator of this method, with steps up to the internal step size, under these tolerances. */
  protected abstract AdaptiveStepsizeIntegrator createIntegrator(double absoluteTolerance, double relativeTolerance);
}
