/*
 * Exercises the diagram kernel through its commands: each test runs factory commands in order on
 * the fixture and then checks the element tree, PNode children, DiAccessory answers, the clipboard
 * or the semantic model. Elements are found by DiId through the model mapper, so a null lookup
 * shows that a command unregistered the element.
 */
package com.belvidex.jboogie;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.belvidex.jboogie.B.M;
import com.belvidex.jboogie.commands.UpdatePolicy;
import com.belvidex.jboogie.kernel.*;
import com.belvidex.jboogie.model_management.*;
import com.belvidex.jboogie.openapi.*;
import com.belvidex.jboogie.util.*;
import com.belvidex.services.swingx.ResourceId;
import com.belvidex.services.util.ResourceBundle;

import edu.umd.cs.piccolo.PNode;

import java.awt.Color;
import java.awt.datatransfer.DataFlavor;
import java.awt.geom.*;
import java.util.*;

import javax.jmi.reflect.RefObject;

import org.junit.Before;
import org.junit.Test;
import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;
import org.omg.uml2.diagraminterchange.DiagramElement;

/** Package p owns diagram d (type "CD", layout "free"); its classes a and b have nodes a (10, 10, 20, 20) and b (40, 10). */
public class KernelTest {
  private ProjectImpl project;
  private DiCommandFactoryImpl f;
  private DiAccessory acc;
  private RefObject p, smA, smB;
  private DiagramImpl diagram;
  private DiId d, a, b;

  @Before
  public void setUp() {
    JBoogie.getInstance();
    project = new ProjectImpl();
    f = project.getDiCommandFactory();
    acc = project.getDiAccessory();
    p = project.getUmlModel().create("p", "Package", "p", null);
    smA = project.getUmlModel().create("a", "Class", "A", p);
    smB = project.getUmlModel().create("b", "Class", "B", p);
    run(f.makeCommandCreateDiagram(new SimpleTypeInfo("CD"), new SmId("p"), "D", null, new ResourceId("layout", "free")));
    diagram = (DiagramImpl) acc.findDiagramByOwner(p);
    d = diagram.getDiId();
    a = node("a", d, 10, 10, 20, 20);
    b = node("b", d, 40, 10, 20, 20);
  }

  /** A node presenting the class with that SmId in the parent. */
  private DiId node(String sm, DiId parent, double x, double y, double w, double h) {
    DiId id = new DiId();
    // SetBounds with null x and y keeps the position given when adding and only sets the size.
    run(f.makeCommandAddNodeFromUmlSmElement(id, new SmId(sm), parent, pt(x, y)),
        f.makeCommandSetBounds(id, null, null, w, h));
    return id;
  }

  /** A node with the type info in the parent. */
  private DiId box(String type, DiId parent, double x, double y) {
    DiId id = new DiId();
    run(f.makeCommandCreateGraphNode(id, parent, new SimpleTypeInfo(type)), f.makeCommandSetBounds(id, x, y, 100.0, 100.0));
    return id;
  }

  /**
   * Runs the commands in the given order, so later ones can use DiIds created by earlier ones.
   */
  private static void run(Command... commands) {
    for (int i = 0; i < commands.length; i++) {
      commands[i].execute();
    }
  }

  private static Point2D pt(double x, double y) {
    return new Point2D.Double(x, y);
  }

  private DiagramElementImpl el(DiId id) {
    return project.getModelMapper().getDiElement(id);
  }

  private List els(DiId... ids) {
    List result = new ArrayList();
    for (int i = 0; i < ids.length; i++) {
      result.add(el(ids[i]));
    }
    return result;
  }

  private Rectangle2D shape(DiId id) {
    return project.getLayoutValidator().getShape(el(id));
  }

  private GraphElementImpl ge(DiId id) {
    return (GraphElementImpl) el(id);
  }

  // texts, building and DiAccessory

