/*
 * The base diagram element: position, size, visibility, string properties and a cached semantic
 * model element, mirrored into a Piccolo PNode that points back to it. Only the containing
 * GraphElementImpl sets the container field, and diagram position, inherited properties, the
 * diagram and the semantic element are all found by walking up that chain. copy makes detached
 * clones for the clipboard, and the ref methods give reflective access by feature name and a
 * deleted flag.
 */
package org.netbeans.jmiimpl.omg.uml2.diagraminterchange;

import com.belvidex.jboogie.model_management.SimpleTypeInfo;
import com.belvidex.jboogie.openapi.DiId;

import edu.umd.cs.piccolo.PNode;

import java.awt.geom.Point2D;
import java.beans.Expression;
import java.util.*;

import javax.jmi.reflect.*;

import org.omg.uml2.diagraminterchange.*;

/** A diagram element; its position is relative to its container. */
public class DiagramElementImpl implements DiagramElement, Comparable, Cloneable {
  /**
   * The PNode attribute key holding the owning element, so a picked PNode leads back to the model.
   */
  public static final String DI_ELEMENT = "diElement";

  private DiId diId;
  GraphElementImpl container;
  /**
   * The PNode shows these values only after updateRenderer copies them over.
   */
  public double x, y, width, height;
  public boolean visible = true;
  private Map properties = new HashMap();
  private final SimpleTypeInfo simpleTypeInfo;
  private PNode pnode;
  private RefObject smElement;
  private boolean deleted;

  public DiagramElementImpl(DiId diId, SimpleTypeInfo simpleTypeInfo) {
    this.diId = diId;
    this.simpleTypeInfo = simpleTypeInfo;
    newPNode();
  }

  private void newPNode() {
    pnode = new PNode();
    pnode.addAttribute(DI_ELEMENT, this);
  }

  public DiId getDiId() {
    return diId;
  }

  public GraphElement getContainer() {
    return container;
  }

  public SimpleTypeInfo getSimpleTypeInfo() {
    return simpleTypeInfo;
  }

  public PNode getPNode() {
    return pnode;
  }

  /** The element of the nearest semantic model bridge up the containers, cached until recalc. */
  public RefObject getSmElement(boolean recalc) {
    // With recalc the chain is re-read up to the nearest bridge, so a changed bridge shows; a
    // detached element keeps null and recomputes on every call.
    if (recalc || smElement == null) {
      smElement = container == null ? null : container.getSmElement(recalc);
    }
    return smElement;
  }

  public DiagramImpl getDiagram_2() {
    return container == null ? null : container.getDiagram_2();
  }

  public Point2D getDiagramPosition() {
    // Adds x and y up the chain; a node at (5, 5) in one at (20, 20) in a diagram at the origin
    // lies at (25, 25).
    Point2D p = container == null ? new Point2D.Double() : container.getDiagramPosition();
    return new Point2D.Double(p.getX() + x, p.getY() + y);
  }

  /** An unset property is the container's when inherited. */
  public String getProperty(String key, boolean inherited) {
    String value = (String) properties.get(key);
    return value == null && inherited && container != null ? container.getProperty(key, true) : value;
  }

  public void setProperty(String key, String value) {
    properties.put(key, value);
  }

  public void updateRenderer() {
    // The position goes into the offset and the bounds start at 0, 0, so children are placed
    // relative to this node.
    pnode.setOffset(x, y);
    pnode.setBounds(0, 0, width, height);
    pnode.setVisible(visible);
  }

  public void addSubtree(List result) {
    result.add(this);
  }

  /** A detached copy with the given DiId; null keeps the DiIds, else the contents take fresh ones. */
  public DiagramElementImpl copy(DiId newId) {
    DiagramElementImpl c;
    try {
      // clone copies every field shallowly; the lines below replace those that must not be shared
      // with the original.
      c = (DiagramElementImpl) clone();
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
    c.diId = newId == null ? diId : newId;
    c.container = null;
    c.properties = new HashMap(properties);
    c.newPNode();
    return c;
  }

  public int compareTo(Object o) {
    return diId.toString().compareTo(((DiagramElementImpl) o).diId.toString());
  }

  public RefClass refClass() {
    if (deleted) {
      throw new InvalidObjectException();
    }
    return null;
  }

  public Object refGetValue(String feature) {
    return invoke("get", feature, new Object[0]);
  }

  public void refSetValue(String feature, Object value) {
    invoke("set", feature, new Object[] { value });
  }

  private Object invoke(String prefix, String feature, Object[] args) {
    try {
      // The accessor name is the prefix plus the capitalised feature, e.g. "name" gives getName;
      // an empty feature or any failure ends as IllegalStateException.
      return new Expression(this, prefix + Character.toUpperCase(feature.charAt(0)) + feature.substring(1), args).getValue();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public void refDelete() {
    // Here it only sets the flag; the element stays in its container.
    deleted = true;
  }
}
