/*
 * Builds a diagram with a fresh id and the given name, owned by a semantic bridge to the base
 * node's model element. It stores the strategy key as the "layout" property and appends the
 * diagram under the parent folder.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.model_management.*;
import com.belvidex.jboogie.openapi.*;
import com.belvidex.services.swingx.ResourceId;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class CommandCreateDiagram extends AbstractCommand {
  private final SimpleTypeInfo diagramTypeInfo;
  private final SmId baseNode;
  private final String name;
  private final DiId parentFolder;
  private final ResourceId strategy;

  public CommandCreateDiagram(Project project, SimpleTypeInfo diagramTypeInfo, SmId baseNode, String name, DiId parentFolder,
      ResourceId strategy) {
    super(project);
    this.diagramTypeInfo = diagramTypeInfo;
    this.baseNode = baseNode;
    this.name = name;
    this.parentFolder = parentFolder;
    this.strategy = strategy;
  }

  public void execute() {
    DiagramImpl diagram = new DiagramImpl(new DiId(), diagramTypeInfo);
    diagram.name = name;
    diagram.owner = new SemanticModelBridgeImpl(project.getSmElement(baseNode), SemanticModelBridgePresentation.DEFAULT.getPresentation());
    diagram.setProperty("layout", strategy.getKey());
    // A null parent folder makes the diagram top-level, so only the diagram itself refreshes.
    add(diagram, parentFolder, -1);
  }
}
