// Plain stand-in of Minecraft 1.12.2's Item (stubs/: the game can't be had here): the registry of
// items by name and number (filled by registerItems: every solid block's item, and the items the code
// names), each block's item, the maximum damage, the name key, Forge's durability bar, the dig
// speed (1 for a plain item), the attribute modifiers (none for a plain item) and the tool materials.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockPortal;
import net.minecraft.block.BlockShulkerBox;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Items are set up by chaining setters that each return this, as registerItems does for the items
 * it adds. The Forge durability methods read the stack's damage through ItemStack.
 * getRGBDurabilityForDisplay turns the fraction left into a hue: one third, green, for a full
 * item, down to 0, red, for a worn-out one.
 */
public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
    private static final Map<Block, Item> field_179220_a = new IdentityHashMap<>();
    public static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    public static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private int field_77699_b;
    protected int field_77777_bU = 64;
    protected boolean field_77787_bX;
    private String field_77774_bZ;

    public Item() {
    }

    public static Item func_150899_d(int id) {
        return field_150901_e.func_148754_a(id);
    }

    /** The item by name (or by number, given as digits); null when there is none. */
    public static Item func_111206_d(String id) {
        Item item = field_150901_e.func_82594_a(new ResourceLocation(id));
        if (item == null) {
            try {
                return func_150899_d(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return item;
    }

    /** The block's item; air for a block without one. */
    public static Item func_150898_a(Block blockIn) {
        Item item = field_179220_a.get(blockIn);
        return item == null ? field_150901_e.func_148754_a(0) : item;
    }

    public Item func_77655_b(String unlocalizedName) {
        this.field_77774_bZ = unlocalizedName;
        return this;
    }

    public String func_77667_c(ItemStack stack) {
        return "item." + this.field_77774_bZ;
    }

    /** The name key; the stand-in has no language files, so the key is the name shown. */
    public String func_77653_i(ItemStack stack) {
        return (this.func_77667_c(stack) + ".name").trim();
    }

    public Item func_77625_d(int maxStackSize) {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() {
        return this.field_77777_bU;
    }

    /** Forge's stack-aware form of getItemStackLimit. */
    public int getItemStackLimit(ItemStack stack) {
        return this.func_77639_j();
    }

    public boolean func_77614_k() {
        return this.field_77787_bX;
    }

    /** Forge: whether the stack may be worn in the armour slot (the slot the game gives the item). */
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, Entity entity) {
        return EntityLiving.func_184640_d(stack) == armorType;
    }

    public int func_77612_l() {
        return this.field_77699_b;
    }

    public Item func_77656_e(int maxDamageIn) {
        this.field_77699_b = maxDamageIn;
        return this;
    }

    /** Right-clicking with the item in the air: a plain item does nothing (PASS). */
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

    /** How many ticks the item takes to use (eat, draw, block); 0: it isn't used by holding. */
    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    /** How fast the item digs the block: 1 for an item that is no tool for it. */
    public float func_150893_a(ItemStack stack, IBlockState state) {
        return 1.0F;
    }

    /** The attribute modifiers the item gives in the slot: none for a plain item. */
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        return HashMultimap.create();
    }

    /** Forge's stack-aware form of getItemAttributeModifiers. */
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        return this.func_111205_h(slot);
    }

    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77948_v();
    }

    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }

    public int getMaxDamage(ItemStack stack) {
        return this.func_77612_l();
    }

    public boolean showDurabilityBar(ItemStack stack) {
        return stack.func_77951_h();
    }

    public double getDurabilityForDisplay(ItemStack stack) {
        return (double) stack.func_77952_i() / (double) stack.func_77958_k();
    }

    public int getRGBDurabilityForDisplay(ItemStack stack) {
        return MathHelper.func_181758_c(Math.max(0.0F, (float) (1.0D - this.getDurabilityForDisplay(stack))) / 3.0F, 1.0F, 1.0F);
    }

    /** Gives every registered block its item (under the block's number and name), then the other items. */
    public static void func_150900_l() {
        func_179214_a(Block.field_149771_c.func_148754_a(0), new ItemAir(Block.field_149771_c.func_148754_a(0)));
        // Unlike the game, this stub gives a plain ItemBlock to every registered block except
        // liquids, portals and shulker boxes. The game registers a fixed list of blocks, many with
        // their own item classes, and leaves blocks such as fire without an item. Air already got
        // its item on the line above, so the containsKey check skips it.
        for (Block block : Block.field_149771_c) {
            if (block instanceof BlockShulkerBox) {
                func_179214_a(block, new ItemShulkerBox(block));
            } else if (!field_179220_a.containsKey(block) && !(block instanceof BlockLiquid) && !(block instanceof BlockPortal)) {
                func_179214_a(block, new ItemBlock(block));
            }
        }
        // Only the items below are registered, under the game's numbers and names. The game
        // registers all of its items here, so in this stub any other number or name finds nothing.
        func_179217_a(257, "iron_pickaxe", new ItemPickaxe(Item.ToolMaterial.IRON).func_77655_b("pickaxeIron"));
        func_179217_a(268, "wooden_sword", new ItemSword(Item.ToolMaterial.WOOD).func_77655_b("swordWood"));
        func_179217_a(270, "wooden_pickaxe", new ItemPickaxe(Item.ToolMaterial.WOOD).func_77655_b("pickaxeWood"));
        func_179217_a(276, "diamond_sword", new ItemSword(Item.ToolMaterial.DIAMOND).func_77655_b("swordDiamond"));
        func_179217_a(278, "diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.DIAMOND).func_77655_b("pickaxeDiamond"));
        func_179217_a(298, "leather_helmet", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD).func_77655_b("helmetCloth"));
        func_179217_a(299, "leather_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST).func_77655_b("chestplateCloth"));
        func_179217_a(300, "leather_leggings", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.LEGS).func_77655_b("leggingsCloth"));
        func_179217_a(301, "leather_boots", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.FEET).func_77655_b("bootsCloth"));
        func_179217_a(302, "chainmail_helmet", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.HEAD).func_77655_b("helmetChain"));
        func_179217_a(303, "chainmail_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.CHEST).func_77655_b("chestplateChain"));
        func_179217_a(304, "chainmail_leggings", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.LEGS).func_77655_b("leggingsChain"));
        func_179217_a(305, "chainmail_boots", new ItemArmor(ItemArmor.ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.FEET).func_77655_b("bootsChain"));
        func_179217_a(306, "iron_helmet", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.HEAD).func_77655_b("helmetIron"));
        func_179217_a(307, "iron_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.CHEST).func_77655_b("chestplateIron"));
        func_179217_a(308, "iron_leggings", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.LEGS).func_77655_b("leggingsIron"));
        func_179217_a(309, "iron_boots", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.FEET).func_77655_b("bootsIron"));
        func_179217_a(310, "diamond_helmet", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.HEAD).func_77655_b("helmetDiamond"));
        func_179217_a(311, "diamond_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.CHEST).func_77655_b("chestplateDiamond"));
        func_179217_a(312, "diamond_leggings", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.LEGS).func_77655_b("leggingsDiamond"));
        func_179217_a(313, "diamond_boots", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.FEET).func_77655_b("bootsDiamond"));
        func_179217_a(314, "golden_helmet", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, EntityEquipmentSlot.HEAD).func_77655_b("helmetGold"));
        func_179217_a(315, "golden_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, EntityEquipmentSlot.CHEST).func_77655_b("chestplateGold"));
        func_179217_a(316, "golden_leggings", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, EntityEquipmentSlot.LEGS).func_77655_b("leggingsGold"));
        func_179217_a(317, "golden_boots", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, EntityEquipmentSlot.FEET).func_77655_b("bootsGold"));
        func_179217_a(297, "bread", new ItemFood(5, 0.6F, false).func_77655_b("bread"));
        // In the game the golden apple has its own food class, with effects on eating and an
        // enchanted form chosen by damage value. Here it is plain food whose only extra is that it
        // can always be eaten.
        func_179217_a(322, "golden_apple", new ItemFood(4, 1.2F, false).func_77848_i().func_77655_b("appleGold"));
        func_179217_a(346, "fishing_rod", new ItemFishingRod().func_77655_b("fishingRod"));
        func_179217_a(358, "filled_map", new ItemMap().func_77655_b("map"));
        func_179217_a(364, "cooked_beef", new ItemFood(8, 0.8F, true).func_77655_b("beefCooked"));
        func_179217_a(426, "end_crystal", new ItemEndCrystal());
        func_179217_a(449, "totem_of_undying", new Item().func_77655_b("totem").func_77625_d(1));
    }

    protected static void func_179214_a(Block blockIn, Item itemIn) {
        ResourceLocation name = Block.field_149771_c.func_177774_c(blockIn);
        itemIn.setRegistryName(name);
        field_150901_e.func_177775_a(Block.func_149682_b(blockIn), name, itemIn);
        field_179220_a.put(blockIn, itemIn);
    }

    private static void func_179217_a(int id, String textualID, Item itemIn) {
        ResourceLocation name = new ResourceLocation(textualID);
        itemIn.setRegistryName(name);
        field_150901_e.func_177775_a(id, name, itemIn);
    }

    /** The materials tools are made of: harvest level, uses, dig efficiency, attack damage, enchantability. */
    public static enum ToolMaterial {
        WOOD(0, 59, 2.0F, 0.0F, 15),
        STONE(1, 131, 4.0F, 1.0F, 5),
        IRON(2, 250, 6.0F, 2.0F, 14),
        DIAMOND(3, 1561, 8.0F, 3.0F, 10),
        GOLD(0, 32, 12.0F, 0.0F, 22);

        private final int field_78001_f;
        private final int field_78002_g;
        private final float field_78010_h;
        private final float field_78011_i;
        private final int field_78008_j;

        private ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
            this.field_78001_f = harvestLevel;
            this.field_78002_g = maxUses;
            this.field_78010_h = efficiency;
            this.field_78011_i = damageVsEntity;
            this.field_78008_j = enchantability;
        }

        public int func_77997_a() {
            return this.field_78002_g;
        }

        public float func_77998_b() {
            return this.field_78010_h;
        }

        public float func_78000_c() {
            return this.field_78011_i;
        }

    }
}
