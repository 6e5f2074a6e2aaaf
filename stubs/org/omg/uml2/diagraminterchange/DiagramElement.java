// Stand-in for an OMG UML 2 Diagram Interchange interface: the members called here.
package org.omg.uml2.diagraminterchange;

import javax.jmi.reflect.RefObject;

public interface DiagramElement extends RefObject {
  GraphElement getContainer();
}
