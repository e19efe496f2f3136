// Plain stand-in of Minecraft 1.12.2's IBakedModel (stubs/: the game can't be had here): a model
// ready to draw; the stand-in has no model art, so models draw as flat placeholders.
package net.minecraft.client.renderer.block.model;

public interface IBakedModel {
    boolean func_177556_c();

    boolean func_188618_c();
}
