package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketEntityAction;
import net.minecraft.util.text.TextFormatting;

public class SneakModule extends PanelState {
   public StringListEntry settings;
   public static boolean bootstrapConstructorOverrideActive;

   @Override
   public void pause() {
      if (!bootstrapConstructorOverrideActive && !bootstrapConstructorOverrideActive) {
         bootstrapPause(this);
      }
   }

   @EventHandler
   public void onUpdate(RotationState event) {
      if (!bootstrapConstructorOverrideActive && !bootstrapConstructorOverrideActive) {
         if (bootstrapMatch((String) getSettingValue(this.settings), StringDecoder.decode("", -1160271209))) {
            if (bootstrapConstructorOverrideActive || bootstrapConstructorOverrideActive) {
               return;
            }

            bootstrapSendPacket(
               MinecraftRef.minecraft.field_71439_g.field_71174_a,
               new CPacketEntityAction(MinecraftRef.minecraft.field_71439_g, CPacketEntityAction.Action.START_SNEAKING)
            );
            if (bootstrapConstructorOverrideActive) {
               return;
            }
         }
      }
   }

   @Override
   public void init() {
      if (!bootstrapConstructorOverrideActive && !bootstrapConstructorOverrideActive) {
         String name = StringDecoder.decode("", -1565181209);
         String description = StringDecoder.decode("", 457410402);
         String defaultMode = StringDecoder.decode("", 1037442745);
         String[] modes = new String[2];
         modes[0] = StringDecoder.decode("", -240719861);
         modes[1] = StringDecoder.decode("", -2113574969);
         this.settings = new StringListEntry(name, this, description, defaultMode, modes);
      }
   }

   public SneakModule() {
      super(StringDecoder.decode("", -643102786), StringDecoder.decode("", 2020097303), Category.MOVEMENT);
   }

   @Override
   public void onDisable() {
      if (!bootstrapConstructorOverrideActive && !bootstrapConstructorOverrideActive) {
         bootstrapDisable(this);
         if (!bootstrapConstructorOverrideActive && !bootstrapConstructorOverrideActive) {
            bootstrapSetKeyPressed(MinecraftRef.minecraft.field_71474_y.field_74311_E, false);
            if (!bootstrapConstructorOverrideActive && !bootstrapConstructorOverrideActive) {
               bootstrapSendPacketDisable(
                  MinecraftRef.minecraft.field_71439_g.field_71174_a,
                  new CPacketEntityAction(MinecraftRef.minecraft.field_71439_g, CPacketEntityAction.Action.STOP_SNEAKING)
               );
            }
         }
      }
   }

   @EventHandler
   public void onChat(PlayerMoveEvent event) {
      if (!bootstrapConstructorOverrideActive && !bootstrapConstructorOverrideActive) {
         if (bootstrapSelectedChat((String) getSettingValueChat(this.settings), StringDecoder.decode("", -1630561237))) {
            if (bootstrapConstructorOverrideActive || bootstrapConstructorOverrideActive) {
               return;
            }

            bootstrapPrintChat(
               this,
               bootstrapBuildString(
                  bootstrapAppendString(
                     bootstrapAppendObject(
                        bootstrapAppendStringFirst(new StringBuilder(), StringDecoder.decode("", -707044312)),
                        TextFormatting.DARK_GRAY
                     ),
                     StringDecoder.decode("", 684625437)
                  )
               )
            );
            if (bootstrapConstructorOverrideActive || bootstrapConstructorOverrideActive) {
               return;
            }

            bootstrapSetKeyPressedChat(MinecraftRef.minecraft.field_71474_y.field_74311_E, true);
            if (bootstrapConstructorOverrideActive) {
               return;
            }
         }

         if (!bootstrapConstructorOverrideActive) {
            if (bootstrapSelectedOther((String) getSettingValueOther(this.settings), StringDecoder.decode("", 1233479584))) {
               if (bootstrapConstructorOverrideActive || bootstrapConstructorOverrideActive) {
                  return;
               }

               bootstrapPrintChatAlt(
                  this,
                  bootstrapBuildStringAlt(
                     bootstrapAppendStringAlt(
                        bootstrapAppendObjectAlt(
                           bootstrapAppendStringAlt2(new StringBuilder(), StringDecoder.decode("", -1863432311)),
                           TextFormatting.DARK_GRAY
                        ),
                        StringDecoder.decode("", -1435446908)
                     )
                  )
               );
               if (bootstrapConstructorOverrideActive || bootstrapConstructorOverrideActive) {
                  return;
               }

               bootstrapSendPacketChat(
                  MinecraftRef.minecraft.field_71439_g.field_71174_a,
                  new CPacketEntityAction(MinecraftRef.minecraft.field_71439_g, CPacketEntityAction.Action.STOP_SNEAKING)
               );
            }
         }
      }
   }

