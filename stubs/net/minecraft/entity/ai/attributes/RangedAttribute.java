// Plain stand-in of Minecraft 1.12.2's RangedAttribute (stubs/: the game can't be had here).
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends BaseAttribute {
    private final double field_111120_a;
    private final double field_111118_b;

    public RangedAttribute(IAttribute parentIn, String unlocalizedNameIn, double defaultValue, double minimumValueIn, double maximumValueIn) {
        super(parentIn, unlocalizedNameIn, defaultValue);
        this.field_111120_a = minimumValueIn;
        this.field_111118_b = maximumValueIn;
    }
}
