/*
 * Builds the diagram-interchange edit commands behind the DiCommandFactory interface. Nearly every
 * method constructs the matching Command class and passes the caller's arguments straight through,
 * with A as the first argument. A few methods add something on the way: they unbox a Boolean or
 * Integer, fill in a default, wrap a Point2D in a NewPositioner, or route through a non-final
 * "_Internal"/"Internal" method that a subclass can override. The style and contained-element
 * removal methods do not construct a command class; they hand the work to objects reached through
 * A. The class declares no fields; its only state is what the constructor passes to B.
 */
package com.belvidex.jboogie.kernel;

import com.belvidex.jboogie.CommandDescriptionsResourceBundle;
import com.belvidex.jboogie.command_framework.CommandAddNode;
import com.belvidex.jboogie.command_framework.MacroCommandImpl;
import com.belvidex.jboogie.commands.CommandAddToContainer;
import com.belvidex.jboogie.commands.CommandAlign;
import com.belvidex.jboogie.commands.CommandArrangement;
import com.belvidex.jboogie.commands.CommandClearContainedElements;
import com.belvidex.jboogie.commands.CommandClearWaypoints;
import com.belvidex.jboogie.commands.CommandCopy;
import com.belvidex.jboogie.commands.CommandCreateDiagram;
import com.belvidex.jboogie.commands.CommandCreateEllipse;
import com.belvidex.jboogie.commands.CommandCreateGraphConnector;
import com.belvidex.jboogie.commands.CommandCreateGraphEdge;
import com.belvidex.jboogie.commands.CommandCreateGraphNode;
import com.belvidex.jboogie.commands.CommandCreatePolyline;
import com.belvidex.jboogie.commands.CommandCreateRectangle;
import com.belvidex.jboogie.commands.CommandCreateTextElement;
import com.belvidex.jboogie.commands.CommandCreateTransferable;
import com.belvidex.jboogie.commands.CommandCut;
import com.belvidex.jboogie.commands.CommandDiChangeLayout;
import com.belvidex.jboogie.commands.CommandDiChangeLayoutInternal;
import com.belvidex.jboogie.commands.CommandDiPaste;
import com.belvidex.jboogie.commands.CommandDiagramDocumentation;
import com.belvidex.jboogie.commands.CommandDistribute;
import com.belvidex.jboogie.commands.CommandDropDependentEdgesOnContainer;
import com.belvidex.jboogie.commands.CommandDropNodesOnContainer;
import com.belvidex.jboogie.commands.CommandNudge;
import com.belvidex.jboogie.commands.CommandPaste;
import com.belvidex.jboogie.commands.CommandReDiPulize;
import com.belvidex.jboogie.commands.CommandRelayout;
import com.belvidex.jboogie.commands.CommandRemoveMultipleDiElements;
import com.belvidex.jboogie.commands.CommandRestoreFromDiMemento;
import com.belvidex.jboogie.commands.CommandSameSize;
import com.belvidex.jboogie.commands.CommandSetBounds;
import com.belvidex.jboogie.commands.CommandSetContainedVisibility;
import com.belvidex.jboogie.commands.CommandSetGraphConnectorGraphElement;
import com.belvidex.jboogie.commands.CommandSetGraphElementElement;
import com.belvidex.jboogie.commands.CommandSetPolylineClosed;
import com.belvidex.jboogie.commands.CommandSetProperties;
import com.belvidex.jboogie.commands.CommandSetTextElementText;
import com.belvidex.jboogie.commands.CommandSetVisibility;
import com.belvidex.jboogie.commands.CommandSwitchSemanticModelBridgePresentation;
import com.belvidex.jboogie.commands.CommandTransferToDi;
import com.belvidex.jboogie.commands.CommandUpdateAllRenderer;
import com.belvidex.jboogie.commands.UpdatePolicy;
import com.belvidex.jboogie.commands.jmi.CommandJmiSetListPropertyElement;
import com.belvidex.jboogie.model_management.SemanticModelBridgePresentation;
import com.belvidex.jboogie.model_management.SimpleTypeInfo;
import com.belvidex.jboogie.openapi.Command;
import com.belvidex.jboogie.openapi.DiCommandFactory;
import com.belvidex.jboogie.openapi.DiId;
import com.belvidex.jboogie.openapi.MacroCommand;
import com.belvidex.jboogie.openapi.Project;
import com.belvidex.jboogie.openapi.SmId;
import com.belvidex.jboogie.util.Alignment;
import com.belvidex.jboogie.util.Arrangement;
import com.belvidex.jboogie.util.DiMemento;
import com.belvidex.jboogie.util.Distribute;
import com.belvidex.jboogie.util.GraphNodePointLocator;
import com.belvidex.jboogie.util.NewPositioner;
import com.belvidex.jboogie.util.Nudge;
import com.belvidex.jboogie.util.Sizement;
import com.belvidex.services.swingx.ResourceId;
import com.belvidex.services.util.CollectionFactory;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.Collection;
import java.util.List;

