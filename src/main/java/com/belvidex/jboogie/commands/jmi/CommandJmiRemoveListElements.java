/*
 * Removes one entry, by position, from a list-valued property of either a model element or a
 * diagram element, then calls update with the chosen policy.
 */
package com.belvidex.jboogie.commands.jmi;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.commands.UpdatePolicy;
import com.belvidex.jboogie.openapi.*;

import java.util.List;

import javax.jmi.reflect.RefObject;

public class CommandJmiRemoveListElements extends AbstractCommand {
  private final SmId smOwner;
  private final DiId diOwner;
  private final String property;
  private final int index;
  private final UpdatePolicy updatePolicy;

  public CommandJmiRemoveListElements(Project project, SmId smOwner, DiId diOwner, String property, int index, UpdatePolicy updatePolicy) {
    super(project);
    this.smOwner = smOwner;
    this.diOwner = diOwner;
    this.property = property;
    this.index = index;
    this.updatePolicy = updatePolicy;
  }

  public void execute() {
    // A non-null smOwner takes precedence, and diOwner is used only when smOwner is null.
    RefObject owner = smOwner != null ? project.getSmElement(smOwner) : get(diOwner);
    ((List) owner.refGetValue(property)).remove(index);
    update(owner, updatePolicy);
  }
}
