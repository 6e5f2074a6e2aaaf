package com.belvidex.jboogie;

import com.belvidex.jboogie.kernel.*;
import com.belvidex.jboogie.model_management.*;
import com.belvidex.jboogie.openapi.*;
import com.belvidex.services.swingx.ResourceId;
import com.belvidex.services.util.ResourceBundle;

import java.awt.geom.Point2D;
import java.util.Iterator;

import javax.jmi.reflect.RefObject;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

/** Builds a class diagram of two classes through the command factory and prints what DiAccessory answers. */
public class Example {
  public static void main(String[] args) {
    JBoogie.getInstance();
    ProjectImpl project = new ProjectImpl();
    RefObject shop = project.getUmlModel().create("shop", "Package", "shop", null);
    project.getUmlModel().create("order", "Class", "Order", shop);
    project.getUmlModel().create("item", "Class", "Item", shop);

    DiCommandFactoryImpl factory = project.getDiCommandFactory();
    factory.makeCommandCreateDiagram(new SimpleTypeInfo("ClassDiagram"), new SmId("shop"), "Shop", null, new ResourceId("layout", "free"))
        .execute();
    DiAccessory accessory = project.getDiAccessory();
    DiagramImpl diagram = (DiagramImpl) accessory.findDiagramByOwner(shop);
    DiId diagramId = project.getDiId(diagram);
    DiId order = new DiId("order-node");
    DiId item = new DiId("item-node");
    MacroCommand macro = factory.makeMacroCommand(CommandDescriptionsResourceBundle.CreateNode);
    macro.add(factory.makeCommandAddNodeFromUmlSmElement(order, new SmId("order"), diagramId, new Point2D.Double(20, 20)));
    macro.add(factory.makeCommandSetBounds(order, null, null, Double.valueOf(100), Double.valueOf(60)));
    macro.add(factory.makeCommandAddNodeFromUmlSmElement(item, new SmId("item"), diagramId, new Point2D.Double(220, 20)));
    macro.add(factory.makeCommandSetBounds(item, null, null, Double.valueOf(100), Double.valueOf(60)));
    macro.add(factory.makeCommandCreateGraphEdge(new DiId("order-items"), diagramId, new SimpleTypeInfo("Association"), order, item));
    macro.execute();

    GraphElementImpl orderNode = (GraphElementImpl) project.getModelMapper().getDiElement(order);
    GraphElementImpl itemNode = (GraphElementImpl) project.getModelMapper().getDiElement(item);
    System.out.println("Diagram owned by shop: " + diagram.name + " (" + diagram.getContained().size() + " elements)");
    Iterator it = accessory.getConnectingEdges(orderNode, itemNode).iterator();
    while (it.hasNext()) {
      System.out.println("Edge connecting Order and Item: " + project.getDiId((GraphElementImpl) it.next()));
    }
    System.out.println("Common container of Order and Item: " + ((DiagramImpl) accessory.findCommonContainer(orderNode, itemNode)).name);
    System.out.println("Text of CreateNode: " + ResourceBundle.getString(CommandDescriptionsResourceBundle.CreateNode));
  }
}
