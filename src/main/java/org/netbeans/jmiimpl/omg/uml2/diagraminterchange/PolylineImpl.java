/*
 * A line through a list of points, optionally closed.
 */
package org.netbeans.jmiimpl.omg.uml2.diagraminterchange;

import com.belvidex.jboogie.openapi.DiId;
import com.belvidex.services.util.CollectionFactory;

import java.util.List;

public class PolylineImpl extends DiagramElementImpl {
  public List points;
  public boolean closed;

  public PolylineImpl(DiId diId) {
    super(diId, null);
  }

  public DiagramElementImpl copy(DiId newId) {
    // The copy gets its own list with the same point objects; points must not be null when
    // copying.
    PolylineImpl c = (PolylineImpl) super.copy(newId);
    c.points = CollectionFactory.createArrayList();
    c.points.addAll(points);
    return c;
  }
}