  @Test
  public void textsResolveWhileTheirBundleIsAdded() {
    assertEquals("Print options", ResourceBundle.getString(JBoogieResourceBundle.ActionPrintOptions));
    assertEquals("PNG image", ResourceBundle.getString(FileFormatsResourceBundle.PNG));
    assertEquals("Create node", ResourceBundle.getString(CommandDescriptionsResourceBundle.CreateNode));
    // Once removed, the bundle's keys fail with MissingResourceException.
    FileFormatsResourceBundle.remove();
    try {
      ResourceBundle.getString(FileFormatsResourceBundle.PNG);
      fail();
    } catch (MissingResourceException e) {
    } finally {
      // Re-added in finally because the registry is static and every later test needs the texts.
      FileFormatsResourceBundle.add();
    }
  }

  @Test
  public void factoryBuildsEachKindInItsParent() {
    // DiIds are made up front so that commands can name elements that exist only after earlier
    // parts of the macro have run.
    DiId t = new DiId(), i = new DiId(), e = new DiId(), c = new DiId(), o = new DiId(), r = new DiId(), l = new DiId(), x = new DiId();
    MacroCommand m = f.makeMacroCommand(CommandDescriptionsResourceBundle.CreateNode);
    Command[] parts = { f.makeCommandCreateGraphNode(t, d, new SimpleTypeInfo("Note")), f.makeCommandCreateGraphNode(i, d, new SmId("b"), 0),
        f.makeCommandCreateGraphEdge(e, d, new SimpleTypeInfo("Dep"), a, b), f.makeCommandCreateGraphConnector(c, b),
        f.makeCommandCreateEllipse(o, d, 1.0, 2.0, 3.0, 4.0), f.makeCommandCreateRectangle(r, d, 5.0, 6.0, 10.0, 20.0),
        f.makeCommandCreatePolyline(l, a, asList(pt(1, 1), pt(4, 5)), false), f.makeCommandCreateTextElement(x, a, a, pt(2, 3)) };
    for (int n = 0; n < parts.length; n++) {
      m.add(parts[n]);
    }
    m.execute();
    // i was created at index 0 and so comes before a; the others are appended in order, while the
    // connector c and the elements placed in a are not direct children.
    assertEquals(els(i, a, b, t, e, o, r), diagram.getContained());
    assertEquals(els(l, x), ge(a).getContained());
    assertEquals(7, diagram.getPNode().getChildrenCount());
    assertTrue(el(i).getSmElement(false) == smB && ((GraphConnectorImpl) el(c)).graphElement == el(b) && ((PolylineImpl) el(r)).closed);
    // The edge starts at the centres of its ends: a gives (10 + 20/2, 10 + 20/2) = (20, 20), b
    // gives (40 + 10, 10 + 10) = (50, 20).
    assertEquals(asList(pt(20, 20), pt(50, 20)), ((GraphEdgeImpl) el(e)).waypoints);
    // The rectangle is kept as a closed polyline; the polyline's shape spans its points, from (1,
    // 1) with size (4 - 1, 5 - 1) = (3, 4).
    assertEquals(asList(new Rectangle2D.Double(1, 2, 3, 4), new Rectangle2D.Double(5, 6, 10, 20), new Rectangle2D.Double(1, 1, 3, 4)),
        asList(shape(o), shape(r), shape(l)));
    assertEquals("A", ((TextElementImpl) el(x)).text);
  }

