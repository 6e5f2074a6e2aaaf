/*
 * An edge between two connectors, with waypoints in diagram coordinates.
 */
package org.netbeans.jmiimpl.omg.uml2.diagraminterchange;

import com.belvidex.jboogie.model_management.SimpleTypeInfo;
import com.belvidex.jboogie.openapi.DiId;
import com.belvidex.services.util.CollectionFactory;

import java.util.List;

public class GraphEdgeImpl extends GraphElementImpl {
  /** Point2D in diagram coordinates. */
  public List waypoints = CollectionFactory.createArrayList();
  public GraphConnectorImpl source, target;

  public GraphEdgeImpl(DiId diId, SimpleTypeInfo simpleTypeInfo) {
    super(diId, simpleTypeInfo);
  }

  public DiagramElementImpl copy(DiId newId) {
    // The copy gets its own waypoint list holding the same Point2D objects, so inserting into one
    // list leaves the other unchanged.
    GraphEdgeImpl c = (GraphEdgeImpl) super.copy(newId);
    c.waypoints = CollectionFactory.createArrayList();
    c.waypoints.addAll(waypoints);
    return c;
  }

  public void refDelete() {
    super.refDelete();
    // Also detaches the edge from both connectors' edge lists; the source check guards both, so
    // target must be set whenever source is.
    if (source != null) {
      source.edges.remove(this);
      target.edges.remove(this);
    }
  }
}