   private static void bootstrapPause(Object owner) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(0);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               0,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapVoidObject(),
                  0,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(0, null, error);
         }
      }

      try {
         EventBus.dispatchToAll(owner);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(1);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               1,
               MethodHandles.lookup()
                  .findStatic(
                     CallSiteFactory.class,
                     "",
                     bootstrapCallSiteType()
                  ),
               null
            );
         } catch (ReflectiveOperationException error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(1, null, app.linkage.SneakModule.CallSiteLinkage.failure(error));
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linkage.get();
   }

   private static MethodType bootstrapCallSiteType() {
      Class<?>[] clazzes = new Class[7];
      clazzes[0] = Object.class;
      clazzes[1] = Object.class;
      clazzes[2] = Object.class;
      clazzes[3] = Object.class;
      clazzes[4] = Object.class;
      clazzes[5] = Object.class;
      clazzes[6] = Object.class;
      return MethodType.methodType(Object.class, clazzes);
   }

   private static MethodType bootstrapVoidObject() {
      Class<?>[] clazzes = new Class[1];
      clazzes[0] = Object.class;
      return MethodType.methodType(void.class, clazzes);
   }

   private static boolean bootstrapMatch(Object value, String expected) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(2);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               2,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapObjectStringToBoolean(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(2, null, error);
         }
      }

      try {
         return ((String) value).equalsIgnoreCase(expected);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType bootstrapObjectStringToBoolean() {
      Class<?>[] clazzes = new Class[2];
      clazzes[0] = Object.class;
      clazzes[1] = String.class;
      return MethodType.methodType(boolean.class, clazzes);
   }

   private static Object getSettingValue(Object settings) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(3);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               3,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapObject(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(3, null, error);
         }
      }

      try {
         return ((Binding) settings).getValue();
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType bootstrapObject() {
      Class<?>[] clazzes = new Class[1];
      clazzes[0] = Object.class;
      return MethodType.methodType(Object.class, clazzes);
   }

   private static void bootstrapSendPacket(Object connection, Packet packet) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(4);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               4,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapVoidObjectPacket(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(4, null, error);
         }
      }

      try {
         ((net.minecraft.client.network.NetHandlerPlayClient) connection).func_147297_a(packet);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType bootstrapVoidObjectPacket() {
      Class<?>[] clazzes = new Class[2];
      clazzes[0] = Object.class;
      clazzes[1] = Packet.class;
      return MethodType.methodType(void.class, clazzes);
   }

   private static void bootstrapDisable(Object owner) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(5);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               5,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapVoidObject(),
                  0,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(5, null, error);
         }
      }

      try {
         EventBus.unregisterAll(owner);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static void bootstrapSetKeyPressed(KeyBinding key, boolean down) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(6);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               6,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapVoidKeyBindingBoolean(),
                  0,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(6, null, error);
         }
      }

      try {
         KeyBinding.func_74510_a(key.func_151463_i(), down);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType bootstrapVoidKeyBindingBoolean() {
      Class<?>[] clazzes = new Class[2];
      clazzes[0] = KeyBinding.class;
      clazzes[1] = boolean.class;
      return MethodType.methodType(void.class, clazzes);
   }

   private static void bootstrapSendPacketDisable(Object connection, Packet packet) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(7);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               7,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapVoidObjectPacket(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(7, null, error);
         }
      }

      try {
         ((net.minecraft.client.network.NetHandlerPlayClient) connection).func_147297_a(packet);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static boolean bootstrapSelectedChat(Object value, String expected) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(8);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               8,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapObjectStringToBoolean(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(8, null, error);
         }
      }

      try {
         return ((String) value).equalsIgnoreCase(expected);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static Object getSettingValueChat(Object settings) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(9);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               9,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapObject(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(9, null, error);
         }
      }

      try {
         return ((Binding) settings).getValue();
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static void bootstrapPrintChat(Object owner, String message) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(10);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               10,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapVoidObjectString(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(10, null, error);
         }
      }

      try {
         ((PanelState) owner).setLabel(message);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType bootstrapVoidObjectString() {
      Class<?>[] clazzes = new Class[2];
      clazzes[0] = Object.class;
      clazzes[1] = String.class;
      return MethodType.methodType(void.class, clazzes);
   }

   private static String bootstrapBuildString(Object builder) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(11);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               11,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapObjectToString(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(11, null, error);
         }
      }

      try {
         return ((StringBuilder) builder).toString();
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType bootstrapObjectToString() {
      Class<?>[] clazzes = new Class[1];
      clazzes[0] = Object.class;
      return MethodType.methodType(String.class, clazzes);
   }

   private static StringBuilder bootstrapAppendString(Object builder, String text) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(12);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               12,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapObjectStringToStringBuilder(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(12, null, error);
         }
      }

      try {
         return ((StringBuilder) builder).append(text);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType bootstrapObjectStringToStringBuilder() {
      Class<?>[] clazzes = new Class[2];
      clazzes[0] = Object.class;
      clazzes[1] = String.class;
      return MethodType.methodType(StringBuilder.class, clazzes);
   }

   private static StringBuilder bootstrapAppendObject(Object builder, Object value) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(13);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               13,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapObjectObjectToStringBuilder(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(13, null, error);
         }
      }

      try {
         return ((StringBuilder) builder).append(value);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType bootstrapObjectObjectToStringBuilder() {
      Class<?>[] clazzes = new Class[2];
      clazzes[0] = Object.class;
      clazzes[1] = Object.class;
      return MethodType.methodType(StringBuilder.class, clazzes);
   }

   private static StringBuilder bootstrapAppendStringFirst(Object builder, String text) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(14);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               14,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapObjectStringToStringBuilder(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(14, null, error);
         }
      }

      try {
         return ((StringBuilder) builder).append(text);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static void bootstrapSetKeyPressedChat(KeyBinding key, boolean down) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(15);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               15,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapVoidKeyBindingBoolean(),
                  0,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(15, null, error);
         }
      }

      try {
         KeyBinding.func_74510_a(key.func_151463_i(), down);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static boolean bootstrapSelectedOther(Object value, String expected) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(16);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               16,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapObjectStringToBoolean(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(16, null, error);
         }
      }

      try {
         return ((String) value).equalsIgnoreCase(expected);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static Object getSettingValueOther(Object settings) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(17);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               17,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapObject(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(17, null, error);
         }
      }

      try {
         return ((Binding) settings).getValue();
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static void bootstrapPrintChatAlt(Object owner, String message) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(18);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               18,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapVoidObjectString(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(18, null, error);
         }
      }

      try {
         ((PanelState) owner).setLabel(message);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static String bootstrapBuildStringAlt(Object builder) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(19);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               19,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapObjectToString(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(19, null, error);
         }
      }

      try {
         return ((StringBuilder) builder).toString();
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static StringBuilder bootstrapAppendStringAlt(Object builder, String text) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(20);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               20,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapObjectStringToStringBuilder(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(20, null, error);
         }
      }

      try {
         return ((StringBuilder) builder).append(text);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static StringBuilder bootstrapAppendObjectAlt(Object builder, Object value) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(21);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               21,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapObjectObjectToStringBuilder(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(21, null, error);
         }
      }

      try {
         return ((StringBuilder) builder).append(value);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static StringBuilder bootstrapAppendStringAlt2(Object builder, String text) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(22);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               22,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapObjectStringToStringBuilder(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(22, null, error);
         }
      }

      try {
         return ((StringBuilder) builder).append(text);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   private static void bootstrapSendPacketChat(Object connection, Packet packet) {
      app.linkage.SneakModule.CallSiteLinkage linkage = app.linkage.SneakModule.CallSiteLinkage.cells.get(23);
      if (linkage == null) {
         try {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(
               23,
               app.linkage.SneakModule.CallSiteLinkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  bootstrapVoidObjectPacket(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            linkage = app.linkage.SneakModule.CallSiteLinkage.keep(23, null, error);
         }
      }

      try {
         ((net.minecraft.client.network.NetHandlerPlayClient) connection).func_147297_a(packet);
      } catch (Throwable thrown) {
         throw app.linkage.SneakModule.CallSiteLinkage.pass(thrown);
      }
   }

   // Caches each lazily linked call site, or the error its linking raised, per cell.
   private static final class CallSiteLinkage {
      static final AtomicReferenceArray<app.linkage.SneakModule.CallSiteLinkage> cells = new AtomicReferenceArray<>(24);
      final Object value;
      final LinkageError error;

      CallSiteLinkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static app.linkage.SneakModule.CallSiteLinkage keep(int index, Object value, LinkageError error) {
         cells.compareAndSet(index, (app.linkage.SneakModule.CallSiteLinkage)null, new app.linkage.SneakModule.CallSiteLinkage(value, error));
         return cells.get(index);
      }

      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object... bootstrapArguments) {
         try {
            Object linked = bootstrap.invokeWithArguments(bootstrapArguments);
            if (!(linked instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)linked).getTarget().type().equals(bootstrapArguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return linked;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... bootstrapArguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class<?>)bootstrapArguments[2])
                  .invoke(bootstrap.invokeWithArguments(bootstrapArguments));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException exception) {
         if (exception.getCause() instanceof LinkageError) {
            return (LinkageError) exception.getCause();
         } else {
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
               error = new IllegalAccessError(exception.getMessage());
            }

            if (exception instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(exception.getMessage());
            }

            if (exception instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(exception.getMessage());
            }

            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
         }
      }

      static <T extends Throwable> RuntimeException pass(Throwable value) throws T {
         throw (T)value;
      }
   }
}
