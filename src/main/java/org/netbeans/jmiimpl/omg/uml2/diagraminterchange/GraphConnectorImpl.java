/*
 * Ties edges to a graph element: it keeps the edges that end on it and lists itself in its
 * element's anchorage.
 */
package org.netbeans.jmiimpl.omg.uml2.diagraminterchange;

import com.belvidex.jboogie.openapi.DiId;
import com.belvidex.services.util.CollectionFactory;

import java.util.List;

public class GraphConnectorImpl extends GraphElementImpl {
  public GraphElementImpl graphElement;
  public List edges = CollectionFactory.createArrayList();

  public GraphConnectorImpl(DiId diId, GraphElementImpl graphElement) {
    super(diId, null);
    setGraphElement(graphElement);
  }

  /**
   * Leaves the old element's anchorage before joining the new one, so a connector is listed by one
   * element at a time; the argument must not be null.
   */
  public void setGraphElement(GraphElementImpl graphElement) {
    if (this.graphElement != null) {
      this.graphElement.anchorage.remove(this);
    }
    this.graphElement = graphElement;
    graphElement.anchorage.add(this);
  }
}
