/*
 * Adds or removes one stereotype on the model element behind a diagram element, and optionally
 * replaces one tagged-value property.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import java.util.List;

import javax.jmi.reflect.RefObject;

public class CommandSetProperties extends AbstractCommand {
  private final DiId id;
  private final String stereotypeToApply, propertyTagName;
  private final List tagValues;
  private final Boolean add;

  public CommandSetProperties(Project project, DiId id, String stereotypeToApply, String propertyTagName, List tagValues, Boolean add) {
    super(project);
    this.id = id;
    this.stereotypeToApply = stereotypeToApply;
    this.propertyTagName = propertyTagName;
    this.tagValues = tagValues;
    this.add = add;
  }

  public void execute() {
    RefObject smElement = get(id).getSmElement(false);
    List stereotypes = (List) smElement.refGetValue("stereotype");
    // Removal is by value. Adding checks for presence first, so this command never puts a
    // duplicate into the stereotype list.
    if (!add.booleanValue()) {
      stereotypes.remove(stereotypeToApply);
    } else if (!stereotypes.contains(stereotypeToApply)) {
      stereotypes.add(stereotypeToApply);
    }
    // A null tagValues leaves the tag property unchanged.
    if (tagValues != null) {
      smElement.refSetValue(propertyTagName, tagValues);
    }
  }
}
