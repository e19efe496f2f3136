// Plain stand-in of Minecraft 1.12.2's InventoryEffectRenderer (stubs/: the game can't be had here):
// a container screen that also lists the player's potion effects beside it.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

public abstract class InventoryEffectRenderer extends GuiContainer {
    protected boolean field_147045_u;

    public InventoryEffectRenderer(Container inventorySlotsIn) {
        super(inventorySlotsIn);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        this.func_175378_g();
    }

    protected void func_175378_g() {
        this.field_147045_u = !this.field_146297_k.field_71439_g.func_70651_bq().isEmpty();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        if (this.field_147045_u) {
            int y = this.field_147009_r;
            for (int k = 0; k < this.field_146297_k.field_71439_g.func_70651_bq().size(); ++k) {
                func_73734_a(this.field_147003_i - 124, y, this.field_147003_i - 4, y + 32, 0xFF404040);
                y += 33;
            }
        }
    }
}
