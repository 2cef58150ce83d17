// Stand-in for Mojang's Codec: names how a value is read and written; the stand-in reads and writes none.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	static <A> Codec<A> of() {
		return new Codec<A>() {
		};
	}

	/** The codec of a value that has no settings, always that one value. */
	static <A> Codec<A> unit(Supplier<A> value) {
		// The supplier is ignored here, unlike DataFixerUpper, whose unit codec decodes to its
		// value.
		return of();
	}
}
