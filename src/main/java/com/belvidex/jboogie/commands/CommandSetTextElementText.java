/*
 * Replaces the text of a text element found by DiId and redraws it. A null newText is assigned as
 * it is.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.TextElementImpl;

public class CommandSetTextElementText extends AbstractCommand {
  private final DiId id;
  private final String newText;

  public CommandSetTextElementText(Project project, DiId id, String newText) {
    super(project);
    this.id = id;
    this.newText = newText;
  }

  public void execute() {
    TextElementImpl text = (TextElementImpl) get(id);
    text.text = newText;
    text.updateRenderer();
  }
}
