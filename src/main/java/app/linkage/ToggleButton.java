/*
 * Draws and handles one square cell of a board kept by a TicTacToeScreen. render fills the square
 * white and, when the cell's entry in inputBuffer is 'x' or 'o', draws a decoded symbol at three
 * times its size, centred in the square: red for 'x', blue for 'o'. mouseClicked sends an
 * IndexedMessage for the cell through ListNotifier.state on a button-0 click inside it. Every
 * outside call goes through an invokeN helper. The helper first links a call site into its own
 * slot of the shared CallSiteCache table, at most once per slot, and then makes the call directly.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import wwe.TicTacToeScreen;

public class ToggleButton
{
  /**
   * Board whose inputBuffer this cell reads at index and whose isCharSet decides whether a click
   * is sent.
   */
  public TicTacToeScreen states;
  /**
   * index selects this cell's entry in inputBuffer and is the value sent on a click; posX and posY
   * are the top-left corner and size is the side length.
   */
  public int index, posX, posY, size;

  public ToggleButton(final int par1, final int par2, final int par3, final int par4, final TicTacToeScreen par5)
  {
    this.posX = par1;
    this.posY = par2;
    this.size = par3;
    this.index = par4;
    this.states = par5;
  }

  public void render(final int par1, final int par2, final float par3)
  {
    // Fills the whole square opaque white first, so a symbol is always drawn on a cleared
    // background.
    invoke0(
        this.posX,
        this.posY,
        this.posX + this.size,
        this.posY + this.size,
        0xFFFFFFFF
    );

    // Any other character leaves the cell as a blank white square.
    if (this.states.inputBuffer[this.index] == 'x' || this.states.inputBuffer[this.index] == 'o')
    {
      final String s = this.states.inputBuffer[this.index] == 'x' ?
          StringDecoder.decode("", -1394650828) :
          StringDecoder.decode("", 711822081);
      // The factor 3 must match the *3 and /3 in the position math below, because coordinates
      // given after scaling are multiplied by 3 on screen.
      final float f = 3.0F;
      // invoke1 here and invoke7 after drawing bracket the scaled drawing of this one symbol.
      invoke1();
      invoke2(f, f, f);
      final FontRenderer renderer = MinecraftRef.fontRenderer;
      // Centres the text horizontally: half the width from invoke3 is tripled to screen units, and
      // the sum is divided by 3 to undo the scale. For posX 30, size 60 and width 6 this gives (30
      // - 9 + 30) / 3 = 17, drawn at 51 with a scaled width of 18, so the centre lands on 60, the
      // square's middle. Every division here is on ints before the float conversion, so odd values
      // truncate and shift the symbol by a few pixels.
      final float f1 = ((this.posX - invoke3(MinecraftRef.fontRenderer, s) / 2 * 3 + this.size / 2) / 3);
      // Same centring on the vertical axis, using the value invoke4 returns for the string.
      final float f2 = ((this.posY - invoke4(MinecraftRef.fontRenderer, s) / 2 * 3 + this.size / 2) / 3);
      // 'x' is opaque red; 'o' takes the RGB of Color.blue, opaque blue.
      final int i = this.states.inputBuffer[this.index] == 'x' ?
          0xFFFF0000 : invoke5(Color.blue);
      invoke6(renderer, s, f1, f2, i);
      invoke7();
    }
  }

  public boolean isMouseOver(final int par1, final int par2)
  {
    // Strict comparisons count the edges as outside: for posX 30 and size 60, only x from 31 to 89
    // is a hit.
    return par1 > this.posX && par1 < this.posX + this.size && par2 > this.posY && par2 < this.posY + this.size;
  }

  public void mouseClicked(final int par1, final int par2, final int par3)
  {
    // The button test comes last, so the hover and isCharSet calls, and the linking of their call
    // sites, run for any mouse button.
    if (invoke8(this, par1, par2) && invoke9(this.states, this.index) && par3 == 0)
    {
      // Only sends the cell index; inputBuffer is not changed here, so the drawn symbol changes
      // only when the board's buffer is updated.
      invoke10(ListNotifier.state, new IndexedMessage(this.index));
    }
  }

  /**
   * Each invokeN follows one pattern: read its slot; if empty, link a call site through the
   * bootstrap handle and keep it, or keep the LinkageError if linking failed; then make the real
   * call.
   */
  private static void invoke0(final int par1, final int par2, final int par3, final int par4, final int par5)
  {
    // A non-null entry means linking was already tried, successfully or not, and it is never
    // retried.
    CallSiteCache linked = CallSiteCache.cells.get(0);
    if (linked == null)
    {
      try
      {
        // Slot 0 belongs to this helper; after the lookup come a name, the expected type, an int
        // and three strings, seven arguments in all for the bootstrap.
        linked = CallSiteCache.keep(0,
            CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                "", fiveIntVoidType(), 0,
                "", "",
                ""), null);
      }
      catch (LinkageError error)
      {
        // A failure rethrown by bootstrapHandle's get() is also a LinkageError, so it is caught
        // and kept in this slot too.
        linked = CallSiteCache.keep(0, null, error);
      }
    }
    // The kept entry is not read again; the call below goes straight to Gui.func_73734_a with the
    // corners and colour.
    try
    {
      Gui.func_73734_a(par1, par2, par3, par4, par5);
    }
    catch (Throwable throwable)
    {
      // pass rethrows the throwable unchanged, so whatever the call throws, checked or not,
      // reaches render as is.
      throw CallSiteCache.pass(throwable);
    }
  }

  /**
   * Looks up a static method of CallSiteFactory with the seven-Object type and keeps it in slot 1,
   * which the linking in every invokeN shares.
   */
  private static MethodHandle bootstrapHandle()
  {
    CallSiteCache linked = CallSiteCache.cells.get(1);
    if (linked == null)
    {
      try
      {
        linked = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        // A reflective failure is converted to the matching LinkageError before it is kept, so
        // every later caller sees an Error.
        linked = CallSiteCache.keep(1, null, CallSiteCache.failure(error));
      }
      catch (LinkageError error)
      {
        linked = CallSiteCache.keep(1, null, error);
      }
    }
    // If slot 1 holds an error, get() throws it on this and every later call, so no helper can
    // link once this lookup has failed.
    return (MethodHandle) linked.get();
  }

  private static MethodType bootstrapType()
  {
    // Seven Object parameters match the seven arguments each helper hands to site.
    Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
        Object.class};
    return MethodType.methodType(Object.class, parameters);
  }

  /**
   * Matches the four corner coordinates and colour that invoke0 passes; site rejects a linked
   * target of any other type.
   */
  private static MethodType fiveIntVoidType()
  {
    Class<?>[] parameters = {int.class, int.class, int.class, int.class, int.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static void invoke1()
  {
    CallSiteCache linked = CallSiteCache.cells.get(2);
    if (linked == null)
    {
      try
      {
        linked = CallSiteCache.keep(2,
            CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                "", noArgVoidType(), 0,
                "",
                "",
                ""), null);
      }
      catch (LinkageError error)
      {
        linked = CallSiteCache.keep(2, null, error);
      }
    }
    try
    {
      GlStateManager.func_179094_E();
    }
    catch (Throwable throwable)
    {
      throw CallSiteCache.pass(throwable);
    }
  }

  /**
   * Shared by invoke1 and invoke7, which take and return nothing.
   */
  private static MethodType noArgVoidType()
  {
    Class<?>[] parameters = {};
    return MethodType.methodType(void.class, parameters);
  }

  private static void invoke2(final float par1, final float par2, final float par3)
  {
    CallSiteCache linked = CallSiteCache.cells.get(3);
    if (linked == null)
    {
      try
      {
        linked = CallSiteCache.keep(3,
            CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                "", threeFloatVoidType(), 0,
                "",
                "", ""),
            null);
      }
      catch (LinkageError error)
      {
        linked = CallSiteCache.keep(3, null, error);
      }
    }
    try
    {
      GlStateManager.func_179152_a(par1, par2, par3);
    }
    catch (Throwable throwable)
    {
      throw CallSiteCache.pass(throwable);
    }
  }

  /**
   * One float per axis, matching the three scale factors invoke2 receives.
   */
  private static MethodType threeFloatVoidType()
  {
    Class<?>[] parameters = {float.class, float.class, float.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static int invoke3(final Object par3FontRenderer, final String par1Str)
  {
    CallSiteCache linked = CallSiteCache.cells.get(4);
    if (linked == null)
    {
      try
      {
        linked = CallSiteCache.keep(4,
            CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                "", objectStringIntType(), 1,
                "",
                "",
                ""),
            null);
      }
      catch (LinkageError error)
      {
        linked = CallSiteCache.keep(4, null, error);
      }
    }
    try
    {
      // The renderer arrives as Object, so any other value fails this cast with a
      // ClassCastException that pass rethrows.
      return ((FontRenderer) par3FontRenderer).func_78256_a(par1Str);
    }
    catch (Throwable throwable)
    {
      throw CallSiteCache.pass(throwable);
    }
  }

  /**
   * Shared by invoke3 and invoke4: the renderer as Object plus the string, returning an int.
   */
  private static MethodType objectStringIntType()
  {
    Class<?>[] parameters = {Object.class, String.class};
    return MethodType.methodType(int.class, parameters);
  }

  private static int invoke4(final Object par2FontRenderer, final String par1Str)
  {
    CallSiteCache linked = CallSiteCache.cells.get(5);
    if (linked == null)
    {
      try
      {
        linked = CallSiteCache.keep(5,
            CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                "", objectStringIntType(), 1,
                "",
                "",
                ""),
            null);
      }
      catch (LinkageError error)
      {
        linked = CallSiteCache.keep(5, null, error);
      }
    }
    try
    {
      return ((FontRenderer) par2FontRenderer).func_78256_a(par1Str);
    }
    catch (Throwable throwable)
    {
      throw CallSiteCache.pass(throwable);
    }
  }

  private static int invoke5(final Object blue)
  {
    CallSiteCache linked = CallSiteCache.cells.get(6);
    if (linked == null)
    {
      try
      {
        linked = CallSiteCache.keep(6,
            CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                "", objectIntType(), 1,
                "",
                "", ""), null);
      }
      catch (LinkageError error)
      {
        linked = CallSiteCache.keep(6, null, error);
      }
    }
    try
    {
      // Color.getRGB packs alpha 255 with the blue channel into the int colour used for drawing.
      return ((Color) blue).getRGB();
    }
    catch (Throwable throwable)
    {
      throw CallSiteCache.pass(throwable);
    }
  }

  private static MethodType objectIntType()
  {
    Class<?>[] parameters = {Object.class};
    return MethodType.methodType(int.class, parameters);
  }

  private static int invoke6(final Object par1FontRenderer, final String par2Str, final float par3, final float par4, final int par5)
  {
    CallSiteCache linked = CallSiteCache.cells.get(7);
    if (linked == null)
    {
      try
      {
        linked = CallSiteCache.keep(7,
            CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                "", drawStringType(), 1,
                "",
                "",
                ""),
            null);
      }
      catch (LinkageError error)
      {
        linked = CallSiteCache.keep(7, null, error);
      }
    }
    try
    {
      // Draws the string at the scaled position in the chosen colour.
      return ((FontRenderer) par1FontRenderer).func_175063_a(par2Str, par3, par4, par5);
    }
    catch (Throwable throwable)
    {
      throw CallSiteCache.pass(throwable);
    }
  }

  private static MethodType drawStringType()
  {
    Class<?>[] parameters = {Object.class, String.class, float.class, float.class, int.class};
    return MethodType.methodType(int.class, parameters);
  }

  private static void invoke7()
  {
    CallSiteCache linked = CallSiteCache.cells.get(8);
    if (linked == null)
    {
      try
      {
        linked = CallSiteCache.keep(8,
            CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                "", noArgVoidType(), 0,
                "",
                "", ""),
            null);
      }
      catch (LinkageError error)
      {
        linked = CallSiteCache.keep(8, null, error);
      }
    }
    try
    {
      GlStateManager.func_179121_F();
    }
    catch (Throwable throwable)
    {
      throw CallSiteCache.pass(throwable);
    }
  }

  private static boolean invoke8(final Object par1ToggleButton, final int par2, final int par3)
  {
    CallSiteCache linked = CallSiteCache.cells.get(9);
    if (linked == null)
    {
      try
      {
        linked = CallSiteCache.keep(9,
            CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                "", objectTwoIntBooleanType(), 1,
                "", "",
                ""), null);
      }
      catch (LinkageError error)
      {
        linked = CallSiteCache.keep(9, null, error);
      }
    }
    try
    {
      // Goes through isMouseOver, so the click test uses the same strict edges as the hover check.
      return ((ToggleButton) par1ToggleButton).isMouseOver(par2, par3);
    }
    catch (Throwable throwable)
    {
      throw CallSiteCache.pass(throwable);
    }
  }

  private static MethodType objectTwoIntBooleanType()
  {
    Class<?>[] parameters = {Object.class, int.class, int.class};
    return MethodType.methodType(boolean.class, parameters);
  }

  private static boolean invoke9(final Object par1BoardState, final int par2)
  {
    CallSiteCache linked = CallSiteCache.cells.get(10);
    if (linked == null)
    {
      try
      {
        linked = CallSiteCache.keep(10,
            CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                "", objectIntBooleanType(), 1,
                "", "",
                ""), null);
      }
      catch (LinkageError error)
      {
        linked = CallSiteCache.keep(10, null, error);
      }
    }
    try
    {
      // Casts the board to TicTacToeScreen; a false result from isCharSet stops the click in
      // mouseClicked.
      return ((TicTacToeScreen) par1BoardState).isCharSet(par2);
    }
    catch (Throwable throwable)
    {
      throw CallSiteCache.pass(throwable);
    }
  }

  private static MethodType objectIntBooleanType()
  {
    Class<?>[] parameters = {Object.class, int.class};
    return MethodType.methodType(boolean.class, parameters);
  }

  /**
   * Casts the notifier to NotifierState and sends the message; any exception from sendPacket
   * reaches mouseClicked unchanged through pass.
   */
  private static void invoke10(final Object par1ListNotifier, final IndexBox par2ToggleMessage)
  {
    CallSiteCache linked = CallSiteCache.cells.get(11);
    if (linked == null)
    {
      try
      {
        linked = CallSiteCache.keep(11,
            CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                "", objectPacketVoidType(), 1,
                "", "",
                ""), null);
      }
      catch (LinkageError error)
      {
        linked = CallSiteCache.keep(11, null, error);
      }
    }
    try
    {
      ((NotifierState) par1ListNotifier).sendPacket(par2ToggleMessage);
    }
    catch (Throwable throwable)
    {
      throw CallSiteCache.pass(throwable);
    }
  }

  private static MethodType objectPacketVoidType()
  {
    Class<?>[] parameters = {Object.class, IndexBox.class};
    return MethodType.methodType(void.class, parameters);
  }

  /**
   * Lazily links the call sites used by this class and caches the result (or the link error) per slot.
   */
  private static final class CallSiteCache
  {
    /**
     * Twelve slots: 0 for invoke0, 1 for the bootstrap handle, and 2 to 11 for invoke1 to
     * invoke10; null means not yet linked.
     */
    static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(12);
    /**
     * The helpers set exactly one of value and error: the linked object on success, the
     * LinkageError on failure.
     */
    final Object value;
    final LinkageError error;

    CallSiteCache(Object value, LinkageError error)
    {
      this.value = value;
      this.error = error;
    }

    static CallSiteCache keep(int cell, Object value, LinkageError error)
    {
      // compareAndSet only fills an empty slot, so when two threads link at once the first entry
      // wins and both return it; a kept entry is never replaced.
      cells.compareAndSet(cell, null, new CallSiteCache(value, error));
      return cells.get(cell);
    }

    Object get()
    {
      // A kept error is thrown again on every call, making a failed link permanent for that slot.
      if (error != null)
      {
        throw error;
      }
      return value;
    }

    static Object site(MethodHandle bootstrap, Object... arguments)
    {
      try
      {
        // arguments[0] is the lookup and arguments[2] the expected MethodType; the bootstrap must
        // return a CallSite whose target has exactly that type.
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite))
        {
          throw new ClassCastException();
        }
        if (!((CallSite) made).getTarget().type().equals(arguments[2]))
        {
          throw new WrongMethodTypeException();
        }
        return made;
      }
      catch (Error error)
      {
        // Errors pass through as is; anything else, including the ClassCastException and
        // WrongMethodTypeException above, is wrapped in BootstrapMethodError, which the helpers
        // catch as a LinkageError.
        throw error;
      }
      catch (Throwable thrown)
      {
        throw new BootstrapMethodError(thrown);
      }
    }

    static Object constant(MethodHandle bootstrap, Object... arguments)
    {
      try
      {
        // The bootstrap must take at least two parameters, the first a Lookup; otherwise a
        // BootstrapMethodError is thrown at once.
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
        {
          throw new BootstrapMethodError();
        }
        // Passing the result through an identity handle for the class in arguments[2] casts it to
        // that class; a result of the wrong class fails here and is wrapped below.
        return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      }
      catch (Error error)
      {
        throw error;
      }
      catch (Throwable thrown)
      {
        throw new BootstrapMethodError(thrown);
      }
    }

    static LinkageError failure(ReflectiveOperationException thrown)
    {
      // A LinkageError already carried as the cause is returned as is, with no new wrapper.
      if (thrown.getCause() instanceof LinkageError)
      {
        return (LinkageError) thrown.getCause();
      }
      // The default is IncompatibleClassChangeError, replaced below for access, method and field
      // failures; a NoSuchMethodException from findStatic, for example, becomes a
      // NoSuchMethodError with the same message.
      LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
      if (thrown instanceof IllegalAccessException)
      {
        error = new IllegalAccessError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchMethodException)
      {
        error = new NoSuchMethodError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchFieldException)
      {
        error = new NoSuchFieldError(thrown.getMessage());
      }
      // The cause is the original exception's own cause when it has one, else the exception
      // itself.
      error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      return error;
    }

    /**
     * The cast to the type variable is erased, so any Throwable, checked or not, is thrown
     * unchanged. The RuntimeException return type only lets callers write throw pass(...) so the
     * compiler sees the path end; the method never returns normally.
     */
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }
}
