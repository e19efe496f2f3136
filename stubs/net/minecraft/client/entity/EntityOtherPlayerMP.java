// Plain stand-in of Minecraft 1.12.2's EntityOtherPlayerMP (stubs/: the game can't be had here):
// another player as the client sees it.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.World;

public class EntityOtherPlayerMP extends AbstractClientPlayer {
    public EntityOtherPlayerMP(World worldIn, GameProfile gameProfileIn) {
        super(worldIn, gameProfileIn);
    }
}
