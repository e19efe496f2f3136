/*
 * Draws a 20-by-20 toggle button near the right side of the scaled screen and, while it is open, a
 * 100-by-100 panel above it that shows symbols in rows of ten. A left click on the button opens or
 * closes the panel, and a click on a symbol appends it to one line of a sign. render works out the
 * button and grid positions and records the hover state; handleClick works out the same positions
 * again to map the mouse to a symbol; handleMouseWheel moves the grid through the static
 * scrollOffset that all editors share. Every game, GL, list and string call goes through a private
 * static helper that first links a call site once per slot in CallSiteLinker and then makes the
 * call directly. render has to run before handleClick, because the click reads the hovered flag
 * that render last set.
 */
package app.linkage;

import java.awt.Color;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.init.SoundEvents;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;

/**
 * Holds one sign, its symbol list and the open and hover state. render and handleClick keep no
 * shared geometry, so both must compute positions with identical formulas or clicks will land on
 * the wrong symbol.
 */
public class SignEditor {

   /**
    * The sign whose text array field_145915_a is rewritten in place by handleClick.
    */
   public TileEntitySign sign;
   /**
    * Replaced in the constructor by the list from symbolSource. Each element gets its own 10-pixel
    * cell in the grid and is the text appended to the sign when its cell is clicked.
    */
   public ArrayList<String> lines;
   /**
    * Static, so every editor shares it and it survives across instances. handleMouseWheel changes
    * it in steps of 5 and nothing here bounds it. Both the drawing and the click hit test add it
    * to every entry's y.
    */
   public static int scrollOffset;
   /**
    * Set by every render call using strict bounds. handleClick trusts this value from the last
    * frame rather than testing the mouse position itself.
    */
   public boolean hovered;
   /**
    * True while the panel is shown and clicks can pick symbols. A left click on the button toggles
    * it, and deactivate clears it.
    */
   public boolean active;
   /**
    * Static and shared. When true, the wheel does nothing and a click on the button returns early,
    * but a click off the button still reaches the picking code if the panel is already active.
    */
   public static boolean disabled;


   /**
    * Starts with an empty list that is replaced at once by
    * SymbolSource.getInstance().getSymbols(). The returned list is stored as is with no copy here,
    * so later changes made through either reference are seen by both.
    */
   public SignEditor(TileEntitySign sign) {
      this.lines = new ArrayList<>();
      this.sign = sign;
      this.lines = linesOf(symbolSource());
   }

