// Stand-in for the OMG UML 2 Diagram Interchange interfaces: only the members called here.
package org.omg.uml2.diagraminterchange;

public interface SemanticModelBridge {
  String getPresentation();
}
