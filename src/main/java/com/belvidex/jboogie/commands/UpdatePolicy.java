package com.belvidex.jboogie.commands;

/** When the owner of a changed list is rendered: at once, or by CommandUpdateAllRenderer. */
public enum UpdatePolicy {
  IMMEDIATE, DEFERRED
}
