/*
 * Groups four style properties, each bound to the project and a fixed key. Callers build
 * property-setting commands through the getters.
 */
package com.belvidex.jboogie.kernel;

import com.belvidex.jboogie.openapi.Project;

public class Style {
  private final StyleProperty fillColor, strokeColor, fontColor, strokeWidth;

  public Style(Project project) {
    // Each key is the property key that CommandSetDiProperty writes.
    fillColor = new StyleProperty(project, "fill-color");
    strokeColor = new StyleProperty(project, "stroke-color");
    fontColor = new StyleProperty(project, "font-color");
    strokeWidth = new StyleProperty(project, "stroke-width");
  }

  public StyleProperty getFillColor() {
    return fillColor;
  }

  public StyleProperty getStrokeColor() {
    return strokeColor;
  }

  public StyleProperty getFontColor() {
    return fontColor;
  }

  public StyleProperty getStrokeWidth() {
    return strokeWidth;
  }
}
