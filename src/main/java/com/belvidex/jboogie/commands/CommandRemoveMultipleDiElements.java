/*
 * Deletes a batch of diagram elements. Optionally, a deleted graph element's children are first
 * moved into its parent so they remain in the diagram.
 */
package com.belvidex.jboogie.commands;

import com.belvidex.jboogie.command_framework.AbstractCommand;
import com.belvidex.jboogie.openapi.Project;
import com.belvidex.services.util.CollectionFactory;

import java.util.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;

public class CommandRemoveMultipleDiElements extends AbstractCommand {
  private final Collection ids;
  private final boolean moveChildrenIntoParent;

  public CommandRemoveMultipleDiElements(Project project, Collection ids) {
    this(project, ids, false);
  }

  public CommandRemoveMultipleDiElements(Project project, Collection ids, boolean moveChildrenIntoParent) {
    super(project);
    this.ids = ids;
    this.moveChildrenIntoParent = moveChildrenIntoParent;
  }

  public void execute() {
    Iterator it = elements(ids).iterator();
    while (it.hasNext()) {
      DiagramElementImpl element = (DiagramElementImpl) it.next();
      if (moveChildrenIntoParent && element instanceof GraphElementImpl) {
        List parentList = element.getContainer().getContained();
        int index = parentList.indexOf(element);
        // The children are copied to a separate list, so the loop is not disturbed if re-adding a
        // child changes the element's contained list.
        List children = CollectionFactory.createArrayList();
        children.addAll(((GraphElementImpl) element).getContained());
        Iterator ch = children.iterator();
        while (ch.hasNext()) {
          DiagramElementImpl child = (DiagramElementImpl) ch.next();
          // Child coordinates are relative to the element, so adding its offset keeps each child
          // in place under the parent. Example: element at (100, 40) and child at (10, 5) give
          // (110, 45).
          child.x += element.x;
          child.y += element.y;
          // Inserting at the element's index and counting up keeps the children's order and places
          // them where the element stood.
          parentList.add(index++, child);
        }
      }
      remove(element);
    }
  }
}
