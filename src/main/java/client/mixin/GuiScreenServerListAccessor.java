package client.mixin;

import net.minecraft.client.gui.GuiScreenServerList;
import net.minecraft.client.multiplayer.ServerData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the server a GuiScreenServerList (direct connect) edits (private in the game): cast the
 * screen to this interface.
 */
@Mixin(GuiScreenServerList.class)
public interface GuiScreenServerListAccessor {
    @Accessor("serverData")
    ServerData getServerData();
}
