package com.belvidex.jboogie.openapi;

/** Identifies a semantic model element by its id string. */
public class SmId {
  private final String id;

  public SmId(String id) {
    this.id = id;
  }

  public boolean equals(Object o) {
    return o instanceof SmId && id.equals(((SmId) o).id);
  }

  public int hashCode() {
    return id.hashCode();
  }

  public String toString() {
    return id;
  }
}
