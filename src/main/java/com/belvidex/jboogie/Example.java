/*
 * Runs the command pipeline end to end. It builds a UML package with two classes and creates a
 * class diagram owned by the package. One macro command then adds a node per class and an
 * association edge between them. Finally it asks DiAccessory for the diagram, the connecting edge
 * and the common container, and prints a command description.
 */
package com.belvidex.jboogie;

import com.belvidex.jboogie.kernel.*;
import com.belvidex.jboogie.model_management.*;
import com.belvidex.jboogie.openapi.*;
import com.belvidex.services.swingx.ResourceId;
import com.belvidex.services.util.ResourceBundle;

import java.awt.geom.Point2D;

import javax.jmi.reflect.RefObject;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

/** Builds a class diagram of two classes through the command factory and prints what DiAccessory answers. */
public class Example {
  public static void main(String[] args) {
    // The returned instance is discarded, so only the call's side effects matter here.
    JBoogie.getInstance();
    ProjectImpl project = new ProjectImpl();
    RefObject shop = project.getUmlModel().create("shop", "Package", "shop", null);
    project.getUmlModel().create("order", "Class", "Order", shop);
    project.getUmlModel().create("item", "Class", "Item", shop);
    DiCommandFactoryImpl f = project.getDiCommandFactory();
    // The diagram is based on the package's SmId with no parent folder, and the ResourceId's key
    // is stored as its layout property.
    f.makeCommandCreateDiagram(new SimpleTypeInfo("ClassDiagram"), new SmId("shop"), "Shop", null, new ResourceId("layout", "free"))
        .execute();
    DiAccessory accessory = project.getDiAccessory();
    DiagramImpl diagram = (DiagramImpl) accessory.findDiagramByOwner(shop);
    // The ids are made up front so the edge command and the later lookups can name the nodes
    // before they exist.
    DiId order = new DiId("Order"), item = new DiId("Item");
    MacroCommand macro = f.makeMacroCommand(CommandDescriptionsResourceBundle.CreateNode);
    macro.add(f.makeCommandAddNodeFromUmlSmElement(order, new SmId("order"), diagram.getDiId(), new Point2D.Double(20, 20)));
    macro.add(f.makeCommandAddNodeFromUmlSmElement(item, new SmId("item"), diagram.getDiId(), new Point2D.Double(220, 20)));
    macro.add(f.makeCommandCreateGraphEdge(new DiId("Order-Item"), diagram.getDiId(), new SimpleTypeInfo("Association"), order, item));
    // Sub-commands run in insertion order, so both nodes exist before the edge creates connectors
    // on them.
    macro.execute();
    GraphElementImpl from = (GraphElementImpl) project.getModelMapper().getDiElement(order);
    GraphElementImpl to = (GraphElementImpl) project.getModelMapper().getDiElement(item);
    System.out.println("Diagram owned by shop: " + diagram.name);
    System.out.println("Edge between them: " + ((DiagramElementImpl) accessory.getConnectingEdges(from, to).iterator().next()).getDiId());
    System.out.println("Their common container: " + ((DiagramImpl) accessory.findCommonContainer(from, to)).name);
    System.out.println(ResourceBundle.getString(CommandDescriptionsResourceBundle.CreateNode));
  }
}
