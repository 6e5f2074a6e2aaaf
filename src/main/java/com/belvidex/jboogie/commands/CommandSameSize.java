/*
 * Resizes a group of nodes to a shared width, height or both, or sizes each node to fit its
 * contents. The Sizement constant's name selects which.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.Project;
import com.belvidex.jboogie.util.Sizement;

import java.util.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class CommandSameSize extends AbstractCommand {
  private final Collection nodeDiIds;
  private final Sizement sizement;

  public CommandSameSize(Project project, Collection nodeDiIds, Sizement sizement) {
    super(project);
    this.nodeDiIds = nodeDiIds;
    this.sizement = sizement;
  }

  public void execute() {
    String name = sizement.name();
    // A name ending in GREATEST takes the largest size and any other name takes the smallest.
    // Widths 40, 60 and 50 give 60 or 40.
    boolean greatest = name.endsWith("GREATEST");
    List nodes = elements(nodeDiIds);
    double width = greatest ? 0 : Double.MAX_VALUE;
    double height = width;
    Iterator it = nodes.iterator();
    while (it.hasNext()) {
      DiagramElementImpl e = (DiagramElementImpl) it.next();
      width = greatest ? Math.max(width, e.width) : Math.min(width, e.width);
      height = greatest ? Math.max(height, e.height) : Math.min(height, e.height);
    }
    it = nodes.iterator();
    while (it.hasNext()) {
      GraphElementImpl e = (GraphElementImpl) it.next();
      // A MINIMUM name instead gives each node the extent of its own children. A child at x 10
      // with width 30 and one at x 50 with width 20 give width 70.
      if (name.endsWith("MINIMUM")) {
        width = 0;
        height = 0;
        Iterator contents = e.getContained().iterator();
        while (contents.hasNext()) {
          DiagramElementImpl c = (DiagramElementImpl) contents.next();
          width = Math.max(width, c.x + c.width);
          height = Math.max(height, c.y + c.height);
        }
      }
      // WIDTH at the start of the name sets width, and HEIGHT anywhere in it sets height, so one
      // name can set both.
      if (name.startsWith("WIDTH")) {
        e.width = width;
      }
      if (name.indexOf("HEIGHT") >= 0) {
        e.height = height;
      }
      e.updateRenderer();
    }
  }
}
