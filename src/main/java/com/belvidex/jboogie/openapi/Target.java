/*
 * A selection view over a list of diagram elements; the given list is held as is, so later changes
 * to it show through, and each entry is cast on get.
 */
package com.belvidex.jboogie.openapi;

import java.util.List;

import org.omg.uml2.diagraminterchange.DiagramElement;

public class Target {
  private final List diElements;

  public Target(List diElements) {
    this.diElements = diElements;
  }

  public int getDiCount() {
    return diElements.size();
  }

  public DiagramElement getDiElement(int index) {
    return (DiagramElement) diElements.get(index);
  }
}
