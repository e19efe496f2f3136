// Plain stand-in of Minecraft 1.12.2's DefaultVertexFormats (stubs/: the game can't be had here).
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_176600_a = new VertexFormat();
    public static final VertexFormat field_176599_b = new VertexFormat();
    public static final VertexFormat field_181703_c = new VertexFormat();
    public static final VertexFormat field_181705_e = new VertexFormat();
    public static final VertexFormat field_181706_f = new VertexFormat();
    public static final VertexFormat field_181709_i = new VertexFormat();
}
