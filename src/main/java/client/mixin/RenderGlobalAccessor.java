package client.mixin;

import java.util.List;

import net.minecraft.client.renderer.RenderGlobal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the private state of the game's RenderGlobal: the render chunks in view (each entry holds its
 * RenderChunk in its first field): cast the world renderer to this interface.
 */
@Mixin(RenderGlobal.class)
public interface RenderGlobalAccessor {
    @Accessor("renderInfos")
    List<?> getRenderInfos();
}
