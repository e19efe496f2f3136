/*
 * Movement-category panel that sets the slipperiness field of three blocks to 0.4 on pause and
 * back to 0.98 on resume, then calls the base method. Each step runs only while slipperyGuard is
 * false.
 */
package app.linkage;

import net.minecraft.init.Blocks;

public class SlipperinessModifier extends PanelState {
    public static boolean slipperyGuard;

    @Override
    public void pause() {
        final boolean __fenced = SlipperinessModifier.slipperyGuard;
        if ((0 != 0 && !__fenced) || !__fenced) {
            Blocks.field_150432_aD.field_149765_K = 0.4f;
        }
        if ((0 != 0 && !__fenced) || !__fenced) {
            Blocks.field_150403_cj.field_149765_K = 0.4f;
        }
        if ((0 != 0 && !__fenced) || !__fenced) {
            Blocks.field_185778_de.field_149765_K = 0.4f;
        }
        if ((0 != 0 && !__fenced) || !__fenced) {
            // The base pause runs last, so the three blocks already hold 0.4 when it does.
            super.pause();
        }
    }
    
    @Override
    public void resume() {
        final boolean __fenced = SlipperinessModifier.slipperyGuard;
        if ((0 != 0 && !__fenced) || !__fenced) {
            // Restores the same three blocks that pause() set to 0.4, before the base resume runs.
            Blocks.field_150432_aD.field_149765_K = 0.98f;
        }
        if ((0 != 0 && !__fenced) || !__fenced) {
            Blocks.field_150403_cj.field_149765_K = 0.98f;
        }
        if ((0 != 0 && !__fenced) || !__fenced) {
            Blocks.field_185778_de.field_149765_K = 0.98f;
        }
        if ((0 != 0 && !__fenced) || !__fenced) {
            super.resume();
        }
    }
    
    public SlipperinessModifier() {
        super(StringDecoder.decode("", 1045277931), StringDecoder.decode("", -355814349), Category.MOVEMENT);
    }
}
