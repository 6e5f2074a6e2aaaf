/*
 * A string identifier for diagram elements; equals, hashCode and toString all use the string, and
 * the no-argument constructor makes a random UUID.
 */
package com.belvidex.jboogie.openapi;

import java.util.UUID;

public class DiId {
  private final String id;

  public DiId(String id) {
    this.id = id;
  }

  public DiId() {
    this(UUID.randomUUID().toString());
  }

  public boolean equals(Object o) {
    return o instanceof DiId && id.equals(((DiId) o).id);
  }

  public int hashCode() {
    return id.hashCode();
  }

  public String toString() {
    return id;
  }
}
