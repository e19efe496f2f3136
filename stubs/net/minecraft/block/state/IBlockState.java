// Plain stand-in of Minecraft 1.12.2's IBlockState (stubs/: the game can't be had here): a block
// with a value for each of its properties.
package net.minecraft.block.state;

import java.util.Collection;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockState extends IBlockProperties {
    Collection<IProperty<?>> func_177227_a();

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

    Block func_177230_c();

    default AxisAlignedBB func_185900_c(IBlockAccess blockAccess, BlockPos pos) {
        return this.func_177230_c().func_185496_a(this, blockAccess, pos);
    }
}
