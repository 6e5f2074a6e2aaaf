/*
 * Creates a graph element, optionally bound to a semantic element through a bridge, and adds it
 * with its contents to the package and to a parent at an index. The public constructors fill in
 * defaults for the protected one: no parent, no type info, DEFAULT presentation, index -1 for
 * last. Subclasses override create to build another element kind, or to adjust it before it is
 * bridged and added.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.model_management.*;
import com.belvidex.jboogie.openapi.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class CommandCreateGraphNode extends AbstractCommand {
  private final DiId id, parentId;
  private final SimpleTypeInfo diTypeInfo;
  private final SmId smType;
  private final SemanticModelBridgePresentation umlMode;
  private final int index;

  public CommandCreateGraphNode(Project project, DiId id, DiId parentId, SimpleTypeInfo diTypeInfo) {
    this(project, id, parentId, diTypeInfo, null, null, -1);
  }

  public CommandCreateGraphNode(Project project, DiId id, SimpleTypeInfo diTypeInfo) {
    this(project, id, null, diTypeInfo, null, null, -1);
  }

  public CommandCreateGraphNode(Project project, DiId id, SmId smType) {
    this(project, id, null, smType, SemanticModelBridgePresentation.DEFAULT);
  }

  public CommandCreateGraphNode(Project project, DiId id, DiId parentId, SmId smType) {
    this(project, id, parentId, smType, SemanticModelBridgePresentation.DEFAULT);
  }

  public CommandCreateGraphNode(Project project, DiId id, DiId parentId, SmId smType, SemanticModelBridgePresentation umlMode) {
    this(project, id, parentId, null, smType, umlMode, -1);
  }

  public CommandCreateGraphNode(Project project, DiId id, SmId smType, SemanticModelBridgePresentation umlMode) {
    this(project, id, null, smType, umlMode);
  }

  public CommandCreateGraphNode(Project project, DiId id, DiId parentId, SmId smType, int index) {
    this(project, id, parentId, null, smType, SemanticModelBridgePresentation.DEFAULT, index);
  }

  /**
   * umlMode is read only when smType is non-null, so callers that give only type info may pass
   * null for it.
   */
  protected CommandCreateGraphNode(Project project, DiId id, DiId parentId, SimpleTypeInfo diTypeInfo, SmId smType,
      SemanticModelBridgePresentation umlMode, int index) {
    super(project);
    this.id = id;
    this.parentId = parentId;
    this.diTypeInfo = diTypeInfo;
    this.smType = smType;
    this.umlMode = umlMode;
    this.index = index;
  }

  public void execute() {
    GraphElementImpl node = create(id, diTypeInfo);
    // The bridge is set after create returns and before add, so create never sees it, while add
    // registers an already bridged node.
    if (smType != null) {
      node.setSemanticModel(new SemanticModelBridgeImpl(project.getSmElement(smType), umlMode.getPresentation()));
    }
    // Index -1 appends; with a null parentId the node is top-level and refreshes itself.
    add(node, parentId, index);
  }

  protected GraphElementImpl create(DiId id, SimpleTypeInfo diTypeInfo) {
    return new GraphElementImpl(id, diTypeInfo);
  }
}