   /**
    * Places the button at x = width - height / 4 and y = height / 4 + 120 using integer division.
    * For helper values 480 and 270 that gives x = 480 - 67 = 413 and y = 67 + 120 = 187. The panel
    * then spans x - 40 to x + 60 and y - 103 to y - 3, which is 373..473 by 84..184, three pixels
    * above the button.
    */
   public void render(int mouseX, int mouseY, float partialTicks) {
      ScaledResolution res = new ScaledResolution(MinecraftRef.minecraft);
      int x = screenWidthOnRender(res) - screenHeightOnRender(res) / 4;
      int y = baseHeightOnRender(res) / 4 + 120;
      int width = 20;
      int height = 20;
      int listWidth = 100;
      // Strict comparisons exclude the border pixels. With x = 413, only mouseX values 414 through
      // 432 count as hovering.
      this.hovered = mouseX > x && mouseX < x + width && mouseY > y && mouseY < y + height;
      // Alpha is 255 when hovered and 75 otherwise. getRGB packs alpha into the top byte of the
      // int passed as the color.
      drawRect((float)x, (float)y, (float)(x + width), (float)(y + height), backgroundRgb(new Color(0, 0, 0, this.hovered?255:75)));
      // Centres the title on the button: it starts at the button's middle minus half the width
      // measured by widthOf.
      drawTitle(MinecraftRef.fontRenderer, StringDecoder.decode("", -1438251136), x + width / 2 - widthOf(MinecraftRef.fontRenderer, StringDecoder.decode("", 358845414)) / 2, y, -1);
      if(this.active) {
         // Paired with disableScissor at the end of this block. Both run only while active, and no
         // path returns between them, so every enable call is matched by a disable call.
         enableScissor();
         // glScissor takes window pixels measured from the bottom, so GUI values are multiplied by
         // the scale factor and y is flipped. With the example and a scale of 2, this gives x =
         // (373 - 3) * 2 = 740, y = (270 - 187 + 3) * 2 = 172, width 206 and height 200. The
         // region begins 3 pixels left of the panel and ends at its right edge.
         scissor((x + width / 2 - listWidth / 2 - 3) * scaleFactorForX(res), (screenHeightForScissor(res) - y + 3) * scaleFactorForY(res), 103 * scaleFactorForWidth(res), 100 * scaleFactorForHeight(res));
         // The same constant goes to clearCapability after the loop, so this capability is on only
         // while the panel and its entries are drawn.
         setCapability(3089);
         drawPanel((float)(x + width / 2 - listWidth / 2), (float)(y - 103), (float)(x + width / 2 + listWidth / 2), (float)(y - 3), panelRgb(new Color(0, 0, 0, 150)));
         // The first cell starts at panel left + 3. newLineIndex sits at panel left - 7, so after
         // the +10 at the end of each pass a new row also starts at left + 3 (373 - 7 + 10 = 376).
         int indexX = x + width / 2 - listWidth / 2 + 3;
         int newLineIndex = x + width / 2 - listWidth / 2 - 7;
         int indexY = y - 103;
         // Entries go left to right, ten per row, 10 pixels apart. The tenth column at 376 + 90 =
         // 466 still fits inside the 473 right edge. An empty list draws only the panel.
         for(int i = 0; i < lineCountOnRender(this.lines); ++i) {
            String line = (String)lineOnRender(this.lines, i);
            // scrollOffset is added only when drawing, so indexY always holds the unscrolled row
            // position. The click test adds the offset the same way.
            drawLine(MinecraftRef.fontRenderer, line, indexX, indexY + this.scrollOffset, -1);
            // ten entries per row
            if(i % 10 == 9) {
               indexY += 10;
               indexX = newLineIndex;
            }

            indexX += 10;
         }

         clearCapability(3089);
         disableScissor();
      }
   }

   /**
    * wheelDelta reads the wheel value of the current LWJGL mouse event. Only its sign matters: a
    * delta of 1 and a delta of 120 both add 5, and zero leaves the offset unchanged.
    */
   public void handleMouseWheel() throws IOException {
      int DWheel = wheelDelta();
      if(!disabled && !disabled && DWheel > 0) {
         // A positive delta moves every entry 5 pixels down, and a negative one moves them 5
         // pixels up.
         this.scrollOffset += 5;
      }

      if(!disabled && !disabled && DWheel < 0) {
         this.scrollOffset -= 5;
      }

   }

   /**
    * Hides the panel and stops click picking. hovered and the shared scrollOffset are left as they
    * are.
    */
   public void deactivate() {
      this.active = false;
   }

   /**
    * Accepts key input and ignores it, so typed characters never reach the sign through this
    * class.
    */
   public void keyTyped(char typedChar, int keyCode) throws IOException {}

