// Stand-in for Open Source Physics' EJSODE: an ODE of an EJS model, with its solvers.
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
  void initializeSolver();
  ODEInterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
}