  @Test
  public void structureQueries() {
    SimpleTypeInfo box = new SimpleTypeInfo("Box");
    DiId k = box("Box", d, 20, 20), n = node("a", k, 5, 5, 10, 10), e = new DiId();
    // The null type info is cast so the SimpleTypeInfo overload is chosen.
    run(f.makeCommandCreateGraphEdge(e, d, (SimpleTypeInfo) null, a, b));
    assertSame(ge(k), acc.findContainedWithTypeInfo(diagram, box));
    assertSame(diagram, acc.findContainerWithTypeInfo(el(n), new SimpleTypeInfo("CD")));
    // k follows a and b in the diagram, so its index is 2.
    assertEquals(2, acc.indexOfContainedWithTypeInfo(diagram, box));
    assertEquals(2, acc.countContainedElements(diagram, asList(el(a), el(n), smA)));
    // a is found, not n, which presents the same class but lies inside k.
    assertSame(ge(a), acc.findFirstGraphElementInDiagram(smA, diagram));
    assertEquals(asList(ge(k)), acc.getAllContainerForSpecialTypeInfo(smA, box));
    assertTrue(acc.includesAnyAncestor(Collections.singleton(ge(k)), el(n)) && acc.isAncestorOfAny(el(k), els(n)));
    assertFalse(acc.isAncestorOfAny(el(n), els(k)));
    // n sits in k, which sits in the diagram, so the nearest container shared with a is the
    // diagram; the info names it with n as start and a as end.
    assertSame(diagram, acc.findCommonContainer(el(n), el(a)));
    CommonContainerInfo info = (CommonContainerInfo) acc.getCommonContainerInfos(els(n), els(a)).iterator().next();
    assertEquals(asList(d, n, a), asList(info.getContainerId(), info.getStartId(), info.getEndId()));
    assertEquals(Collections.singleton(el(e)), acc.getConnectingEdges(ge(a), ge(b)));
    // n is dropped because its ancestor k is also in the list.
    assertEquals(els(k, a), acc.removeContainedElements(els(k, n, a)));
    assertEquals(new SimpleTypeInfo("CD"), acc.getDiagramTypeInfo(el(n)));
    // n has no layout of its own, so the diagram's value is inherited.
    assertEquals("free", acc.getProperty(el(n), "layout"));
  }

  @Test
  public void diagramTypeInfoFailsWithoutDiagramOrTypeInfo() {
    DiId loose = new DiId();
    // The loose node has no parent and so no diagram, and the second diagram has null type info;
    // both must throw IllegalStateException.
    run(f.makeCommandCreateGraphNode(loose, new SmId("a")),
        f.makeCommandCreateDiagram(null, new SmId("b"), "untyped", null, new ResourceId("layout", "free")));
    for (Iterator it = asList(el(loose), acc.findDiagramByOwner(smB)).iterator(); it.hasNext();) {
      try {
        acc.getDiagramTypeInfo((DiagramElement) it.next());
        fail();
      } catch (IllegalStateException e) {
      }
    }
  }

  @Test
  public void selectionQueries() {
    DiId o = new DiId(), x = new DiId(), e = new DiId();
    run(f.makeCommandCreateEllipse(o, d, 1.0, 2.0, 3.0, 4.0), f.makeCommandCreateTextElement(x, a, a, pt(2, 3)),
        f.makeCommandCreateGraphEdge(e, d, (SimpleTypeInfo) null, a, b));
    PNode pa = el(a).getPNode(), px = el(x).getPNode(), pe = el(e).getPNode();
    // Texts and edges are selectable, nodes draggable and ellipses moveable, while the diagram is
    // not selectable and texts are neither dragged nor moved.
    assertTrue(acc.isSelectable(px) && acc.isSelectable(pe) && acc.isDraggable(pa) && acc.isMoveable(el(o).getPNode()));
    assertFalse(acc.isSelectable(diagram.getPNode()) || acc.isDraggable(px) || acc.isMoveable(px) || acc.isDraggable(pe));
    assertTrue(acc.getResizeMode(diagram.getPNode()) == M.J && acc.getResizeMode(pe) == M.J && acc.getResizeMode(pa) == M.A);
    assertTrue(DiAccessory.getSelectableNode(px, project) == px && DiAccessory.getSelectableNode(diagram.getPNode(), project) == null);
    // A text is not dragged on its own, so the node handed back is that of its container a.
    assertSame(pa, acc.getDraggableOrMoveableNode(px));
    project.getTargetManager().setTarget(new Target(els(x, a, b)));
    // x is selected but neither moveable nor draggable, so only a and b are returned.
    assertEquals(new HashSet(asList(a, b)), acc.getSelectedMoveableOrDraggableDiIds());
    // x is replaced by its container a, giving a and b in that order.
    assertEquals(els(a, b), acc.replaceNotSelfContainedElements(els(x, b)));
    assertEquals(asList(smA), acc.getAllModelElements(asList(pa, diagram.getPNode())));
  }

