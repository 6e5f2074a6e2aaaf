/*
 * Creates a text element at a point and appends it to the parent. With a name owner, the text is
 * tied to that element's semantic element and starts as its name; otherwise it starts empty.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.TextElementImpl;

public class CommandCreateTextElement extends AbstractCommand {
  private final DiId newElementDiId, parentDiId, nameOwnerDiId;
  private final double x, y;

  public CommandCreateTextElement(Project project, DiId newElementDiId, DiId parentDiId, DiId nameOwnerDiId, double x, double y) {
    super(project);
    this.newElementDiId = newElementDiId;
    this.parentDiId = parentDiId;
    this.nameOwnerDiId = nameOwnerDiId;
    this.x = x;
    this.y = y;
  }

  public void execute() {
    TextElementImpl text = new TextElementImpl(newElementDiId);
    text.x = x;
    text.y = y;
    text.text = "";
    if (nameOwnerDiId != null) {
      text.nameOf = get(nameOwnerDiId).getSmElement(false);
      // The name is read through JMI reflection and cast, so the model element needs a string
      // "name" attribute.
      text.text = (String) text.nameOf.refGetValue("name");
    }
    add(text, parentDiId, -1);
  }
}
