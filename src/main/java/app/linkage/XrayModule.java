package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class XrayModule extends PanelState {
   public static boolean enabled;
   public static ArrayList<Block> visibleBlocks = new ArrayList<>();

   public XrayModule() {
      super(StringDecoder.decode("", -788543791), StringDecoder.decode("", 2095664687), 45, Category.RENDER);
   }

   @Override public void init() {
      if (bridge().loaded) {
         addBlock1(visibleBlocks, Blocks.field_150357_h);
         addBlock2(visibleBlocks, Blocks.field_150353_l);
         addBlock3(visibleBlocks, Blocks.field_150355_j);
         addBlock4(visibleBlocks, Blocks.field_150365_q);
         addBlock5(visibleBlocks, Blocks.field_150402_ci);
         addBlock6(visibleBlocks, Blocks.field_150366_p);
         addBlock7(visibleBlocks, Blocks.field_150339_S);
         addBlock8(visibleBlocks, Blocks.field_150352_o);
         addBlock9(visibleBlocks, Blocks.field_150340_R);
         addBlock10(visibleBlocks, Blocks.field_150450_ax);
         addBlock11(visibleBlocks, Blocks.field_150439_ay);
         addBlock12(visibleBlocks, Blocks.field_150451_bX);
         addBlock13(visibleBlocks, Blocks.field_150369_x);
         addBlock14(visibleBlocks, Blocks.field_150368_y);
         addBlock15(visibleBlocks, Blocks.field_150412_bA);
         addBlock16(visibleBlocks, Blocks.field_150475_bE);
         addBlock17(visibleBlocks, Blocks.field_150482_ag);
         addBlock18(visibleBlocks, Blocks.field_150484_ah);
         addBlock19(visibleBlocks, Blocks.field_150449_bY);
         registerBridge(bridgeForInit());
      }
   }

   @Override public void pause() {
      if (MinecraftRef.minecraft.field_71441_e != null)
         if (bridgeForPause().loaded)
            if (!enabled) {
               sendMessage(StringDecoder.decode("", -624749729));
               enabled = true;
            }
      renderGlobalDirty(MinecraftRef.minecraft.field_71438_f);
      super.pause();
   }

   public static boolean isListedBlock(Block block) {
      return containsBlock(visibleBlocks, block);
   }

   @Override public void onDisable() {
      renderGlobalRefresh(MinecraftRef.minecraft.field_71438_f);
      MinecraftRef.minecraft.field_71474_y.field_74333_Y = 1.0F;
      super.onDisable();
   }

   @Override public void onUpdate() {
      if (isActive(this))
         MinecraftRef.minecraft.field_71474_y.field_74333_Y = 1000.0F;
   }

   private static ClientContext bridge() {
      CallSiteLinker cell = CallSiteLinker.cells.get(0);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(0,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", bridgeType(), 0,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(0, null, ex);
         }
      try {
         return MinecraftRef.getInstance();
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static MethodHandle bootstrapHandle() {
      CallSiteLinker cell = CallSiteLinker.cells.get(1);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(1,
               MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()),
               null);
         } catch (ReflectiveOperationException ex) {
            cell = CallSiteLinker.keep(1, null, CallSiteLinker.failure(ex));
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(1, null, ex);
         }
      return (MethodHandle) cell.get();
   }

   private static MethodType bootstrapType() {
      Class<?>[] argument = new Class<?>[] { Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class };
      return MethodType.methodType(Object.class, argument);
   }

   private static MethodType bridgeType() {
      Class<?>[] argument = new Class<?>[] {};
      return MethodType.methodType(ClientContext.class, argument);
   }

   private static boolean addBlock1(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(2);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(2,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(2, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static MethodType blockPairType() {
      Class<?>[] argument = new Class<?>[] { Object.class, Object.class };
      return MethodType.methodType(boolean.class, argument);
   }

   private static boolean addBlock2(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(3);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(3,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(3, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock3(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(4);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(4,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(4, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock4(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(5);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(5,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(5, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock5(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(6);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(6,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(6, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock6(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(7);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(7,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(7, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock7(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(8);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(8,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(8, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock8(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(9);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(9,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(9, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock9(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(10);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(10,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(10, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock10(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(11);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(11,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(11, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock11(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(12);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(12,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(12, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock12(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(13);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(13,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(13, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock13(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(14);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(14,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(14, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock14(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(15);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(15,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(15, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock15(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(16);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(16,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(16, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock16(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(17);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(17,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(17, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock17(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(18);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(18,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(18, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock18(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(19);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(19,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(19, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean addBlock19(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(20);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(20,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(20, null, ex);
         }
      try {
         return ((ArrayList<Block>) list).add((Block) block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static void registerBridge(Object value) {
      CallSiteLinker cell = CallSiteLinker.cells.get(21);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(21,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectVoidType(), 1,
                  "", "",
                  ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(21, null, ex);
         }
      try {
         ((ClientContext) value).saveSettings();
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static MethodType objectVoidType() {
      Class<?>[] argument = new Class<?>[] { Object.class };
      return MethodType.methodType(void.class, argument);
   }

   private static ClientContext bridgeForInit() {
      CallSiteLinker cell = CallSiteLinker.cells.get(22);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(22,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", bridgeType(), 0,
                  "", "",
                  ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(22, null, ex);
         }
      try {
         return MinecraftRef.getInstance();
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static ClientContext bridgeForPause() {
      CallSiteLinker cell = CallSiteLinker.cells.get(23);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(23,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", bridgeType(), 0,
                  "", "",
                  ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(23, null, ex);
         }
      try {
         return MinecraftRef.getInstance();
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static void sendMessage(Object message) {
      CallSiteLinker cell = CallSiteLinker.cells.get(24);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(24,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectVoidType(), 0,
                  "", "",
                  ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(24, null, ex);
         }
      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new net.minecraft.util.text.TextComponentString((String) message));
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static void renderGlobalDirty(Object renderGlobal) {
      CallSiteLinker cell = CallSiteLinker.cells.get(25);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(25,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectVoidType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(25, null, ex);
         }
      try {
         ((net.minecraft.client.renderer.RenderGlobal) renderGlobal).func_72712_a();
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean containsBlock(Object list, Object block) {
      CallSiteLinker cell = CallSiteLinker.cells.get(26);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(26,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPairType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(26, null, ex);
         }
      try {
         return ((ArrayList<?>) list).contains(block);
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static void renderGlobalRefresh(Object renderGlobal) {
      CallSiteLinker cell = CallSiteLinker.cells.get(27);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(27,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectVoidType(), 1,
                  "",
                  "", ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(27, null, ex);
         }
      try {
         ((net.minecraft.client.renderer.RenderGlobal) renderGlobal).func_72712_a();
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static boolean isActive(Object module) {
      CallSiteLinker cell = CallSiteLinker.cells.get(28);
      if (cell == null)
         try {
            cell = CallSiteLinker.keep(28,
               CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectBoolType(), 1,
                  "", "",
                  ""),
               null);
         } catch (LinkageError ex) {
            cell = CallSiteLinker.keep(28, null, ex);
         }
      try {
         return ((PanelState) module).isActive();
      } catch (Throwable t) {
         throw CallSiteLinker.<RuntimeException>pass(t);
      }
   }

   private static MethodType objectBoolType() {
      Class<?>[] argument = new Class<?>[] { Object.class };
      return MethodType.methodType(boolean.class, argument);
   }

   // Links each call site on first use and caches the result or the linkage error per slot.
   private static final class CallSiteLinker {
      static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(29);
      final Object value;
      final LinkageError error;

      CallSiteLinker(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static CallSiteLinker keep(int index, Object value, LinkageError error) {
         cells.compareAndSet(index, null, new CallSiteLinker(value, error));
         return cells.get(index);
      }

      Object get() {
         if (error != null)
            throw error;
         return value;
      }

      static Object site(MethodHandle handler, Object... args) {
         try {
            Object callsite = handler.invokeWithArguments(args);
            if (!(callsite instanceof CallSite))
               throw new ClassCastException();
            if (!((CallSite) callsite).getTarget().type().equals(args[2]))
               throw new WrongMethodTypeException();
            return callsite;
         } catch (Error error) {
            throw error;
         } catch (Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }

      static Object constant(MethodHandle handler, Object... args) {
         try {
            if (handler.type().parameterCount() < 2 || handler.type().parameterType(0) != MethodHandles.Lookup.class)
               throw new BootstrapMethodError();
            return MethodHandles.identity((Class<?>) args[2]).invoke(handler.invokeWithArguments(args));
         } catch (Error error) {
            throw error;
         } catch (Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }

      static LinkageError failure(ReflectiveOperationException ex) {
         if (ex.getCause() instanceof LinkageError)
            return (LinkageError) ex.getCause();
         LinkageError error = new IncompatibleClassChangeError(ex.getMessage());
         if (ex instanceof IllegalAccessException)
            error = new IllegalAccessError(ex.getMessage());
         if (ex instanceof NoSuchMethodException)
            error = new NoSuchMethodError(ex.getMessage());
         if (ex instanceof NoSuchFieldException)
            error = new NoSuchFieldError(ex.getMessage());
         error.initCause(ex.getCause() == null ? ex : ex.getCause());
         return error;
      }

      @SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable value)
         throws T {
         throw (T) value;
      }
   }
}
