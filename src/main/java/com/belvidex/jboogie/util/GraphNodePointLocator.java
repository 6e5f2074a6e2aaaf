package com.belvidex.jboogie.util;

/** Locates a point on a graph node; nothing calls it here. */
public interface GraphNodePointLocator {
}
