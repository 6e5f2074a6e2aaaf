/*
 * An element that contains others and may present a semantic model element through its own bridge,
 * forming the tree diagrams are built from. Its contained list keeps each child's container field
 * in step, updateRenderer mirrors the tree into PNode children, and copy clones the whole subtree.
 * The connectors anchored here lead to the edges ending on this element.
 */
package org.netbeans.jmiimpl.omg.uml2.diagraminterchange;

import com.belvidex.jboogie.model_management.SimpleTypeInfo;
import com.belvidex.jboogie.openapi.DiId;
import com.belvidex.services.util.CollectionFactory;

import java.util.*;

import javax.jmi.reflect.RefObject;

import org.omg.uml2.diagraminterchange.GraphElement;

public class GraphElementImpl extends DiagramElementImpl implements GraphElement {
  private List contained = new ContainedList();
  /**
   * When set, it answers getSmElement for this element and for every descendant without a bridge
   * of its own.
   */
  private SemanticModelBridgeImpl semanticModel;
  public List anchorage = CollectionFactory.createArrayList();

  public GraphElementImpl(DiId diId, SimpleTypeInfo simpleTypeInfo) {
    super(diId, simpleTypeInfo);
  }

  /** Live: adding sets the container and leaves the old one, removing clears it. */
  public List getContained() {
    return contained;
  }

  public SemanticModelBridgeImpl getSemanticModel() {
    return semanticModel;
  }

  public void setSemanticModel(SemanticModelBridgeImpl semanticModel) {
    this.semanticModel = semanticModel;
  }

  public Set getAnchoragedEdges() {
    // Collected into a set, so an edge reached through two connectors here appears once.
    Set result = CollectionFactory.createHashSet();
    Iterator it = anchorage.iterator();
    while (it.hasNext()) {
      result.addAll(((GraphConnectorImpl) it.next()).edges);
    }
    return result;
  }

  public RefObject getSmElement(boolean recalc) {
    return semanticModel == null ? super.getSmElement(recalc) : semanticModel.getElement();
  }

  /** Also rebuilds the PNode's children in contained order. */
  public void updateRenderer() {
    super.updateRenderer();
    // Clearing first keeps the PNode children in contained order and drops children no longer
    // contained.
    getPNode().removeAllChildren();
    Iterator it = contained.iterator();
    while (it.hasNext()) {
      DiagramElementImpl element = (DiagramElementImpl) it.next();
      element.updateRenderer();
      getPNode().addChild(element.getPNode());
    }
  }

  public void addSubtree(List result) {
    super.addSubtree(result);
    Iterator it = contained.iterator();
    while (it.hasNext()) {
      ((DiagramElementImpl) it.next()).addSubtree(result);
    }
  }

  public DiagramElementImpl copy(DiId newId) {
    GraphElementImpl c = (GraphElementImpl) super.copy(newId);
    // After clone the field still points at the original's list, whose outer instance is the
    // original; c.new binds the new list to the copy.
    c.contained = c.new ContainedList();
    c.anchorage = CollectionFactory.createArrayList();
    if (semanticModel != null) {
      // A new bridge to the same element and presentation, so deleting either bridge leaves the
      // other valid.
      c.semanticModel = new SemanticModelBridgeImpl(semanticModel.getElement(), semanticModel.getPresentation());
    }
    Iterator it = contained.iterator();
    while (it.hasNext()) {
      // Adding through the new list sets each child's container to c; with a non-null newId every
      // child gets a fresh random DiId.
      c.contained.add(((DiagramElementImpl) it.next()).copy(newId == null ? null : new DiId()));
    }
    return c;
  }

  public void refDelete() {
    super.refDelete();
    // Deleting the bridge makes its getPresentation throw; contained elements are left as they
    // are.
    if (semanticModel != null) {
      semanticModel.delete();
    }
  }

  private class ContainedList extends AbstractList {
    private final List elements = CollectionFactory.createArrayList();

    public Object get(int index) {
      return elements.get(index);
    }

    public int size() {
      return elements.size();
    }

    public void add(int index, Object o) {
      DiagramElementImpl element = (DiagramElementImpl) o;
      // The element leaves its old container first, so it is never listed twice; for the same
      // container the index counts after removal, e.g. [x, y, z] with add(2, x) gives [y, z, x].
      if (element.container != null) {
        element.container.contained.remove(element);
      }
      // An index past the end is clamped, so add(99, e) appends.
      elements.add(Math.min(index, elements.size()), element);
      element.container = GraphElementImpl.this;
    }

    public Object remove(int index) {
      DiagramElementImpl element = (DiagramElementImpl) elements.remove(index);
      element.container = null;
      return element;
    }
  }
}
