package com.belvidex.jboogie.openapi;

import com.belvidex.services.swingx.ResourceId;

/** A command made of other commands, run in the order they are added. */
public interface MacroCommand extends Command {
  void add(Command command);

  ResourceId getDescription();
}
