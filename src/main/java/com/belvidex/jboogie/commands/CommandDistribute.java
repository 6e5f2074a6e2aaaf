/*
 * Spreads selected nodes evenly along one axis while the two outermost stay put, using either
 * equal gaps or equal centre distances. It sorts the nodes by position, derives a step from the
 * span between the ends, then moves and refreshes each inner node.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.Project;
import com.belvidex.jboogie.util.Distribute;

import java.util.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramElementImpl;

public class CommandDistribute extends AbstractCommand implements Comparator {
  private final List pNodes;
  private final Distribute distribute;
  private final boolean horizontal;

  public CommandDistribute(Project project, List pNodes, Distribute distribute) {
    super(project);
    this.pNodes = pNodes;
    this.distribute = distribute;
    horizontal = distribute == Distribute.H_SPACING || distribute == Distribute.H_CENTERS;
  }

  public void execute() {
    List nodes = elements(pNodes);
    // This command is its own comparator, ordering nodes by their left or top edge.
    Collections.sort(nodes, this);
    int last = nodes.size() - 1;
    DiagramElementImpl first = (DiagramElementImpl) nodes.get(0);
    DiagramElementImpl end = (DiagramElementImpl) nodes.get(last);
    boolean centres = distribute == Distribute.H_CENTERS || distribute == Distribute.V_CENTERS;
    // For gaps, the free space is the span from the first start to the last end, minus all sizes.
    // Example: x 0, 100 and 300 with width 50 each give 350 minus 150, which is 200, a step of
    // 100, and the middle node moves to 150.
    double free = position(end) - position(first) + (centres ? (size(end) - size(first)) / 2 : size(end));
    for (int i = 0; !centres && i <= last; i++) {
      free -= size((DiagramElementImpl) nodes.get(i));
    }
    double step = free / last;
    for (int i = 1; i < last; i++) {
      DiagramElementImpl e = (DiagramElementImpl) nodes.get(i);
      DiagramElementImpl previous = (DiagramElementImpl) nodes.get(i - 1);
      // For centres, each node's centre lands on the first centre plus i steps.
      double p = centres ? position(first) + (size(first) - size(e)) / 2 + i * step : position(previous) + size(previous) + step;
      if (horizontal) {
        e.x = p;
      } else {
        e.y = p;
      }
      e.updateRenderer();
    }
  }

  private double position(DiagramElementImpl e) {
    return horizontal ? e.x : e.y;
  }

  private double size(DiagramElementImpl e) {
    return horizontal ? e.width : e.height;
  }

  public int compare(Object a, Object b) {
    return Double.compare(position((DiagramElementImpl) a), position((DiagramElementImpl) b));
  }
}
