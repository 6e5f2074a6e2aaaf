/*
 * Switches a graph node's semantic model bridge to a new presentation, then redraws the node.
 * Unless told otherwise, it does the same for direct children that present the very same model
 * element. Children can be left out one at a time through ignoredDiIds, or all together through
 * ignoreContained.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.model_management.SemanticModelBridgePresentation;
import com.belvidex.jboogie.openapi.*;

import java.util.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class CommandSwitchSemanticModelBridgePresentation extends AbstractCommand {
  private final DiId diId;
  private final SemanticModelBridgePresentation to;
  private final Collection ignoredDiIds;
  private final boolean ignoreContained;

  public CommandSwitchSemanticModelBridgePresentation(Project project, DiId diId, SemanticModelBridgePresentation to) {
    // Defaults: no ignored ids, and children are included.
    this(project, diId, to, Collections.EMPTY_LIST, false);
  }

  public CommandSwitchSemanticModelBridgePresentation(Project project, DiId diId, SemanticModelBridgePresentation to,
      Collection ignoredDiIds) {
    this(project, diId, to, ignoredDiIds, false);
  }

  public CommandSwitchSemanticModelBridgePresentation(Project project, DiId diId, SemanticModelBridgePresentation to,
      boolean ignoreContained) {
    this(project, diId, to, Collections.EMPTY_LIST, ignoreContained);
  }

  private CommandSwitchSemanticModelBridgePresentation(Project project, DiId diId, SemanticModelBridgePresentation to,
      Collection ignoredDiIds, boolean ignoreContained) {
    super(project);
    this.diId = diId;
    this.to = to;
    this.ignoredDiIds = ignoredDiIds;
    this.ignoreContained = ignoreContained;
  }

  public void execute() {
    GraphElementImpl node = (GraphElementImpl) get(diId);
    SemanticModelBridgeImpl bridge = node.getSemanticModel();
    Iterator it = node.getContained().iterator();
    // The flag is tested before hasNext, so when ignoreContained is set the loop body never runs.
    while (!ignoreContained && it.hasNext()) {
      Object o = it.next();
      if (o instanceof GraphElementImpl && !ignoredDiIds.contains(((GraphElementImpl) o).getDiId())) {
        SemanticModelBridgeImpl contained = ((GraphElementImpl) o).getSemanticModel();
        // The comparison is by identity: a child is switched only if its bridge holds the same
        // model object. Children without a bridge are skipped.
        if (contained != null && contained.getElement() == bridge.getElement()) {
          contained.setPresentation(to.getPresentation());
        }
      }
    }
    // The node's own bridge is switched after its children, and only the node is redrawn.
    bridge.setPresentation(to.getPresentation());
    node.updateRenderer();
  }
}
