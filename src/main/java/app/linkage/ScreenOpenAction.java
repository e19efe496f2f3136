/*
 * Supplies a list entry that, when pressed, opens a file dialog screen whose parent is the owning
 * list's parent screen and whose directory comes from the client context. The static helpers each
 * lazily fill one slot of a shared three-slot cache on their first call: slot 1 holds the factory
 * handle, and slots 0 and 2 record a linked call site or the linkage error met. The base directory
 * and the screen switch are then reached through direct calls.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

// List entry whose action opens a file dialog screen on top of the owning list screen.
class ScreenOpenAction implements LinkListScreen.LinkEntry
{
  @Override
  public String getLabel() {
    // Gives null while disabled; otherwise the text comes from StringDecoder.
    String res = null;
    if (disabled || disabled) res = null;
    else res = StringDecoder.decode("", 1792286973);
    return res;
  }

  @Override
  public String getTooltip() {
    // Every path returns null, so the entry never has a tooltip.
    if (disabled || disabled) return null;
    return null;
  }

  ScreenOpenAction(final LinkListScreen linkListScreen) {
    this.linkListScreen = linkListScreen;
  }

  @Override
  public void onPress() {
    if (disabled || disabled) return;
    // The XOR of a value with itself is zero, so the boolean argument is false. The dialog gets
    // the list's parent screen, the context's base directory, a save callback bound to this entry
    // and three decoded strings.
    openScreen(MinecraftRef.minecraft, new FileDialogScreen(linkListScreen.parentScreen, baseDirSite().baseDir, (0x5fae57d1 ^ 0x5fae57d1) != 0, new FileSaveCallback(this), new String[] { StringDecoder.decode("", -821616333), StringDecoder.decode("", 1714941793), StringDecoder.decode("", -1017689989) }));
  }

  private static ClientContext baseDirSite() {
    ClientContext returnVal = null;
    // Slot 0 is filled at most once. Later calls skip linking and go straight to getInstance.
    CallSiteCache cache = CallSiteCache.cells.get(0);
    if (cache == null) {
      try {
        cache = CallSiteCache.keep(0, CallSiteCache.site(factoryHandle(), MethodHandles.lookup(), "", baseDirType(), 0, "", "", ""), null);
      }
      catch (LinkageError err) {
        cache = CallSiteCache.keep(0, null, err);
      }
    }
    try {
      returnVal = MinecraftRef.getInstance();
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
    return returnVal;
  }

  private static MethodHandle factoryHandle() {
    CallSiteCache cache = CallSiteCache.cells.get(1);
    if (cache == null) {
      try {
        // Slot 1 caches the handle or the mapped error, so a failed lookup is rethrown by every
        // later get instead of being retried.
        cache = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", factoryType()), null);
      }
      catch (ReflectiveOperationException err) {
        cache = CallSiteCache.keep(1, null, CallSiteCache.failure(err));
      }
      catch (LinkageError err) {
        cache = CallSiteCache.keep(1, null, err);
      }
    }
    return (MethodHandle) cache.get();
  }

  private static MethodType factoryType() {
    // Seven Object parameters match the seven arguments passed to site: lookup, name, type, an int
    // and three strings.
    Class<?>[] types = { Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class };
    return MethodType.methodType(Object.class, types);
  }

  private static MethodType baseDirType() {
    Class<?>[] types = {};
    return MethodType.methodType(ClientContext.class, types);
  }

  private static void openScreen(Object target, net.minecraft.client.gui.GuiScreen screen) {
    CallSiteCache cache = CallSiteCache.cells.get(2);
    if (cache == null) {
      try {
        cache = CallSiteCache.keep(2, CallSiteCache.site(factoryHandle(), MethodHandles.lookup(), "", openScreenType(), 1, "", "", ""), null);
      }
      catch (LinkageError err) {
        cache = CallSiteCache.keep(2, null, err);
      }
    }
    // The target is cast to Minecraft, so passing any other object fails with ClassCastException,
    // which pass rethrows.
    try {
      ((net.minecraft.client.Minecraft) target).func_147108_a(screen);
    }
    catch (Throwable t) {
      throw CallSiteCache.pass(t);
    }
  }

  private static MethodType openScreenType() {
    Class<?>[] types = { Object.class, net.minecraft.client.gui.GuiScreen.class };
    return MethodType.methodType(void.class, types);
  }

  private static final class CallSiteCache {
    /**
     * The slots are 0 for the base-directory site, 1 for the factory handle and 2 for the
     * screen-opening site.
     */
    static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(3);

    final Object value;
    final LinkageError error;

    CallSiteCache(final Object value, final LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static CallSiteCache keep(final int slot, final Object value, final LinkageError error) {
      // compareAndSet makes the first writer win. Racing threads then all read back and share that
      // one stored entry.
      cells.compareAndSet(slot, null, new CallSiteCache(value, error));
      return cells.get(slot);
    }

    Object get() {
      if (error != null) throw error;
      return value;
    }

    static Object site(MethodHandle bootstrap, Object... args) {
      try {
        final Object callSite = bootstrap.invokeWithArguments(args);
        if (!(callSite instanceof CallSite)) throw new ClassCastException();
        // args[2] is the requested MethodType, so a site whose target has any other type is
        // rejected.
        if (!((CallSite) callSite).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
        return callSite;
      }
      catch (final Error err) {
        throw err;
      }
      catch (final Throwable t) {
        // Errors pass through unchanged. Any other throwable from the bootstrap is wrapped.
        throw new BootstrapMethodError(t);
      }
    }

    static Object constant(MethodHandle bootstrap, Object... args) {
      try {
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
        // The identity handle for the class in args[2] acts as a typed cast of the bootstrap
        // result.
        return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
      }
      catch (final Error err) {
        throw err;
      }
      catch (final Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    static LinkageError failure(final ReflectiveOperationException err) {
      // A LinkageError cause is returned as is. Otherwise the last matching check picks the type:
      // a NoSuchMethodException becomes NoSuchMethodError, with the original exception as cause
      // when it has none.
      if (err.getCause() instanceof LinkageError) return (LinkageError) err.getCause();
      LinkageError ret = new IncompatibleClassChangeError(err.getMessage());
      if (err instanceof IllegalAccessException) ret = new IllegalAccessError(err.getMessage());
      if (err instanceof NoSuchMethodException) ret = new NoSuchMethodError(err.getMessage());
      if (err instanceof NoSuchFieldException) ret = new NoSuchFieldError(err.getMessage());
      ret.initCause(err.getCause() == null ? err : err.getCause());
      return ret;
    }

    static <T extends Throwable> RuntimeException pass(Throwable err) throws T {
      // The unchecked cast lets checked throwables escape undeclared. It never returns, so callers
      // write throw before it.
      throw (T) err;
    }
  }

  /**
   * Its parentScreen becomes the dialog's parent.
   */
  final LinkListScreen linkListScreen;
  // When set, the label and the press action do nothing.
  public static boolean disabled = false;
}
