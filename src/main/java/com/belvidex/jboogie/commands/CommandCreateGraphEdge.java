/*
 * Creates a graph edge through the node-creation steps. When end ids are given, it makes a new
 * connector on each end element, links the edge into both, and lays the edge out as a straight
 * segment between the two centres. Without end ids the edge is created bare.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.model_management.*;
import com.belvidex.jboogie.openapi.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class CommandCreateGraphEdge extends CommandCreateGraphNode {
  private final DiId sourceDiId, targetDiId;

  public CommandCreateGraphEdge(Project project, DiId id, DiId parentId, SimpleTypeInfo diTypeInfo) {
    this(project, id, parentId, diTypeInfo, null, null);
  }

  public CommandCreateGraphEdge(Project project, DiId id, DiId parentId, SmId smType) {
    this(project, id, parentId, smType, SemanticModelBridgePresentation.DEFAULT);
  }

  public CommandCreateGraphEdge(Project project, DiId id, DiId parentId, SmId smType, SemanticModelBridgePresentation umlMode) {
    this(project, id, parentId, smType, umlMode, null, null);
  }

  public CommandCreateGraphEdge(Project project, DiId id, DiId parentId, SmId smType, SemanticModelBridgePresentation umlMode,
      DiId sourceDiId, DiId targetDiId) {
    this(project, id, parentId, null, smType, umlMode, sourceDiId, targetDiId);
  }

  public CommandCreateGraphEdge(Project project, DiId id, DiId parentId, SimpleTypeInfo diTypeInfo, DiId sourceDiId, DiId targetDiId) {
    this(project, id, parentId, diTypeInfo, null, null, sourceDiId, targetDiId);
  }

  private CommandCreateGraphEdge(Project project, DiId id, DiId parentId, SimpleTypeInfo diTypeInfo, SmId smType,
      SemanticModelBridgePresentation umlMode, DiId sourceDiId, DiId targetDiId) {
    super(project, id, parentId, diTypeInfo, smType, umlMode, -1);
    this.sourceDiId = sourceDiId;
    this.targetDiId = targetDiId;
  }

  protected GraphElementImpl create(DiId id, SimpleTypeInfo diTypeInfo) {
    GraphEdgeImpl edge = new GraphEdgeImpl(id, diTypeInfo);
    // Only sourceDiId is tested, so a caller that passes a source must pass a target too.
    if (sourceDiId != null) {
      edge.source = connect(edge, sourceDiId);
      edge.target = connect(edge, targetDiId);
      // Both connectors exist before relayout reads each end's element through them. Example:
      // centres (70, 40) and (270, 40) give waypoints [(70, 40), (270, 40)].
      relayout(edge, true);
    }
    return edge;
  }

  private GraphConnectorImpl connect(GraphEdgeImpl edge, DiId end) {
    DiId connectorId = new DiId();
    // The connector command runs directly, outside any macro, and the connector is then fetched
    // back by its fresh id.
    new CommandCreateGraphConnector(project, connectorId, end).execute();
    GraphConnectorImpl connector = (GraphConnectorImpl) get(connectorId);
    connector.edges.add(edge);
    return connector;
  }
}
