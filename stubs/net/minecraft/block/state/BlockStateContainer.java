// Plain stand-in of Minecraft 1.12.2's BlockStateContainer (stubs/: the game can't be had here):
// every state of a block, one for each combination of its properties' values (a block without
// properties has one); withProperty gives the state that differs in that one value.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final Block field_177627_c;
    private final ImmutableList<IProperty<?>> field_177624_d;
    private final ImmutableList<IBlockState> field_177625_e;

    public BlockStateContainer(Block blockIn, IProperty<?>... properties) {
        this.field_177627_c = blockIn;
        List<IProperty<?>> sorted = new ArrayList<>(Arrays.asList(properties));
        // Like the game, this orders properties by name; unlike it, it checks no property or value
        // names, where the game throws IllegalArgumentException on a name outside its allowed
        // pattern.
        sorted.sort(Comparator.comparing(IProperty::func_177701_a));
        this.field_177624_d = ImmutableList.copyOf(sorted);
        List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (IProperty<?> property : this.field_177624_d) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> map = new LinkedHashMap<>(combination);
                    map.put(property, value);
                    next.add(map);
                }
            }
            combinations = next;
        }
        Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> byValues = new HashMap<>();
        List<IBlockState> states = new ArrayList<>();
        for (Map<IProperty<?>, Comparable<?>> combination : combinations) {
            StateImplementation state = new StateImplementation(blockIn, ImmutableMap.copyOf(combination));
            byValues.put(combination, state);
            states.add(state);
        }
        for (IBlockState state : states) {
            ((StateImplementation) state).func_177235_a(byValues);
        }
        this.field_177625_e = ImmutableList.copyOf(states);
    }

    public IBlockState func_177621_b() {
        return this.field_177625_e.get(0);
    }

    public static class StateImplementation implements IBlockState {
        private final Block field_177239_a;
        private final ImmutableMap<IProperty<?>, Comparable<?>> field_177237_b;
        private Map<IProperty<?>, Map<Comparable<?>, IBlockState>> field_177238_c;

        protected StateImplementation(Block blockIn, ImmutableMap<IProperty<?>, Comparable<?>> propertiesIn) {
            this.field_177239_a = blockIn;
            this.field_177237_b = propertiesIn;
        }

        @Override
        public Collection<IProperty<?>> func_177227_a() {
            return this.field_177237_b.keySet();
        }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> value = this.field_177237_b.get(property);
            if (value == null) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.field_177239_a.func_176194_O());
            }
            return property.func_177699_b().cast(value);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Comparable<?> current = this.field_177237_b.get(property);
            if (current == null) {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.field_177239_a.func_176194_O());
            } else if (current == value) {
                return this;
            }
            IBlockState state = this.field_177238_c.get(property).get(value);
            if (state == null) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + this.field_177239_a.getRegistryName() + ", it is not an allowed value");
            }
            return state;
        }

        @Override
        public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() {
            return this.field_177237_b;
        }

        @Override
        public Block func_177230_c() {
            return this.field_177239_a;
        }

        @Override
        public Material func_185904_a() {
            return this.field_177239_a.func_149688_o(this);
        }

        @Override
        public boolean func_185915_l() {
            return this.field_177239_a.func_149721_r(this);
        }

        /** Links the state to the states that differ from it in one property's value. */
        public void func_177235_a(Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> map) {
            // The game throws IllegalStateException if this table is built a second time; this
            // stub silently replaces it.
            Map<IProperty<?>, Map<Comparable<?>, IBlockState>> table = new HashMap<>();
            for (IProperty<?> property : this.field_177237_b.keySet()) {
                Map<Comparable<?>, IBlockState> row = new HashMap<>();
                for (Comparable<?> value : property.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>(this.field_177237_b);
                    values.put(property, value);
                    row.put(value, map.get(values));
                }
                table.put(property, row);
            }
            this.field_177238_c = table;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(String.valueOf(this.field_177239_a.getRegistryName()));
            if (!this.field_177237_b.isEmpty()) {
                sb.append('[');
                boolean first = true;
                for (Map.Entry<IProperty<?>, Comparable<?>> entry : this.field_177237_b.entrySet()) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    // The game writes each value through the property's func_177702_a; this stub
                    // writes the value's toString, which gives the same text for PropertyInteger.
                    sb.append(entry.getKey().func_177701_a()).append('=').append(entry.getValue());
                }
                sb.append(']');
            }
            return sb.toString();
        }
    }
}
