package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class HandlerRegistry {
  private ArrayList<PanelState> handlers;
  
  private HashMap<Class, PanelState> handlersByClass;
  
  public static boolean active;
  
  public ArrayList<PanelState> getHandlers() {
    boolean guard = active;
    if (!guard && !guard)
      return this.handlers; 
    return null;
  }
  
  public HandlerRegistry() {
    boolean guard = active;
    this.handlers = new ArrayList<>();
    this.handlersByClass = new HashMap<>();
    register(new CallSiteBridge6());
    register(new OverlayScreen2());
    register(new AutoBlockSwap());
    register(new AntiKnockbackModule());
    register(new CameraAssist());
    register(new Speed());
    register(new WarningModule());
    register(new ShieldBlockModule());
    register(new AlertModule());
    register(new AntiPushModule());
    register(new RespawnModule());
    register(new InventoryHooks());
    register(new MotionClamp());
    register(new AutoArmor());
    register(new ScaleHud());
    register(new VoidLinkageCall());
    register(new CallSiteBridge9());
    register(new NightVisionModule());
    register(new UtilityModule());
    register(new CallSiteHook());
    register(new AuxiliaryModule());
    register(new ModuleSettings());
    register(new AutoTotem());
    register(new PacketCallSites());
    register(new BlockPosSites());
    register(new CriticalsModule());
    register(new DecoyTask());
    register(new StepModule());
    register(new NoFallModule());
    register(new MiscModule());
    register(new ElytraSwapModule());
    register(new PositionReporter());
    register(new LookWarnModule());
    register(new ServerRegistry());
    register(new ScreenFlags());
    register(new FlightModule2());
    register(new ExtraModule());
    register(new FootstepSoundModule());
    register(new StrafeModule());
    register(new AutoAttack());
    register(new SupportModule());
    register(new ConfigButton());
    register(new PlayerYawModule());
    register(new InventoryPacketModule());
    register(new AutoCrystal());
    register(new PosLookModule());
    register(new SettingsPanel());
    register(new LoginQuery());
    register(new BowAimAssist());
    register(new AddonModule());
    register(new SlipperinessModifier());
    register(new CallSiteBridge7());
    register(new AutoFishModule());
    register(new BackgroundModule());
    register(new ChunkTracker());
    register(new AngleMover());
    register(new HandSwing());
    register(new XrayModule());
    register(new CardinalRotator());
    register(new StatusHud());
    register(new ConfigModule());
    register(new BlockHighlight2());
    register(new PotionAlertModule());
    register(new CustomBiomeProvider());
    register(new CallSiteInvoker());
    register(new ListNotifier());
    register(new ShulkerBulletAura());
    register(new PartPair());
    register(new DefaultModule2());
    register(new AutoDropModule());
    register(new EspModule());
    register(new KeyHoldFeature());
    register(new SneakModule());
    register(new PlayerPacketHooks());
    register(new SignEditModule());
    register(new BlockCallSites());
    register(new BlockReach());
    register(new MovementHandler());
    register(new FlightModule());
    register(new AutoTool());
    register(new TeleportConfirmBlocker());
    register(new BlockRegistry());
    register(new SessionClient());
    register(new CallSiteBootstrap());
    register(new BlockSiteLinker());
    register(new DefaultModule());
    register(new PassiveFeature());
    register(new CallSiteHolder());
    register(new EntryRegistry());
    register(new HelpScreen());
    register(new ConfigScreen2());
    register(new DefaultSetting());
    register(new AutoSwapModule());
    register(new ActionFeature());
    register(new StatusQuery());
    register(new AutoEat());
    register(new ExtensionModule());
    register(new DefaultSettings());
    register(new ConfigEntry());
    register(new SoundCancelModule());
    register(new TeleportNotifier());
    register(new CallSiteDispatch());
    register(new EnderAura());
    register(new IdleHandler());
    register(new ToggleButton2());
    register(new ToolModule());
    register(new BlockRemapModule());
    register(new BlockHighlight3());
    register(new SettingsModule());
    register(new ConnectionState());
    register(new ReachHelper());
    register(new OverlayPanel());
    register(new wwe.Blink());
    register(new ChatFilter());
    register(new ChunkScanModule());
    register(new EntityEsp());
    register(new PlayerToggleModule());
    register(new TickHook());
    register(new BreakModule());
    register(new MineModule());
    register(new LiquidWalkModule());
  }
  
  public <T extends PanelState> T getHandler(Class<T> type) {
    boolean guard = active;
    if (!guard && !guard)
      return (T)invokePair(this.handlersByClass, type); 
    return null;
  }
  
  public <T extends PanelState> T getModule(Class<T> type) {
    return getHandler(type);
  }

  public ArrayList<PanelState> getAll() {
    return getHandlers();
  }

  public HashMap<Class, PanelState> getHandlersByClass() {
    boolean guard = active;
    if (!guard && !guard)
      return this.handlersByClass; 
    return null;
  }
  
  private void register(PanelState handler) {
    boolean guard = active;
    if (!guard && !guard) {
      invokeBooleanPair(this.handlers, handler);
      if (!guard && !guard)
        invokeTriple(this.handlersByClass, invokeClassOf(handler), handler); 
    }
  }
  
  private static Object invokePair(Object map, Object key) {
    CallSiteCache callSiteCache = CallSiteCache.cells.get(0);
    if (callSiteCache == null)
      try {
        callSiteCache = CallSiteCache.keep(0, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", bootstrapPairType(), Integer.valueOf(1), "", "", ""), null);
      } catch (LinkageError linkageError) {
        callSiteCache = CallSiteCache.keep(0, null, linkageError);
      }  
    try {
      return ((HashMap) map).get(key); 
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
  
  private static MethodType bootstrapPairType() {
    Class[] parameters = new Class[] { Object.class, Object.class };
    return MethodType.methodType(Object.class, parameters);
  }
  
  private static boolean invokeBooleanPair(Object list, Object element) {
    CallSiteCache callSiteCache = CallSiteCache.cells.get(2);
    if (callSiteCache == null)
      try {
        callSiteCache = CallSiteCache.keep(2, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanPairType(), Integer.valueOf(1), "", "", ""), null);
      } catch (LinkageError linkageError) {
        callSiteCache = CallSiteCache.keep(2, null, linkageError);
      }  
    try {
      return ((ArrayList) list).add(element); 
    } catch (Throwable throwable) {
      throw CallSiteCache.pass(throwable);
    } 
  }
  
  private static MethodType booleanPairType() {
    Class[] parameters = new Class[] { Object.class, Object.class };
    return MethodType.methodType(boolean.class, parameters);
  }
  
  private static Object invokeTriple(Object map, Object key, Object value) {
    CallSiteCache callSiteCache = CallSiteCache.cells.get(3);
    if (callSiteCache == null)
      try {
        callSiteCache = CallSiteCache.keep(3, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", tripleType(), Integer.valueOf(1), "", "", ""), null);
      } catch (LinkageError linkageError) {
        callSiteCache = CallSiteCache.keep(3, null, linkageError);
      }  
    try {
      return ((HashMap) map).put(key, value); 
    } catch (Throwable throwable) {
      throw CallSiteCache.pass(throwable);
    } 
  }
  
  private static MethodType tripleType() {
    Class[] parameters = new Class[] { Object.class, Object.class, Object.class };
    return MethodType.methodType(Object.class, parameters);
  }
  
  private static Class invokeClassOf(Object instance) {
    CallSiteCache callSiteCache = CallSiteCache.cells.get(4);
    if (callSiteCache == null)
      try {
        callSiteCache = CallSiteCache.keep(4, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", classOfType(), Integer.valueOf(1), "", "", ""), null);
      } catch (LinkageError linkageError) {
        callSiteCache = CallSiteCache.keep(4, null, linkageError);
      }  
    try {
      return instance.getClass(); 
    } catch (Throwable throwable) {
      throw CallSiteCache.pass(throwable);
    } 
  }
  
  private static MethodType classOfType() {
    Class[] parameters = new Class[] { Object.class };
    return MethodType.methodType(Class.class, parameters);
  }
  
  // Per-slot cache of a linked call site (or bootstrap handle) or the linkage error it failed with.
  private static final class CallSiteCache {
    static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(5);
    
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
