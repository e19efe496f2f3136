// Plain stand-in of Minecraft 1.12.2's ItemTool (stubs/: the game can't be had here): a tool of a
// material that digs its blocks at the material's efficiency and, in the main hand, gives its attack
// damage and speed.
package net.minecraft.item;

import java.util.Set;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemTool extends Item {
    private final Set<Block> field_150914_c;
    protected float field_77864_a = 4.0F;
    protected float field_77865_bY;
    protected float field_185065_c;
    protected Item.ToolMaterial field_77862_b;

    protected ItemTool(float attackDamageIn, float attackSpeedIn, Item.ToolMaterial materialIn, Set<Block> effectiveBlocksIn) {
        this.field_77862_b = materialIn;
        this.field_150914_c = effectiveBlocksIn;
        this.field_77777_bU = 1;
        this.func_77656_e(materialIn.func_77997_a());
        this.field_77864_a = materialIn.func_77998_b();
        this.field_77865_bY = attackDamageIn + materialIn.func_78000_c();
        this.field_185065_c = attackSpeedIn;
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        // Only the set counts here. Under Forge the tool also digs at full efficiency any block
        // that names one of its tool classes as effective, even when that block is outside the
        // set.
        return this.field_150914_c.contains(state.func_177230_c()) ? this.field_77864_a : 1.0F;
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", (double) this.field_77865_bY, 0));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", (double) this.field_185065_c, 0));
        }
        return multimap;
    }
}
