// Plain stand-in of Minecraft 1.12.2's LayerArmorBase (stubs/: the game can't be had here): draws the
// armour a living entity wears, slot by slot, with the enchantment glint over enchanted pieces.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public abstract class LayerArmorBase<T extends ModelBase> implements LayerRenderer<EntityLivingBase> {
    protected static final ResourceLocation field_177188_b = new ResourceLocation("textures/misc/enchanted_item_glint.png");
    protected T field_177189_c;
    protected T field_177186_d;
    private final RenderLivingBase<?> field_177190_a;

    public LayerArmorBase(RenderLivingBase<?> rendererIn) {
        this.field_177190_a = rendererIn;
        this.func_177177_a();
    }

    @Override
    public void func_177141_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.func_188361_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EntityEquipmentSlot.CHEST);
        this.func_188361_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EntityEquipmentSlot.LEGS);
        this.func_188361_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EntityEquipmentSlot.FEET);
        this.func_188361_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EntityEquipmentSlot.HEAD);
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }

    private void func_188361_a(EntityLivingBase entityLivingBaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityEquipmentSlot slotIn) {
        ItemStack itemstack = entityLivingBaseIn.func_184582_a(slotIn);
        if (itemstack.func_77973_b() instanceof ItemArmor) {
            ItemArmor itemarmor = (ItemArmor) itemstack.func_77973_b();
            if (itemarmor.field_77881_a == slotIn) {
                // Minecraft copies the wearer's model state to this model, shows only the slot's
                // parts, binds the armour's texture and tints leather by its dye before drawing;
                // this stub does none of these, so the model draws with whatever texture is bound.
                T t = this.func_188360_a(slotIn);
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                t.func_78088_a(entityLivingBaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                if (itemstack.func_77962_s()) {
                    func_188364_a(this.field_177190_a, entityLivingBaseIn, t, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
                }
            }
        }
    }

    public T func_188360_a(EntityEquipmentSlot slotIn) {
        return slotIn == EntityEquipmentSlot.LEGS ? this.field_177189_c : this.field_177186_d;
    }

    /** The glint: the model drawn twice more in the glint colour, added onto what is there. */
    public static void func_188364_a(RenderLivingBase<?> p_188364_0_, EntityLivingBase p_188364_1_, ModelBase model, float p_188364_3_, float p_188364_4_, float p_188364_5_, float p_188364_6_, float p_188364_7_, float p_188364_8_, float p_188364_9_) {
        p_188364_0_.func_110776_a(field_177188_b);
        GlStateManager.func_179147_l();
        GL11.glDepthFunc(GL11.GL_EQUAL);
        GL11.glDepthMask(false);
        GlStateManager.func_179131_c(0.5F, 0.5F, 0.5F, 1.0F);
        // The glint texture stays still in this stub; Minecraft scales, rotates and scrolls it
        // with the entity's age on each of the two passes.
        for (int i = 0; i < 2; ++i) {
            GlStateManager.func_179140_f();
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_COLOR, GlStateManager.DestFactor.ONE);
            GlStateManager.func_179131_c(0.38F, 0.19F, 0.608F, 1.0F);
            model.func_78088_a(p_188364_1_, p_188364_3_, p_188364_4_, p_188364_6_, p_188364_7_, p_188364_8_, p_188364_9_);
        }
        GlStateManager.func_179145_e();
        GL11.glDepthMask(true);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GlStateManager.func_179084_k();
    }

    protected abstract void func_177177_a();
}
