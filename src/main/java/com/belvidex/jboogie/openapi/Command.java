/*
 * An action run by calling execute, with no arguments and no result.
 */
package com.belvidex.jboogie.openapi;

public interface Command {
  void execute();
}
