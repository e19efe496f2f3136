// Plain stand-in of Minecraft 1.12.2's DefaultVertexFormats (stubs/: the game can't be had here).
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_181703_c = new VertexFormat();
}
