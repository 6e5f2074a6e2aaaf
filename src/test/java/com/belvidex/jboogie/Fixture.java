package com.belvidex.jboogie;

import com.belvidex.jboogie.kernel.*;
import com.belvidex.jboogie.model_management.*;
import com.belvidex.jboogie.openapi.*;
import com.belvidex.services.swingx.ResourceId;

import java.awt.geom.Point2D;

import javax.jmi.reflect.RefObject;

import org.junit.Before;
import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

/** A project with package p owning diagram d (type "CD", layout "free"), classes a and b shown by nodes a and b. */
public abstract class Fixture {
  protected ProjectImpl project;
  protected DiCommandFactoryImpl f;
  protected DiAccessory acc;
  protected RefObject p, smA, smB;
  protected DiagramImpl diagram;
  protected DiId d, a, b;

  @Before
  public void setUp() {
    JBoogie.getInstance();
    project = new ProjectImpl();
    f = project.getDiCommandFactory();
    acc = project.getDiAccessory();
    p = project.getUmlModel().create("p", "Package", "p", null);
    smA = project.getUmlModel().create("a", "Class", "A", p);
    smB = project.getUmlModel().create("b", "Class", "B", p);
    f.makeCommandCreateDiagram(new SimpleTypeInfo("CD"), new SmId("p"), "D", null, new ResourceId("layout", "free")).execute();
    diagram = (DiagramImpl) acc.findDiagramByOwner(p);
    d = diagram.getDiId();
    a = node("a", d, 10, 10, 20, 20);
    b = node("b", d, 40, 10, 20, 20);
  }

  /** A node presenting the class with that SmId in the parent. */
  protected DiId node(String sm, DiId parent, double x, double y, double w, double h) {
    DiId id = new DiId();
    f.makeCommandAddNodeFromUmlSmElement(id, new SmId(sm), parent, new Point2D.Double(x, y)).execute();
    f.makeCommandSetBounds(id, null, null, w, h).execute();
    return id;
  }

  /** A node with the type info in the parent. */
  protected DiId box(String type, DiId parent, double x, double y) {
    DiId id = new DiId();
    f.makeCommandCreateGraphNode(id, parent, new SimpleTypeInfo(type)).execute();
    f.makeCommandSetBounds(id, x, y, 100.0, 100.0).execute();
    return id;
  }

  protected DiagramElementImpl el(DiId id) {
    return project.getModelMapper().getDiElement(id);
  }

  protected GraphElementImpl ge(DiId id) {
    return (GraphElementImpl) el(id);
  }
}
