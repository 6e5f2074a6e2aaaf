/*
 * Lazily created singleton whose construction registers three resource bundles once. It also looks
 * up a diagram by its owning model element.
 */
package com.belvidex.jboogie.kernel;

import com.belvidex.jboogie.CommandDescriptionsResourceBundle;

import java.util.Iterator;

import javax.jmi.reflect.RefObject;

import org.netbeans.jmiimpl.omg.uml2.diagraminterchange.*;
import org.omg.uml2.diagraminterchange.*;

public class JBoogie {
  private static JBoogie instance;

  private JBoogie() {
    JBoogieResourceBundle.add();
    FileFormatsResourceBundle.add();
    CommandDescriptionsResourceBundle.add();
  }

  /**
   * Synchronized so that concurrent first calls create only one instance and register the bundles
   * only once.
   */
  public static synchronized JBoogie getInstance() {
    if (instance == null) {
      instance = new JBoogie();
    }
    return instance;
  }

  public Diagram findDiagramByOwner(DiagramInterchangePackage diPackage, RefObject owner) {
    // Scans every element and returns the first diagram whose owner bridge holds this exact
    // object, or null if there is none.
    Iterator it = ((DiagramInterchangePackageImpl) diPackage).all().iterator();
    while (it.hasNext()) {
      Object element = it.next();
      if (element instanceof DiagramImpl && ((DiagramImpl) element).owner.getElement() == owner) {
        return (Diagram) element;
      }
    }
    return null;
  }
}
