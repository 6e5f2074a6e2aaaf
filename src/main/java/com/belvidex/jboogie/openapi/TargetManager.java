/*
 * Holds the current Target, which stays null until setTarget is called.
 */
package com.belvidex.jboogie.openapi;

public class TargetManager {
  private Target target;

  public Target getTarget() {
    return target;
  }

  public void setTarget(Target target) {
    this.target = target;
  }
}