  @Test
  public void deletedElementsAndBridgesAreInvalid() {
    GraphElementImpl node = ge(a);
    SemanticModelBridgeImpl bridge = node.getSemanticModel();
    assertTrue(acc.isModelElementStillValid(node) && acc.isModelBridgeStillValid(bridge) && acc.isModelElementStillValid(smA));
    // Removing the node invalidates it and its bridge; the model element turns invalid only after
    // its own refDelete.
    run(f.makeCommandRemoveDiElement(a));
    smA.refDelete();
    assertFalse(acc.isModelElementStillValid(node) || acc.isModelBridgeStillValid(bridge) || acc.isModelElementStillValid(smA));
  }

  // structure editing

  @Test
  public void removingTakesContentsAndBridgesAlong() {
    DiId k = box("Box", d, 20, 20), n = node("a", k, 5, 5, 10, 10);
    SemanticModelBridgeImpl bridge = ge(n).getSemanticModel();
    // Removing k takes n with it and deletes n's bridge.
    run(f.makeCommandRemoveDiElement(k));
    assertTrue(el(k) == null && el(n) == null && !acc.isModelBridgeStillValid(bridge));
    n = node("b", a, 5, 5, 10, 10);
    // With true, a's contents stay: n takes a's place before b, at x = 10 + 5 = 15, the diagram
    // position it had inside a.
    run(f.makeCommandRemoveMultipleDiElements(asList(a), true));
    assertEquals(els(n, b), diagram.getContained());
    assertEquals(15, el(n).x, 0);
    run(f.makeCommandClearContainedElements(d));
    assertTrue(diagram.getContained().isEmpty() && el(b) == null);
  }

  @Test
  public void containmentFollowsTheUpdatePolicy() {
    DiId k = box("Box", d, 20, 20);
    PNode pk = el(k).getPNode();
    // DEFERRED moves a into k but leaves k's PNode childless until the renderer update below.
    run(f.makeCommandSetContainedElement(k, a, null, UpdatePolicy.DEFERRED));
    assertTrue(el(a).getContainer() == ge(k) && pk.getChildrenCount() == 0);
    run(f.makeCommandUpdateAllRenderer(new SmId("p")));
    assertSame(el(a).getPNode(), pk.getChild(0));
    // IMMEDIATE updates the PNode at once, and index 0 puts b before a.
    run(f.makeCommandSetContainedElement(k, b, 0, UpdatePolicy.IMMEDIATE));
    assertEquals(els(b, a), ge(k).getContained());
    assertSame(el(b).getPNode(), pk.getChild(0));
    // Removing index 1 takes a out, leaving b as k's only PNode child and a without container.
    run(f.makeCommandRemoveContainedElement(k, 1, UpdatePolicy.IMMEDIATE));
    assertTrue(pk.getChildrenCount() == 1 && el(a).getContainer() == null);
    // Adding b to the diagram takes it out of k and appends it after k, the diagram's only
    // remaining element.
    run(f.makeCommandAddToContainer(b, null, d));
    assertEquals(els(k, b), diagram.getContained());
  }

  @Test
  public void droppedNodesKeepTheirPlaceAndEdgesMoveToTheirEndsContainer() {
    DiId k = box("Box", d, 20, 20), n = node("a", d, 50, 50, 5, 5), e = new DiId();
    // Dropped nodes keep their diagram positions: n at (50, 50) inside k at (20, 20) ends at (50 -
    // 20, 50 - 20) = (30, 30).
    run(f.makeCommandCreateGraphEdge(e, d, (SimpleTypeInfo) null, a, b), f.makeCommandDropNodesOnContainer(k, asList(n, a, b)));
    assertEquals(els(n, a, b), ge(k).getContained());
    assertEquals(pt(30, 30), pt(el(n).x, el(n).y));
    // Both ends of e now lie in k, so the dependent edge moves into k.
    run(f.makeCommandDropDependentEdgesOnContainer(asList(e)));
    assertSame(ge(k), el(e).getContainer());
  }