/**
 * A is not declared in this class, so every use of it here refers to a member inherited through B
 * or DiCommandFactory.
 */
public class DiCommandFactoryImpl extends B implements DiCommandFactory {
  /**
   * Protected, so only subclasses and classes in the kernel package can create a factory; the
   * project goes to B unchanged.
   */
  protected DiCommandFactoryImpl(Project project) {
    super(project);
  }

  /**
   * Leaves the choice about children of removed elements to the two-argument
   * CommandRemoveMultipleDiElements constructor.
   */
  public Command makeCommandRemoveMultipleDiElements(Collection ids) {
    return new CommandRemoveMultipleDiElements(A, ids);
  }

  public Command makeCommandRemoveMultipleDiElements(Collection ids, Boolean moveChildrenIntoParent) {
    // booleanValue() unboxes here, so a null moveChildrenIntoParent throws NullPointerException
    // before any command exists.
    return new CommandRemoveMultipleDiElements(A, ids, moveChildrenIntoParent.booleanValue());
  }

  /**
   * Puts the single id into a list from CollectionFactory and sends it through
   * makeCommandRemoveMultipleDiElements_Internal, so a subclass that overrides that method also
   * changes single-element removal, which cannot be overridden itself.
   */
  public final Command makeCommandRemoveDiElement(DiId id) {
    List l = CollectionFactory.createArrayList();
    l.add(id);
    return makeCommandRemoveMultipleDiElements_Internal(l);
  }

  /**
   * Same constructor as the one-argument Collection overload, reached with a List so
   * makeCommandRemoveDiElement has an overridable hook.
   */
  public Command makeCommandRemoveMultipleDiElements_Internal(List diIds) {
    return new CommandRemoveMultipleDiElements(A, diIds);
  }

  public Command makeCommandSetBounds(DiId id, Double left, Double top, Double width, Double height) {
    // The boxed Doubles pass through without unboxing, so nulls reach CommandSetBounds as they
    // are.
    return new CommandSetBounds(A, id, left, top, width, height);
  }
  public Command makeCommandSetVisibility(DiId id, Boolean isVisible) {
    return new CommandSetVisibility(A, id, isVisible);
  }

  public Command makeCommandSetContainedVisibility(DiId graphNodeDiId, SimpleTypeInfo diTypeInfo, Boolean isVisible) {
    return new CommandSetContainedVisibility(A, graphNodeDiId, diTypeInfo, isVisible);
  }

  /**
   * Returns the MacroCommand type rather than Command, labelled by the given ResourceId.
   */
  public MacroCommand makeMacroCommand(ResourceId identifier) {
    return new MacroCommandImpl(A, identifier);
  }

