// Stand-in for the OMG UML 2 Diagram Interchange interfaces: only the members called here.
package org.omg.uml2.diagraminterchange;

import java.util.List;

public interface GraphElement extends DiagramElement {
  List getContained();
}
