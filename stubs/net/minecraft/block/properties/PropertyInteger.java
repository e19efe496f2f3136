// Plain stand-in of Minecraft 1.12.2's PropertyInteger (stubs/: the game can't be had here): a
// property taking the whole numbers from a minimum to a maximum.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import com.google.common.collect.ImmutableSet;

public class PropertyInteger extends PropertyHelper<Integer> {
    private final ImmutableSet<Integer> field_177720_a;

    protected PropertyInteger(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0) {
            throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
        } else if (max <= min) {
            throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
        }
        Set<Integer> set = new LinkedHashSet<>();
        for (int i = min; i <= max; ++i) {
            set.add(i);
        }
        this.field_177720_a = ImmutableSet.copyOf(set);
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public Collection<Integer> func_177700_c() {
        return this.field_177720_a;
    }

    @Override
    public String func_177702_a(Integer value) {
        return value.toString();
    }
}
