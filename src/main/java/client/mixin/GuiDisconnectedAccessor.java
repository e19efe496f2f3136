package client.mixin;

import net.minecraft.client.gui.GuiDisconnected;
import net.minecraft.client.gui.GuiScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the screen a GuiDisconnected goes back to (private in the game): cast the screen to this
 * interface.
 */
@Mixin(GuiDisconnected.class)
public interface GuiDisconnectedAccessor {
    @Accessor("parentScreen")
    GuiScreen getParentScreen();
}
