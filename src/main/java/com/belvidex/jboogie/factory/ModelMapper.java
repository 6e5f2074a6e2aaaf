/*
 * Maps DiIds and Piccolo nodes to the project's diagram-interchange elements, and finds the graph
 * elements that show a given model element. It also gives each element one of three shared E
 * instances, which are built once as static constants.
 */
package com.belvidex.jboogie.factory;

import com.belvidex.jboogie.B.*;
import com.belvidex.jboogie.openapi.*;
import com.belvidex.services.util.CollectionFactory;

import edu.umd.cs.piccolo.PNode;

import java.util.*;

import javax.jmi.reflect.RefObject;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;
import org.omg.uml2.diagraminterchange.DiagramElement;

public class ModelMapper {
  private static final E EDGE = new E(true, false, false, true, M.J);
  private static final E NAME = new E(true, false, false, false, M.J);
  private static final E NODE = new E(true, true, true, true, M.A);

  private final Project project;

  public ModelMapper(Project project) {
    this.project = project;
  }

  private DiagramInterchangePackageImpl diPackage() {
    return project.getType().getDiagramInterchangeInternal();
  }

  public DiagramElementImpl getDiElement(DiId id) {
    return diPackage().get(id);
  }

  public DiagramElementImpl getDiElement(PNode pnode) {
    // Reads the element stored on the PNode under DI_ELEMENT. A node without that attribute yields
    // null.
    return (DiagramElementImpl) pnode.getAttribute(DiagramElementImpl.DI_ELEMENT);
  }

  /** The graph elements whose own bridge holds the model element. */
  public Collection getAllDiElementsForModelElement(RefObject smElement) {
    // Scans every diagram element. Matching is by identity, and elements without a bridge are
    // skipped.
    Collection result = CollectionFactory.createArrayList();
    Iterator it = diPackage().all().iterator();
    while (it.hasNext()) {
      Object element = it.next();
      if (element instanceof GraphElementImpl && ((GraphElementImpl) element).getSemanticModel() != null
          && ((GraphElementImpl) element).getSemanticModel().getElement() == smElement) {
        result.add(element);
      }
    }
    return result;
  }

  public E getController(DiagramElement element) {
    // Diagrams and connectors get null and edges get EDGE. Any other element gets NAME when
    // ProjectType shows it as a name, meaning a text element that names something, and NODE
    // otherwise.
    if (element instanceof DiagramImpl || element instanceof GraphConnectorImpl) {
      return null;
    }
    if (element instanceof GraphEdgeImpl) {
      return EDGE;
    }
    return project.getType().showDiagramElementAsName((DiagramElementImpl) element) ? NAME : NODE;
  }
}
