/*
 * Puts a value on the project clipboard. A DiMemento is used as is, through a cast to
 * Transferable. Anything else becomes text through String.valueOf, so null becomes "null".
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.Project;
import com.belvidex.jboogie.util.DiMemento;

import java.awt.datatransfer.*;

public class CommandCreateTransferable extends AbstractCommand {
  private final Object copyContext;

  public CommandCreateTransferable(Project project, Object copyContext) {
    super(project);
    this.copyContext = copyContext;
  }

  public void execute() {
    Transferable t = copyContext instanceof DiMemento ? (Transferable) copyContext : new StringSelection(String.valueOf(copyContext));
    project.getClipboard().setContents(t, null);
  }
}
