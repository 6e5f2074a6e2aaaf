/*
 * Links a diagram element to the semantic model element it shows and the presentation style used.
 * delete only sets a flag, after which getPresentation throws InvalidObjectException, while the
 * element and the setters stay usable.
 */
package org.netbeans.jmiimpl.omg.uml2.diagraminterchange;

import javax.jmi.reflect.*;

import org.omg.uml2.diagraminterchange.SemanticModelBridge;

public class SemanticModelBridgeImpl implements SemanticModelBridge {
  private RefObject element;
  private String presentation;
  private boolean deleted;

  public SemanticModelBridgeImpl(RefObject element, String presentation) {
    this.element = element;
    this.presentation = presentation;
  }

  public RefObject getElement() {
    return element;
  }

  public void setElement(RefObject element) {
    this.element = element;
  }

  public String getPresentation() {
    if (deleted) {
      throw new InvalidObjectException();
    }
    return presentation;
  }

  public void setPresentation(String presentation) {
    this.presentation = presentation;
  }

  public void delete() {
    deleted = true;
  }
}
