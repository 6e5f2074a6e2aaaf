// Stand-in for an OMG UML 2 Diagram Interchange interface: the members called here.
package org.omg.uml2.diagraminterchange;

import java.util.List;

public interface GraphElement extends DiagramElement {
  List getContained();
}
