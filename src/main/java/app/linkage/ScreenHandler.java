package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.GuiScreen;

public class ScreenHandler extends ChatReporter {
  public static boolean active;
  
  @Override
  public void printLines(String label, String[] args) {
    boolean guard = active;
    if (!guard && !guard)
      dispatchPrint(this);
  }
  
  @EventHandler
  public void onEvent(PlayerMoveEvent event) {
    boolean guard = active;
    if (!guard && !guard) {
      openScreen(MinecraftRef.minecraft, new NodeBinder());
      if (!guard && !guard)
        dispatchAfterOpen(this); 
    }
  }
  
  public ScreenHandler() {
    super(StringDecoder.decode(
        "", -1773412185), 
        StringDecoder.decode("", -1308630333), 
        StringDecoder.decode("", 1811152097));
  }
  
  private static void dispatchPrint(Object receiver) {
    CallSiteCache callSiteCache = CallSiteCache.cells.get(0);
    if (callSiteCache == null)
      try {
        callSiteCache = CallSiteCache.keep(0, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), Integer.valueOf(0), 
                "", "", ""), null);
      } catch (LinkageError linkageError) {
        callSiteCache = CallSiteCache.keep(0, null, linkageError);
      }  
    try {
      EventBus.dispatchToAll(receiver); 
    } catch (Throwable throwable) {
      throw CallSiteCache.pass(throwable);
    } 
  }
  
  private static MethodHandle bootstrapHandle() {
    CallSiteCache callSiteCache = CallSiteCache.cells.get(1);
    if (callSiteCache == null)
      try {
        callSiteCache = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
      } catch (ReflectiveOperationException reflectiveOperationException) {
        callSiteCache = CallSiteCache.keep(1, null, CallSiteCache.failure(reflectiveOperationException));
      } catch (LinkageError linkageError) {
        callSiteCache = CallSiteCache.keep(1, null, linkageError);
      }  
    return (MethodHandle)callSiteCache.get();
  }
  
  private static MethodType bootstrapType() {
    Class[] parameters = new Class[] { Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class };
    return MethodType.methodType(Object.class, parameters);
  }
  
  private static MethodType voidObjectType() {
    Class[] parameters = new Class[] { Object.class };
    return MethodType.methodType(void.class, parameters);
  }
  
  private static void openScreen(Object minecraft, GuiScreen screen) {
    CallSiteCache callSiteCache = CallSiteCache.cells.get(2);
    if (callSiteCache == null)
      try {
        callSiteCache = CallSiteCache.keep(2, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidScreenType(), Integer.valueOf(1), 
                "", "", ""), null);
      } catch (LinkageError linkageError) {
        callSiteCache = CallSiteCache.keep(2, null, linkageError);
      }  
    try {
      ((net.minecraft.client.Minecraft) minecraft).func_147108_a(screen); 
    } catch (Throwable throwable) {
      throw CallSiteCache.pass(throwable);
    } 
  }
  
  private static MethodType voidScreenType() {
    Class[] parameters = new Class[] { Object.class, GuiScreen.class };
    return MethodType.methodType(void.class, parameters);
  }
  
  private static void dispatchAfterOpen(Object receiver) {
    CallSiteCache callSiteCache = CallSiteCache.cells.get(3);
    if (callSiteCache == null)
      try {
        callSiteCache = CallSiteCache.keep(3, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), Integer.valueOf(0), 
                "", "", ""), null);
      } catch (LinkageError linkageError) {
        callSiteCache = CallSiteCache.keep(3, null, linkageError);
      }  
    try {
      EventBus.unregisterAll(receiver); 
    } catch (Throwable throwable) {
      throw CallSiteCache.pass(throwable);
    } 
  }
  
  // Per-slot cache of a linked call site (or bootstrap handle) or the linkage error it failed with.
  private static final class CallSiteCache {
    static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(4);
    
    final Object value;
    
    final LinkageError error;
    
    CallSiteCache(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }
    
    static CallSiteCache keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new CallSiteCache(value, error)); 
      return cells.get(cell);
    }
    
    Object get() {
      if (this.error != null)
        throw this.error; 
      return this.value;
    }
    
    static Object site(MethodHandle bootstrap, Object... arguments) {
      try {
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite))
          throw new ClassCastException();
        if (!((CallSite)made).getTarget().type().equals(arguments[2]))
          throw new WrongMethodTypeException(); 
        return made;
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      } 
    }
    
    static Object constant(MethodHandle bootstrap, Object... arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
          throw new BootstrapMethodError(); 
        return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      } 
    }
    
    static LinkageError failure(ReflectiveOperationException thrown) {
      if (thrown.getCause() instanceof LinkageError)
        return (LinkageError)thrown.getCause(); 
      LinkageError linkageError = new IncompatibleClassChangeError(thrown.getMessage());
      if (thrown instanceof IllegalAccessException)
        linkageError = new IllegalAccessError(thrown.getMessage()); 
      if (thrown instanceof NoSuchMethodException)
        linkageError = new NoSuchMethodError(thrown.getMessage()); 
      if (thrown instanceof NoSuchFieldException)
        linkageError = new NoSuchFieldError(thrown.getMessage()); 
      linkageError.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      return linkageError;
    }
    
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      throw (T)thrown;
    }
  }
}