  @Test
  public void settersChangeConnectorTextAndPolyline() {
    DiId c = new DiId(), x = new DiId(), l = new DiId();
    run(f.makeCommandCreateGraphConnector(c, a), f.makeCommandCreateTextElement(x, d, null, pt(0, 0)),
        f.makeCommandCreatePolyline(l, d, asList(pt(0, 0)), false), f.makeCommandSetGraphConnectorGraphElement(c, b),
        f.makeCommandSetTextElementText(x, "note"), f.makeCommandSetPolylineClosed(l, true));
    // Re-pointing the connector moves it from a's anchorage to b's.
    assertTrue(ge(b).anchorage.contains(el(c)) && ge(a).anchorage.isEmpty() && ((PolylineImpl) el(l)).closed);
    assertEquals("note", ((TextElementImpl) el(x)).text);
  }

  // geometry and appearance

  @Test
  public void boundsAndVisibility() {
    DiId k = box("Box", d, 0, 0), port = box("Port", k, 0, 0), other = box("Box", k, 0, 0), inner = box("Port", port, 0, 0);
    // Only the Port directly in k is hidden; the Box and the Port one level deeper stay visible.
    run(f.makeCommandSetBounds(a, 1.0, 2.0, 3.0, 4.0), f.makeCommandSetVisibility(a, false),
        f.makeCommandSetContainedVisibility(k, new SimpleTypeInfo("Port"), false));
    assertEquals(new Rectangle2D.Double(1, 2, 3, 4), el(a).getPNode().getFullBounds());
    assertFalse(el(a).getPNode().getVisible() || el(port).visible);
    assertTrue(el(other).visible && el(inner).visible);
  }

  @Test
  public void alignLinesNodesUpWithTheFirst() {
    double[] got = new double[14];
    for (int i = 0; i < 7; i++) {
      // b is reset each round to (43, 37), size 10 x 40, and aligned to a at (10, 10), size 20 x
      // 20.
      run(f.makeCommandSetBounds(b, 43.0, 37.0, 10.0, 40.0),
          f.makeCommandAlign(asList(el(a).getPNode(), el(b).getPNode()), Alignment.values()[i]));
      got[2 * i] = el(b).x;
      got[2 * i + 1] = el(b).y;
    }
    // In Alignment order: tops give y = 10; bottoms y = 30 - 40 = -10; lefts x = 10; rights x = 30
    // - 10 = 20; horizontal centres x = 20 - 5 = 15; vertical centres y = 20 - 20 = 0; the grid
    // gives (40, 40).
    assertArrayEquals(new double[] { 43, 10, 43, -10, 10, 37, 20, 37, 15, 37, 43, 0, 40, 40 }, got, 0);
  }

  @Test
  public void sameSizeTakesSmallestGreatestOrContents() {
    // Only a has contents, a child reaching to x = 5 + 10 = 15 and y = 5 + 30 = 35; b has none.
    node("b", a, 5, 5, 10, 30);
    double[] got = new double[36];
    for (int i = 0; i < 9; i++) {
      run(f.makeCommandSetBounds(a, null, null, 20.0, 20.0), f.makeCommandSetBounds(b, null, null, 10.0, 40.0),
          f.makeCommandSameSize(asList(a, b), Sizement.values()[i]));
      System.arraycopy(new double[] { el(a).width, el(a).height, el(b).width, el(b).height }, 0, got, 4 * i, 4);
    }
    // Four values per Sizement index: rounds 0 to 2 set widths to the contents (15 for a, 0 for
    // b), the smallest 10 or the greatest 20; rounds 3 to 5 do the same for heights with 35 and 0,
    // 20 or 40; rounds 6 to 8 set both, giving 15 x 35 and 0 x 0, 10 x 20 or 20 x 40.
    assertArrayEquals(new double[] { 15, 20, 0, 40, 10, 20, 10, 40, 20, 20, 20, 40, 20, 35, 10, 0, 20, 20, 10, 20, 20, 40, 10, 40,
        15, 35, 0, 0, 10, 20, 10, 20, 20, 40, 20, 40 }, got, 0);
  }

