/*
 * Stores one string key/value property on a diagram element. Unlike most commands here, it does
 * not call updateRenderer.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

public class CommandSetDiProperty extends AbstractCommand {
  private final DiId id;
  private final String key, value;

  public CommandSetDiProperty(Project project, DiId id, String key, String value) {
    super(project);
    this.id = id;
    this.key = key;
    this.value = value;
  }

  public void execute() {
    get(id).setProperty(key, value);
  }
}
