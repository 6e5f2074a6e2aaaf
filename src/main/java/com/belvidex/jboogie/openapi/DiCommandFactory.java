/*
 * Marker type for the diagram command factory; it declares no methods of its own.
 */
package com.belvidex.jboogie.openapi;

public interface DiCommandFactory {
}
