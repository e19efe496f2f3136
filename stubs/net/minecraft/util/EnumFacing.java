// Plain stand-in of Minecraft 1.12.2's EnumFacing (stubs/: the game can't be had here): the six
// directions with their unit offsets; the four horizontal ones by their index (south, west, north,
// east), and the horizontal and vertical planes.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;

import net.minecraft.util.math.Vec3i;

public enum EnumFacing {
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    private static final EnumFacing[] field_176754_o = new EnumFacing[] {SOUTH, WEST, NORTH, EAST};
    private final Vec3i field_176756_m;

    private EnumFacing(int x, int y, int z) {
        this.field_176756_m = new Vec3i(x, y, z);
    }

    public int func_82601_c() {
        return this.field_176756_m.func_177958_n();
    }

    public int func_96559_d() {
        return this.field_176756_m.func_177956_o();
    }

    public int func_82599_e() {
        return this.field_176756_m.func_177952_p();
    }

    public static EnumFacing func_176731_b(int horizontalIndexIn) {
        return field_176754_o[Math.abs(horizontalIndexIn % field_176754_o.length)];
    }

    /** The horizontal facings (north, east, south, west) and the vertical ones (up, down). */
    public static enum Plane implements Iterable<EnumFacing> {
        HORIZONTAL,
        VERTICAL;

        public EnumFacing[] func_179516_a() {
            return this == HORIZONTAL ? new EnumFacing[] {EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST}
                    : new EnumFacing[] {EnumFacing.UP, EnumFacing.DOWN};
        }

        @Override
        public Iterator<EnumFacing> iterator() {
            return Arrays.asList(this.func_179516_a()).iterator();
        }
    }
}
