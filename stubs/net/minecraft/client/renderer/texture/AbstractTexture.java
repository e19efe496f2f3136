// Plain stand-in of Minecraft 1.12.2's AbstractTexture (stubs/: the game can't be had here): a GL
// texture name, made on first use (and deleted on request), and the blur and mipmap flags.
package net.minecraft.client.renderer.texture;

import org.lwjgl.opengl.GL11;

public abstract class AbstractTexture implements ITextureObject {
    protected int field_110553_a = -1;
    protected boolean field_174940_b;
    protected boolean field_174941_c;
    protected boolean field_174938_d;
    protected boolean field_174939_e;

    @Override
    public void func_174936_b(boolean blurIn, boolean mipmapIn) {
        this.field_174938_d = this.field_174940_b;
        this.field_174939_e = this.field_174941_c;
        this.field_174940_b = blurIn;
        this.field_174941_c = mipmapIn;
    }

    @Override
    public void func_174935_a() {
        this.field_174940_b = this.field_174938_d;
        this.field_174941_c = this.field_174939_e;
    }

    /** Lets the GL texture go, if one was made. */
    public void func_147631_c() {
        if (this.field_110553_a != -1) {
            TextureUtil.func_147942_a(this.field_110553_a);
            this.field_110553_a = -1;
        }
    }

    @Override
    public int func_110552_b() {
        if (this.field_110553_a == -1) {
            this.field_110553_a = GL11.glGenTextures();
        }
        return this.field_110553_a;
    }
}
