/*
 * Policy choices that the JMI list commands pass to update after each change.
 */
package com.belvidex.jboogie.commands;

public enum UpdatePolicy {
  IMMEDIATE, DEFERRED
}
