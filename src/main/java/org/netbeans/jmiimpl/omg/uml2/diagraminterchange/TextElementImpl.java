/*
 * A text element without type info, whose text is set directly.
 */
package org.netbeans.jmiimpl.omg.uml2.diagraminterchange;

import com.belvidex.jboogie.openapi.DiId;

import javax.jmi.reflect.RefObject;

public class TextElementImpl extends DiagramElementImpl {
  public String text;
  /** The model element whose name it shows, or null. */
  public RefObject nameOf;

  public TextElementImpl(DiId diId) {
    super(diId, null);
  }
}
