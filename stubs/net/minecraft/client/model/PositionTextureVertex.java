// Plain stand-in of Minecraft 1.12.2's PositionTextureVertex (stubs/: the game can't be had here): a
// model corner and its texture coordinates.
package net.minecraft.client.model;

import net.minecraft.util.math.Vec3d;

public class PositionTextureVertex {
    public Vec3d field_78243_a;
    public float field_78241_b;
    public float field_78242_c;

    public PositionTextureVertex(float x, float y, float z, float texU, float texV) {
        this(new Vec3d(x, y, z), texU, texV);
    }

    public PositionTextureVertex(PositionTextureVertex textureVertex, float texU, float texV) {
        this.field_78243_a = textureVertex.field_78243_a;
        this.field_78241_b = texU;
        this.field_78242_c = texV;
    }

    /** The same corner with other texture coordinates. */
    public PositionTextureVertex func_78240_a(float texU, float texV) {
        return new PositionTextureVertex(this, texU, texV);
    }

    public PositionTextureVertex(Vec3d vector, float texU, float texV) {
        this.field_78243_a = vector;
        this.field_78241_b = texU;
        this.field_78242_c = texV;
    }
}
