// Stand-in for Mojang's IVertexBuilder: where a render would send its vertices; nothing is drawn here.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
