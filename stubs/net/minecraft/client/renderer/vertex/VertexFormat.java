// Plain stand-in of Minecraft 1.12.2's VertexFormat (stubs/: the game can't be had here).
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
    public VertexFormat() {
    }
}
