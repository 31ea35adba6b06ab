// Stand-in for Open Source Physics' CashKarp45: an adaptive embedded Runge-Kutta 4(5) pair, here commons-math3's Dormand-Prince 5(4).
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.nonstiff.AdaptiveStepsizeIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class CashKarp45 extends ODESolverInterpolator {
  public CashKarp45(ODE ode) { super(ode); }

  @Override
  protected AdaptiveStepsizeIntegrator createIntegrator(double absoluteTolerance, double relativeTolerance) {
    return new DormandPrince54Integrator(0, getInternalStepSize(), absoluteTolerance, relativeTolerance);
  }
}
