/*
 * Holds fixed interaction flags and a resize mode for one element kind, all set once in the
 * constructor. Each per-node query returns that stored value, so every node of the kind answers
 * alike.
 */
package com.belvidex.jboogie.B;

import edu.umd.cs.piccolo.PNode;

/** The controller of an element kind. */
public class E {
  private final boolean selectable, draggable, moveable, selfContained;
  private final M resizeMode;

  public E(boolean selectable, boolean draggable, boolean moveable, boolean selfContained, M resizeMode) {
    this.selectable = selectable;
    this.draggable = draggable;
    this.moveable = moveable;
    this.selfContained = selfContained;
    this.resizeMode = resizeMode;
  }

  /**
   * The node argument is never consulted; the answer is the flag given to the constructor.
   */
  public boolean isSelectable(PNode pnode) {
    return selectable;
  }

  public boolean isDraggable(PNode pnode) {
    return draggable;
  }

  public boolean isMoveable(PNode pnode) {
    return moveable;
  }

  public M getResizeMode(PNode pnode) {
    return resizeMode;
  }

  public boolean isSelfContained() {
    return selfContained;
  }
}
