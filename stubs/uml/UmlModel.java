// Stand-in for the UML model repository (an MDR repository holding the UML metamodel): keeps elements by id.
package uml;

import java.util.*;

import javax.jmi.reflect.RefObject;

public class UmlModel {
  final Map elements = new HashMap();

  public UmlElement create(String id, String metaclass, String name, RefObject owner) {
    UmlElement e = new UmlElement(this, id, metaclass);
    e.refSetValue("name", name);
    e.refSetValue("owner", owner);
    if (owner != null) {
      ((List) owner.refGetValue("ownedElement")).add(e);
    }
    elements.put(id, e);
    return e;
  }

  public UmlElement get(String id) {
    return (UmlElement) elements.get(id);
  }
}