   /**
    * Works in two stages: first it toggles the panel from a button click, then, if the panel is
    * active, it picks a symbol. retryClickAfter is used as the index into the sign's text array,
    * so it must lie within that array or the write throws ArrayIndexOutOfBoundsException.
    */
   public void handleClick(int mouseX, int mouseY, int mouseButton, int retryClickAfter) throws IOException {
      // Relies on the hovered value computed by the most recent render call.
      if(this.hovered) {
         if(disabled) {
            return;
         }

         // Only button 0 toggles the panel. Other buttons pressed over the button skip the toggle
         // but still fall through to the picking stage.
         if(mouseButton == 0) {
            if(disabled || disabled) {
               return;
            }

            // If this click just opened the panel, it also runs the picking stage below. It can
            // never pick an entry, though, because the button lies below the y - 3 limit.
            this.active = !this.active;
            playSound(soundHandlerOf(MinecraftRef.minecraft), buttonSound(SoundEvents.field_187909_gi, 1.0F));
         }
      }

      // Repeats render's geometry line for line. Any change to positions or cell sizes must be
      // made in both places.
      if(this.active) {
         ScaledResolution res = new ScaledResolution(MinecraftRef.minecraft);
         int x = screenWidthOnClick(res) - screenHeightOnClick(res) / 4;
         int y = baseHeightOnClick(res) / 4 + 120;
         int width = 20;
         int height = 20;
         int listWidth = 100;
         int indexX = x + width / 2 - listWidth / 2 + 3;
         int newLineIndex = x + width / 2 - listWidth / 2 - 7;
         int indexY = y - 103;
         String hoveringOver = null;

         for(int i = 0; i < lineCountOnClick(this.lines); ++i) {
            String line = (String)lineOnClick(this.lines, i);
            // Uses strict bounds plus scrollOffset. The mouseY < y - 3 check rejects entries
            // scrolled below the panel's bottom edge. Example with offset 0 and mouse (398, 100):
            // row 1 spans 94..104 and its third cell spans 396..406, so i = 12 is chosen. The
            // first match ends the loop.
            if(mouseX > indexX && mouseX < indexX + 10 && mouseY > indexY + this.scrollOffset && mouseY < indexY + 10 + this.scrollOffset && mouseY < y - 3) {
               hoveringOver = line;
               break;
            }

            // Wraps rows exactly as render does, so cell i here covers the same pixels as drawn
            // cell i.
            if(i % 10 == 9) {
               indexY += 10;
               indexX = newLineIndex;
            }

            indexX += 10;
         }

         // A null value means no cell contained the mouse, and the sign stays unchanged.
         if(hoveringOver != null) {
            // Reads the chosen line's plain text and builds current text followed by the symbol.
            // For example, "ab" with symbol "x" becomes "abx". The new TextComponentString carries
            // only that concatenated text, replacing the old component object.
            String current = textOf(this.sign.field_145915_a[retryClickAfter]);
            this.sign.field_145915_a[retryClickAfter] = new TextComponentString(builtText(appendLine(appendCurrent(new StringBuilder(), current), hoveringOver)));
         }

      }
   }

   /**
    * Ignores button presses; nothing in this class reacts to them.
    */
   public void onButtonPressed(GuiButton guibutton) throws IOException {}

   public void onClosed() {}

