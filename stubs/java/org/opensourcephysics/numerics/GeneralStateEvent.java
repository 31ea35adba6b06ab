// Stand-in for Open Source Physics' GeneralStateEvent: an event that happens where evaluate(state) goes from positive to zero or below.
package org.opensourcephysics.numerics;

public interface GeneralStateEvent {
  double evaluate(double[] state);
  boolean action();
  double getTolerance();
  int getMaxIterations();
}