  public final Command makeFillColorCommand(DiId id, Color color) {
    // The four final style methods build no command class here: each takes the matching property
    // object from A.getStyle() and lets it make the command. Fill, stroke and font colour call its
    // A(id, color) method.
    return A.getStyle().getFillColor().A(id, color);
  }
  public final Command makeStrokeColorCommand(DiId id, Color color)
  {
    return A.getStyle().getStrokeColor().A(id, color);
  }
  public final Command getStrokeWidthCommand(DiId id, Double width)
  {
    // Unlike the colour methods, stroke width calls makeCommand(id, width), and this method and
    // getFontColorCommand are named get* although they build a new command on each call.
    return A.getStyle().getStrokeWidth().makeCommand(id,width);
  }
  public final Command getFontColorCommand(DiId id, Color color) {
    return A.getStyle().getFontColor().A(id, color);
  }

  public Command makeDiagramDocumentationCommand(DiId diagramId, String newDocumentation) {
    return new CommandDiagramDocumentation(A, diagramId, newDocumentation);
  }

  /**
   * Final shortcut that passes Boolean.FALSE for clearIntermediateWayPoints to the overridable
   * two-argument overload.
   */
  public final Command makeCommandRelayout(DiId rootDiId) {
    return makeCommandRelayout(rootDiId, Boolean.FALSE);
  }

  public Command makeCommandRelayout(DiId rootDiId, Boolean clearIntermediateWayPoints) {
    return new CommandRelayout(A, rootDiId, clearIntermediateWayPoints);
  }

  public Command makeCommandReDiPulize(SmId subTreeRoot) {
    return new CommandReDiPulize(A, subTreeRoot);
  }

  public Command makeCommandSetPolylineClosed(DiId id, Boolean isClosed) {
    return new CommandSetPolylineClosed(A, id, isClosed);
  }

  public Command makeCommandTransferToDi(DiMemento sourceSubDiMem, DiMemento newInformationMemento) {
    return new CommandTransferToDi(A, sourceSubDiMem, newInformationMemento);
  }
  public Command makeCommandDropNodesOnContainer(DiId dropTargetDiId, Collection nodesToBeDroppedOn) {
    return new CommandDropNodesOnContainer(A, dropTargetDiId, nodesToBeDroppedOn);
  }
  public Command makeCommandDropDependentEdgesOnContainer(Collection edgesToBeDroppedOn) {
    return new CommandDropDependentEdgesOnContainer(A, edgesToBeDroppedOn);
  }

  /**
   * Passes null for the tag values and keeps the caller's add flag; the List overload below always
   * passes Boolean.TRUE instead.
   */
  public Command makeCommandSetProperties(DiId id, String propertyType, String qualifiedName, Boolean add) {
    return new CommandSetProperties(A, id, propertyType, qualifiedName, null, add);
  }

  /**
   * A call whose last argument is a literal null does not compile, because null fits both Boolean
   * and List and neither overload is more specific. The parameter names differ from the Boolean
   * overload, but they fill the same two constructor slots.
   */
  public final Command makeCommandSetProperties(DiId id, String stereotypeToApply, String propertyTagName, List tagValues) {
    return makeCommandSetPropertiesInternal(id, stereotypeToApply, propertyTagName, tagValues);
  }

  /**
   * The overridable step behind the final List overload; add is fixed to Boolean.TRUE here.
   */
  public Command makeCommandSetPropertiesInternal(DiId id, String stereotypeToApply, String propertyTagName, List tagValues) {
    return new CommandSetProperties(A, id, stereotypeToApply, propertyTagName, tagValues, Boolean.TRUE);
  }

  public Command makeCommandCopy(Collection diElements) {
    return new CommandCopy(A, diElements);
  }

  public Command makeCommandCreateTransferable(Object copyContext) {
    return new CommandCreateTransferable(A, copyContext);
  }

  public Command makeCommandAddNodeFromSmElement(DiId idOfNodeToCreate, SmId smElementToAdd, DiId parent, Point2D position, GraphNodePointLocator locator) {
    // Labels the command with CommandDescriptionsResourceBundle.DragCommand and wraps position in
    // a new NewPositioner. Unlike makeCommandAddNodeFromUmlSmElement, it passes no
    // SemanticModelBridgePresentation.
    return new CommandAddNode(A, CommandDescriptionsResourceBundle.DragCommand, idOfNodeToCreate, parent, smElementToAdd, new NewPositioner(position));
  }

