// Plain stand-in of Minecraft 1.12.2's AbstractAttributeMap (stubs/: the game can't be had here):
// an entity's attributes, registered before use.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAttributeMap {
    protected final Map<IAttribute, IAttributeInstance> field_111154_a = new HashMap<>();
    protected final Map<String, IAttributeInstance> field_111153_b = new HashMap<>();

    public IAttributeInstance func_111151_a(IAttribute attribute) {
        return this.field_111154_a.get(attribute);
    }

    /**
     * Unlike the game, this stub does not record the attribute under its parent attributes, so no
     * descendants are tracked.
     */
    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (this.field_111153_b.containsKey(attribute.func_111108_a())) {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        IAttributeInstance instance = this.func_180376_c(attribute);
        this.field_111153_b.put(attribute.func_111108_a(), instance);
        this.field_111154_a.put(attribute, instance);
        return instance;
    }

    protected abstract IAttributeInstance func_180376_c(IAttribute attribute);
}