  @Test
  public void distributeSpacesTheMiddleNodesByPosition() {
    DiId c = node("a", d, 100, 100, 40, 40);
    double[] got = new double[4];
    for (int i = 0; i < 4; i++) {
      // b is reset to (40, 40) with height 10 and keeps width 20; c is passed first, but by
      // position b is the middle node.
      run(f.makeCommandSetBounds(b, 40.0, 40.0, null, 10.0),
          f.makeCommandDistribute(asList(el(c).getPNode(), el(a).getPNode(), el(b).getPNode()), Distribute.values()[i]));
      got[i] = i < 2 ? el(b).x : el(b).y;
    }
    // H_SPACING: a ends at 30 and c starts at 100, leaving 70 - 20 = 50, so b.x = 30 + 25 = 55.
    // H_CENTERS: centres 20 and 120 put b's centre at 70, b.x = 60. V_SPACING: 100 - 30 - 10 = 60
    // halves to 30, b.y = 60. V_CENTERS: b.y = 70 - 5 = 65.
    assertArrayEquals(new double[] { 55, 60, 60, 65 }, got, 0);
  }

  @Test
  public void nudgeMovesByTheDistance() {
    double[] got = new double[8];
    for (int i = 0; i < 4; i++) {
      // Nudges add up: up to (10, 5), down back to (10, 10), left to (5, 10), right back to (10,
      // 10).
      run(f.makeCommandNudge(asList(el(a).getPNode()), Nudge.values()[i], 5.0));
      got[2 * i] = el(a).x;
      got[2 * i + 1] = el(a).y;
    }
    assertArrayEquals(new double[] { 10, 5, 10, 10, 5, 10, 10, 10 }, got, 0);
  }

  @Test
  public void arrangementMovesInTheZOrder() {
    DiId c = node("a", d, 0, 0, 1, 1);
    // The list is the z-order with the front last: after c is appended it is [a, b, c], so
    // bringing a to the front gives [b, c, a].
    run(f.makeCommandArrangement(a, Arrangement.BRING_TO_FRONT));
    assertEquals(els(b, c, a), diagram.getContained());
    run(f.makeCommandArrangement(a, Arrangement.SEND_BACKWARD));
    assertEquals(els(b, a, c), diagram.getContained());
    run(f.makeCommandArrangement(c, Arrangement.BRING_TO_BACK));
    assertEquals(els(c, b, a), diagram.getContained());
    run(f.makeCommandArrangement(c, Arrangement.SEND_FORWARD));
    assertEquals(els(b, c, a), diagram.getContained());
    // The PNode children follow the new order too.
    assertSame(el(c).getPNode(), diagram.getPNode().getChild(1));
  }

  @Test
  public void styleIsReadBackAndInherited() {
    DiId n = node("b", a, 0, 0, 1, 1);
    run(f.makeFillColorCommand(a, Color.RED), f.makeStrokeColorCommand(a, new Color(1, 2, 3)), f.getFontColorCommand(n, Color.BLUE),
        f.getStrokeWidthCommand(a, 2.5));
    // Colours read back as lowercase #rrggbb; n inherits fill, stroke and width from a, but a does
    // not see the font colour set on its child n.
    assertEquals("#ff0000 #010203 #0000ff 2.5 null", acc.getProperty(el(n), "fill-color") + " " + acc.getProperty(el(n), "stroke-color")
        + " " + acc.getProperty(el(n), "font-color") + " " + acc.getProperty(el(n), "stroke-width") + " " + acc.getProperty(el(a), "font-color"));
  }

  @Test
  public void documentationAndLayoutStrategy() {
    run(f.makeDiagramDocumentationCommand(d, "doc"), f.makeCommandDiChangeLayout(d, new ResourceId("layout", "grid")));
    assertEquals("doc grid", acc.getProperty(diagram, "documentation") + " " + acc.getProperty(diagram, "layout"));
    List none = asList(null, null);
    // The lists hold one entry per DiId and null leaves a value alone: a keeps width 20 and b
    // keeps x = 40, while b gets y = 3, width 7 and is hidden.
    run(f.makeCommandDiChangeLayoutInternal(d, new ResourceId("layout", "tree"), asList(a, b), asList(1.0, null), asList(2.0, 3.0), none,
        none, asList(null, 7.0), none, asList(null, false), none));
    assertEquals("tree", acc.getProperty(diagram, "layout"));
    assertArrayEquals(new double[] { 1, 2, 20, 40, 3, 7 }, new double[] { el(a).x, el(a).y, el(a).width, el(b).x, el(b).y, el(b).width }, 0);
    assertTrue(el(a).visible && !el(b).visible);
  }

