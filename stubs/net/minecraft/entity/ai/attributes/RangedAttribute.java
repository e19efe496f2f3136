// Plain stand-in of Minecraft 1.12.2's RangedAttribute (stubs/: the game can't be had here): an
// attribute whose values are kept between a minimum and a maximum.
package net.minecraft.entity.ai.attributes;

import net.minecraft.util.math.MathHelper;

public class RangedAttribute extends BaseAttribute {
    private final double field_111120_a;
    private final double field_111118_b;

    public RangedAttribute(IAttribute parentIn, String unlocalizedNameIn, double defaultValue, double minimumValueIn, double maximumValueIn) {
        super(parentIn, unlocalizedNameIn, defaultValue);
        this.field_111120_a = minimumValueIn;
        this.field_111118_b = maximumValueIn;
    }

    @Override
    public double func_111109_a(double value) {
        return MathHelper.func_151237_a(value, this.field_111120_a, this.field_111118_b);
    }
}
