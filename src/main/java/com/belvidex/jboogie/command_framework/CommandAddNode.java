/*
 * Creates a graph node bound to a semantic element, as its parent command does, and carries a
 * ResourceId describing the action. It also hands the fresh node to a NewPositioner before the
 * node is bridged and added. Null type info and index -1 are passed on, so the node is appended
 * last.
 */
package com.belvidex.jboogie.command_framework;

import com.belvidex.jboogie.commands.CommandCreateGraphNode;
import com.belvidex.jboogie.model_management.*;
import com.belvidex.jboogie.openapi.*;
import com.belvidex.jboogie.util.NewPositioner;
import com.belvidex.services.swingx.ResourceId;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.GraphElementImpl;

public class CommandAddNode extends CommandCreateGraphNode {
  private final ResourceId description;
  private final NewPositioner positioner;

  public CommandAddNode(Project project, ResourceId description, DiId id, DiId parent, SmId smElement, NewPositioner positioner) {
    this(project, description, id, parent, smElement, SemanticModelBridgePresentation.DEFAULT, positioner);
  }

  public CommandAddNode(Project project, ResourceId description, DiId id, DiId parent, SmId smElement,
      SemanticModelBridgePresentation presentation, NewPositioner positioner) {
    super(project, id, parent, null, smElement, presentation, -1);
    this.description = description;
    this.positioner = positioner;
  }

  public ResourceId getDescription() {
    return description;
  }

  protected GraphElementImpl create(DiId id, SimpleTypeInfo diTypeInfo) {
    // Positioning runs inside create, before execute attaches the semantic bridge and adds the
    // node, so the node is placed by the time it is registered.
    GraphElementImpl node = super.create(id, diTypeInfo);
    positioner.position(node);
    return node;
  }
}
