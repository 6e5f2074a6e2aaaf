/*
 * Sets any subset of an element's position and size, then redraws it.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramElementImpl;

public class CommandSetBounds extends AbstractCommand {
  private final DiId id;
  private final Double left, top, width, height;

  public CommandSetBounds(Project project, DiId id, Double left, Double top, Double width, Double height) {
    super(project);
    this.id = id;
    this.left = left;
    this.top = top;
    this.width = width;
    this.height = height;
  }

  public void execute() {
    DiagramElementImpl element = get(id);
    setBounds(element, left, top, width, height);
    // The redraw happens here because setBounds itself never calls updateRenderer.
    element.updateRenderer();
  }

  /**
   * A null argument keeps the current value. Left 10 with the rest null moves only x, to 10.
   */
  static void setBounds(DiagramElementImpl element, Object left, Object top, Object width, Object height) {
    element.x = value(left, element.x);
    element.y = value(top, element.y);
    element.width = value(width, element.width);
    element.height = value(height, element.height);
  }

  /**
   * Accepts any Number, not only Double, and a non-null value that is not a Number fails the cast.
   */
  private static double value(Object number, double old) {
    return number == null ? old : ((Number) number).doubleValue();
  }
}
