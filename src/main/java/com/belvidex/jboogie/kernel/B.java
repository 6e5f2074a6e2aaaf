package com.belvidex.jboogie.kernel;

import com.belvidex.jboogie.openapi.Project;

/** Base of the command factories: every command is made for project A. */
public abstract class B {
  protected final Project A;

  protected B(Project project) {
    A = project;
  }
}
