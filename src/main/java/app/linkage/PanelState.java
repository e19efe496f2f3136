package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class PanelState {
   private String name;
   private String label;
   private String title;
   private int index;
   private boolean visible;
   private Category kind;
   private int count;
   private boolean active;
   private boolean ready;
   private ScrollLimiter handler;

   /**
    * The index defaults to 0.
    */
   public PanelState(String name, String title, Category kind) {
      this(name, title, 0, kind);
   }

   /**
    * kind must not be null, because its defaultCount is read during construction.
    */
   public PanelState(String name, String title, int index, Category kind) {
      this.name = name;
      // label starts out equal to name and changes only through setLabel.
      this.label = name;
      this.title = title;
      this.index = index;
      this.kind = kind;
      this.count = kind.defaultCount;
      this.visible = true;
      // The handler exists before setupPanel runs, so the linked target can reach it.
      this.handler = new ScrollLimiter();
      // Runs last, after every field is assigned, but still during construction. The target
      // receives this before the constructor returns, so a subclass's own fields are not yet set
      // at that point.
      setupPanel(this);
   }

   /**
    * The state is read before it is written back negated, so each call flips it once. The
    * dispatcher is then fetched anew and refreshed after the write.
    */
   public void reset() {
      writeState(this, !readState(this));
      refreshDispatcher(currentDispatcher());
   }

   public boolean isComplete() {
      return !this.ready;
   }

   public boolean isActive() {
      return this.active;
   }

   /**
    * beforeApply runs on both paths before active changes, so it sees the previous value. Each
    * branch calls its hook, then sets the flag, then switches the handler. The handler therefore
    * sees the new active value. The boolean passed to the handler equals enabled.
    */
   public void applyActive(boolean enabled) {
      beforeApply(this);
      if(enabled) {
         onActivate(this);
         this.active = true;
         switchHandlerOn(this.handler, true);
      } else {
         onDeactivate(this);
         this.active = false;
         switchHandlerOff(this.handler, false);
      }

   }

   public void init() {
   }

   /** The enable hook. */
   public void pause() {
      onEnable();
   }

   /** The disable hook. */
   public void resume() {
      onDisable();
   }

   public void onEnable() {
   }

   public void onDisable() {
   }

   /** Runs once a game tick for every module, on or off. */
   public void tick() {
      onUpdate();
   }

   public void onUpdate() {
   }

   public void refresh() {
   }

   public void dispose() {
   }

   /**
    * Each category reads its own color field from the settings found through Registry.instance
    * and converts that color to an int. Any other kind, including null, gives -1. This neither
    * reads nor changes the count field.
    */
   public int resolveCount() {
      if(this.kind == Category.COMBAT) {
         // The settings object is fetched on every call and is not cached here.
         return combatColorValue(combatColorOf(((ModuleSettings)combatSettings(Registry.instance, ModuleSettings.class)).combatColor));
      } else if(this.kind == Category.MOVEMENT) {
         return movementColorValue(movementColorOf(((ModuleSettings)movementSettings(Registry.instance, ModuleSettings.class)).movementColor));
      } else if(this.kind == Category.RENDER) {
         return renderColorValue(renderColorOf(((ModuleSettings)renderSettings(Registry.instance, ModuleSettings.class)).renderColor));
      } else if(this.kind == Category.PLAYER) {
         return playerColorValue(playerColorOf(((ModuleSettings)playerSettings(Registry.instance, ModuleSettings.class)).playerColor));
      } else if(this.kind == Category.WORLD) {
         return worldColorValue(worldColorOf(((ModuleSettings)worldSettings(Registry.instance, ModuleSettings.class)).worldColor));
      } else {
         return this.kind == Category.MISC?miscColorValue(miscColorOf(((ModuleSettings)miscSettings(Registry.instance, ModuleSettings.class)).miscColor)):-1;
      }
   }

   public void setCount(int count) {
      this.count = count;
   }

   public void setReady(boolean ready) {
      this.ready = ready;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   public void setIndex(int index) {
      this.index = index;
   }

   public String getName() {
      return this.name;
   }

   public Category getKind() {
      return this.kind;
   }

   public String getTitle() {
      return this.title;
   }

   public String getLabel() {
      return this.label;
   }

   public int getIndex() {
      return this.index;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public ScrollLimiter getHandler() {
      return this.handler;
   }

   /**
    * Slot 0, linked on first use and reused after that. The type is (Object)boolean, and it must
    * match this invokeExact exactly, including the boolean cast of the result. Changing either
    * side raises WrongMethodTypeException.
    */
   private static boolean readState(Object target) {
      Linkage linked = Linkage.cells.get(0);
      if(linked == null) {
         try {
            linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200d\u2008\u200d\u2004\u200c\u200c\u2008\u2006\u200f\u2001", objectToBoolean(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b2c\u0b05\u0b20\u0b1a", "\u0bf2\u0bc8\u0be0\u0be3", "\u209c\u209d\u20ee"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }

      try {
         return ((PanelState) target).isActive();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 1 caches the static bootstrap handle that every call site here shares. Its type takes
    * seven Objects and returns Object. A failed lookup is cached and rethrown by get(). Each
    * caller catches that as a LinkageError and stores it in its own slot too, so one bootstrap
    * failure disables every linked call.
    */
   private static MethodHandle bootstrap() {
      Linkage linked = Linkage.cells.get(1);
      if(linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      // Seven parameters: the lookup, name and type plus the four extra arguments each caller
      // passes to Linkage.site.
      Class<?>[] parameters = new Class<?>[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static MethodType objectToBoolean() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Slot 2, type (Object, boolean)void. It links the same way as readState.
    */
   private static void writeState(Object target, boolean value) {
      Linkage linked = Linkage.cells.get(2);
      if(linked == null) {
         try {
            linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200a\u2005\u2007\u200a\u2001\u2000\u2008\u2009\u2002\u2004", objectBooleanToVoid(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b2c\u0b05\u0b20\u0b1a", "\u0bfc\u0bfb\u0be1\u0be4", "\u209c\u20ee\u209d\u20e2"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      try {
         ((PanelState) target).applyActive(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType objectBooleanToVoid() {
      Class<?>[] parameters = new Class<?>[]{Object.class, boolean.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Slot 3, type (Object)void.
    */
   private static void refreshDispatcher(Object target) {
      Linkage linked = Linkage.cells.get(3);
      if(linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2008\u2000\u2007\u200d\u200a\u2009\u200e\u2000\u200f\u2006", objectToVoid(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b23\u0b3a\u0b21\u0b23", "\u0bc0\u0bdd\u0bf9\u0bdd", "\u209c\u209d\u20e2"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }

      try {
         ((ClientContext) target).saveSettings();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType objectToVoid() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Slot 4, the only site with no parameters. Its type is ()ClientContext, and its numeric argument
    * is 0 where every other site passes 1.
    */
   private static ClientContext currentDispatcher() {
      Linkage linked = Linkage.cells.get(4);
      if(linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2004\u2000\u2008\u2005\u2005\u200c\u200a\u2002\u200f\u2007", noneToDispatcher(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b0f\u0b2c\u0b1c\u0b27", "\u0be1\u0bf4\u0be6\u0bdb", "\u209c\u209d\u20f8\u20c3\u20c3\u20d1\u209b\u20da\u20c3\u20d8\u20da\u208f"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }

      try {
         return MinecraftRef.getInstance();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType noneToDispatcher() {
      Class<?>[] parameters = new Class<?>[]{};
      return MethodType.methodType(ClientContext.class, parameters);
   }

   /**
    * Slot 5, type (Object)void.
    */
   private static void beforeApply(Object target) {
      Linkage linked = Linkage.cells.get(5);
      if(linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2001\u2008\u2003\u200c\u2002\u2008\u2002\u200c\u2009\u2004", objectToVoid(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b2c\u0b05\u0b20\u0b1a", "\u0bf2\u0bfe\u0bc1\u0bf7", "\u209c\u209d\u20e2"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }

      try {
         ((PanelState) target).refresh();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 6, type (Object)void.
    */
   private static void onActivate(Object target) {
      Linkage linked = Linkage.cells.get(6);
      if(linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200a\u200f\u2001\u2008\u2001\u2005\u2001\u200e\u2008\u200a", objectToVoid(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b2c\u0b05\u0b20\u0b1a", "\u0bf3\u0bf7\u0bf0\u0bf0", "\u209c\u209d\u20e2"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }

      try {
         ((PanelState) target).pause();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 7, type (Object, boolean)void.
    */
   private static void switchHandlerOn(Object target, boolean value) {
      Linkage linked = Linkage.cells.get(7);
      if(linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2009\u2006\u2002\u2003\u2004\u200b\u200f\u2009\u2008\u2008", objectBooleanToVoid(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bda\u0bd8\u0be4\u0bdb", "\u209c\u20ee\u209d\u20e2"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }

      try {
         ((ScrollLimiter) target).setActive(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 8, type (Object)void.
    */
   private static void onDeactivate(Object target) {
      Linkage linked = Linkage.cells.get(8);
      if(linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2009\u2002\u2003\u200d\u200a\u2003\u200d\u200b\u2001\u2000", objectToVoid(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b2c\u0b05\u0b20\u0b1a", "\u0bd3\u0bfd\u0bf8\u0bd7", "\u209c\u209d\u20e2"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }

      try {
         ((PanelState) target).resume();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 9, type (Object, boolean)void. Its name argument differs from slot 7, but its remaining
    * arguments are the same.
    */
   private static void switchHandlerOff(Object target, boolean value) {
      Linkage linked = Linkage.cells.get(9);
      if(linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200c\u2008\u2004\u2004\u2009\u2003\u200d\u2008\u200f\u200a", objectBooleanToVoid(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bda\u0bd8\u0be4\u0bdb", "\u209c\u20ee\u209d\u20e2"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }

      try {
         ((ScrollLimiter) target).setActive(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 10, type (Object)void. The constructor calls it.
    */
   private static void setupPanel(Object target) {
      Linkage linked = Linkage.cells.get(10);
      if(linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200a\u2009\u2002\u200e\u200e\u2000\u2003\u2008\u200a\u2007", objectToVoid(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b2c\u0b05\u0b20\u0b1a", "\u0be0\u0beb\u0bd9\u0bdd", "\u209c\u209d\u20e2"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }

      try {
         ((PanelState) target).init();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 11, type (Object)int. It takes the Color from combatColorOf. Slots 14, 17, 20, 23 and 26
    * are linked with the same arguments apart from the name.
    */
   private static int combatColorValue(Object color) {
      Linkage linked = Linkage.cells.get(11);
      if(linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2007\u2004\u2001\u2000\u200a\u200b\u2007\u2008\u2007\u2008", objectToInt(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f", "\u0bd6\u0bd4\u0bc5\u0be3\u0bf6\u0bf3", "\u209c\u209d\u20fd"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }

      try {
         return ((Color) color).getRGB();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType objectToInt() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * Slot 12, type (Object)Color. The matching slots 15, 18, 21, 24 and 27 share its arguments
    * apart from the name.
    */
   private static Color combatColorOf(Object setting) {
      Linkage linked = Linkage.cells.get(12);
      if(linked == null) {
         try {
            linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2008\u2008\u2006\u2000\u2007\u2008\u2007\u200f\u2003\u2003", objectToColor(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b05\u0b2b\u0b18\u0b0e", "\u0bd2\u0bd2\u0bf2\u0bd4", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }

      try {
         return ((ColorLabel) setting).toColor();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType objectToColor() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(Color.class, parameters);
   }

   /**
    * Slot 13, type (Object, Class)PanelState. The result is cast to ModuleSettings at the caller,
    * so a returned object of another class throws ClassCastException there. Slots 16, 19, 22, 25
    * and 28 have the same shape.
    */
   private static PanelState combatSettings(Object owner, Class type) {
      Linkage linked = Linkage.cells.get(13);
      if(linked == null) {
         try {
            linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2003\u200f\u2009\u2007\u200b\u2005\u200d\u2001\u2008\u2001", objectClassToPanel(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b2f\u0b27\u0b1c\u0b1a", "\u0bf8\u0bfa\u0bda\u0bc2", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f\u209d\u20f8\u20c3\u20c3\u20d1\u209b\u20d5\u20fc\u20d9\u20e3\u208f"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }

      try {
         return ((HandlerRegistry) owner).getModule(type);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType objectClassToPanel() {
      Class<?>[] parameters = new Class<?>[]{Object.class, Class.class};
      return MethodType.methodType(PanelState.class, parameters);
   }

   private static int movementColorValue(Object color) {
      Linkage linked = Linkage.cells.get(14);
      if(linked == null) {
         try {
            linked = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200a\u2007\u200e\u2002\u2007\u2007\u2009\u2000\u200c\u2009", objectToInt(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f", "\u0bd6\u0bd4\u0bc5\u0be3\u0bf6\u0bf3", "\u209c\u209d\u20fd"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }

      try {
         return ((Color) color).getRGB();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Color movementColorOf(Object setting) {
      Linkage linked = Linkage.cells.get(15);
      if(linked == null) {
         try {
            linked = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2005\u200a\u200b\u2009\u2001\u2001\u200d\u2009\u200d\u2008", objectToColor(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b05\u0b2b\u0b18\u0b0e", "\u0bd2\u0bd2\u0bf2\u0bd4", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }

      try {
         return ((ColorLabel) setting).toColor();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static PanelState movementSettings(Object owner, Class type) {
      Linkage linked = Linkage.cells.get(16);
      if(linked == null) {
         try {
            linked = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2005\u2004\u2007\u200d\u200d\u2001\u2007\u2009\u2009\u2009", objectClassToPanel(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b2f\u0b27\u0b1c\u0b1a", "\u0bf8\u0bfa\u0bda\u0bc2", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f\u209d\u20f8\u20c3\u20c3\u20d1\u209b\u20d5\u20fc\u20d9\u20e3\u208f"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }

      try {
         return ((HandlerRegistry) owner).getModule(type);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int renderColorValue(Object color) {
      Linkage linked = Linkage.cells.get(17);
      if(linked == null) {
         try {
            linked = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200e\u2007\u2003\u200f\u200d\u2002\u2006\u200a\u200f\u2003", objectToInt(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f", "\u0bd6\u0bd4\u0bc5\u0be3\u0bf6\u0bf3", "\u209c\u209d\u20fd"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }

      try {
         return ((Color) color).getRGB();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Color renderColorOf(Object setting) {
      Linkage linked = Linkage.cells.get(18);
      if(linked == null) {
         try {
            linked = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200e\u200b\u2003\u2001\u200e\u200d\u2007\u200d\u200c\u2002", objectToColor(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b05\u0b2b\u0b18\u0b0e", "\u0bd2\u0bd2\u0bf2\u0bd4", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }

      try {
         return ((ColorLabel) setting).toColor();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static PanelState renderSettings(Object owner, Class type) {
      Linkage linked = Linkage.cells.get(19);
      if(linked == null) {
         try {
            linked = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2008\u2003\u2007\u2005\u200f\u2007\u2009\u2005\u200d\u2007", objectClassToPanel(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b2f\u0b27\u0b1c\u0b1a", "\u0bf8\u0bfa\u0bda\u0bc2", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f\u209d\u20f8\u20c3\u20c3\u20d1\u209b\u20d5\u20fc\u20d9\u20e3\u208f"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
         }
      }

      try {
         return ((HandlerRegistry) owner).getModule(type);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int playerColorValue(Object color) {
      Linkage linked = Linkage.cells.get(20);
      if(linked == null) {
         try {
            linked = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2003\u200b\u2000\u200c\u200d\u2004\u200c\u2008\u2001\u2005", objectToInt(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f", "\u0bd6\u0bd4\u0bc5\u0be3\u0bf6\u0bf3", "\u209c\u209d\u20fd"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
         }
      }

      try {
         return ((Color) color).getRGB();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Color playerColorOf(Object setting) {
      Linkage linked = Linkage.cells.get(21);
      if(linked == null) {
         try {
            linked = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2008\u2005\u2003\u2007\u2002\u200b\u200b\u2000\u2006\u200d", objectToColor(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b05\u0b2b\u0b18\u0b0e", "\u0bd2\u0bd2\u0bf2\u0bd4", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(21, null, error);
         }
      }

      try {
         return ((ColorLabel) setting).toColor();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static PanelState playerSettings(Object owner, Class type) {
      Linkage linked = Linkage.cells.get(22);
      if(linked == null) {
         try {
            linked = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2008\u200c\u2008\u2000\u2004\u2001\u2003\u2003\u2008\u200a", objectClassToPanel(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b2f\u0b27\u0b1c\u0b1a", "\u0bf8\u0bfa\u0bda\u0bc2", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f\u209d\u20f8\u20c3\u20c3\u20d1\u209b\u20d5\u20fc\u20d9\u20e3\u208f"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(22, null, error);
         }
      }

      try {
         return ((HandlerRegistry) owner).getModule(type);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int worldColorValue(Object color) {
      Linkage linked = Linkage.cells.get(23);
      if(linked == null) {
         try {
            linked = Linkage.keep(23, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2001\u2009\u200b\u2004\u2000\u200f\u2005\u2004\u2008\u2004", objectToInt(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f", "\u0bd6\u0bd4\u0bc5\u0be3\u0bf6\u0bf3", "\u209c\u209d\u20fd"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(23, null, error);
         }
      }

      try {
         return ((Color) color).getRGB();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Color worldColorOf(Object setting) {
      Linkage linked = Linkage.cells.get(24);
      if(linked == null) {
         try {
            linked = Linkage.keep(24, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200c\u200f\u2009\u200f\u200b\u2001\u2008\u200d\u200e\u200f", objectToColor(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b05\u0b2b\u0b18\u0b0e", "\u0bd2\u0bd2\u0bf2\u0bd4", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(24, null, error);
         }
      }

      try {
         return ((ColorLabel) setting).toColor();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static PanelState worldSettings(Object owner, Class type) {
      Linkage linked = Linkage.cells.get(25);
      if(linked == null) {
         try {
            linked = Linkage.keep(25, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2005\u2009\u2006\u2007\u2001\u200b\u2007\u2005\u2000\u200e", objectClassToPanel(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b2f\u0b27\u0b1c\u0b1a", "\u0bf8\u0bfa\u0bda\u0bc2", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f\u209d\u20f8\u20c3\u20c3\u20d1\u209b\u20d5\u20fc\u20d9\u20e3\u208f"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(25, null, error);
         }
      }

      try {
         return ((HandlerRegistry) owner).getModule(type);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int miscColorValue(Object color) {
      Linkage linked = Linkage.cells.get(26);
      if(linked == null) {
         try {
            linked = Linkage.keep(26, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2008\u200e\u2002\u2003\u2002\u2002\u2007\u2005\u2002\u200a", objectToInt(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f", "\u0bd6\u0bd4\u0bc5\u0be3\u0bf6\u0bf3", "\u209c\u209d\u20fd"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(26, null, error);
         }
      }

      try {
         return ((Color) color).getRGB();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Color miscColorOf(Object setting) {
      Linkage linked = Linkage.cells.get(27);
      if(linked == null) {
         try {
            linked = Linkage.keep(27, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2009\u200a\u2008\u2000\u200c\u200d\u200a\u2003\u200f\u200c", objectToColor(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b05\u0b2b\u0b18\u0b0e", "\u0bd2\u0bd2\u0bf2\u0bd4", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(27, null, error);
         }
      }

      try {
         return ((ColorLabel) setting).toColor();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static PanelState miscSettings(Object owner, Class type) {
      Linkage linked = Linkage.cells.get(28);
      if(linked == null) {
         try {
            linked = Linkage.keep(28, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200f\u200b\u200d\u200c\u200e\u2002\u2002\u2002\u2008\u2003", objectClassToPanel(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b2f\u0b27\u0b1c\u0b1a", "\u0bf8\u0bfa\u0bda\u0bc2", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f\u209d\u20f8\u20c3\u20c3\u20d1\u209b\u20d5\u20fc\u20d9\u20e3\u208f"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(28, null, error);
         }
      }

      try {
         return ((HandlerRegistry) owner).getModule(type);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Lazily linked call sites and handles, cached once per slot together with any linkage failure.
   private static final class Linkage {
      /**
       * One slot per linked target. Slot 1 holds the bootstrap handle and slots 0 and 2 to 28 hold
       * call sites. The length must grow with any new slot, since get on an index of 29 or more
       * throws IndexOutOfBoundsException.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(29);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet keeps only the first entry stored in a slot. A thread that loses the race
       * returns the winner's entry, so every caller of a slot sees the same call site or the same
       * error. Two threads may still both run the bootstrap on first use, but only one result
       * survives.
       */
      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * A slot that failed to link keeps its error and rethrows it on every later use. Linking is
       * never retried.
       */
      Object get() {
         if(error != null) {
            throw error;
         }
         return value;
      }

      /**
       * Callers pass the arguments as (lookup, name, type, ...), so arguments[2] is the MethodType
       * the caller will use with invokeExact. A site whose target type differs is rejected here
       * instead of failing later at the call. Errors pass through as they are. Any other throwable
       * is wrapped in BootstrapMethodError, a LinkageError, so the callers' catch clauses cache
       * it.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if(!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            if(!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
            return made;
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Turns a reflective lookup failure into the matching LinkageError so bootstrap() can cache
       * it like any other link failure. A cause that is already a LinkageError is returned
       * unchanged. Otherwise the checks run in order, and each later match replaces the default
       * IncompatibleClassChangeError.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if(thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         }
         LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
         if(thrown instanceof IllegalAccessException) {
            error = new IllegalAccessError(thrown.getMessage());
         }
         if(thrown instanceof NoSuchMethodException) {
            error = new NoSuchMethodError(thrown.getMessage());
         }
         if(thrown instanceof NoSuchFieldException) {
            error = new NoSuchFieldError(thrown.getMessage());
         }
         // The original cause is attached if there is one; otherwise the reflective exception
         // itself is attached, so the detail is kept either way.
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      // Rethrows any throwable unchecked.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
