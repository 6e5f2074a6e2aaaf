package com.belvidex.jboogie.util;

/** Nothing calls it here. */
public interface GraphNodePointLocator {
}
