package com.belvidex.jboogie.model_management;

import com.belvidex.jboogie.B.E;
import com.belvidex.jboogie.B.M;
import com.belvidex.jboogie.factory.ModelMapper;
import com.belvidex.jboogie.kernel.JBoogie;
import com.belvidex.jboogie.layout.C;
import com.belvidex.jboogie.openapi.DiId;
import com.belvidex.jboogie.openapi.Project;
import com.belvidex.jboogie.openapi.Target;
import com.belvidex.services.util.CollectionFactory;
import com.belvidex.services.util.Utils;

import edu.umd.cs.piccolo.PNode;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.jmi.reflect.InvalidObjectException;
import javax.jmi.reflect.RefObject;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramElementImpl;
import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramImpl;
import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.GraphElementImpl;
import org.omg.uml2.diagraminterchange.Diagram;
import org.omg.uml2.diagraminterchange.DiagramElement;
import org.omg.uml2.diagraminterchange.DiagramInterchangePackage;
import org.omg.uml2.diagraminterchange.GraphElement;
import org.omg.uml2.diagraminterchange.SemanticModelBridge;

/**
 * Most methods cast interface arguments to the implementation classes, so elements from another
 * implementation fail with ClassCastException.
 */
@SuppressWarnings("unchecked")
/**
 * This prevents to use jmi things in the rest of jBoogie
 */
public class DiAccessory {

	private final Project project;
	private DiagramInterchangePackage diagramInterchangePackage;

	public DiAccessory(Project p) {
		project = p;
	}

