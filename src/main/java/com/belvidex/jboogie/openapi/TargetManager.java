package com.belvidex.jboogie.openapi;

/** Holds the current selection. */
public class TargetManager {
  private Target target;

  public Target getTarget() {
    return target;
  }

  public void setTarget(Target target) {
    this.target = target;
  }
}
