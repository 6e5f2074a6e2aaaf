/*
 * Brings diagram elements back in line with a model subtree. It gathers the root and all its owned
 * elements, then scans every diagram element: one tied to a gathered element has its model element
 * fetched again, and a name label gets the element's current name copied into its text.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.*;
import com.belvidex.services.util.CollectionFactory;

import java.util.*;

import javax.jmi.reflect.RefObject;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class CommandReDiPulize extends AbstractCommand {
  private final SmId subTreeRoot;

  public CommandReDiPulize(Project project, SmId subTreeRoot) {
    super(project);
    this.subTreeRoot = subTreeRoot;
  }

  public void execute() {
    Collection subtree = CollectionFactory.createHashSet();
    collect(project.getSmElement(subTreeRoot), subtree);
    Iterator it = diPackage().all().iterator();
    while (it.hasNext()) {
      DiagramElementImpl e = (DiagramElementImpl) it.next();
      if (subtree.contains(e.getSmElement(false))) {
        // The result is discarded, so the call with true is made only for its effect on the
        // element.
        e.getSmElement(true);
      }
      if (e instanceof TextElementImpl && subtree.contains(((TextElementImpl) e).nameOf)) {
        TextElementImpl text = (TextElementImpl) e;
        text.text = (String) text.nameOf.refGetValue("name");
        text.updateRenderer();
      }
    }
  }

  /**
   * Recursive walk over ownedElement that adds the root first, then each child's subtree.
   */
  private static void collect(RefObject element, Collection result) {
    result.add(element);
    Iterator it = ((List) element.refGetValue("ownedElement")).iterator();
    while (it.hasNext()) {
      collect((RefObject) it.next(), result);
    }
  }
}
