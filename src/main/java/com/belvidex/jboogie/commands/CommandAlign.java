/*
 * Aligns the selected nodes against the first one, changing one coordinate per element and
 * refreshing each. The default branch snaps both coordinates to a 10-unit grid instead.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.Project;
import com.belvidex.jboogie.util.Alignment;

import java.util.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramElementImpl;

public class CommandAlign extends AbstractCommand {
  private final List pnodes;
  private final Alignment alignment;

  public CommandAlign(Project project, List pnodes, Alignment alignment) {
    super(project);
    this.pnodes = pnodes;
    this.alignment = alignment;
  }

  public void execute() {
    // Nodes come in selection order, so the first selected element is the reference and an empty
    // selection fails at get(0).
    List nodes = elements(pnodes);
    DiagramElementImpl first = (DiagramElementImpl) nodes.get(0);
    Iterator it = nodes.iterator();
    while (it.hasNext()) {
      DiagramElementImpl e = (DiagramElementImpl) it.next();
      switch (alignment) {
      case ALIGN_TOPS:
        e.y = first.y;
        break;
      case ALIGN_BOTTOMS:
        // Example: first at y 10 with height 50, and e of height 20, gives e a y of 40, so both
        // bottoms sit at 60.
        e.y = first.y + first.height - e.height;
        break;
      case ALIGN_LEFTS:
        e.x = first.x;
        break;
      case ALIGN_RIGHTS:
        e.x = first.x + first.width - e.width;
        break;
      case ALIGN_H_CENTERS:
        e.x = first.x + (first.width - e.width) / 2;
        break;
      case ALIGN_V_CENTERS:
        e.y = first.y + (first.height - e.height) / 2;
        break;
      default:
        // Example: x 37 becomes round(3.7) times 10, which is 40.
        e.x = Math.round(e.x / 10) * 10;
        e.y = Math.round(e.y / 10) * 10;
      }
      e.updateRenderer();
    }
  }
}
