/*
 * Shifts each given node by a fixed distance in one of four directions and redraws it.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.Project;
import com.belvidex.jboogie.util.Nudge;

import java.util.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramElementImpl;

public class CommandNudge extends AbstractCommand {
  private final List pNodes;
  private final Nudge nudgement;
  private final Double distance;

  public CommandNudge(Project project, List pNodes, Nudge nudgement, Double distance) {
    super(project);
    this.pNodes = pNodes;
    this.nudgement = nudgement;
    this.distance = distance;
  }

  public void execute() {
    double d = distance.doubleValue();
    Iterator it = elements(pNodes).iterator();
    while (it.hasNext()) {
      DiagramElementImpl e = (DiagramElementImpl) it.next();
      // Each nudge changes only one axis, and y grows downward, so UP subtracts. Example: d = 5
      // and UP take y from 20 to 15 and leave x alone.
      e.x += nudgement == Nudge.LEFT ? -d : nudgement == Nudge.RIGHT ? d : 0;
      e.y += nudgement == Nudge.UP ? -d : nudgement == Nudge.DOWN ? d : 0;
      e.updateRenderer();
    }
  }
}
