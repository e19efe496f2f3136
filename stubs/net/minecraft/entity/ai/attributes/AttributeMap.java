// Plain stand-in of Minecraft 1.12.2's AttributeMap (stubs/: the game can't be had here).
package net.minecraft.entity.ai.attributes;

public class AttributeMap extends AbstractAttributeMap {
    @Override
    protected IAttributeInstance func_180376_c(IAttribute attribute) {
        return new ModifiableAttributeInstance(this, attribute);
    }
}
