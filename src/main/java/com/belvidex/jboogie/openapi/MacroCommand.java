/*
 * A command that runs the commands added to it and names its description by a ResourceId.
 */
package com.belvidex.jboogie.openapi;

import com.belvidex.services.swingx.ResourceId;

public interface MacroCommand extends Command {
  void add(Command command);

  ResourceId getDescription();
}
