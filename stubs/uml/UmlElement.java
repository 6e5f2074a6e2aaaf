// Stand-in for a UML model element of the repository (see UmlModel): its features are kept in a map.
package uml;

import java.util.*;

import javax.jmi.reflect.*;

public class UmlElement implements RefObject {
  private final UmlModel model;
  private final String id;
  private final RefClass metaclass;
  private final Map features = new HashMap();
  private boolean deleted;

  UmlElement(UmlModel model, String id, final String metaclass) {
    this.model = model;
    this.id = id;
    this.metaclass = new RefClass() {
      public String toString() {
        return metaclass;
      }
    };
    features.put("ownedElement", new ArrayList());
    features.put("stereotype", new ArrayList());
  }

  public RefClass refClass() {
    check();
    return metaclass;
  }

  public Object refGetValue(String feature) {
    check();
    // An unknown feature gives null in this stub, whereas JMI's refGetValue throws
    // InvalidNameException.
    return features.get(feature);
  }

  public void refSetValue(String feature, Object value) {
    check();
    features.put(feature, value);
  }

  public void refDelete() {
    check();
    deleted = true;
    model.elements.remove(id);
  }

  private void check() {
    if (deleted) {
      throw new InvalidObjectException();
    }
  }
}
