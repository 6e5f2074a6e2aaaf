// Stand-in for an OMG UML 2 Diagram Interchange interface: the members called here.
package org.omg.uml2.diagraminterchange;

public interface SemanticModelBridge {
  String getPresentation();
}
