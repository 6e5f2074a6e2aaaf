/*
 * Stores new documentation text as the diagram's "documentation" property through the generic
 * property command.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.openapi.*;

public class CommandDiagramDocumentation extends CommandSetDiProperty {
  public CommandDiagramDocumentation(Project project, DiId diagramId, String newDocumentation) {
    super(project, diagramId, "documentation", newDocumentation);
  }
}
