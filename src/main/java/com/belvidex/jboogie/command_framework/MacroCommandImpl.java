/*
 * Groups commands under one description and runs them in the order they were added.
 */
package com.belvidex.jboogie.command_framework;

import com.belvidex.jboogie.openapi.*;
import com.belvidex.services.swingx.ResourceId;
import com.belvidex.services.util.CollectionFactory;

import java.util.*;

public class MacroCommandImpl extends AbstractCommand implements MacroCommand {
  private final ResourceId description;
  private final List commands = CollectionFactory.createArrayList();

  public MacroCommandImpl(Project project, ResourceId description) {
    super(project);
    this.description = description;
  }

  public void add(Command command) {
    commands.add(command);
  }

  public ResourceId getDescription() {
    return description;
  }

  /**
   * There is no rollback: if a sub-command throws, earlier ones stay applied and later ones never
   * run. An empty macro does nothing.
   */
  public void execute() {
    Iterator it = commands.iterator();
    while (it.hasNext()) {
      ((Command) it.next()).execute();
    }
  }
}
