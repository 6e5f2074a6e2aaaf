/*
 * Stores a new layout strategy's key as the element's "layout" property through the generic
 * property command.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.openapi.*;
import com.belvidex.services.swingx.ResourceId;

public class CommandDiChangeLayout extends CommandSetDiProperty {
  public CommandDiChangeLayout(Project project, DiId diId, ResourceId newStrategy) {
    super(project, diId, "layout", newStrategy.getKey());
  }
}
