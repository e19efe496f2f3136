// Plain stand-in of Minecraft 1.12.2's EntityPlayerMP (stubs/: the game can't be had here): a player
// as a server keeps it; the stand-in client runs no server, so none is ever made.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b;

    public EntityPlayerMP(MinecraftServer server, World worldIn, GameProfile profile) {
        super(worldIn, profile);
        this.field_71133_b = server;
    }
}
