package app.linkage;

import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;

/**
 * A copy of the player left standing where the player was when it was made (freecam and
 * blink): same profile, position, rotation and inventory. It carries the entity id -100, the id
 * under which its owners remove it from the world again.
 */
public class PlayerMarker extends EntityOtherPlayerMP {
    private static final int ID = -100;

    public PlayerMarker() {
        super(MinecraftRef.minecraft.field_71441_e, MinecraftRef.minecraft.field_71439_g.func_146103_bH());
        EntityPlayerSP player = MinecraftRef.minecraft.field_71439_g;
        func_82149_j(player);
        field_70759_as = player.field_70759_as;
        field_71071_by.func_70455_b(player.field_71071_by);
        func_145769_d(ID);
    }

    /** Adds the marker to the client world under its id. */
    public void spawn() {
        MinecraftRef.minecraft.field_71441_e.func_73027_a(ID, this);
    }
}