	/**
	 * This method is used to check if the corresponding uml elements of model
	 * elements was deleted. It uses the accessability of its metamodelelements,
	 * because this is the first problem of a deleted uml element.
	 */
	public final boolean isModelElementStillValid(RefObject smE) {
		boolean result = false;
		// A deleted model element fails on refClass(). Any exception counts as invalid, so a null
		// argument also gives false.
		try {
			smE.refClass();
			result = true;
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * @param graphElement
	 * @return Gives all direct contained graphelements.
	 */
	public List getContainedElements(GraphElement graphElement) {
		// A read-only view over the live containment list, so later model changes show through it.
		return Collections.unmodifiableList(graphElement.getContained());
	}

	public static RefObject getSmElement(DiagramElement dElement, boolean recalc) {
		return ((DiagramElementImpl) dElement).getSmElement(recalc);
	}

	/**
	 * @param smElement
	 *            Underlying semantic model element
	 * @param diagram
	 *            The diagramme, where the diElement is located, which is
	 *            searched for.
	 * @return Returns the corresponding graph element in a given diagram or
	 *         null. If the smElement is presented by more than one diagram
	 *         element in the diagram, then only the first diagram element is
	 *         returned.
	 */
	public GraphElement findFirstGraphElementInDiagram(Object smElement, Diagram diagram) {
		// Null is rejected here rather than answered with null.
		if (smElement == null) {
			throw new IllegalArgumentException("SemanticElement must be an Element!");
		}

		// Non-RefObject arguments never match and give null. Every element from the mapper is cast
		// to GraphElement, and the first one in the given diagram wins, in the mapper's iteration
		// order.
		if (smElement instanceof RefObject) {
			/*
			 * All diagram elements presenting the given smElement.
			 */
			Collection graphElements = project.getModelMapper().getAllDiElementsForModelElement(
					(RefObject) smElement);
			/*
			 * Now I check, if there are any of these elements in the choosen
			 * diagram.
			 */
			Iterator it = graphElements.iterator();
			while (it.hasNext()) {
				GraphElement element = (GraphElement) it.next();

				if (diagram.equals(((DiagramElementImpl) element).getDiagram_2())) {
					return element;
				}
			}
		}
		return null;
	}

	/**
	 * This method counts all elements in a given list of DiagramElements, which
	 * are contained in the given diagram. Only DiagramElements are checked here
	 * and no RefObjects!
	 */
	public int countContainedElements(Diagram diagram, List diagramElements) {
		int result = 0;
		for (int i = 0; i < diagramElements.size(); i++) {
			Object element = diagramElements.get(i);
			// Entries that are not DiagramElements are skipped, as are elements that have no
			// diagram.
			if (element instanceof DiagramElement) {
				if (diagram.equals(((DiagramElementImpl) element).getDiagram_2())) {
					result++;
				}
			} else if (element instanceof RefObject) {
				// RefObjects are not counted.
			}
		}
		return result;
	}

	/**
	 * @param refInfo
	 * @return Returns a the first graph element representing the contained
	 *         element, if there is one there. Otherwise it returns null. All
	 *         containments are searched for a graphelement.
	 */
	public GraphElement findContainedWithTypeInfo(GraphElement pnet, SimpleTypeInfo refInfo) {
		return findContainedWithTypeInfoImpl(pnet, refInfo, true);
	}

	/**
	 *         All containments are searched for a graphelement.
	 * @param pnet
	 * @param refInfo
	 * @param processSubDiagrams
	 *            if false, an element without type info ends the search in its
	 *            branch
	 */
	private GraphElement findContainedWithTypeInfoImpl(GraphElement pnet, SimpleTypeInfo refInfo,
			boolean processSubDiagrams) {
		if (pnet == null) {
			return null;
		}

		GraphElement result = null;
		SimpleTypeInfo pnetInfo = ((GraphElementImpl) pnet).getSimpleTypeInfo();
		if (pnetInfo != null) {
			if (Utils.equals(pnetInfo, refInfo)) {
				result = pnet;
			}
		} else {
			// This is reached only below the root, because the public entry passes true and every
			// recursion passes false. So a root without type info is still searched, but a nested
			// element without type info ends its branch.
			if (!processSubDiagrams) {
				return null;
			}
		}
		List network = pnet.getContained();
		// Once a node matches, its children are not searched. Otherwise children are visited depth
		// first in list order, and the first match wins.
		for (int i = 0; result == null && i < network.size(); i++) {
			DiagramElement element = (DiagramElement) network.get(i);
			if (element instanceof GraphElementImpl) {
				result = findContainedWithTypeInfoImpl((GraphElementImpl) element, refInfo, false);
			}
		}
		return result;
	}

	/**
	 * Returns the index of the first directly contained graphelement with the
	 * given special type info or else -1.
	 * 
	 * @param networkModel
	 * @param sti
	 */
	public int indexOfContainedWithTypeInfo(GraphElement networkModel, SimpleTypeInfo sti) {
		// Every directly contained entry is cast to GraphElement, and the index refers to
		// getContained() order.
		List contained = networkModel.getContained();
		for (int i = 0; i < contained.size(); i++) {
			GraphElement contIn = (GraphElement) contained.get(i);
			if (Utils.equals(((GraphElementImpl) contIn).getSimpleTypeInfo(), sti)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * This is the same method as findContainedWithTypeInfo() but only with
	 * reversed search. Starting from the given element we search the containers
	 * for the given element.
	 * 
	 * @param element
	 * @param refInfo
	 */
	public GraphElement findContainerWithTypeInfo(DiagramElement element, SimpleTypeInfo refInfo) {
		return findContainerWithTypeInfoImpl(element, refInfo, true);
	}

	/**
	 * This is the same method as findContainedWithTypeInfo() but only with
	 * reversed search. Starting from the given element we search the containers
	 * for the given element.
	 * 
	 * @param element
	 * @param refInfo
	 * @param processSubDiagrams
	 *            if false, an element without type info ends the search
	 */
	private GraphElement findContainerWithTypeInfoImpl(DiagramElement element, SimpleTypeInfo refInfo,
			boolean processSubDiagrams) {
		if (element == null) {
			return null;
		}
		SimpleTypeInfo pnetInfo = ((DiagramElementImpl) element).getSimpleTypeInfo();
		if (pnetInfo != null) {
			if (Utils.equals(pnetInfo, refInfo)) {
				return (GraphElement) element;
			}
		} else {
			if (!processSubDiagrams) {
				return null;
			}
		}
		GraphElement container = element.getContainer();
		// The flag is passed on unchanged. From the public entry it is true, so elements without
		// type info are stepped over and the walk goes on up to the root.
		return findContainerWithTypeInfoImpl(container, refInfo, processSubDiagrams);
	}

	/**
	 * @param smElement
	 * @param refInfo
	 * @return For every diagram element presenting the given model element, its
	 *         container with the given type info, if there is one.
	 */
	public Collection getAllContainerForSpecialTypeInfo(RefObject smElement, SimpleTypeInfo refInfo) {
		Collection result = CollectionFactory.createArrayList();

		Collection diagramElements = project.getModelMapper().getAllDiElementsForModelElement(smElement);

		Iterator it = diagramElements.iterator();
		while (it.hasNext()) {
			DiagramElement element = (DiagramElement) it.next();
			GraphElement container = findContainerWithTypeInfo(element, refInfo);
			if (container != null) {
				result.add(container);
			}
		}
		return result;
	}

	public boolean includesAnyAncestor(Set resultNets, DiagramElement element) {
		boolean result = false;
		DiagramElement process = element;
		while (!result && process != null) {
			// The element itself is checked before its containers, so an element in the set counts
			// as its own ancestor.
			if (resultNets.contains(process)) {
				result = true;
			}
			process = process.getContainer();
		}
		return result;
	}

	/**
	 * This method searches through all ancestors of the elements in the given
	 * collection whether the given element is one of them.
	 * 
	 * @param element
	 * @param topLevelElements
	 * @return true, if the element is one of the given elements or a container
	 *         of one of them regarding to all containments.
	 */
	public boolean isAncestorOfAny(DiagramElement element, Collection topLevelElements) {
		boolean result = false;
		Iterator it = topLevelElements.iterator();
		while (!result && it.hasNext()) {
			GraphElement parent = (GraphElement) it.next();
			while (!result && parent != null) {
				// Each top-level element itself is compared first, so the element matching one of
				// them directly returns true.
				if (parent.equals(element)) {
					result = true;
				}
				parent = parent.getContainer();
			}
		}
		return result;
	}

	public SimpleTypeInfo getDiagramTypeInfo(DiagramElement diE) throws IllegalStateException {
		DiagramImpl diag = ((DiagramElementImpl) diE).getDiagram_2();
		// Both failures are reported as IllegalStateException, so callers get either a non-null
		// type info or an exception.
		if (diag == null) {
			throw new IllegalStateException("No containing diagram found!");
		}

		SimpleTypeInfo subInfo = diag.getSimpleTypeInfo();
		if (subInfo == null) {
			throw new IllegalStateException("Diagram has no type info!");
		}
		return subInfo;
	}

	/**
	 * This method finds the common container of both given DiagramElements. If
	 * there is no common container, then null is returned.
	 * 
	 * @param de1
	 * @param de2
	 * @return The deepest container is returned
	 */
	public DiagramElement findCommonContainer(DiagramElement de1, DiagramElement de2) {
		DiagramElement de1Copy = de1;
		DiagramElement commonNet = null;
		// Only strict ancestors are compared, never de1 or de2 themselves, and by identity. The
		// de2 chain is rescanned for each ancestor of de1, so the first hit is the deepest
		// container above de1. With de1 in net N, N in root R, and de2 directly in R, the result
		// is R.
		mainLoop: while ((de1Copy = de1Copy.getContainer()) != null) {
			DiagramElement de2Copy = de2;
			while ((de2Copy = de2Copy.getContainer()) != null) {
				if (de1Copy == de2Copy) {
					commonNet = de1Copy;
					break mainLoop;
				}
			}
		}
		return commonNet;
	}

	/**
	 * This method goes through all given dragged and through all selected
	 * elements and tries to find from each dragged network node a common
	 * container with each selected network node. If a common container is
	 * found, then a CommonContainerInfo object is created and put into a result
	 * collection.
	 * 
	 * @param dragged
	 * @param selected
	 */
	public Set getCommonContainerInfos(Collection dragged, Collection selected) {
		Set result = CollectionFactory.createHashSet();
		Iterator dra = dragged.iterator();
		while (dra.hasNext()) {
			DiagramElementImpl startDiE = (DiagramElementImpl) dra.next();
			/*
			 * We should exclude those nodes, which are names for a container i.
			 * e. a process.
			 */
			if (project.getType().showDiagramElementAsName(startDiE)) {
				continue;
			}
			Iterator sel = selected.iterator();
			while (sel.hasNext()) {
				DiagramElementImpl endDiE = (DiagramElementImpl) sel.next();
				if (project.getType().showDiagramElementAsName(endDiE)) {
					continue;
				}
				DiagramElement common = findCommonContainer(startDiE, endDiE);
				if (common != null) {
					DiId cId = project.getDiId(common);
					DiId sId = project.getDiId(startDiE);
					DiId eId = project.getDiId(endDiE);

					result.add(new CommonContainerInfo(cId, sId, eId));
				}
			}
		}
		return result;
	}

	/**
	 * Fuer uebergebene PNodes wird geschaut, ob eine dazugehoerige Diagramelement
	 * existiert und falls ja wird das semantische Modelelement gesucht und in eine
	 * Liste aufgenommen.
	 * 
	 * @param pnodes
	 */
	public List getAllModelElements(Collection pnodes) {
		List result = CollectionFactory.createArrayList();
		Iterator it = pnodes.iterator();
		while (it.hasNext()) {
			PNode pnode = (PNode) it.next();
			// search the diagram element, which is represented by the given pnode.
			DiagramElementImpl diElem = project.getModelMapper().getDiElement(pnode);
			if (diElem != null) {
				// The semantic element is recalculated. PNodes without a diagram element, or whose
				// diagram element has no semantic element, add nothing.
				RefObject smElement = diElem.getSmElement(true);
				if (smElement != null) {
					result.add(smElement);
				}
			}

		}
		return result;
	}

	/**
	 * This method uses the Controller way to check whether this node is
	 * selectable.
	 * 
	 * @param pnode
	 *            is a PNode to check
	 * @return false if the node is null or it is associated to an object for
	 *         witch no controller are found
	 */
	public final boolean isSelectable(PNode pnode) {
		boolean result = false;
		ModelMapper mm = project.getModelMapper();
		DiagramElementImpl diElem = mm.getDiElement(pnode);
		if (diElem != null) {
			E control = mm.getController(diElem);
			if (control != null) {
				result = control.isSelectable(pnode);
			}
		}
		return result;
	}

	/**
	 * This method uses the Controller way to check witch the resize mode for the
	 * given PNode is.
	 * 
	 * @param pnode
	 *            is a PNode to check
	 * @return M.J if the node is null or it is associated to an object for witch
	 *         no controller are found
	 */
	public final M getResizeMode(PNode pnode) {
		// This value is returned when no diagram element or controller is found.
		M result = M.J;
		ModelMapper mm = project.getModelMapper();
		DiagramElementImpl diElem = mm.getDiElement(pnode);
		if (diElem != null) {
			E control = mm.getController(diElem);
			if (control != null) {
				result = control.getResizeMode(pnode);
			}
		}
		return result;
	}

	/**
	 * This method uses the Controller way to check whether this node is draggable.
	 * 
	 * @param pnode
	 *            is a PNode to check
	 * @return false if the node is null or it is associated to an object for witch
	 *         no controller are found
	 */
	public final boolean isDraggable(PNode pnode) {
		boolean result = false;
		ModelMapper mm = project.getModelMapper();
		DiagramElementImpl diElem = mm.getDiElement(pnode);
		if (diElem != null) {
			E controller = mm.getController(diElem);
			if (controller != null) {
				result = controller.isDraggable(pnode);
			}
		}
		return result;
	}

	/**
	 * This method checks, if this is a moveable node.
	 * 
	 * @return true if this node is moveable.
	 */
	public final boolean isMoveable(PNode pnode) {
		ModelMapper mm = project.getModelMapper();
		DiagramElementImpl diElem = mm.getDiElement(pnode);
		boolean result = false;
		if (diElem != null) {
			// A shape of type C makes the node moveable without asking the controller. The
			// controller is consulted only otherwise, and a missing controller gives false.
			result = project.getLayoutValidator().getShape(diElem) instanceof C;
			if (!result) {
				E controller = mm.getController(diElem);
				result = controller != null && controller.isMoveable(pnode);
			}
		}
		return result;
	}

	public String getProperty(DiagramElement diagramElement, String propKey) {
		String result;
		// Elements outside the implementation class read as an empty string, not null.
		if (diagramElement instanceof DiagramElementImpl) {
			result = ((DiagramElementImpl) diagramElement).getProperty(propKey, true);
		} else {
			result = "";
		}
		return result;
	}

	public Set getConnectingEdges(GraphElement fromElement, GraphElement toElement) {
		Set fromAnchorages = ((GraphElementImpl) fromElement).getAnchoragedEdges();
		Set toAnchorages = ((GraphElementImpl) toElement).getAnchoragedEdges();
		// A TreeSet orders by natural ordering, so the shared edges must be mutually comparable.
		// The result is the edges anchored at both elements.
		Set result = new TreeSet();
		Iterator it = fromAnchorages.iterator();
		while (it.hasNext()) {
			DiagramElement element = (DiagramElement) it.next();
			if (toAnchorages.contains(element)) {
				result.add(element);
			}
		}
		return result;
	}

	/**
	 * This method tries to get the Presentations from the given modelbridge. If
	 * this works then it returns true.
	 * 
	 * @param modelBridge
	 */
	public boolean isModelBridgeStillValid(SemanticModelBridge modelBridge) {
		boolean result = false;
		// Only InvalidObjectException is caught. Any other failure, including a null bridge,
		// reaches the caller.
		try {
			modelBridge.getPresentation();
			result = true;
		} catch (InvalidObjectException e) {
		}
		return result;
	}

	public Diagram getDiagram(DiagramElement element) {
		return ((DiagramElementImpl) element).getDiagram_2();
	}

	/**
	 * @param elements
	 * @return All elements, which do not have another ancestor in the given
	 *         list, in a new collection.
	 */
	public Collection removeContainedElements(Collection elements) {
		/*
		 * Wir wollen diejenigen Elemente herausfinden, die keine anderen
		 * Parents besitzen.
		 */
		Map shadow = new IdentityHashMap(elements.size());
		Iterator it = elements.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			shadow.put(obj, Boolean.TRUE);
		}

		Collection result = CollectionFactory.createArrayList(elements.size());
		it = elements.iterator();
		mainLoop: while (it.hasNext()) {
			Object obj = it.next();
			if (obj instanceof GraphElement) {
				GraphElement containedGE = (GraphElement) obj;
				GraphElement container = containedGE.getContainer();
				// Only the containers of an element are tested, never the element itself. So
				// duplicates in the input are all kept, and an element is dropped only when one of
				// its containers is also in the input. For [A, B] with B inside A, the result is
				// [A]. Elements that are not GraphElements are always kept, and input order is
				// preserved.
				while (container != null) {
					if (shadow.containsKey(container)) {
						/*
						 * dont add this copy to the list. It will be contained
						 * in another element.
						 */
						continue mainLoop;
					}
					container = container.getContainer();
				}
			}
			result.add(obj);
		}
		return result;
	}

	/**
	 * This method is used to replace all elements, that are not
	 * self-contained, with their containers. A container is only added if it
	 * is not part of the given collection.
	 * 
	 * @param elements
	 */
	public Collection replaceNotSelfContainedElements(Collection elements) {
		List result = CollectionFactory.createArrayList();
		Iterator it = elements.iterator();
		while (it.hasNext()) {
			DiagramElement element = (DiagramElement) it.next();
			E control = project.getModelMapper().getController(element);
			// Elements without a controller are kept as they are. The container is added once for
			// each non-self-contained element whose container is not in the input.
			if (control != null && !control.isSelfContained()) {
				GraphElement containerNetwork = element.getContainer();
				if (!elements.contains(containerNetwork)) {
					result.add(containerNetwork);
				}
			} else {
				result.add(element);
			}
		}
		return result;
	}

	/**
	 * For every diagram element of the current target the nearest moveable or
	 * draggable node is looked up.
	 * 
	 * @return Set with the DiIds of the diagram elements of these nodes.
	 */
	public Set getSelectedMoveableOrDraggableDiIds() {
		Target t = project.getTargetManager().getTarget();
		int count = t.getDiCount();
		DiAccessory diAccessory = project.getDiAccessory();
		ModelMapper mm = project.getModelMapper();
		Set result = CollectionFactory.createHashSet();
		for (int i = 0; i < count; i++) {
			DiagramElement di = t.getDiElement(i);
			PNode pnode = ((DiagramElementImpl) di).getPNode();
			if (pnode != null) {
				/*
				 * here we have to check, if this pnode is moveable or draggable
				 */
				pnode = diAccessory.getDraggableOrMoveableNode(pnode);
				if (pnode != null) {
					// Never null here. getDraggableOrMoveableNode only returns a node for which
					// isDraggable or isMoveable held, and both require a diagram element. Because
					// the result is a set, selected elements that lead to the same node give one
					// DiId.
					DiagramElementImpl node = mm.getDiElement(pnode);
					result.add(project.getDiId(node));
				}
			}
		}
		return result;
	}

	/**
	 * Walks up from the given node to the first node that is draggable or
	 * moveable.
	 * 
	 * @param pn
	 * @return the found node or null
	 */
	public PNode getDraggableOrMoveableNode(PNode pn) {
		// Climbs the PNode parents until one qualifies. It returns null if no ancestor does,
		// including for a null start.
		while (pn != null && (!isDraggable(pn) && !isMoveable(pn))) {
			pn = pn.getParent();
		}
		return pn;
	}

	/**
	 * This method locates the diagram owned by the given element.
	 * 
	 * @param tlPackage
	 */
	public Diagram findDiagramByOwner(RefObject tlPackage) {
		DiagramInterchangePackage inPckg = project.getDiAccessory().getDiagramInterchangePackage();
		return JBoogie.getInstance().findDiagramByOwner(inPckg, tlPackage);
	}

	public SimpleTypeInfo getSimpleTypeInfo(GraphElement node) {
		return ((GraphElementImpl) node).getSimpleTypeInfo();
	}

	public DiagramInterchangePackage getDiagramInterchangePackage() {
		// Fetched from the project type on first use and cached. A null result is fetched again on
		// the next call.
		if (diagramInterchangePackage == null) {
			diagramInterchangePackage = project.getType().getDiagramInterchangeInternal();
		}
		return diagramInterchangePackage;
	}

	public static PNode getSelectableNode(PNode pn, Project project) {
		// Same climb as getDraggableOrMoveableNode, but for selectability, through the project's
		// DiAccessory. Null means no selectable ancestor.
		while (pn != null && (!project.getDiAccessory().isSelectable(pn))) {
			pn = pn.getParent();
		}
		return pn;
	}

}