   /**
    * Slot 0. On the first call it builds a call site from bootstrap with the (Object, ISound)void
    * type and stores it, or stores the LinkageError. Later calls skip linking, and the sound is
    * then played through SoundHandler.func_147682_a.
    */
   private static void playSound(Object handler, ISound sound) {
      CallSiteLinker linked = CallSiteLinker.cells.get(0);
      // Only a call that finds the slot empty tries to link. After that, a stored failure is never
      // retried.
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", soundCallType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(0, null, error);
         }
      }
      // The real operation runs directly on every call, whatever the slot holds.
      try {
         ((SoundHandler) handler).func_147682_a(sound);
      } catch (Throwable thrown) {
         // pass rethrows the original throwable unchanged, even a checked one, without wrapping
         // it.
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 1 holds the handle found by findStatic on CallSiteFactory with bootstrapType. A
    * reflective failure is turned into a LinkageError by failure. get rethrows a stored error on
    * every later call, so each helper's first link attempt fails the same way and each helper
    * stores that error in its own slot.
    */
   private static MethodHandle bootstrap() {
      CallSiteLinker linked = CallSiteLinker.cells.get(1);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(1, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   /**
    * Seven Object parameters match the seven values every helper passes to site: lookup, name,
    * type, flag and three strings.
    */
   private static MethodType bootstrapType() {
      Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * The receiver is typed as Object. site checks that the target of the call site it receives has
    * exactly this type.
    */
   private static MethodType soundCallType() {
      Class<?>[] parameters = {Object.class, ISound.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Slot 2. Returns the game object's SoundHandler through func_147118_V.
    */
   private static SoundHandler soundHandlerOf(Object game) {
      CallSiteLinker linked = CallSiteLinker.cells.get(2);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", soundHandlerType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(2, null, error);
         }
      }
      try {
         return ((net.minecraft.client.Minecraft) game).func_147118_V();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType soundHandlerType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(SoundHandler.class, parameters);
   }

   /**
    * Slot 3. Uses a static target, so the flag is 0. Passes the event and the 1.0F value to
    * PositionedSoundRecord.func_184371_a.
    */
   private static PositionedSoundRecord buttonSound(SoundEvent event, float pitch) {
      CallSiteLinker linked = CallSiteLinker.cells.get(3);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", soundRecordType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(3, null, error);
         }
      }
      try {
         return PositionedSoundRecord.func_184371_a(event, pitch);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType soundRecordType() {
      Class<?>[] parameters = {SoundEvent.class, float.class};
      return MethodType.methodType(PositionedSoundRecord.class, parameters);
   }

   /**
    * Slot 4. In every helper here, flag 1 goes with types whose first parameter is the receiver,
    * and flag 0 goes with static targets.
    */
   private static int screenWidthOnClick(Object resolution) {
      CallSiteLinker linked = CallSiteLinker.cells.get(4);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(4, null, error);
         }
      }
      try {
         return ((ScaledResolution) resolution).func_78326_a();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Shared by every single-receiver int helper: screen values, scale factors, list sizes and
    * colours.
    */
   private static MethodType intGetterType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * Slot 5. It calls the same func_78328_b as baseHeightOnClick, but through its own slot.
    */
   private static int screenHeightOnClick(Object resolution) {
      CallSiteLinker linked = CallSiteLinker.cells.get(5);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(5, null, error);
         }
      }
      try {
         return ((ScaledResolution) resolution).func_78328_b();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 6. Same call as screenHeightOnClick; render's x and y formulas both read this value.
    */
   private static int baseHeightOnClick(Object resolution) {
      CallSiteLinker linked = CallSiteLinker.cells.get(6);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(6, null, error);
         }
      }
      try {
         return ((ScaledResolution) resolution).func_78328_b();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 7. Returns the list size that bounds the click loop, so get below is always called with
    * an index in range.
    */
   private static int lineCountOnClick(Object list) {
      CallSiteLinker linked = CallSiteLinker.cells.get(7);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(7, null, error);
         }
      }
      try {
         return ((ArrayList) list).size();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 8. The element is returned as Object and cast to String by the caller.
    */
   private static Object lineOnClick(Object list, int index) {
      CallSiteLinker linked = CallSiteLinker.cells.get(8);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(8, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", elementType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(8, null, error);
         }
      }
      try {
         return ((ArrayList) list).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Type (Object, int)Object, shared by both list-element helpers.
    */
   private static MethodType elementType() {
      Class<?>[] parameters = {Object.class, int.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Slot 9. Turns the assembled builder into the new line text.
    */
   private static String builtText(Object builder) {
      CallSiteLinker linked = CallSiteLinker.cells.get(9);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(9, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", stringGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(9, null, error);
         }
      }
      try {
         return ((StringBuilder) builder).toString();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType stringGetterType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Slot 10. append returns the same builder, which is why it can be chained with appendCurrent.
    */
   private static StringBuilder appendLine(Object builder, String text) {
      CallSiteLinker linked = CallSiteLinker.cells.get(10);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(10, null, error);
         }
      }
      try {
         return ((StringBuilder) builder).append(text);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Type (Object, String)StringBuilder, used by both append helpers.
    */
   private static MethodType appendType() {
      Class<?>[] parameters = {Object.class, String.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   /**
    * Slot 11. Does the same as appendLine and is applied first, so the current text comes before
    * the symbol.
    */
   private static StringBuilder appendCurrent(Object builder, String text) {
      CallSiteLinker linked = CallSiteLinker.cells.get(11);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(11, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(11, null, error);
         }
      }
      try {
         return ((StringBuilder) builder).append(text);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 12. Reads a line's plain text through ITextComponent.func_150260_c.
    */
   private static String textOf(Object component) {
      CallSiteLinker linked = CallSiteLinker.cells.get(12);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(12, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", stringGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(12, null, error);
         }
      }
      try {
         return ((net.minecraft.util.text.ITextComponent) component).func_150260_c();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 13. Returns the raw ArrayList given by getSymbols.
    */
   private static ArrayList linesOf(Object source) {
      CallSiteLinker linked = CallSiteLinker.cells.get(13);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(13, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", listGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(13, null, error);
         }
      }
      try {
         return ((SymbolSource) source).getSymbols();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType listGetterType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(ArrayList.class, parameters);
   }

   /**
    * Slot 14. A static call with no parameters, so the flag is 0.
    */
   private static SymbolSource symbolSource() {
      CallSiteLinker linked = CallSiteLinker.cells.get(14);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", sourceType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(14, null, error);
         }
      }
      try {
         return SymbolSource.getInstance();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType sourceType() {
      Class<?>[] parameters = {};
      return MethodType.methodType(SymbolSource.class, parameters);
   }

   /**
    * Slot 15. Static call to Mouse.getEventDWheel.
    */
   private static int wheelDelta() {
      CallSiteLinker linked = CallSiteLinker.cells.get(15);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(15, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intSupplierType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(15, null, error);
         }
      }
      try {
         return org.lwjgl.input.Mouse.getEventDWheel();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType intSupplierType() {
      Class<?>[] parameters = {};
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * Slot 16. Render-side copy of screenWidthOnClick with its own slot.
    */
   private static int screenWidthOnRender(Object resolution) {
      CallSiteLinker linked = CallSiteLinker.cells.get(16);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(16, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(16, null, error);
         }
      }
      try {
         return ((ScaledResolution) resolution).func_78326_a();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 17. Render-side copy of screenHeightOnClick.
    */
   private static int screenHeightOnRender(Object resolution) {
      CallSiteLinker linked = CallSiteLinker.cells.get(17);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(17, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(17, null, error);
         }
      }
      try {
         return ((ScaledResolution) resolution).func_78328_b();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 18. Render-side copy of baseHeightOnClick.
    */
   private static int baseHeightOnRender(Object resolution) {
      CallSiteLinker linked = CallSiteLinker.cells.get(18);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(18, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(18, null, error);
         }
      }
      try {
         return ((ScaledResolution) resolution).func_78328_b();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 19. Casts back to int, truncating toward zero. render passes whole numbers, so the
    * values do not change.
    */
   private static void drawRect(float left, float top, float right, float bottom, int color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(19);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(19, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", rectType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(19, null, error);
         }
      }
      try {
         Gui.func_73734_a((int) left, (int) top, (int) right, (int) bottom, color);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Type (float, float, float, float, int)void, shared by drawRect and drawPanel.
    */
   private static MethodType rectType() {
      Class<?>[] parameters = {float.class, float.class, float.class, float.class, int.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Slot 20. Packs the button colour, including its alpha, into one int.
    */
   private static int backgroundRgb(Object color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(20);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(20, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(20, null, error);
         }
      }
      try {
         return ((Color) color).getRGB();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 21. Draws at float coordinates through func_175063_a and returns an int.
    */
   private static int drawTitle(Object font, String text, float x, float y, int color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(21);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(21, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", floatTextType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(21, null, error);
         }
      }
      try {
         return ((FontRenderer) font).func_175063_a(text, x, y, color);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType floatTextType() {
      Class<?>[] parameters = {Object.class, String.class, float.class, float.class, int.class};
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * Slot 22. Gives the text width used to centre the title.
    */
   private static int widthOf(Object font, String text) {
      CallSiteLinker linked = CallSiteLinker.cells.get(22);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(22, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", textWidthType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(22, null, error);
         }
      }
      try {
         return ((FontRenderer) font).func_78256_a(text);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType textWidthType() {
      Class<?>[] parameters = {Object.class, String.class};
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * Slot 23. Calls GlStateManager.func_179094_E, which is matched by func_179121_F in
    * disableScissor.
    */
   private static void enableScissor() {
      CallSiteLinker linked = CallSiteLinker.cells.get(23);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(23, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", noArgVoidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(23, null, error);
         }
      }
      try {
         net.minecraft.client.renderer.GlStateManager.func_179094_E();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType noArgVoidType() {
      Class<?>[] parameters = {};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Slot 24. Takes window pixel values that render has already multiplied by the scale factor.
    */
   private static void scissor(int x, int y, int width, int height) {
      CallSiteLinker linked = CallSiteLinker.cells.get(24);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(24, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", scissorType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(24, null, error);
         }
      }
      try {
         org.lwjgl.opengl.GL11.glScissor(x, y, width, height);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType scissorType() {
      Class<?>[] parameters = {int.class, int.class, int.class, int.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Slot 25. The four scale-factor helpers each call func_78325_e through separate slots.
    */
   private static int scaleFactorForX(Object resolution) {
      CallSiteLinker linked = CallSiteLinker.cells.get(25);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(25, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(25, null, error);
         }
      }
      try {
         return ((ScaledResolution) resolution).func_78325_e();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 26. This value is used to flip the y coordinate for glScissor.
    */
   private static int screenHeightForScissor(Object resolution) {
      CallSiteLinker linked = CallSiteLinker.cells.get(26);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(26, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(26, null, error);
         }
      }
      try {
         return ((ScaledResolution) resolution).func_78328_b();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static int scaleFactorForY(Object resolution) {
      CallSiteLinker linked = CallSiteLinker.cells.get(27);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(27, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(27, null, error);
         }
      }
      try {
         return ((ScaledResolution) resolution).func_78325_e();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static int scaleFactorForWidth(Object resolution) {
      CallSiteLinker linked = CallSiteLinker.cells.get(28);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(28, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(28, null, error);
         }
      }
      try {
         return ((ScaledResolution) resolution).func_78325_e();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static int scaleFactorForHeight(Object resolution) {
      CallSiteLinker linked = CallSiteLinker.cells.get(29);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(29, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(29, null, error);
         }
      }
      try {
         return ((ScaledResolution) resolution).func_78325_e();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 30. Passes the constant straight to glEnable.
    */
   private static void setCapability(int capability) {
      CallSiteLinker linked = CallSiteLinker.cells.get(30);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(30, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intConsumerType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(30, null, error);
         }
      }
      try {
         org.lwjgl.opengl.GL11.glEnable(capability);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Type (int)void, shared by setCapability and clearCapability.
    */
   private static MethodType intConsumerType() {
      Class<?>[] parameters = {int.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Slot 31. Same drawing call as drawRect, linked through its own slot.
    */
   private static void drawPanel(float left, float top, float right, float bottom, int color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(31);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(31, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", rectType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(31, null, error);
         }
      }
      try {
         Gui.func_73734_a((int) left, (int) top, (int) right, (int) bottom, color);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 32. Packs the panel colour, with alpha 150, into one int.
    */
   private static int panelRgb(Object color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(32);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(32, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(32, null, error);
         }
      }
      try {
         return ((Color) color).getRGB();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 33. Render-side copy of lineCountOnClick.
    */
   private static int lineCountOnRender(Object list) {
      CallSiteLinker linked = CallSiteLinker.cells.get(33);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(33, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(33, null, error);
         }
      }
      try {
         return ((ArrayList) list).size();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 34. Render-side copy of lineOnClick.
    */
   private static Object lineOnRender(Object list, int index) {
      CallSiteLinker linked = CallSiteLinker.cells.get(34);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(34, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", elementType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(34, null, error);
         }
      }
      try {
         return ((ArrayList) list).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 35. Draws at int coordinates through func_78276_b.
    */
   private static int drawLine(Object font, String text, int x, int y, int color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(35);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(35, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intTextType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(35, null, error);
         }
      }
      try {
         return ((FontRenderer) font).func_78276_b(text, x, y, color);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType intTextType() {
      Class<?>[] parameters = {Object.class, String.class, int.class, int.class, int.class};
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * Slot 36. Passes the same constant to glDisable that setCapability enabled.
    */
   private static void clearCapability(int capability) {
      CallSiteLinker linked = CallSiteLinker.cells.get(36);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(36, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", intConsumerType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(36, null, error);
         }
      }
      try {
         org.lwjgl.opengl.GL11.glDisable(capability);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 37. Restores the state changed by enableScissor.
    */
   private static void disableScissor() {
      CallSiteLinker linked = CallSiteLinker.cells.get(37);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(37, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", noArgVoidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(37, null, error);
         }
      }
      try {
         net.minecraft.client.renderer.GlStateManager.func_179121_F();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   // Links each call site once and caches either its result or the linkage failure per slot.
   private static final class CallSiteLinker {
      /**
       * Has 38 slots, and each index 0 to 37 is used by exactly one helper in this class. A slot
       * only ever changes from null to set and is never cleared, so a stored failure lasts as long
       * as the class.
       */
      static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(38);
      /**
       * Holds the linked object, which is non-null whenever error is null in every keep call made
       * here.
       */
      final Object value;
      /**
       * Holds the stored failure, which get rethrows each time it is called.
       */
      final LinkageError error;

      CallSiteLinker(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet keeps only the first store, so if two threads race, both read back the same
       * winner from the slot.
       */
      static CallSiteLinker keep(int cell, Object value, LinkageError error) {
         CallSiteLinker.cells.compareAndSet(cell, null, new CallSiteLinker(value, error));
         return CallSiteLinker.cells.get(cell);
      }

      /**
       * Throws the stored error instead of returning a value. This is how a failed bootstrap
       * lookup reaches every later caller.
       */
      Object get() {
         if (error != null) throw error;
         return value;
      }

      /**
       * Calls the bootstrap handle with the seven arguments, then checks that the result is a
       * CallSite.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) throw new ClassCastException();
            // arguments[2] is the requested MethodType, because callers pass lookup, name and then
            // type. A target of any other type is rejected.
            if (!((CallSite) made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
            return made;
         } catch (Error error) { throw error;
         } catch (Throwable thrown) { throw new BootstrapMethodError(thrown); }
      }

      /**
       * Requires a bootstrap with at least two parameters whose first is Lookup, and rejects
       * anything else with BootstrapMethodError.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
            // invoke on the identity handle for the class in arguments[2] casts the bootstrap
            // result to that class. A mismatch raises ClassCastException, which ends up wrapped in
            // BootstrapMethodError.
            return MethodHandles.identity((Class) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) { throw error;
         } catch (Throwable thrown) { throw new BootstrapMethodError(thrown); }
      }

      /**
       * If the cause is already a LinkageError, it is returned as is. Otherwise each reflective
       * exception type maps to its matching linkage error: NoSuchMethodException becomes
       * NoSuchMethodError, and any type not listed becomes IncompatibleClassChangeError.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
         LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
         if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
         if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
         if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
         // The error was built with only a message, so its cause is still unset and initCause may
         // be called once. It records the deepest available cause.
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      // Rethrows any throwable without declaring it.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // The cast to T is erased, so nothing is checked at runtime and the exact throwable
         // escapes. The declared return type only lets callers write throw pass(thrown); no value
         // is ever returned.
         throw (T) thrown;
      }
   }
}
