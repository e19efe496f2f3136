/*
 * Words are read from and written to the list the caller passes, so its owner sees each change at
 * once; the screen keeps no copy and saves nothing itself.
 */
package app.linkage;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import org.lwjgl.input.Keyboard;

/**
 * Edits a list of words in place (ChatFilter's blocked words; OpenScreenCommand opens it). The
 * word typed in the field is added by Enter or the first button and removed by the second; the
 * third button or Escape goes back to the screen it was opened over.
 */
public class FilterScreen extends GuiScreen {
   private final GuiScreen parent;
   private final ArrayList<String> words;
   private GuiTextField wordField;

   public FilterScreen(GuiScreen parent, ArrayList<String> words) {
      this.parent = parent;
      this.words = words;
   }

   @Override
   public void func_73866_w_() {
      // Lets a held key repeat in the field; func_146281_b turns repeats off again when the screen
      // closes.
      Keyboard.enableRepeatEvents(true);
      this.field_146292_n.clear();
      this.wordField = new GuiTextField(0, this.field_146289_q, this.field_146294_l / 2 - 100, 30, 200, 20);
      // Focuses the field at once, so typing goes into it without a click first.
      this.wordField.func_146195_b(true);
      this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, 55, 98, 20, "Add"));
      this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 2, 55, 98, 20, "Remove"));
      this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 100, this.field_146295_m - 28, 200, 20, "Done"));
   }

   @Override
   public void func_146281_b() {
      Keyboard.enableRepeatEvents(false);
   }

   @Override
   public void func_73876_c() {
      this.wordField.func_146178_a();
   }

   @Override
   protected void func_146284_a(GuiButton button) throws IOException {
      if (button.field_146127_k == 0) {
         addWord();
      } else if (button.field_146127_k == 1) {
         // Removes the trimmed text if it is listed; the field is cleared either way.
         this.words.remove(this.wordField.func_146179_b().trim());
         this.wordField.func_146180_a("");
      } else if (button.field_146127_k == 2) {
         this.field_146297_k.func_147108_a(this.parent);
      }
   }

   @Override
   protected void func_73869_a(char typedChar, int keyCode) throws IOException {
      if (keyCode == Keyboard.KEY_ESCAPE) {
         this.field_146297_k.func_147108_a(this.parent);
      } else if (keyCode == Keyboard.KEY_RETURN) {
         addWord();
      } else {
         // Other keys go to the field, which takes them only while it is focused.
         this.wordField.func_146201_a(typedChar, keyCode);
      }
   }

   @Override
   protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
      super.func_73864_a(mouseX, mouseY, mouseButton);
      // A click on the field focuses it and a click elsewhere unfocuses it, so typing can stop
      // going in.
      this.wordField.func_146192_a(mouseX, mouseY, mouseButton);
   }

   @Override
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      this.func_146276_q_();
      this.wordField.func_146194_f();
      // Words are listed from y 85 down, 12 apart, stopping above the Done button; on a 240-high
      // screen the cut is past 200, so ten words show, at 85 to 193.
      int y = 85;
      for (String word : this.words) {
         if (y > this.field_146295_m - 40) {
            break;
         }
         this.func_73732_a(this.field_146289_q, word, this.field_146294_l / 2, y, 0xFFFFFF);
         y += 12;
      }
      super.func_73863_a(mouseX, mouseY, partialTicks);
   }

   private void addWord() {
      String word = this.wordField.func_146179_b().trim();
      // Blank and already listed words are skipped, so the list holds no duplicates; the field is
      // cleared even then.
      if (!word.isEmpty() && !this.words.contains(word)) {
         this.words.add(word);
      }
      this.wordField.func_146180_a("");
   }
}
