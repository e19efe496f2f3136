package app.linkage;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

/**
 * Asks for the name of a new config. It is opened over the click GUI; Enter adds the typed name to
 * the GUI's config list (ResourceTrail.addEntry, which also makes the config) and goes back to the
 * GUI, Escape goes back without adding.
 */
public class TextInputScreen extends GuiScreen {
   public GuiScreen returnScreen;
   public GuiTextField field;

   public TextInputScreen() {
      this.returnScreen = MinecraftRef.minecraft.field_71462_r;
   }

   @Override
   public void func_73866_w_() {
      Keyboard.enableRepeatEvents(true);
      this.field = new GuiTextField(0, MinecraftRef.fontRenderer, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 10, 200, 20);
      this.field.func_146195_b(true);
   }

   @Override
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      func_146276_q_();
      this.field.func_146194_f();
      super.func_73863_a(mouseX, mouseY, partialTicks);
   }

   @Override
   public void func_73876_c() {
      this.field.func_146178_a();
   }

   @Override
   protected void func_73869_a(char typedChar, int keyCode) throws IOException {
      if (keyCode == Keyboard.KEY_RETURN) {
         String name = this.field.func_146179_b().trim();
         if (!name.isEmpty() && this.returnScreen instanceof LayoutEditorScreen) {
            for (Widget widget : ((LayoutEditorScreen) this.returnScreen).widgets) {
               if (widget instanceof ResourceTrail) {
                  ((ResourceTrail) widget).addEntry(name, true);
               }
            }
         }
         MinecraftRef.minecraft.func_147108_a(this.returnScreen);
      } else if (keyCode == Keyboard.KEY_ESCAPE) {
         MinecraftRef.minecraft.func_147108_a(this.returnScreen);
      } else {
         this.field.func_146201_a(typedChar, keyCode);
      }
   }

   @Override
   protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
      super.func_73864_a(mouseX, mouseY, mouseButton);
      this.field.func_146192_a(mouseX, mouseY, mouseButton);
   }

   @Override
   public void func_146281_b() {
      Keyboard.enableRepeatEvents(false);
   }
}
