/*
 * The root of a containment tree: a graph element with a name and an owning bridge, whose
 * getDiagram_2 returns itself and so ends the upward search from any element below it.
 */
package org.netbeans.jmiimpl.omg.uml2.diagraminterchange;

import com.belvidex.jboogie.model_management.SimpleTypeInfo;
import com.belvidex.jboogie.openapi.DiId;

import org.omg.uml2.diagraminterchange.Diagram;

public class DiagramImpl extends GraphElementImpl implements Diagram {
  public String name;
  public SemanticModelBridgeImpl owner;

  public DiagramImpl(DiId diId, SimpleTypeInfo simpleTypeInfo) {
    super(diId, simpleTypeInfo);
  }

  public DiagramImpl getDiagram_2() {
    return this;
  }
}
