// Plain stand-in of Minecraft 1.12.2's ItemModelMesher (stubs/: the game can't be had here): each
// item's model; an item without one has the missing model.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemModelMesher {
    private final Map<Item, IBakedModel> field_178091_b = new HashMap<>();
    private final ModelManager field_178090_d;

    public ItemModelMesher(ModelManager modelManager) {
        this.field_178090_d = modelManager;
    }

    public IBakedModel func_178089_a(ItemStack stack) {
        IBakedModel model = this.field_178091_b.get(stack.func_77973_b());
        return model == null ? this.field_178090_d.func_174951_a() : model;
    }

    public ModelManager func_178083_a() {
        return this.field_178090_d;
    }
}
