/*
 * A type name as a value: two instances are equal when their names are equal, so the name must not
 * be null.
 */
package com.belvidex.jboogie.model_management;

public class SimpleTypeInfo {

	private final String name;

	public SimpleTypeInfo(String name) {
		this.name = name;
	}

	public boolean equals(Object o) {
		return o instanceof SimpleTypeInfo && name.equals(((SimpleTypeInfo) o).name);
	}

	public int hashCode() {
		return name.hashCode();
	}
}