  public Command makeCommandCut(Collection diIdsToCut) {
    return new CommandCut(A, diIdsToCut);
  }

  public Command makeCommandCreateEllipse(DiId newId, DiId parentId, Double left, Double top, Double width, Double height) {
    // After the bounds, every ellipse made here gets the fixed values 0.0, 0.0 and 2.0 * Math.PI
    // (about 6.283); callers cannot choose them.
    return new CommandCreateEllipse(A, newId, parentId, left, top, width, height, 0.0, 0.0, 2.0 * Math.PI);
  }

  public Command makeCommandCreatePolyline(DiId newId, DiId parentId, List points, Boolean isClosed) {
    return new CommandCreatePolyline(A, newId, parentId, points, isClosed);
  }

  public Command makeCommandCreateRectangle(DiId newId, DiId parentId, Double left, Double top, Double width, Double height) {
    return new CommandCreateRectangle(A, newId, parentId, left, top, width, height);
  }

  /**
   * Align, distribute and nudge take a List of nodes, which keeps the caller's order; same-size
   * takes any Collection.
   */
  public Command makeCommandAlign(List pnodes, Alignment alignment) {
    return new CommandAlign(A, pnodes, alignment);
  }

  public Command makeCommandSameSize(Collection nodeDiIds, Sizement sizement) {
    return new CommandSameSize(A, nodeDiIds, sizement);
  }

  public Command makeCommandArrangement(DiId diContainerId, Arrangement arrangement) {
    return new CommandArrangement(A, diContainerId, arrangement);
  }

  public Command makeCommandDistribute(List pNodes, Distribute distribute) {
    return new CommandDistribute(A, pNodes, distribute);
  }

  public Command makeCommandNudge(List pNodes, Nudge nudgement, Double distance) {
    // The boxed distance passes through unchanged, so a null reaches CommandNudge.
    return new CommandNudge(A, pNodes, nudgement, distance);
  }

  public Command makeCommandDiPaste(DiId firstId, DiId insertInto, DiMemento diElementsToPaste) {
    return new CommandDiPaste(A, firstId, insertInto, diElementsToPaste);
  }

  public Command makeCommandCreateGraphNode(DiId id, DiId parentId, SimpleTypeInfo diTypeInfo) {
    // The CreateGraphNode overloads map one-to-one onto constructors. They differ in whether the
    // type is a SimpleTypeInfo or an SmId, whether a parentId is given, and whether a presentation
    // is given.
    return new CommandCreateGraphNode(A, id, parentId, diTypeInfo);
  }
  public Command makeCommandCreateGraphNode(DiId id, SimpleTypeInfo diTypeInfo) {
    return new CommandCreateGraphNode(A, id, diTypeInfo);
  }
  public Command makeCommandCreateGraphNode(DiId id, SmId smType) {
    return new CommandCreateGraphNode(A, id, smType);
  }
  public Command makeCommandCreateGraphNode(DiId id, DiId parentId, SmId smType) {
    return new CommandCreateGraphNode(A, id, parentId, smType);
  }

  public Command makeCommandCreateGraphNode(DiId id, DiId parentId, SmId smType, SemanticModelBridgePresentation umlMode) {
    return new CommandCreateGraphNode(A, id, parentId, smType, umlMode);
  }

  public Command makeCommandCreateGraphNode(DiId id, SmId smType, SemanticModelBridgePresentation umlMode) {
    return new CommandCreateGraphNode(A, id, smType, umlMode);
  }

  public Command makeCommandCreateGraphEdge(DiId id, DiId parentId, SimpleTypeInfo diTypeInfo) {
    // The CreateGraphEdge overloads follow the same pattern; only the last two also take
    // sourceDiId and targetDiId.
    return new CommandCreateGraphEdge(A, id, parentId, diTypeInfo);
  }

