package client.mixin;

import net.minecraft.client.renderer.RenderGlobal;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = {RenderGlobal.class}, priority = 9999)
public class RenderGlobalMixin {
}
