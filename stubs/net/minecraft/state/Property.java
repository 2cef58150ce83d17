// Stand-in for Minecraft's Property: a named block-state property and the values it allows.
package net.minecraft.state;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> valueClass;
	private final List<T> allowedValues;

	protected Property(String name, Class<T> valueClass, List<T> allowedValues) {
		this.name = name;
		this.valueClass = valueClass;
		this.allowedValues = Collections.unmodifiableList(allowedValues);
	}

	public String func_177701_a() {
		return name;
	}

	public Class<T> func_177699_b() {
		return valueClass;
	}

	public Collection<T> func_177700_c() {
		return allowedValues;
	}

	/**
	 * Just the name; Minecraft's string also shows the value class and allowed values.
	 */
	@Override
	public String toString() {
		return name;
	}
}
