// Plain stand-in of Minecraft 1.12.2's ICamera (stubs/: the game can't be had here).
package net.minecraft.client.renderer.culling;

import net.minecraft.util.math.AxisAlignedBB;

public interface ICamera {
    boolean func_78546_a(AxisAlignedBB bb);

    void func_78547_a(double xIn, double yIn, double zIn);
}
