// Plain stand-in of Minecraft 1.12.2's Frustum (stubs/: the game can't be had here): the stand-in
// draws nothing of the world, so it has no view cone; a box is in view when it is within the far
// distance (the render distance) of the camera.
package net.minecraft.client.renderer.culling;

import net.minecraft.util.math.AxisAlignedBB;

public class Frustum implements ICamera {
    private final double farDistance;
    private double field_78550_b;
    private double field_78551_c;
    private double field_78549_d;

    public Frustum(double farDistance) {
        this.farDistance = farDistance;
    }

    @Override
    public void func_78547_a(double xIn, double yIn, double zIn) {
        this.field_78550_b = xIn;
        this.field_78551_c = yIn;
        this.field_78549_d = zIn;
    }

    @Override
    public boolean func_78546_a(AxisAlignedBB bb) {
        double dx = Math.max(bb.field_72340_a - this.field_78550_b, Math.max(0.0D, this.field_78550_b - bb.field_72336_d));
        double dy = Math.max(bb.field_72338_b - this.field_78551_c, Math.max(0.0D, this.field_78551_c - bb.field_72337_e));
        double dz = Math.max(bb.field_72339_c - this.field_78549_d, Math.max(0.0D, this.field_78549_d - bb.field_72334_f));
        return dx * dx + dy * dy + dz * dz <= this.farDistance * this.farDistance;
    }
}
