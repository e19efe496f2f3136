package app.linkage;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.GuiScreen;

/**
 * A screen that lists its rows one under another, opened over the screen it goes back to.
 * Clicking a row runs that row's click handler; Escape goes back to the parent screen.
 */
public class ScreenBase extends GuiScreen {
   /** Where the first row starts. */
   private static final int LEFT = 10;
   private static final int TOP = 10;

   public GuiScreen parentScreen;
   public ArrayList<GuiLabel> entries;
   /** The third constructor argument, as given; nothing in the tree reads it yet. */
   public boolean flag;

   public ScreenBase(GuiScreen parentScreen, ArrayList<GuiLabel> entries, boolean flag) {
      this.parentScreen = parentScreen;
      this.entries = entries;
      this.flag = flag;
   }

   @Override
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      if (this.entries != null) {
         int y = TOP;
         for (GuiLabel row : this.entries) {
            row.drawBox(LEFT, y, row.getX(), row.getHeight());
            y += row.getHeight();
         }
      }
      super.func_73863_a(mouseX, mouseY, partialTicks);
   }

   @Override
   public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
      super.func_73864_a(mouseX, mouseY, mouseButton);
      if (this.entries == null) {
         return;
      }
      int y = TOP;
      for (GuiLabel row : this.entries) {
         if (mouseX >= LEFT && mouseX < LEFT + row.getX() && mouseY >= y && mouseY < y + row.getHeight()) {
            row.drawRect(LEFT, y, mouseX, mouseY, mouseButton);
            return;
         }
         y += row.getHeight();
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