  public Command makeCommandCreateGraphEdge(DiId id, DiId parentId, SmId smType) {
    return new CommandCreateGraphEdge(A, id, parentId, smType);
  }

  public Command makeCommandCreateGraphEdge(DiId id, DiId parentId, SmId smType, SemanticModelBridgePresentation umlMode) {
    return new CommandCreateGraphEdge(A, id, parentId, smType, umlMode);
  }

  public Command makeCommandCreateGraphEdge(DiId id, DiId parentId, SmId smType, SemanticModelBridgePresentation umlMode, DiId sourceDiId,
                                            DiId targetDiId) {
    return new CommandCreateGraphEdge(A, id, parentId, smType, umlMode, sourceDiId, targetDiId);
  }

  public Command makeCommandCreateGraphEdge(DiId id, DiId parentId, SimpleTypeInfo diTypeInfo, DiId sourceDiId , DiId targetDiId) {
    return new CommandCreateGraphEdge(A, id, parentId, diTypeInfo, sourceDiId, targetDiId);
  }

  public Command makeCommandCreateGraphConnector(DiId id, DiId parent) {
    return new CommandCreateGraphConnector(A, id, parent);
  }

  // container management

  public Command makeCommandAddToContainer(DiId newContainedId, Integer newIndex, DiId containerId) {
    // newIndex stays boxed here, so a null reaches CommandAddToContainer rather than failing in
    // the factory.
    return new CommandAddToContainer(A, newContainedId, newIndex, containerId);
  }

  public Command makeCommandRestoreFromDiMemento(DiMemento memento, DiId parent) {
    return new CommandRestoreFromDiMemento(A, memento, parent);
  }

  public Command makeCommandCreateTextElement(DiId newElementDiId, DiId parentDiId, DiId nameOwnerDiId, Point2D position) {
    // The command receives plain x and y values read once from position, not the Point2D itself,
    // so later changes to that point do not affect it; a null position throws here.
    return new CommandCreateTextElement(A, newElementDiId, parentDiId, nameOwnerDiId, position.getX(), position.getY());
  }

  public Command makeCommandSetTextElementText(DiId diTextElementsId, String newText) {
    return new CommandSetTextElementText(A, diTextElementsId, newText);
  }

  public Command makeCommandSwitchSemanticModelBridgePresentation(DiId diId, SemanticModelBridgePresentation to) {
    return new CommandSwitchSemanticModelBridgePresentation(A, diId, to);
  }

  public Command makeCommandSwitchSemanticModelBridgePresentation(DiId diId, SemanticModelBridgePresentation to, Collection diIdsOfPortsToIgnore) {
    // Passing a literal null as the third argument does not compile, because both this Collection
    // overload and the Boolean overload below would match.
    return new CommandSwitchSemanticModelBridgePresentation(A, diId, to, diIdsOfPortsToIgnore);
  }

  public Command makeCommandSetGraphConnectorGraphElement(DiId graphConnectorId, DiId graphElementId) {
    return new CommandSetGraphConnectorGraphElement(A, graphConnectorId, graphElementId);
  }

  public Command makeCommandDiChangeLayout(DiId diId, ResourceId newStrategy) {
    return new CommandDiChangeLayout(A, diId, newStrategy);
  }

  public Command makeCommandDiChangeLayoutInternal(DiId diId, ResourceId newStrategy, List ids, List xposs, List yposs, List waypoints, List points, List widths, List heights, List visible, List closed) {
    // All nine List arguments share the raw type List and are passed in the same order, so the
    // compiler cannot catch two of them swapped by a caller.
    return new CommandDiChangeLayoutInternal(A, diId, newStrategy, ids, xposs, yposs, waypoints, points, widths, heights, visible, closed);
  }

  public Command makeCommandClearContainedElements(DiId diContainerId) {
    return new CommandClearContainedElements(A, diContainerId);
  }

