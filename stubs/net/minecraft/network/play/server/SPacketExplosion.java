// Plain stand-in of Minecraft 1.12.2's SPacketExplosion (stubs/: the game can't be had here): where
// an explosion went off, how strong, the blocks it took, and the knockback it gives the player.
package net.minecraft.network.play.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/**
 * Unlike the game's class, this stub has no getters for the position or strength and no
 * packet-buffer read or write, so only the knockback parts and the block list can be read back.
 */
public class SPacketExplosion implements Packet<INetHandlerPlayClient> {
    private double field_149158_a;
    private double field_149156_b;
    private double field_149157_c;
    private float field_149154_d;
    private List<BlockPos> field_149155_e = Collections.emptyList();
    private float field_149152_f;
    private float field_149153_g;
    private float field_149159_h;

    public SPacketExplosion() {
    }

    public SPacketExplosion(double xIn, double yIn, double zIn, float strengthIn, List<BlockPos> affectedBlockPositionsIn, Vec3d motion) {
        this.field_149158_a = xIn;
        this.field_149156_b = yIn;
        this.field_149157_c = zIn;
        this.field_149154_d = strengthIn;
        this.field_149155_e = new ArrayList<>(affectedBlockPositionsIn);
        if (motion != null) {
            this.field_149152_f = (float) motion.field_72450_a;
            this.field_149153_g = (float) motion.field_72448_b;
            this.field_149159_h = (float) motion.field_72449_c;
        }
    }

    @Override
    public void func_148833_a(INetHandlerPlayClient handler) {
        handler.func_147283_a(this);
    }

    public float func_149149_c() {
        return this.field_149152_f;
    }

    public float func_149144_d() {
        return this.field_149153_g;
    }

    public float func_149147_e() {
        return this.field_149159_h;
    }

    public List<BlockPos> func_149150_j() {
        return this.field_149155_e;
    }
}
