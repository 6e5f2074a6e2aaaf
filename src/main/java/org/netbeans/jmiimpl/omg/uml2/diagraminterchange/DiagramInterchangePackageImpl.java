/*
 * Registry of diagram elements by DiId in insertion order; adding an element whose DiId is present
 * replaces the entry in place, and all returns a live view of the values.
 */
package org.netbeans.jmiimpl.omg.uml2.diagraminterchange;

import com.belvidex.jboogie.openapi.DiId;

import java.util.*;

import org.omg.uml2.diagraminterchange.DiagramInterchangePackage;

public class DiagramInterchangePackageImpl implements DiagramInterchangePackage {
  private final Map elements = new LinkedHashMap();

  public void add(DiagramElementImpl element) {
    elements.put(element.getDiId(), element);
  }

  public void remove(DiId id) {
    elements.remove(id);
  }

  public DiagramElementImpl get(DiId id) {
    return (DiagramElementImpl) elements.get(id);
  }

  public Collection all() {
    return elements.values();
  }
}
