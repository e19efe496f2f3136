// Plain stand-in of Minecraft 1.12.2's RenderPlayer (stubs/: the game can't be had here).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;

public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer> {
}
