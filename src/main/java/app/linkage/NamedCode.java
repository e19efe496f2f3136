package app.linkage;

/**
 * A ScreenBase row that shows a name; it carries an int code with it (TicTacToeScreen gives 2,
 * the code its events carry). Clicking it does nothing.
 */
public class NamedCode implements GuiLabel {
   public String name;
   public int code;

   public NamedCode(String name, int code) {
      this.name = name;
      this.code = code;
   }

   @Override
   public int getMaxLength() {
      return 0;
   }

   @Override
   public int getCount() {
      return 0;
   }

   /** The row's width: the name's. */
   @Override
   public int getX() {
      return MinecraftRef.fontRenderer.func_78256_a(this.name);
   }

   @Override
   public String getTitle() {
      return this.name;
   }

   @Override
   public void drawRect(int x, int y, int mouseX, int mouseY, int button) {
   }

   @Override
   public int getHeight() {
      return MinecraftRef.fontRenderer.field_78288_b;
   }

   @Override
   public String getLabel() {
      return this.name;
   }

   @Override
   public void drawBox(int x, int y, int width, int height) {
      MinecraftRef.fontRenderer.func_78276_b(this.name, x, y, -1);
   }

   @Override
   public int getDefaultValue() {
      return this.code;
   }
}
