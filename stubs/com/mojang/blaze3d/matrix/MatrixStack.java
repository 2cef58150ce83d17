// Stand-in for Mojang's MatrixStack: the stack of transforms a render pushes and pops; no sums kept.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
	private int depth;

	public void func_227860_a_() {
		depth++;
	}

	public void func_227865_b_() {
		// Throws once pops outnumber pushes, while the game's stack still holds a base entry that
		// one more pop removes.
		if (depth == 0)
			throw new IllegalStateException("Pop of an empty matrix stack");
		depth--;
	}
}
