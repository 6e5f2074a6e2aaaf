package com.belvidex.jboogie.command_framework;

import com.belvidex.jboogie.commands.UpdatePolicy;
import com.belvidex.jboogie.openapi.*;
import com.belvidex.services.util.CollectionFactory;

import edu.umd.cs.piccolo.PNode;

import java.awt.geom.Point2D;
import java.util.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

/** Base of the commands: the project and the helpers every command shares. */
public abstract class AbstractCommand implements Command {
  protected final Project project;

  protected AbstractCommand(Project project) {
    this.project = project;
  }

  protected DiagramInterchangePackageImpl diPackage() {
    return project.getType().getDiagramInterchangeInternal();
  }

  protected DiagramElementImpl get(DiId id) {
    return project.getModelMapper().getDiElement(id);
  }

  /** The elements of the DiIds or PNodes, in their order. */
  protected List elements(Collection idsOrPNodes) {
    List result = CollectionFactory.createArrayList();
    Iterator it = idsOrPNodes.iterator();
    while (it.hasNext()) {
      Object o = it.next();
      result.add(o instanceof PNode ? project.getModelMapper().getDiElement((PNode) o) : get((DiId) o));
    }
    return result;
  }

  /** The element and everything it contains, depth first. */
  protected static List subtree(DiagramElementImpl element) {
    List result = CollectionFactory.createArrayList();
    element.addSubtree(result);
    return result;
  }

  /** Adds a new element with its contents to the package and into the parent at the index (-1: at the end). */
  protected void add(DiagramElementImpl element, DiId parent, int index) {
    Iterator it = subtree(element).iterator();
    while (it.hasNext()) {
      diPackage().add((DiagramElementImpl) it.next());
    }
    DiagramElementImpl rendered = element;
    if (parent != null) {
      rendered = get(parent);
      List contained = ((GraphElementImpl) rendered).getContained();
      contained.add(index < 0 ? contained.size() : index, element);
    }
    rendered.updateRenderer();
  }

  /** Takes the element with its contents out of its container and the package, and deletes them and their bridges. */
  protected void remove(DiagramElementImpl element) {
    GraphElementImpl container = (GraphElementImpl) element.getContainer();
    if (container != null) {
      container.getContained().remove(element);
      container.updateRenderer();
    }
    Iterator it = subtree(element).iterator();
    while (it.hasNext()) {
      DiagramElementImpl e = (DiagramElementImpl) it.next();
      diPackage().remove(e.getDiId());
      e.refDelete();
    }
  }

  /** Puts the end waypoints on the centres of the edge's ends; clear drops the ones between. */
  protected static void relayout(GraphEdgeImpl edge, boolean clear) {
    List waypoints = edge.waypoints;
    Point2D start = centre(edge.source.graphElement);
    Point2D end = centre(edge.target.graphElement);
    if (clear || waypoints.size() < 2) {
      waypoints.clear();
      waypoints.add(start);
      waypoints.add(end);
    } else {
      waypoints.set(0, start);
      waypoints.set(waypoints.size() - 1, end);
    }
    edge.updateRenderer();
  }

  private static Point2D centre(DiagramElementImpl element) {
    Point2D p = element.getDiagramPosition();
    return new Point2D.Double(p.getX() + element.width / 2, p.getY() + element.height / 2);
  }

  /** Updates the owner's renderer when the policy is immediate and the owner is a diagram element. */
  protected static void update(Object owner, UpdatePolicy policy) {
    if (policy == UpdatePolicy.IMMEDIATE && owner instanceof DiagramElementImpl) {
      ((DiagramElementImpl) owner).updateRenderer();
    }
  }
}
