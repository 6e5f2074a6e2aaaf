/*
 * Builds commands that write this property's key, with a value, onto one diagram element.
 */
package com.belvidex.jboogie.kernel;

import com.belvidex.jboogie.commands.CommandSetDiProperty;
import com.belvidex.jboogie.openapi.*;

import java.awt.Color;

public class StyleProperty {
  private final Project project;
  private final String key;

  public StyleProperty(Project project, String key) {
    this.project = project;
    this.key = key;
  }

  /** Stores the colour as #rrggbb. */
  public Command A(DiId id, Color color) {
    // The mask drops alpha and %06x zero-pads, so Color(0, 0, 255) gives #0000ff.
    return makeCommand(id, String.format("#%06x", Integer.valueOf(color.getRGB() & 0xffffff)));
  }

  public Command makeCommand(DiId id, Object value) {
    // Any value is stored as its String.valueOf text.
    return new CommandSetDiProperty(project, id, key, String.valueOf(value));
  }
}
