/*
 * Owns the project's single diagram-interchange package and decides which elements are shown as
 * names.
 */
package com.belvidex.jboogie.kernel;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class ProjectType {
  private final DiagramInterchangePackageImpl diagramInterchange = new DiagramInterchangePackageImpl();

  public DiagramInterchangePackageImpl getDiagramInterchangeInternal() {
    return diagramInterchange;
  }

  public boolean showDiagramElementAsName(DiagramElementImpl element) {
    // True only for text elements that name something.
    return element instanceof TextElementImpl && ((TextElementImpl) element).nameOf != null;
  }
}
