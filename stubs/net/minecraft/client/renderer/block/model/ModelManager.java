// Plain stand-in of Minecraft 1.12.2's ModelManager (stubs/: the game can't be had here): there are
// no model files here, so every model is the missing model.
package net.minecraft.client.renderer.block.model;

public class ModelManager {
    private final IBakedModel field_174955_d = new IBakedModel() {
        @Override
        public boolean func_177556_c() {
            return false;
        }

        @Override
        public boolean func_188618_c() {
            return false;
        }
    };

    public IBakedModel func_174951_a() {
        return this.field_174955_d;
    }
}
