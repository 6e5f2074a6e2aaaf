/*
 * Builds JMI commands bound to the project held in the inherited field A.
 */
package com.belvidex.jboogie.commands.jmi;

import com.belvidex.jboogie.commands.UpdatePolicy;
import com.belvidex.jboogie.kernel.B;
import com.belvidex.jboogie.openapi.*;

public class JmiCommandFactory extends B {
  public JmiCommandFactory(Project project) {
    super(project);
  }

  public Command makeCommandJmiRemoveListElements(SmId smOwner, DiId diOwner, String property, int index, UpdatePolicy updatePolicy) {
    // A is the project that B's constructor stored.
    return new CommandJmiRemoveListElements(A, smOwner, diOwner, property, index, updatePolicy);
  }
}
