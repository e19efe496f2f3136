package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class AlertModule extends PanelState {
   public LinkedBatch crystalAlert;
   public LinkedBatch playerAlert;
   public LinkedBatch entityAlert;
   public SliderSetting playerRange;
   public SliderSetting crystalRange;
   public SliderSetting entityRange;
   public static boolean disabled;

   public AlertModule() {
      super(StringDecoder.decode("", -1906623348), StringDecoder.decode("", 1087951695), Category.MISC);
   }

   public TextComponentString buildAlert(String message) {
      if (!disabled) {
         return new TextComponentString(buildString(appendLiteral(appendLiteral2(appendValue(appendLiteral3(appendValue2(appendLiteral4(appendValue3(appendValue4(appendLiteral5(appendValue5(new StringBuilder(),
               TextFormatting.DARK_GRAY), StringDecoder.decode("", -1809415193)), TextFormatting.DARK_RED),
               TextFormatting.BOLD), StringDecoder.decode("", 1683636153)), TextFormatting.DARK_GRAY),
               StringDecoder.decode("", 1605958991)), TextFormatting.DARK_RED),
               StringDecoder.decode("", -1788813421)),
               wrapText(message, StringDecoder.decode("", -851554392),
               finishText(appendLiteral6(appendValue6(new StringBuilder(), TextFormatting.DARK_RED),
               StringDecoder.decode("", -938126096)))))));
      }
      return null;
   }

   @Override
   public void init() {
      if (disabled) {
         return;
      }
      this.playerRange = new SliderSetting(StringDecoder.decode("", -1546767536), this.playerAlert, StringDecoder.decode("", 652099081), 4.0D, 1.0D, 20.0D);
      this.playerAlert = batchOne(StringDecoder.decode("", 1511519258), this, StringDecoder.decode("", -45049805), true, new ToggleState2[]{new ToggleState2(true, this.playerRange)});
      this.crystalRange = new SliderSetting(StringDecoder.decode("", 1310286726), this.crystalAlert, StringDecoder.decode("", 1764308013), 6.0D, 1.0D, 16.0D);
      this.crystalAlert = batchTwo(StringDecoder.decode("", 1101990871), this, StringDecoder.decode("", -618919445), false, new ToggleState2[]{new ToggleState2(true, this.crystalRange)});
      this.entityRange = new SliderSetting(StringDecoder.decode("", 1043361744), this.entityAlert, StringDecoder.decode("", 977403949), 4.0D, 1.0D, 20.0D);
      this.entityAlert = batchThree(StringDecoder.decode("", -1675187278), this, StringDecoder.decode("", -1987473724), false, new ToggleState2[]{new ToggleState2(true, this.entityRange)});
   }

   @Override
   public void onUpdate() {
      if (disabled) {
         return;
      }
      if (isModuleOn(this)) {
         if (isTrue((Boolean)getValue(this.playerAlert))) {
            if (asFloat(MinecraftRef.minecraft.field_71439_g) <= asDouble((Double)getValue2(this.playerRange))) {
               sendMessage(connectionOf(MinecraftRef.minecraft.field_71439_g.field_71174_a), newMessage(this, finishText2(appendLiteral7(appendFloat(appendLiteral8(new StringBuilder(), StringDecoder.decode("", -1201882281)), asFloat2(MinecraftRef.minecraft.field_71439_g)), StringDecoder.decode("", 1642153772)))));
               disable((AlertModule)getModule(Registry.instance, AlertModule.class));
            }
         }

         if (isTrue2((Boolean)getValue3(this.entityAlert))) {
            if (entityOf(MinecraftRef.minecraft.field_71439_g) != null) {
               if (entityOf2(MinecraftRef.minecraft.field_71439_g) instanceof EntityLivingBase) {
                  if (asFloat3((EntityLivingBase)entityOf3(MinecraftRef.minecraft.field_71439_g)) <= asDouble2((Double)getValue4(this.entityRange))) {
                     sendMessage2(connectionOf2(MinecraftRef.minecraft.field_71439_g.field_71174_a), newMessage2(this, finishText3(appendLiteral9(appendFloat2(appendLiteral10(new StringBuilder(), StringDecoder.decode("", 2022524586)), asFloat4(MinecraftRef.minecraft.field_71439_g)), StringDecoder.decode("", -100407364)))));
                     disable2((AlertModule)getModule2(Registry.instance, AlertModule.class));
                  }
               }
            }
         }

         if (isTrue3((Boolean)getValue5(this.crystalAlert))) {
            Iterator iterator = iteratorOf(MinecraftRef.minecraft.field_71441_e.field_72996_f);

            while(hasNext(iterator)) {
               Entity entity = (Entity)next(iterator);

               if (entity instanceof EntityEnderCrystal && distanceTo(MinecraftRef.minecraft.field_71439_g, entity) <= asDouble3((Double)getValue6(this.crystalRange))) {
                  sendMessage3(connectionOf3(MinecraftRef.minecraft.field_71439_g.field_71174_a), newMessage3(this, finishText4(appendLiteral11(appendFloat3(appendLiteral12(new StringBuilder(), StringDecoder.decode("", -1101419136)), distanceTo2(MinecraftRef.minecraft.field_71439_g, entity)), StringDecoder.decode("", -994278956)))));
                  disable3((AlertModule)getModule3(Registry.instance, AlertModule.class));
               }

               if (disabled) {
                  throw null;
               }
            }
         }
      }

   }

   private static String buildString(Object receiver) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).toString();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Looks up the bootstrap method once and keeps it, or the error from looking it up.
   private static MethodHandle bootstrapHandle() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      Class[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static MethodType stringType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static StringBuilder appendLiteral(Object receiver, String value) {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType builderStringType() {
      Class[] parameters = new Class[]{Object.class, String.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   private static StringBuilder appendLiteral2(Object receiver, String value) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendValue(Object receiver, Object value) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderValueType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType builderValueType() {
      Class[] parameters = new Class[]{Object.class, Object.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   private static StringBuilder appendLiteral3(Object receiver, String value) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendValue2(Object receiver, Object value) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderValueType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendLiteral4(Object receiver, String value) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendValue3(Object receiver, Object value) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderValueType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendValue4(Object receiver, Object value) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderValueType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendLiteral5(Object receiver, String value) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendValue5(Object receiver, Object value) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderValueType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String wrapText(Object receiver, CharSequence first, CharSequence second) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", joinType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         return ((String) receiver).replace(first, second);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType joinType() {
      Class[] parameters = new Class[]{Object.class, CharSequence.class, CharSequence.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static String finishText(Object receiver) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).toString();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendLiteral6(Object receiver, String value) {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendValue6(Object receiver, Object value) {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderValueType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static LinkedBatch batchOne(String name, PanelState module, String description, boolean enabled, ToggleState2[] children) {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", batchType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }
      try {
         return LinkedBatch.create(name, module, description, enabled, children);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType batchType() {
      Class[] parameters = new Class[]{String.class, PanelState.class, String.class, Boolean.TYPE, ToggleState2[].class};
      return MethodType.methodType(LinkedBatch.class, parameters);
   }

   private static LinkedBatch batchTwo(String name, PanelState module, String description, boolean enabled, ToggleState2[] children) {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", batchType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }
      try {
         return LinkedBatch.create(name, module, description, enabled, children);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static LinkedBatch batchThree(String name, PanelState module, String description, boolean enabled, ToggleState2[] children) {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", batchType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }
      try {
         return LinkedBatch.create(name, module, description, enabled, children);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean isModuleOn(Object receiver) {
      Linkage linked = Linkage.cells.get(19);
      if (linked == null) {
         try {
            linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
         }
      }
      try {
         return ((PanelState) receiver).isActive();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType booleanType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   private static boolean isTrue(Object receiver) {
      Linkage linked = Linkage.cells.get(20);
      if (linked == null) {
         try {
            linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
         }
      }
      try {
         return ((Boolean) receiver).booleanValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object getValue(Object receiver) {
      Linkage linked = Linkage.cells.get(21);
      if (linked == null) {
         try {
            linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(21, null, error);
         }
      }
      try {
         return ((Binding) receiver).getValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType objectType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static float asFloat(Object receiver) {
      Linkage linked = Linkage.cells.get(22);
      if (linked == null) {
         try {
            linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(22, null, error);
         }
      }
      try {
         return ((EntityLivingBase) receiver).func_110143_aJ();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType floatType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Float.TYPE, parameters);
   }

   private static double asDouble(Object receiver) {
      Linkage linked = Linkage.cells.get(23);
      if (linked == null) {
         try {
            linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(23, null, error);
         }
      }
      try {
         return ((Double) receiver).doubleValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType doubleType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Double.TYPE, parameters);
   }

   private static Object getValue2(Object receiver) {
      Linkage linked = Linkage.cells.get(24);
      if (linked == null) {
         try {
            linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(24, null, error);
         }
      }
      try {
         return ((Binding) receiver).getValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void sendMessage(Object receiver, ITextComponent value) {
      Linkage linked = Linkage.cells.get(25);
      if (linked == null) {
         try {
            linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(25, null, error);
         }
      }
      try {
         ((NetworkManager) receiver).func_150718_a(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType sendType() {
      Class[] parameters = new Class[]{Object.class, ITextComponent.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static NetworkManager connectionOf(Object receiver) {
      Linkage linked = Linkage.cells.get(26);
      if (linked == null) {
         try {
            linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", connectionType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(26, null, error);
         }
      }
      try {
         return ((NetHandlerPlayClient) receiver).func_147298_b();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType connectionType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(NetworkManager.class, parameters);
   }

   private static TextComponentString newMessage(Object receiver, String value) {
      Linkage linked = Linkage.cells.get(27);
      if (linked == null) {
         try {
            linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", messageType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(27, null, error);
         }
      }
      try {
         return ((AlertModule) receiver).buildAlert(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType messageType() {
      Class[] parameters = new Class[]{Object.class, String.class};
      return MethodType.methodType(TextComponentString.class, parameters);
   }

   private static String finishText2(Object receiver) {
      Linkage linked = Linkage.cells.get(28);
      if (linked == null) {
         try {
            linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(28, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).toString();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendLiteral7(Object receiver, String value) {
      Linkage linked = Linkage.cells.get(29);
      if (linked == null) {
         try {
            linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(29, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendFloat(Object receiver, float value) {
      Linkage linked = Linkage.cells.get(30);
      if (linked == null) {
         try {
            linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderFloatType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(30, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType builderFloatType() {
      Class[] parameters = new Class[]{Object.class, Float.TYPE};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   private static StringBuilder appendLiteral8(Object receiver, String value) {
      Linkage linked = Linkage.cells.get(31);
      if (linked == null) {
         try {
            linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(31, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float asFloat2(Object receiver) {
      Linkage linked = Linkage.cells.get(32);
      if (linked == null) {
         try {
            linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(32, null, error);
         }
      }
      try {
         return ((EntityLivingBase) receiver).func_110143_aJ();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void disable(Object receiver) {
      Linkage linked = Linkage.cells.get(33);
      if (linked == null) {
         try {
            linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(33, null, error);
         }
      }
      try {
         ((PanelState) receiver).reset();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType voidType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static PanelState getModule(Object receiver, Class type) {
      Linkage linked = Linkage.cells.get(34);
      if (linked == null) {
         try {
            linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", moduleType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(34, null, error);
         }
      }
      try {
         return ((HandlerRegistry) receiver).getModule(type);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType moduleType() {
      Class[] parameters = new Class[]{Object.class, Class.class};
      return MethodType.methodType(PanelState.class, parameters);
   }

   private static boolean isTrue2(Object receiver) {
      Linkage linked = Linkage.cells.get(35);
      if (linked == null) {
         try {
            linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(35, null, error);
         }
      }
      try {
         return ((Boolean) receiver).booleanValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object getValue3(Object receiver) {
      Linkage linked = Linkage.cells.get(36);
      if (linked == null) {
         try {
            linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(36, null, error);
         }
      }
      try {
         return ((Binding) receiver).getValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Entity entityOf(Object receiver) {
      Linkage linked = Linkage.cells.get(37);
      if (linked == null) {
         try {
            linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(37, null, error);
         }
      }
      try {
         return ((Entity) receiver).func_184187_bx();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType entityType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Entity.class, parameters);
   }

   private static Entity entityOf2(Object receiver) {
      Linkage linked = Linkage.cells.get(38);
      if (linked == null) {
         try {
            linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(38, null, error);
         }
      }
      try {
         return ((Entity) receiver).func_184187_bx();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float asFloat3(Object receiver) {
      Linkage linked = Linkage.cells.get(39);
      if (linked == null) {
         try {
            linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(39, null, error);
         }
      }
      try {
         return ((EntityLivingBase) receiver).func_110143_aJ();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Entity entityOf3(Object receiver) {
      Linkage linked = Linkage.cells.get(40);
      if (linked == null) {
         try {
            linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", entityType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(40, null, error);
         }
      }
      try {
         return ((Entity) receiver).func_184187_bx();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static double asDouble2(Object receiver) {
      Linkage linked = Linkage.cells.get(41);
      if (linked == null) {
         try {
            linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(41, null, error);
         }
      }
      try {
         return ((Double) receiver).doubleValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object getValue4(Object receiver) {
      Linkage linked = Linkage.cells.get(42);
      if (linked == null) {
         try {
            linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(42, null, error);
         }
      }
      try {
         return ((Binding) receiver).getValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void sendMessage2(Object receiver, ITextComponent value) {
      Linkage linked = Linkage.cells.get(43);
      if (linked == null) {
         try {
            linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(43, null, error);
         }
      }
      try {
         ((NetworkManager) receiver).func_150718_a(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static NetworkManager connectionOf2(Object receiver) {
      Linkage linked = Linkage.cells.get(44);
      if (linked == null) {
         try {
            linked = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", connectionType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(44, null, error);
         }
      }
      try {
         return ((NetHandlerPlayClient) receiver).func_147298_b();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static TextComponentString newMessage2(Object receiver, String value) {
      Linkage linked = Linkage.cells.get(45);
      if (linked == null) {
         try {
            linked = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", messageType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(45, null, error);
         }
      }
      try {
         return ((AlertModule) receiver).buildAlert(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String finishText3(Object receiver) {
      Linkage linked = Linkage.cells.get(46);
      if (linked == null) {
         try {
            linked = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(46, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).toString();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendLiteral9(Object receiver, String value) {
      Linkage linked = Linkage.cells.get(47);
      if (linked == null) {
         try {
            linked = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(47, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendFloat2(Object receiver, float value) {
      Linkage linked = Linkage.cells.get(48);
      if (linked == null) {
         try {
            linked = Linkage.keep(48, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderFloatType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(48, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendLiteral10(Object receiver, String value) {
      Linkage linked = Linkage.cells.get(49);
      if (linked == null) {
         try {
            linked = Linkage.keep(49, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(49, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float asFloat4(Object receiver) {
      Linkage linked = Linkage.cells.get(50);
      if (linked == null) {
         try {
            linked = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", floatType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(50, null, error);
         }
      }
      try {
         return ((EntityLivingBase) receiver).func_110143_aJ();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void disable2(Object receiver) {
      Linkage linked = Linkage.cells.get(51);
      if (linked == null) {
         try {
            linked = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(51, null, error);
         }
      }
      try {
         ((PanelState) receiver).reset();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static PanelState getModule2(Object receiver, Class type) {
      Linkage linked = Linkage.cells.get(52);
      if (linked == null) {
         try {
            linked = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", moduleType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(52, null, error);
         }
      }
      try {
         return ((HandlerRegistry) receiver).getModule(type);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean isTrue3(Object receiver) {
      Linkage linked = Linkage.cells.get(53);
      if (linked == null) {
         try {
            linked = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(53, null, error);
         }
      }
      try {
         return ((Boolean) receiver).booleanValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object getValue5(Object receiver) {
      Linkage linked = Linkage.cells.get(54);
      if (linked == null) {
         try {
            linked = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(54, null, error);
         }
      }
      try {
         return ((Binding) receiver).getValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Iterator iteratorOf(Object receiver) {
      Linkage linked = Linkage.cells.get(55);
      if (linked == null) {
         try {
            linked = Linkage.keep(55, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(55, null, error);
         }
      }
      try {
         return ((List) receiver).iterator();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType iteratorType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Iterator.class, parameters);
   }

   private static boolean hasNext(Object receiver) {
      Linkage linked = Linkage.cells.get(56);
      if (linked == null) {
         try {
            linked = Linkage.keep(56, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(56, null, error);
         }
      }
      try {
         return ((Iterator) receiver).hasNext();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object next(Object receiver) {
      Linkage linked = Linkage.cells.get(57);
      if (linked == null) {
         try {
            linked = Linkage.keep(57, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(57, null, error);
         }
      }
      try {
         return ((Iterator) receiver).next();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float distanceTo(Object receiver, Entity entity) {
      Linkage linked = Linkage.cells.get(58);
      if (linked == null) {
         try {
            linked = Linkage.keep(58, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", distanceType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(58, null, error);
         }
      }
      try {
         return ((Entity) receiver).func_70032_d(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType distanceType() {
      Class[] parameters = new Class[]{Object.class, Entity.class};
      return MethodType.methodType(Float.TYPE, parameters);
   }

   private static double asDouble3(Object receiver) {
      Linkage linked = Linkage.cells.get(59);
      if (linked == null) {
         try {
            linked = Linkage.keep(59, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(59, null, error);
         }
      }
      try {
         return ((Double) receiver).doubleValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object getValue6(Object receiver) {
      Linkage linked = Linkage.cells.get(60);
      if (linked == null) {
         try {
            linked = Linkage.keep(60, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(60, null, error);
         }
      }
      try {
         return ((Binding) receiver).getValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void sendMessage3(Object receiver, ITextComponent value) {
      Linkage linked = Linkage.cells.get(61);
      if (linked == null) {
         try {
            linked = Linkage.keep(61, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(61, null, error);
         }
      }
      try {
         ((NetworkManager) receiver).func_150718_a(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static NetworkManager connectionOf3(Object receiver) {
      Linkage linked = Linkage.cells.get(62);
      if (linked == null) {
         try {
            linked = Linkage.keep(62, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", connectionType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(62, null, error);
         }
      }
      try {
         return ((NetHandlerPlayClient) receiver).func_147298_b();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static TextComponentString newMessage3(Object receiver, String value) {
      Linkage linked = Linkage.cells.get(63);
      if (linked == null) {
         try {
            linked = Linkage.keep(63, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", messageType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(63, null, error);
         }
      }
      try {
         return ((AlertModule) receiver).buildAlert(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String finishText4(Object receiver) {
      Linkage linked = Linkage.cells.get(64);
      if (linked == null) {
         try {
            linked = Linkage.keep(64, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(64, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).toString();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendLiteral11(Object receiver, String value) {
      Linkage linked = Linkage.cells.get(65);
      if (linked == null) {
         try {
            linked = Linkage.keep(65, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(65, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendFloat3(Object receiver, float value) {
      Linkage linked = Linkage.cells.get(66);
      if (linked == null) {
         try {
            linked = Linkage.keep(66, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderFloatType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(66, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static StringBuilder appendLiteral12(Object receiver, String value) {
      Linkage linked = Linkage.cells.get(67);
      if (linked == null) {
         try {
            linked = Linkage.keep(67, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(67, null, error);
         }
      }
      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static float distanceTo2(Object receiver, Entity entity) {
      Linkage linked = Linkage.cells.get(68);
      if (linked == null) {
         try {
            linked = Linkage.keep(68, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", distanceType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(68, null, error);
         }
      }
      try {
         return ((Entity) receiver).func_70032_d(entity);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void disable3(Object receiver) {
      Linkage linked = Linkage.cells.get(69);
      if (linked == null) {
         try {
            linked = Linkage.keep(69, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(69, null, error);
         }
      }
      try {
         ((PanelState) receiver).reset();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static PanelState getModule3(Object receiver, Class type) {
      Linkage linked = Linkage.cells.get(70);
      if (linked == null) {
         try {
            linked = Linkage.keep(70, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", moduleType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(70, null, error);
         }
      }
      try {
         return ((HandlerRegistry) receiver).getModule(type);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Holds each linked call site, or the error from linking it, in a cell of its own.
   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(71);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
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
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
