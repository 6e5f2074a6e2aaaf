/*
 * Presentation styles for a semantic model bridge, each with the string stored as its
 * presentation; DEFAULT stores the empty string.
 */
package com.belvidex.jboogie.model_management;

public enum SemanticModelBridgePresentation {
	DEFAULT(""), INTERFACE_BALL("Ball"), CLASSIFIER("Classifier"), STICKMAN("Stickman");

	private final String presentation;

	SemanticModelBridgePresentation(String presentation) {
		this.presentation = presentation;
	}

	public String getPresentation() {
		return presentation;
	}
}
