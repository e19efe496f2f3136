package app.linkage;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;

/**
 * The colour editor BlockListScreen opens for a block that BlockHighlight2 does not highlight yet:
 * it makes the block's colour (a ColorLabel with the pair's name and text, the starting colour and
 * the group key given) and edits it; when it closes, the block is added to BlockHighlight2's blocks
 * with that colour.
 */
public class BlockColorScreen extends BlockHighlight {
   public Block block;

   public BlockColorScreen(GuiScreen parent, TextPair text, boolean hidden, int red, int green, int blue, String key,
         Block block) {
      super(parent, new ColorLabel(text.name, text.text, hidden, red, green, blue, key));
      this.block = block;
   }

   @Override
   public void func_146281_b() {
      super.func_146281_b();
      BlockHighlight2.addBlock(this.block, this.color);
   }
}
