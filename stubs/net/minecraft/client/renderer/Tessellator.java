// Plain stand-in of Minecraft 1.12.2's Tessellator (stubs/: the game can't be had here): the shared
// buffer, drawn through plain GL calls.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class Tessellator {
    private static final Tessellator field_78398_a = new Tessellator(2097152);
    private final BufferBuilder field_178183_a;

    public Tessellator(int bufferSize) {
        this.field_178183_a = new BufferBuilder(bufferSize);
    }

    public static Tessellator func_178181_a() {
        return field_78398_a;
    }

    public void func_78381_a() {
        this.field_178183_a.func_178977_d();
        // Immediate mode here, vertex by vertex; the game instead passes the finished buffer to
        // its uploader, which draws it with glDrawArrays.
        GL11.glBegin(this.field_178183_a.func_178979_i());
        for (double[] vertex : this.field_178183_a.vertices()) {
            if (!Double.isNaN(vertex[5])) {
                GL11.glColor4ub((byte) vertex[5], (byte) vertex[6], (byte) vertex[7], (byte) vertex[8]);
            }
            if (!Double.isNaN(vertex[9])) {
                GL11.glNormal3f((float) vertex[9], (float) vertex[10], (float) vertex[11]);
            }
            if (!Double.isNaN(vertex[3])) {
                GL11.glTexCoord2d(vertex[3], vertex[4]);
            }
            GL11.glVertex3d(vertex[0], vertex[1], vertex[2]);
        }
        GL11.glEnd();
        this.field_178183_a.func_178965_a();
    }

    public BufferBuilder func_178180_c() {
        return this.field_178183_a;
    }
}
