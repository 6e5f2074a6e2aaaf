/*
 * Inserts an existing element into a container's "contained" list at the given index through the
 * generic JMI list-property command, refreshing immediately.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.commands.jmi.CommandJmiSetListPropertyElement;
import com.belvidex.jboogie.openapi.*;

public class CommandAddToContainer extends CommandJmiSetListPropertyElement {
  public CommandAddToContainer(Project project, DiId newContainedId, Integer newIndex, DiId containerId) {
    super(project, "contained", containerId, newContainedId, newIndex, UpdatePolicy.IMMEDIATE);
  }
}
