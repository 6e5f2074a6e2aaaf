/*
 * Creates an ellipse with the given id, sets its bounds, rotation and arc angles, and appends it
 * to the parent's contents.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.EllipseImpl;

public class CommandCreateEllipse extends AbstractCommand {
  private final DiId newId, parentId;
  private final Double left, top, width, height;
  private final double rotation, startAngle, endAngle;

  public CommandCreateEllipse(Project project, DiId newId, DiId parentId, Double left, Double top, Double width, Double height,
      double rotation, double startAngle, double endAngle) {
    super(project);
    this.newId = newId;
    this.parentId = parentId;
    this.left = left;
    this.top = top;
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.startAngle = startAngle;
    this.endAngle = endAngle;
  }

  public void execute() {
    EllipseImpl ellipse = new EllipseImpl(newId);
    // The boxed bounds are passed on unchanged, so setBounds alone decides what a missing value
    // means.
    CommandSetBounds.setBounds(ellipse, left, top, width, height);
    ellipse.rotation = rotation;
    ellipse.startAngle = startAngle;
    ellipse.endAngle = endAngle;
    // Appended last under parentId; a null parent makes the ellipse top-level, and it refreshes
    // itself.
    add(ellipse, parentId, -1);
  }
}
