package com.belvidex.jboogie;

import static org.junit.Assert.*;

import com.belvidex.jboogie.B.M;
import com.belvidex.jboogie.kernel.*;
import com.belvidex.jboogie.model_management.*;
import com.belvidex.jboogie.openapi.*;
import com.belvidex.services.swingx.ResourceId;
import com.belvidex.services.util.ResourceBundle;

import edu.umd.cs.piccolo.PNode;

import java.awt.geom.Point2D;
import java.util.*;

import org.junit.Test;
import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

/** Texts, building through the factory, and the queries of DiAccessory. */
public class KernelTest extends Fixture {
  @Test
  public void textsResolveWhileTheirBundleIsAdded() {
    assertEquals("Print options", ResourceBundle.getString(JBoogieResourceBundle.ActionPrintOptions));
    assertEquals("PNG image (*.png)", ResourceBundle.getString(FileFormatsResourceBundle.PNG));
    assertEquals("Create node", ResourceBundle.getString(CommandDescriptionsResourceBundle.CreateNode));
    FileFormatsResourceBundle.remove();
    try {
      ResourceBundle.getString(FileFormatsResourceBundle.PNG);
      fail();
    } catch (MissingResourceException e) {
    } finally {
      FileFormatsResourceBundle.add();
    }
  }

  @Test
  public void factoryBuildsEachKindInItsParent() {
    DiId t = new DiId(), i = new DiId(), e = new DiId(), c = new DiId(), o = new DiId(), r = new DiId(), l = new DiId(), x = new DiId();
    MacroCommand m = f.makeMacroCommand(CommandDescriptionsResourceBundle.CreateNode);
    m.add(f.makeCommandCreateGraphNode(t, d, new SimpleTypeInfo("Note")));
    m.add(f.makeCommandCreateGraphNode(i, d, new SmId("b"), 0));
    m.add(f.makeCommandCreateGraphEdge(e, d, new SimpleTypeInfo("Dep"), a, b));
    m.add(f.makeCommandCreateGraphConnector(c, b));
    m.add(f.makeCommandCreateEllipse(o, d, 1.0, 2.0, 3.0, 4.0));
    m.add(f.makeCommandCreateRectangle(r, d, 5.0, 6.0, 10.0, 20.0));
    m.add(f.makeCommandCreatePolyline(l, a, Arrays.asList(new Point2D.Double(1, 1), new Point2D.Double(4, 5)), false));
    m.add(f.makeCommandCreateTextElement(x, a, a, new Point2D.Double(2, 3)));
    m.execute();
    assertEquals(Arrays.asList(el(i), el(a), el(b), el(t), el(e), el(o), el(r)), diagram.getContained());
    assertEquals(Arrays.asList(el(l), el(x)), ge(a).getContained());
    assertEquals(smB, el(i).getSmElement(false));
    assertEquals(new SimpleTypeInfo("Note"), ge(t).getSimpleTypeInfo());
    assertEquals(7, diagram.getPNode().getChildrenCount());
    assertEquals(Arrays.asList(new Point2D.Double(20, 20), new Point2D.Double(50, 20)), ((GraphEdgeImpl) el(e)).waypoints);
    assertEquals(ge(b), ((GraphConnectorImpl) el(c)).graphElement);
    assertEquals(2 * Math.PI, ((EllipseImpl) el(o)).endAngle, 0);
    assertArrayEquals(new double[] { 1, 2, 3, 4, 5, 6, 10, 20, 1, 1, 3, 4 }, new double[] { el(o).x, el(o).y, el(o).width, el(o).height,
        el(r).x, el(r).y, el(r).width, el(r).height, el(l).x, el(l).y, el(l).width, el(l).height }, 0);
    assertTrue(((PolylineImpl) el(r)).closed);
    assertEquals("A", ((TextElementImpl) el(x)).text);
    assertEquals(4, ((PolylineImpl) el(r)).points.size());
  }

