// Plain stand-in of Minecraft 1.12.2's GuiShulkerBox (stubs/: the game can't be had here): the shulker
// box window over the player's inventory, drawn on its (blank) background.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerShulkerBox;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

public class GuiShulkerBox extends GuiContainer {
    private static final ResourceLocation field_190778_u = new ResourceLocation("textures/gui/container/shulker_box.png");
    private final IInventory field_190779_v;
    private final InventoryPlayer field_190780_w;

    public GuiShulkerBox(InventoryPlayer playerInventoryIn, IInventory inventoryIn) {
        super(new ContainerShulkerBox(playerInventoryIn, inventoryIn, Minecraft.func_71410_x().field_71439_g));
        this.field_190779_v = inventoryIn;
        this.field_190780_w = playerInventoryIn;
        ++this.field_147000_g;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The game also draws the tooltip of the hovered item after this; this stub draws no
        // tooltip.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(field_190778_u);
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
