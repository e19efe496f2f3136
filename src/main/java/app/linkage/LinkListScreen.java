package app.linkage;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * A column of buttons, one for each entry, opened over the screen it goes back to. Pressing a
 * button runs its entry; while the pointer is over a button, the entry's tooltip is shown.
 */
public class LinkListScreen extends GuiScreen {
   /** One button of the list. */
   public interface LinkEntry {
      /** The button's text. */
      String getLabel();

      /** Shown while the pointer is over the button; null for none. */
      String getTooltip();

      /** Runs when the button is pressed. */
      void onPress();
   }

   public GuiScreen parentScreen;
   public final ArrayList<LinkEntry> entries = new ArrayList<>();

   public LinkListScreen(GuiScreen parentScreen) {
      this.parentScreen = parentScreen;
   }

   @Override
   public void func_73866_w_() {
      for (int i = 0; i < this.entries.size(); i++) {
         this.field_146292_n.add(new GuiButton(i, this.field_146294_l / 2 - 100, 40 + i * 24, 200, 20, this.entries.get(i).getLabel()));
      }
   }

   @Override
   protected void func_146284_a(GuiButton button) throws IOException {
      this.entries.get(button.field_146127_k).onPress();
   }

   @Override
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      this.func_146276_q_();
      super.func_73863_a(mouseX, mouseY, partialTicks);
      for (GuiButton button : this.field_146292_n) {
         boolean over = mouseX >= button.field_146128_h && mouseX < button.field_146128_h + button.field_146120_f
               && mouseY >= button.field_146129_i && mouseY < button.field_146129_i + button.field_146121_g;
         String tooltip = this.entries.get(button.field_146127_k).getTooltip();
         if (over && tooltip != null) {
            this.field_146289_q.func_78276_b(tooltip, mouseX + 8, mouseY - 12, 0xFFFFFF);
         }
      }
   }

   @Override
   protected void func_73869_a(char typedChar, int keyCode) throws IOException {
      if (keyCode == 1) {
         this.field_146297_k.func_147108_a(this.parentScreen);
         return;
      }
      super.func_73869_a(typedChar, keyCode);
   }
}