  @Test
  public void structureQueries() {
    SimpleTypeInfo box = new SimpleTypeInfo("Box");
    DiId k = box("Box", d, 20, 20), n = node("a", k, 5, 5, 10, 10), e = new DiId();
    f.makeCommandCreateGraphEdge(e, d, (SimpleTypeInfo) null, a, b).execute();
    assertSame(ge(k), acc.findContainedWithTypeInfo(diagram, box));
    assertSame(diagram, acc.findContainerWithTypeInfo(el(n), new SimpleTypeInfo("CD")));
    assertEquals(2, acc.indexOfContainedWithTypeInfo(diagram, box));
    assertEquals(2, acc.countContainedElements(diagram, Arrays.asList(el(a), el(n), smA)));
    assertSame(ge(a), acc.findFirstGraphElementInDiagram(smA, diagram));
    assertEquals(Arrays.asList(ge(k)), acc.getAllContainerForSpecialTypeInfo(smA, box));
    assertTrue(acc.includesAnyAncestor(Collections.singleton(ge(k)), el(n)));
    assertTrue(acc.isAncestorOfAny(el(k), Arrays.asList(ge(n))));
    assertFalse(acc.isAncestorOfAny(el(n), Arrays.asList(ge(k))));
    assertSame(diagram, acc.findCommonContainer(el(n), el(a)));
    CommonContainerInfo info = (CommonContainerInfo) acc.getCommonContainerInfos(Arrays.asList(el(n)), Arrays.asList(el(a))).iterator().next();
    assertEquals(Arrays.asList(d, n, a), Arrays.asList(info.getContainerId(), info.getStartId(), info.getEndId()));
    assertEquals(Collections.singleton(el(e)), acc.getConnectingEdges(ge(a), ge(b)));
    assertEquals(Arrays.asList(el(k), el(a)), acc.removeContainedElements(Arrays.asList(el(k), el(n), el(a))));
    assertEquals(new SimpleTypeInfo("CD"), acc.getDiagramTypeInfo(el(n)));
    assertEquals("free", acc.getProperty(el(n), "layout"));
  }

  @Test
  public void diagramTypeInfoFailsWithoutDiagramOrTypeInfo() {
    DiId loose = new DiId();
    f.makeCommandCreateGraphNode(loose, new SmId("a")).execute();
    f.makeCommandCreateDiagram(null, new SmId("b"), "untyped", null, new ResourceId("layout", "free")).execute();
    DiId inUntyped = node("b", project.getDiId(acc.findDiagramByOwner(smB)), 0, 0, 1, 1);
    for (Iterator it = Arrays.asList(loose, inUntyped).iterator(); it.hasNext();) {
      try {
        acc.getDiagramTypeInfo(el((DiId) it.next()));
        fail();
      } catch (IllegalStateException e) {
      }
    }
  }

  @Test
  public void selectionQueries() {
    DiId o = new DiId(), x = new DiId();
    f.makeCommandCreateEllipse(o, d, 1.0, 2.0, 3.0, 4.0).execute();
    f.makeCommandCreateTextElement(x, a, a, new Point2D.Double(2, 3)).execute();
    PNode pa = el(a).getPNode(), px = el(x).getPNode();
    assertTrue(acc.isSelectable(px) && acc.isDraggable(pa) && acc.isMoveable(el(o).getPNode()));
    assertFalse(acc.isSelectable(diagram.getPNode()) || acc.isDraggable(px) || acc.isMoveable(px));
    assertEquals(M.J, acc.getResizeMode(diagram.getPNode()));
    assertEquals(M.A, acc.getResizeMode(pa));
    assertSame(px, DiAccessory.getSelectableNode(px, project));
    assertNull(DiAccessory.getSelectableNode(diagram.getPNode(), project));
    assertSame(pa, acc.getDraggableOrMoveableNode(px));
    project.getTargetManager().setTarget(new Target(Arrays.asList(el(x), el(a), el(b))));
    assertEquals(new HashSet(Arrays.asList(a, b)), acc.getSelectedMoveableOrDraggableDiIds());
    assertEquals(Arrays.asList(el(a), el(b)), acc.replaceNotSelfContainedElements(Arrays.asList(el(x), el(b))));
    assertEquals(Arrays.asList(smA), acc.getAllModelElements(Arrays.asList(pa, diagram.getPNode())));
  }

  @Test
  public void deletedElementsAndBridgesAreInvalid() {
    GraphElementImpl node = ge(a);
    SemanticModelBridgeImpl bridge = node.getSemanticModel();
    assertTrue(acc.isModelElementStillValid(node) && acc.isModelBridgeStillValid(bridge) && acc.isModelElementStillValid(smA));
    f.makeCommandRemoveDiElement(a).execute();
    smA.refDelete();
    assertFalse(acc.isModelElementStillValid(node) || acc.isModelBridgeStillValid(bridge) || acc.isModelElementStillValid(smA));
  }
}