  @Test
  public void relayoutAndClearWaypoints() {
    DiId e = new DiId();
    run(f.makeCommandCreateGraphEdge(e, d, (SimpleTypeInfo) null, a, b));
    List w = ((GraphEdgeImpl) el(e)).waypoints;
    w.add(1, pt(30, 50));
    // After a moves to (0, 0), relayout moves the end at a to its new centre (0 + 10, 0 + 10) =
    // (10, 10) and keeps the bend.
    run(f.makeCommandSetBounds(a, 0.0, 0.0, null, null), f.makeCommandRelayout(d));
    assertEquals(asList(pt(10, 10), pt(30, 50), pt(50, 20)), w);
    // With true, relayout also drops the bend.
    run(f.makeCommandRelayout(d, true));
    assertEquals(asList(pt(10, 10), pt(50, 20)), w);
    w.add(1, pt(30, 50));
    run(f.makeCommandClearWaypoints(e));
    assertEquals(2, w.size());
    w.add(1, pt(30, 50));
    // Clearing by the source connector's DiId also clears the edge's bends.
    run(f.makeCommandClearWaypoints(((GraphEdgeImpl) el(e)).source.getDiId()));
    assertEquals(2, w.size());
  }

  // clipboard and mementos

  private DiMemento clip() throws Exception {
    // The cast works because a memento hands out itself as its transfer data.
    return (DiMemento) project.getClipboard().getData(DiMemento.FLAVOR);
  }

  @Test
  public void copyAndCutPutAMementoOnTheClipboard() throws Exception {
    DiId n = node("b", a, 1, 1, 1, 1);
    // Copying n with its container a lists a before n, each copy keeping its DiId but being a new
    // object.
    run(f.makeCommandCopy(els(n, a)));
    List copies = clip().getSubtrees();
    assertEquals(asList(a, n), asList(((DiagramElementImpl) copies.get(0)).getDiId(), ((DiagramElementImpl) copies.get(1)).getDiId()));
    assertNotSame(el(a), copies.get(0));
    run(f.makeCommandCut(asList(b)));
    assertNull(el(b));
    assertEquals(b, ((DiagramElementImpl) clip().elements.get(0)).getDiId());
  }

  @Test
  public void pasteCopiesWithFreshIds() throws Exception {
    node("b", a, 1, 1, 1, 1);
    DiId k = box("Box", d, 0, 0), first = new DiId();
    // Pasting a into d and k makes a copy in each: the diagram grows to 4 elements and k holds a
    // copy with its child.
    run(f.makeCommandPaste(asList(a), asList(d, k)));
    GraphElementImpl copy = (GraphElementImpl) ge(k).getContained().get(0);
    DiagramElementImpl child = (DiagramElementImpl) copy.getContained().get(0);
    assertEquals(4, diagram.getContained().size());
    // The copies are registered under fresh DiIds and still present class a.
    assertTrue(copy == el(copy.getDiId()) && child == el(child.getDiId()) && !copy.getDiId().equals(a) && copy.getSmElement(false) == smA);
    // The given DiId goes to the copy of a, which lands at index 1 after the earlier copy in k.
    run(f.makeCommandDiPaste(first, k, new DiMemento(els(a, b))));
    assertEquals(3, ge(k).getContained().size());
    assertSame(el(first), ge(k).getContained().get(1));
  }

  @Test
  public void transferableKeepsAMementoAndTurnsTheRestIntoText() throws Exception {
    DiMemento m = new DiMemento(els(a));
    // A memento goes onto the clipboard as is; a DiId instead becomes its string form.
    run(f.makeCommandCreateTransferable(m));
    assertSame(m, clip());
    run(f.makeCommandCreateTransferable(a));
    assertEquals(a.toString(), project.getClipboard().getData(DataFlavor.stringFlavor));
  }

  @Test
  public void restoreBringsCutElementsBackWithTheirIds() throws Exception {
    DiId n = node("b", a, 1, 1, 1, 1);
    // Cut and restore keep the DiIds, so lookups find the restored a and n, and a's bridge is
    // valid again.
    run(f.makeCommandCut(asList(a)));
    run(f.makeCommandRestoreFromDiMemento(clip(), d));
    assertTrue(el(n).getContainer() == el(a) && el(a).getContainer() == diagram && acc.isModelBridgeStillValid(ge(a).getSemanticModel()));
  }

