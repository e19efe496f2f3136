// Plain stand-in of Minecraft 1.12.2's BaseAttribute (stubs/: the game can't be had here): an
// attribute's name and default value.
package net.minecraft.entity.ai.attributes;

public abstract class BaseAttribute implements IAttribute {
    private final IAttribute field_180373_a;
    private final String field_111115_a;
    private final double field_111113_b;

    protected BaseAttribute(IAttribute parentIn, String unlocalizedNameIn, double defaultValueIn) {
        this.field_180373_a = parentIn;
        this.field_111115_a = unlocalizedNameIn;
        this.field_111113_b = defaultValueIn;
    }

    @Override
    public String func_111108_a() {
        return this.field_111115_a;
    }

    @Override
    public double func_111110_b() {
        return this.field_111113_b;
    }
}
