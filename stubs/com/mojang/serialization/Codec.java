// Stand-in for Mojang's Codec: names how a value is read and written; the stand-in reads and writes none.
package com.mojang.serialization;

public interface Codec<A> {
	static <A> Codec<A> of() {
		return new Codec<A>() {
		};
	}
}
