// Plain stand-in of Minecraft 1.12.2's EntityPlayerMP (stubs/: the game can't be had here): a player
// as a server keeps it (game mode, ping); the stand-in client runs no server, so the game makes none
// here (a test may, to build the packets a server sends about it).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b;
    public final PlayerInteractionManager field_71134_c;
    public int field_71138_i;

    public EntityPlayerMP(MinecraftServer server, World worldIn, GameProfile profile) {
        super(worldIn, profile);
        this.field_71133_b = server;
        this.field_71134_c = new PlayerInteractionManager(worldIn);
    }

    /** The name the tab list shows instead of the player's own (none). */
    public ITextComponent func_175396_E() {
        return null;
    }
}
