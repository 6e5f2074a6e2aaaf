/*
 * Declares resource ids for command descriptions under a bundle name derived from this class. It
 * registers that bundle with the shared ResourceBundle service, or unregisters it, by that same
 * name.
 */
package com.belvidex.jboogie;

import com.belvidex.services.swingx.ResourceId;
import com.belvidex.services.util.ResourceBundle;

public class CommandDescriptionsResourceBundle extends ResourceBundle {
  private static final String BUNDLE_NAME = getName(CommandDescriptionsResourceBundle.class);
  public static final ResourceId DragCommand = new ResourceId(BUNDLE_NAME, "DragCommand");
  public static final ResourceId CreateNode = new ResourceId(BUNDLE_NAME, "CreateNode");

  public static void add() {
    add(BUNDLE_NAME, CommandDescriptionsResourceBundle.class);
  }

  public static void remove() {
    remove(BUNDLE_NAME);
  }
}
