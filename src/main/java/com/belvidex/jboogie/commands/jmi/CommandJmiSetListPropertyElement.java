/*
 * Inserts one diagram element into a list-valued property of another diagram element, both found
 * by DiId, then calls update with the given policy.
 */
package com.belvidex.jboogie.commands.jmi;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.commands.UpdatePolicy;
import com.belvidex.jboogie.openapi.*;

import java.util.List;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramElementImpl;

public class CommandJmiSetListPropertyElement extends AbstractCommand {
  private final String property;
  private final DiId ownerId, elementId;
  private final Integer index;
  private final UpdatePolicy updatePolicy;

  public CommandJmiSetListPropertyElement(Project project, String property, DiId ownerId, DiId elementId, Integer index,
      UpdatePolicy updatePolicy) {
    super(project);
    this.property = property;
    this.ownerId = ownerId;
    this.elementId = elementId;
    this.index = index;
    this.updatePolicy = updatePolicy;
  }

  public void execute() {
    DiagramElementImpl owner = get(ownerId);
    List list = (List) owner.refGetValue(property);
    // A null index appends, so a list of 3 gets the element at position 3. Otherwise List.add
    // shifts the later entries one place right.
    list.add(index == null ? list.size() : index.intValue(), get(elementId));
    update(owner, updatePolicy);
  }
}