  public Command makeCommandSetGraphElementElement(DiId graphNodeId, SmId dropElement) {
    return new CommandSetGraphElementElement(A, graphNodeId, dropElement);
  }
  public Command makeCommandSetContainedElement(DiId diContainerId, DiId elementToAdd, Integer index, UpdatePolicy updatePolicy) {

		// Builds the JMI list-property command directly on the "contained" property; the removal
		// method below must use the same property name through another factory.
		return new CommandJmiSetListPropertyElement(A, "contained", diContainerId, elementToAdd, index, updatePolicy);
  }
  public Command makeCommandRemoveContainedElement(DiId diContainerId, Integer index, UpdatePolicy updatePolicy) {
    // Delegates to A.getJmiCommandFactory() with null as the first argument. index.intValue()
    // means a null index throws NullPointerException.
    return A.getJmiCommandFactory().makeCommandJmiRemoveListElements(null, diContainerId, "contained", index.intValue(), updatePolicy);
  }

  public Command makeCommandUpdateAllRenderer(SmId diagramSmId) {
    return new CommandUpdateAllRenderer(A, diagramSmId);
  }

  public Command makeCommandSwitchSemanticModelBridgePresentation(DiId diId, SemanticModelBridgePresentation to, Boolean ignoreContained) {
    // ignoreContained is unboxed, so null throws before the command is built.
    return new CommandSwitchSemanticModelBridgePresentation(A, diId, to, ignoreContained.booleanValue());
  }
  public Command makeCommandCreateGraphNode(DiId id, DiId parentId, SmId smType, Integer index) {
    // Only CreateGraphNode overload with a position in the parent; the Integer is unboxed, so a
    // null index throws here.
    return new CommandCreateGraphNode(A, id, parentId, smType, index.intValue());
  }

  public Command makeCommandClearWaypoints(DiId edgeOrConnector) {
    return new CommandClearWaypoints(A,edgeOrConnector);
  }

  public Command makeCommandCreateDiagram(SimpleTypeInfo diagramTypeInfo, SmId baseNode, String newDiagramName, DiId parentFolder, ResourceId diagramCreationStrategyId) {
    return new CommandCreateDiagram(A, diagramTypeInfo, baseNode, newDiagramName, parentFolder, diagramCreationStrategyId);
  }

  public Command makeCommandAddNodeFromUmlSmElement(DiId idOfNodeToCreate, SmId umlSmElementToAdd, DiId parent, NewPositioner positioner, SemanticModelBridgePresentation pres) {
    // The non-final target of both Point2D overloads below, so overriding it changes all three. It
    // labels the command CreateNode and passes pres before positioner, an order opposite to this
    // method's parameters.
    return new CommandAddNode(A, CommandDescriptionsResourceBundle.CreateNode, idOfNodeToCreate, parent, umlSmElementToAdd, pres, positioner);
  }

  public final Command makeCommandAddNodeFromUmlSmElement(DiId idOfNodeToCreate, SmId umlSmElementToAdd, DiId parent, Point2D position, SemanticModelBridgePresentation umlMode) {
    // Wraps position in a new NewPositioner and keeps the caller's presentation.
    return makeCommandAddNodeFromUmlSmElement(idOfNodeToCreate, umlSmElementToAdd, parent, new NewPositioner(position), umlMode);
  }

  public final Command makeCommandAddNodeFromUmlSmElement(DiId idOfNodeToCreate, SmId umlSmElementToAdd, DiId parent, Point2D position) {
    // Same wrapping as above, with SemanticModelBridgePresentation.DEFAULT supplied as the
    // presentation.
    return makeCommandAddNodeFromUmlSmElement(idOfNodeToCreate, umlSmElementToAdd, parent, new NewPositioner(position), SemanticModelBridgePresentation.DEFAULT);
  }

  public Command makeCommandPaste(Collection diIdsToCopy, Collection diIdsToPasteInto) {
    // Both collections pass through unchanged; no checks on size or overlap happen here.
    return new CommandPaste(A, diIdsToCopy, diIdsToPasteInto);
  }
}
