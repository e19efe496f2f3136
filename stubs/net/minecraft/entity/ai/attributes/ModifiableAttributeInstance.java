// Plain stand-in of Minecraft 1.12.2's ModifiableAttributeInstance (stubs/: the game can't be had
// here): an entity's value of an attribute; the stand-in applies no modifiers, so the value is the
// base value kept in the attribute's range.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final AbstractAttributeMap field_111138_a;
    private final IAttribute field_111136_b;
    private double field_111132_f;

    public ModifiableAttributeInstance(AbstractAttributeMap attributeMapIn, IAttribute genericAttributeIn) {
        this.field_111138_a = attributeMapIn;
        this.field_111136_b = genericAttributeIn;
        this.field_111132_f = genericAttributeIn.func_111110_b();
    }

    @Override
    public IAttribute func_111123_a() {
        return this.field_111136_b;
    }

    @Override
    public double func_111125_b() {
        return this.field_111132_f;
    }

    @Override
    public void func_111128_a(double baseValue) {
        this.field_111132_f = baseValue;
    }

    @Override
    public double func_111126_e() {
        return this.field_111136_b.func_111109_a(this.field_111132_f);
    }
}
