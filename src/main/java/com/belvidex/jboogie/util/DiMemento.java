/*
 * Holds detached copies of diagram elements for the clipboard and for restoring cut elements. The
 * constructor copies each element with copy(null), so copies keep their DiIds, lose their
 * container and get their own PNodes. getSubtrees flattens the copies depth first, and as a
 * Transferable the memento offers only FLAVOR and hands out itself.
 */
package com.belvidex.jboogie.util;

import com.belvidex.services.util.CollectionFactory;

import java.awt.datatransfer.*;
import java.util.*;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.DiagramElementImpl;

/** Detached deep copies of diagram elements that keep their DiIds. */
public class DiMemento implements Transferable {
  public static final DataFlavor FLAVOR = new DataFlavor(DiMemento.class, "Diagram elements");

  public final List elements = CollectionFactory.createArrayList();

  public DiMemento(Collection diElements) {
    Iterator it = diElements.iterator();
    while (it.hasNext()) {
      elements.add(((DiagramElementImpl) it.next()).copy(null));
    }
  }

  public List getSubtrees() {
    // Each root is followed by its contents in pre-order; a root a holding n gives [a, n].
    List result = CollectionFactory.createArrayList();
    Iterator it = elements.iterator();
    while (it.hasNext()) {
      ((DiagramElementImpl) it.next()).addSubtree(result);
    }
    return result;
  }

  public DataFlavor[] getTransferDataFlavors() {
    return new DataFlavor[] { FLAVOR };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return FLAVOR.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
    if (!isDataFlavorSupported(flavor)) {
      throw new UnsupportedFlavorException(flavor);
    }
    // The memento itself is the transfer data, so a reader can cast the result straight to
    // DiMemento.
    return this;
  }
}
