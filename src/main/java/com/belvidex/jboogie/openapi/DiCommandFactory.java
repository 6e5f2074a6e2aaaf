package com.belvidex.jboogie.openapi;

/** Marks the factory of diagram commands; callers use DiCommandFactoryImpl. */
public interface DiCommandFactory {
}
