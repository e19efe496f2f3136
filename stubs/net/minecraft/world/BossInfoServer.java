// Plain stand-in of Minecraft 1.12.2's BossInfoServer (stubs/: the game can't be had here): a boss bar
// as a server keeps it, with a new random id (no server runs here, so no player is sent updates).
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

public class BossInfoServer extends BossInfo {
    public BossInfoServer(ITextComponent nameIn, BossInfo.Color colorIn, BossInfo.Overlay overlayIn) {
        super(UUID.randomUUID(), nameIn, colorIn, overlayIn);
    }
}
