package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.openapi.DiId;
import com.belvidex.jboogie.openapi.Project;

public class CommandDiagramDocumentation extends CommandSetDiProperty {
  public CommandDiagramDocumentation(Project project, DiId diagramId, String newDocumentation) {
    super(project, diagramId, "documentation", newDocumentation);
  }
}