  @Test
  public void transferGivesLiveElementsTheirPartnersBounds() {
    // old records a and b at their setUp bounds, before a is changed and hidden.
    DiMemento old = new DiMemento(els(a, b));
    run(f.makeCommandSetBounds(a, 1.0, 2.0, 3.0, 4.0), f.makeCommandSetVisibility(a, false));
    DiMemento changed = new DiMemento(els(a, b));
    // With b gone, transferring changed onto old gives the live a its partner's bounds (10, 10,
    // 20, 20) and visibility.
    run(f.makeCommandRemoveDiElement(b), f.makeCommandTransferToDi(changed, old));
    assertEquals(new Rectangle2D.Double(10, 10, 20, 20), el(a).getPNode().getFullBounds());
    assertTrue(el(a).visible);
  }

  // semantic model

  @Test
  public void nodePresentsTheDroppedElement() {
    // a now presents class b, so both nodes map to smB.
    run(f.makeCommandSetGraphElementElement(a, new SmId("b")));
    assertSame(smB, el(a).getSmElement(true));
    assertEquals(els(a, b), project.getModelMapper().getAllDiElementsForModelElement(smB));
  }

  private String presentations(DiId[] ids) {
    String result = "";
    for (int i = 0; i < ids.length; i++) {
      result += ge(ids[i]).getSemanticModel().getPresentation() + ";";
    }
    return result;
  }

  @Test
  public void presentationSwitchesWithContainedElementsOfTheSameElement() {
    // ids are a, two nodes of class a inside a, and one node of class b inside a.
    DiId[] ids = { a, node("a", a, 0, 0, 1, 1), node("a", a, 0, 0, 1, 1), node("b", a, 0, 0, 1, 1) };
    // With ids[2] listed, a and the other node of its class switch but ids[2] does not; the class
    // b node keeps the empty default.
    run(f.makeCommandSwitchSemanticModelBridgePresentation(a, SemanticModelBridgePresentation.INTERFACE_BALL, asList(ids[2])));
    assertEquals("Ball;Ball;;;", presentations(ids));
    run(f.makeCommandSwitchSemanticModelBridgePresentation(a, SemanticModelBridgePresentation.STICKMAN, true));
    assertEquals("Stickman;Ball;;;", presentations(ids));
    // Without extra arguments, a and both nodes of its class switch, while the class b node stays
    // empty.
    run(f.makeCommandSwitchSemanticModelBridgePresentation(a, SemanticModelBridgePresentation.CLASSIFIER));
    assertEquals("Classifier;Classifier;Classifier;;", presentations(ids));
  }

  @Test
  public void propertiesApplyTheStereotypeAndTag() {
    // The stereotype is added, or removed with FALSE; a list value sets the tag, here table = [T].
    run(f.makeCommandSetProperties(a, "entity", "table", Boolean.TRUE), f.makeCommandSetProperties(a, "persistent", "table", asList("T")));
    assertEquals(asList(asList("entity", "persistent"), asList("T")), asList(smA.refGetValue("stereotype"), smA.refGetValue("table")));
    run(f.makeCommandSetProperties(a, "entity", "table", Boolean.FALSE));
    assertEquals(asList("persistent"), smA.refGetValue("stereotype"));
  }

  @Test
  public void reDiPulizeRecalculatesAndShowsNewNames() {
    DiId x = new DiId();
    run(f.makeCommandCreateTextElement(x, a, a, pt(0, 0)));
    // Caches smA on x before a's bridge is pointed at smB.
    el(x).getSmElement(false);
    ge(a).getSemanticModel().setElement(smB);
    smA.refSetValue("name", "Order");
    // Recalculates the cached element and refreshes the text from the renamed smA.
    run(f.makeCommandReDiPulize(new SmId("p")));
    assertEquals("Order", ((TextElementImpl) el(x)).text);
    assertSame(smB, el(x).getSmElement(false));
  }
}
