/*
 * Base class that keeps the project in the protected field A for subclasses.
 */
package com.belvidex.jboogie.kernel;

import com.belvidex.jboogie.openapi.Project;

public abstract class B {
  protected final Project A;

  protected B(Project project) {
    A = project;
  }
}
