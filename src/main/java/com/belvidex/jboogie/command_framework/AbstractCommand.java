/*
 * Base for diagram commands. It resolves DiIds and PNodes to diagram elements through the
 * project's model mapper. It also keeps the diagram-interchange package and the containment tree
 * in step when elements are added or removed. Subclasses implement execute on top of add, remove,
 * relayout and update, each of which refreshes a renderer after its change.
 */
package com.belvidex.jboogie.command_framework;

import com.belvidex.jboogie.commands.UpdatePolicy;
import com.belvidex.jboogie.openapi.*;
import com.belvidex.services.util.CollectionFactory;

import edu.umd.cs.piccolo.PNode;

import java.awt.geom.Point2D;
import java.util.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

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

  /**
   * Entries may mix PNodes and DiIds and are mapped in input order; any other type fails the DiId
   * cast.
   */
  protected List elements(Collection idsOrPNodes) {
    List result = CollectionFactory.createArrayList();
    Iterator it = idsOrPNodes.iterator();
    while (it.hasNext()) {
      Object o = it.next();
      result.add(o instanceof PNode ? project.getModelMapper().getDiElement((PNode) o) : get((DiId) o));
    }
    return result;
  }

  /**
   * Collects whatever addSubtree supplies into a fresh list, so a whole branch can be registered
   * or deleted in one pass.
   */
  protected static List subtree(DiagramElementImpl element) {
    List result = CollectionFactory.createArrayList();
    element.addSubtree(result);
    return result;
  }

  /** Registers a new element and its contents, and puts it in the parent at the index (-1: last). */
  protected void add(DiagramElementImpl element, DiId parent, int index) {
    // The whole branch is registered, not just the root, so contents built or copied along with
    // the element are recorded too.
    Iterator it = subtree(element).iterator();
    while (it.hasNext()) {
      diPackage().add((DiagramElementImpl) it.next());
    }
    // With no parent the element refreshes itself; otherwise the parent refreshes, since its
    // contained list changed. Example: index 2 in a five-entry list inserts before the third
    // entry.
    DiagramElementImpl rendered = element;
    if (parent != null) {
      rendered = get(parent);
      List contained = ((GraphElementImpl) rendered).getContained();
      contained.add(index < 0 ? contained.size() : index, element);
    }
    rendered.updateRenderer();
  }

  /** Takes the element out of its container, and it and its contents out of the package, deleted. */
  protected void remove(DiagramElementImpl element) {
    // An element with no container is only dropped from the package.
    GraphElementImpl container = (GraphElementImpl) element.getContainer();
    if (container != null) {
      container.getContained().remove(element);
      container.updateRenderer();
    }
    // Each element of the branch is removed from the package by id and then deleted through
    // refDelete.
    Iterator it = subtree(element).iterator();
    while (it.hasNext()) {
      DiagramElementImpl e = (DiagramElementImpl) it.next();
      diPackage().remove(e.getDiId());
      e.refDelete();
    }
  }

  /** End waypoints onto the centres of the edge's ends; clear drops the others. */
  protected static void relayout(GraphEdgeImpl edge, boolean clear) {
    List waypoints = edge.waypoints;
    Point2D start = centre(edge.source.graphElement);
    Point2D end = centre(edge.target.graphElement);
    // With fewer than two waypoints there are no ends to overwrite, so the list is rebuilt as one
    // straight segment; otherwise the bends stay. Example: [a, b, c] with end centres s and t
    // becomes [s, b, t].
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
    // Example: a node at (20, 20) sized 100 by 40 has its centre at (70, 40).
    return new Point2D.Double(p.getX() + element.width / 2, p.getY() + element.height / 2);
  }

  protected static void update(Object owner, UpdatePolicy policy) {
    // Any other policy, or an owner that is not a diagram element, does nothing.
    if (policy == UpdatePolicy.IMMEDIATE && owner instanceof DiagramElementImpl) {
      ((DiagramElementImpl) owner).updateRenderer();
    }
  }
}
