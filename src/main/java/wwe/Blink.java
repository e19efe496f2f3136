package wwe;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import app.linkage.CallSiteFactory;
import app.linkage.Category;
import app.linkage.EventBus;
import app.linkage.EventHandler;
import app.linkage.MinecraftRef;
import app.linkage.PacketStateHolder;
import app.linkage.PanelState;
import app.linkage.PlayerMarker;
import app.linkage.Stopwatch;
import app.linkage.StringDecoder;

import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class Blink extends PanelState {
   public ArrayList<Packet> packets;
   public Stopwatch idleTimer;
   public PlayerMarker state;
   public static boolean flag;

   public Blink() {
      super(StringDecoder.decode("", 1975229669), StringDecoder.decode("", 796822728), Category.COMBAT);
      this.idleTimer = new Stopwatch();
      this.packets = new ArrayList<>();
      this.state = null;
   }

   @EventHandler
   public void onPacketSend(PacketStateHolder event) {
      if (!flag) {
         if (!flag) {
            if (MinecraftRef.minecraft.field_71441_e == null) {
               call11(this.packets);
               call12(this);
            } else if (!flag) {
               call13(this.packets, call14(event));
               call15(event, (0xc8d1d096 ^ 0xc8d1d097) != 0);
            }

         }
      }
   }

   @Override
   public void onUpdate() {
      if (!flag) {
         if (!call16(this)) {
            if (!flag) {
               return;
            }
         } else if (!flag) {
            call17(this.idleTimer);
            call18(this, call19(call20(call21(call22(new StringBuilder(), StringDecoder.decode("", -931799839)), TextFormatting.DARK_GRAY), call23(this.idleTimer) / (0xe48264eab590b01dL ^ 0xe48264eab590b3f5L))));
            call24(this.state);
            if (call25(this.idleTimer, 120000.0D)) {
               call26(StringDecoder.decode("", 2092906553));
               call27(this);
            }

            if (!flag) {
               if (MinecraftRef.minecraft.field_71462_r instanceof GuiGameOver) {
                  call28(StringDecoder.decode("", 467391880));
                  call29(this.packets);
                  call30(this);
               }

            }
         }
      }
   }

   @Override
   public void pause() {
      if (!flag) {
         call8(this);
         call9(this.idleTimer);
         if (MinecraftRef.minecraft.field_71441_e != null) {
            if (!flag && MinecraftRef.minecraft.field_71439_g != null) {
               if (!flag) {
                  this.state = new PlayerMarker();
                  if (!flag) {
                     call10(this.state);
                  }
               }
            }
         }
      }
   }

   @Override
   public void onDisable() {
      if (!flag) {
         call0(this);
         call1(this.idleTimer);
         Iterator iterator = call2(this.packets);
         while (!flag) {
            if (call3(iterator)) {
               Packet packet = (Packet)call4(iterator);
               call5(MinecraftRef.minecraft.field_71439_g.field_71174_a, packet);
               if (flag) {
                  throw null;
               }
               continue;
            }

            call6(this.packets);
            if (MinecraftRef.minecraft.field_71441_e != null) {
               call7(MinecraftRef.minecraft.field_71441_e, 0x9193c9b4 ^ 0x6e6c3628);
            }

            this.state = null;
            return;
         }
      }
   }

   private static void call0(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(0);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(0, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 0, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(0, (Object)null, error);
         }
      }

      try {
         EventBus.unregisterAll(receiver);
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      CallSiteCell linked = CallSiteCell.cells.get(1);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), (LinkageError)null);
         } catch (ReflectiveOperationException error) {
            linked = CallSiteCell.keep(1, (Object)null, CallSiteCell.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(1, (Object)null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      return MethodType.methodType(Object.class, (Class[])(new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class}));
   }

   private static MethodType signature1() {
      return MethodType.methodType(Void.TYPE, (Class[])(new Class[]{Object.class}));
   }

   private static void call1(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(2);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(2, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(2, (Object)null, error);
         }
      }

      try {
         ((Stopwatch) receiver).markEnd();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static Iterator call2(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(3);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(3, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(3, (Object)null, error);
         }
      }

      try {
         return ((ArrayList) receiver).iterator();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodType signature2() {
      return MethodType.methodType(Iterator.class, (Class[])(new Class[]{Object.class}));
   }

   private static boolean call3(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(4);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(4, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(4, (Object)null, error);
         }
      }

      try {
         return ((Iterator) receiver).hasNext();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodType signature3() {
      return MethodType.methodType(Boolean.TYPE, (Class[])(new Class[]{Object.class}));
   }

   private static Object call4(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(5);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(5, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature4(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(5, (Object)null, error);
         }
      }

      try {
         return ((Iterator) receiver).next();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodType signature4() {
      return MethodType.methodType(Object.class, (Class[])(new Class[]{Object.class}));
   }

   private static void call5(Object receiver, Packet argument) {
      CallSiteCell linked = CallSiteCell.cells.get(6);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(6, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(6, (Object)null, error);
         }
      }

      try {
         ((NetHandlerPlayClient) receiver).func_147297_a(argument);
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodType signature5() {
      return MethodType.methodType(Void.TYPE, (Class[])(new Class[]{Object.class, Packet.class}));
   }

   private static void call6(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(7);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(7, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(7, (Object)null, error);
         }
      }

      try {
         ((ArrayList) receiver).clear();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static Entity call7(Object receiver, int argument) {
      CallSiteCell linked = CallSiteCell.cells.get(8);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(8, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature6(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(8, (Object)null, error);
         }
      }

      try {
         return ((WorldClient) receiver).func_73028_b(argument);
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodType signature6() {
      return MethodType.methodType(Entity.class, (Class[])(new Class[]{Object.class, Integer.TYPE}));
   }

   private static void call8(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(9);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(9, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 0, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(9, (Object)null, error);
         }
      }

      try {
         EventBus.dispatchToAll(receiver);
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static void call9(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(10);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(10, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(10, (Object)null, error);
         }
      }

      try {
         ((Stopwatch) receiver).markEnd();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static void call10(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(11);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(11, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(11, (Object)null, error);
         }
      }

      try {
         ((PlayerMarker) receiver).spawn();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static void call11(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(12);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(12, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(12, (Object)null, error);
         }
      }

      try {
         ((ArrayList) receiver).clear();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static void call12(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(13);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(13, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(13, (Object)null, error);
         }
      }

      try {
         ((PanelState) receiver).reset();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static boolean call13(Object receiver, Object argument) {
      CallSiteCell linked = CallSiteCell.cells.get(14);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(14, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(14, (Object)null, error);
         }
      }

      try {
         return ((ArrayList) receiver).add(argument);
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodType signature7() {
      return MethodType.methodType(Boolean.TYPE, (Class[])(new Class[]{Object.class, Object.class}));
   }

   private static Packet call14(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(15);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(15, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature8(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(15, (Object)null, error);
         }
      }

      try {
         return ((PacketStateHolder) receiver).getPacket();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodType signature8() {
      return MethodType.methodType(Packet.class, (Class[])(new Class[]{Object.class}));
   }

   private static void call15(Object receiver, boolean argument) {
      CallSiteCell linked = CallSiteCell.cells.get(16);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(16, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(16, (Object)null, error);
         }
      }

      try {
         ((PacketStateHolder) receiver).setEnabled(argument);
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodType signature9() {
      return MethodType.methodType(Void.TYPE, (Class[])(new Class[]{Object.class, Boolean.TYPE}));
   }

   private static boolean call16(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(17);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(17, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(17, (Object)null, error);
         }
      }

      try {
         return ((PanelState) receiver).isActive();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static void call17(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(18);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(18, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(18, (Object)null, error);
         }
      }

      try {
         ((Stopwatch) receiver).resetStart();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static void call18(Object receiver, String argument) {
      CallSiteCell linked = CallSiteCell.cells.get(19);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(19, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature10(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(19, (Object)null, error);
         }
      }

      try {
         ((PanelState) receiver).setLabel(argument);
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodType signature10() {
      return MethodType.methodType(Void.TYPE, (Class[])(new Class[]{Object.class, String.class}));
   }

   private static String call19(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(20);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(20, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature11(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(20, (Object)null, error);
         }
      }

      try {
         return ((StringBuilder) receiver).toString();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodType signature11() {
      return MethodType.methodType(String.class, (Class[])(new Class[]{Object.class}));
   }

   private static StringBuilder call20(Object receiver, long argument) {
      CallSiteCell linked = CallSiteCell.cells.get(21);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(21, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature12(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(21, (Object)null, error);
         }
      }

      try {
         return ((StringBuilder) receiver).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodType signature12() {
      return MethodType.methodType(StringBuilder.class, (Class[])(new Class[]{Object.class, Long.TYPE}));
   }

   private static StringBuilder call21(Object receiver, Object argument) {
      CallSiteCell linked = CallSiteCell.cells.get(22);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(22, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature13(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(22, (Object)null, error);
         }
      }

      try {
         return ((StringBuilder) receiver).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodType signature13() {
      return MethodType.methodType(StringBuilder.class, (Class[])(new Class[]{Object.class, Object.class}));
   }

   private static StringBuilder call22(Object receiver, String argument) {
      CallSiteCell linked = CallSiteCell.cells.get(23);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(23, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature14(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(23, (Object)null, error);
         }
      }

      try {
         return ((StringBuilder) receiver).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodType signature14() {
      return MethodType.methodType(StringBuilder.class, (Class[])(new Class[]{Object.class, String.class}));
   }

   private static long call23(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(24);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(24, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature15(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(24, (Object)null, error);
         }
      }

      try {
         return ((Stopwatch) receiver).getElapsedTime();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodType signature15() {
      return MethodType.methodType(Long.TYPE, (Class[])(new Class[]{Object.class}));
   }

   private static void call24(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(25);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(25, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(25, (Object)null, error);
         }
      }

      try {
         ((PlayerMarker) receiver).func_70071_h_();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static boolean call25(Object receiver, double argument) {
      CallSiteCell linked = CallSiteCell.cells.get(26);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(26, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature16(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(26, (Object)null, error);
         }
      }

      try {
         return ((Stopwatch) receiver).hasElapsed(argument);
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static MethodType signature16() {
      return MethodType.methodType(Boolean.TYPE, (Class[])(new Class[]{Object.class, Double.TYPE}));
   }

   private static void call26(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(27);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(27, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 0, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(27, (Object)null, error);
         }
      }

      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) receiver));
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static void call27(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(28);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(28, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(28, (Object)null, error);
         }
      }

      try {
         ((PanelState) receiver).reset();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static void call28(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(29);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(29, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 0, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(29, (Object)null, error);
         }
      }

      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) receiver));
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static void call29(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(30);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(30, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(30, (Object)null, error);
         }
      }

      try {
         ((ArrayList) receiver).clear();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   private static void call30(Object receiver) {
      CallSiteCell linked = CallSiteCell.cells.get(31);
      if (linked == null) {
         try {
            linked = CallSiteCell.keep(31, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteCell.keep(31, (Object)null, error);
         }
      }

      try {
         ((PanelState) receiver).reset();
      } catch (Throwable thrown) {
         throw CallSiteCell.pass(thrown);
      }
   }

   // Lazily linked call sites, one cell per site; a linkage failure is kept and rethrown on each use.
   private static final class CallSiteCell {
      static final AtomicReferenceArray<CallSiteCell> cells = new AtomicReferenceArray<>(32);
      final Object value;
      final LinkageError error;

      CallSiteCell(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static CallSiteCell keep(int index, Object value, LinkageError error) {
         cells.compareAndSet(index, (CallSiteCell)null, new CallSiteCell(value, error));
         return cells.get(index);
      }

      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object... args) {
         try {
            Object value = bootstrap.invokeWithArguments(args);
            CallSite site;
            if (!(value instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!(site = (CallSite)value).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            } else {
               return site;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... args) {
         try {
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException fault) {
         LinkageError error;
         if (fault.getCause() instanceof LinkageError) {
            error = (LinkageError)fault.getCause();
         } else {
            error = new IncompatibleClassChangeError(fault.getMessage());
            if (fault instanceof IllegalAccessException) {
               error = new IllegalAccessError(fault.getMessage());
            }

            if (fault instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(fault.getMessage());
            }

            if (fault instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(fault.getMessage());
            }

            error.initCause(fault.getCause() == null ? fault : fault.getCause());
         }

         return error;
      }

      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable fault) throws T {
         throw (T)fault;
      }
   }
}
