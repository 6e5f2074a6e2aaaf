/*
 * A string identifier for semantic model elements; equals, hashCode and toString use the string,
 * which must not be null.
 */
package com.belvidex.jboogie.openapi;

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
