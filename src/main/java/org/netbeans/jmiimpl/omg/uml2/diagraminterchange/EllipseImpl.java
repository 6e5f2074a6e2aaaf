/*
 * An ellipse element with rotation and arc angles and no type info.
 */
package org.netbeans.jmiimpl.omg.uml2.diagraminterchange;

import com.belvidex.jboogie.openapi.DiId;

public class EllipseImpl extends DiagramElementImpl {
  public double rotation, startAngle, endAngle;

  public EllipseImpl(DiId diId) {
    super(diId, null);
  }
}
