package client.mixin;

import net.minecraft.client.renderer.EntityRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * The game's EntityRenderer seen as a camera: sets up the world camera transform (projection and view) for the
 * given partial ticks and render pass, as the game does before drawing the world: cast the renderer to this
 * interface.
 */
@Mixin(EntityRenderer.class)
public interface RenderCamera {
    @Invoker("setupCameraTransform")
    void setupCameraTransform(float partialTicks, int pass);
}
