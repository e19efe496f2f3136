// Plain stand-in of Minecraft 1.12.2's RenderLivingBase (stubs/: the game can't be had here).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
}
