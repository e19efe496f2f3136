/*
 * Switches the held hotbar slot in response to outgoing packets seen by onPacket. On a start-dig
 * packet it picks the slot, among 0 to 8, whose item gives the largest func_150893_a value for the
 * targeted block. On an attack packet it picks the slot whose main-hand modifiers with one parsed
 * UUID give the largest damage sum, and it sends a CPacketHeldItemChange for that slot. When
 * silentSwitch reads true, originalSlot remembers the slot held before a dig so that a later stop
 * or abort packet can put it back. Each game or library call goes through a private static helper
 * that first fills a numbered cell of Linkage.cells once, with either a CallSite or the
 * LinkageError raised while building it. The helper then makes the call directly and rethrows any
 * failure unchanged through Linkage.pass.
 */
package app.linkage;

import com.google.common.collect.Multimap;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketHeldItemChange;
import net.minecraft.network.play.client.CPacketPlayerDigging;
import net.minecraft.network.play.client.CPacketUseEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class AutoTool extends PanelState {
   /**
    * Setting created in init. onEnable and onPacket read its value through Binding.getValue and
    * cast it to Boolean, so init must have run first: a null field makes that read throw. If
    * suspended is set when init runs, the field stays null.
    */
   public BooleanLinkageCall silentSwitch;
   /**
    * Hotbar index saved at the start of a dig while silentSwitch reads true, or -1 when nothing is
    * saved. A stop or abort packet restores it and resets it to -1. The -1 check before saving
    * keeps a second start packet from overwriting the slot saved by the first.
    */
   public int originalSlot = -1;
   // While set, every entry point of this module returns immediately.
   public static boolean suspended;

   /**
    * Scans hotbar slots 0 to 8 of field_71071_by and returns the first slot whose item gives the
    * largest func_150893_a value against the block's state from func_176223_P. It returns -1 when
    * every slot is null. For values 1.0, 8.0 and 8.0 in slots 0 to 2, the strict comparison keeps
    * slot 1.
    */
   public static int findBestSlot(Block block) {
      if (suspended) {
         // Suspended: returns this fixed constant without reading the inventory.
         return 446979751;
      }
      // Starting at -1.0 lets any value above it, including 0.0, claim the slot, so the first
      // non-null stack with such a value becomes the first candidate.
      float bestSpeed = -1.0F;
      int bestSlot = -1;

      for (int slot = 0; slot < 9; ++slot) {
         ItemStack stack = getSlotStack(MinecraftRef.minecraft.field_71439_g.field_71071_by, slot);
         // Null stacks are skipped and never scored.
         if (stack != null) {
            float speed = destroySpeed(getItem(stack), stack, getBlockState(block));
            if (speed > bestSpeed) {
               bestSpeed = speed;
               bestSlot = slot;
            }
         }
      }

      return bestSlot;
   }

   /**
    * When a world exists and silentSwitch reads true, posts a chat message in two cases:
    * BreakModule does not report active, or MineModule does. In every case the method then passes
    * this module to EventBus.dispatchToAll, so the message never stops the module from being
    * enabled.
    */
   @Override
   public void onEnable() {
      if (suspended) {
         return;
      }
      // The && short-circuits, so with field_71441_e null the setting is not read and no message
      // is posted.
      if (MinecraftRef.minecraft.field_71441_e != null && isTrue((Boolean) getObject(this.silentSwitch))) {
         // Both modules come from Registry.instance.getModule by class. MineModule is looked up
         // only when BreakModule reports active.
         if (!isFlagSet((BreakModule) findModule(Registry.instance, BreakModule.class))
            || isPresent((MineModule) findModuleByClass(Registry.instance, MineModule.class))) {
            callNotify(StringDecoder.decode("", 1286477632));
         }
      }
      callPause(this);
   }

   @Override
   public void init() {
      if (suspended) {
         return;
      }
      this.silentSwitch = new BooleanLinkageCall(StringDecoder.decode("", 453439574), this,
         StringDecoder.decode("", -752569696), false);
   }

   /**
    * Passes two decoded strings and Category.MISC to PanelState. Unlike init, onEnable, onPacket
    * and onDisable, the constructor does not check suspended.
    */
   public AutoTool() {
      super(StringDecoder.decode("", 677246497), StringDecoder.decode("", -1181692695), Category.MISC);
   }

   /**
    * CPacketPlayerDigging drives tool selection and the later restore, and CPacketUseEntity with
    * ATTACK drives weapon selection. Other packet types fall through with no effect. The event's
    * packet is fetched again through a separate helper for each instanceof check and each cast.
    */
   @EventHandler
   public void onPacket(PacketStateHolder event) {
      if (suspended) {
         return;
      }
      if (getPacket(event) instanceof CPacketPlayerDigging) {
         CPacketPlayerDigging digging = (CPacketPlayerDigging) unwrapPacket(event);
         // Nothing is switched while the controller's game type is CREATIVE: no start, stop or
         // abort is handled then.
         if (getGameType(MinecraftRef.minecraft.field_71442_b) != GameType.CREATIVE) {
            if (getDigAction(digging) == CPacketPlayerDigging.Action.START_DESTROY_BLOCK) {
               // Takes the state at the packet's position in field_71441_e, then its Block, and
               // getBlockId hands that block to findBestSlot. A result of -1 means no hotbar slot
               // held a stack.
               int slot = getBlockId(getBlock(getBlockStateAt(MinecraftRef.minecraft.field_71441_e, getBlockPos(digging))));
               if (slot != -1) {
                  // an instant break sends no stop, so the slot saved before it is still the one to go back to
                  if (isEnabled((Boolean) readSilentSwitch(this.silentSwitch)) && this.originalSlot == -1) {
                     this.originalSlot = MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70461_c;
                  }

                  // Only the local field_70461_c is written here. Unlike the attack branch, this
                  // branch sends no CPacketHeldItemChange.
                  if (MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70461_c != slot) {
                     MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70461_c = slot;
                  }
               }
            } else if (isActive((Boolean) readSilentSwitch2(this.silentSwitch))) {
               if (getDigActionStop(digging) == CPacketPlayerDigging.Action.STOP_DESTROY_BLOCK
                  || getDigActionAbort(digging) == CPacketPlayerDigging.Action.ABORT_DESTROY_BLOCK) {
                  // Restores only a slot that was saved and that differs from the current one. For
                  // example, saved 2 and current 5 sets the slot to 2. Both paths reset
                  // originalSlot to -1 so the next dig saves afresh.
                  if (MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70461_c != this.originalSlot && this.originalSlot != -1) {
                     MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70461_c = this.originalSlot;
                     this.originalSlot = -1;
                  } else {
                     this.originalSlot = -1;
                  }
               }
            }
         }
      } else if (checkPacket(event) instanceof CPacketUseEntity) {
         CPacketUseEntity useEntity = (CPacketUseEntity) castPacket(event);
         // For each hotbar slot, every main-hand attribute modifier whose UUID equals the parsed
         // constant is scored. The score is the modifier's amount, plus the player's
         // field_111264_e attribute value, plus the func_152377_a enchantment bonus for UNDEFINED
         // creatures.
         if (getUseAction(useEntity) == CPacketUseEntity.Action.ATTACK) {
            double bestDamage = -1.0;
            int bestSlot = -1;

            for (int slot = 0; slot < 9; ++slot) {
               ItemStack stack = getAttackSlotStack(MinecraftRef.minecraft.field_71439_g.field_71071_by, slot);
               Iterator iterator = iteratorOf(toCollection(getAttributeModifiers(stack, EntityEquipmentSlot.MAINHAND)));

               while (hasNext(iterator)) {
                  Map.Entry entry = (Map.Entry) next(iterator);
                  AttributeModifier modifier = (AttributeModifier) getEntryValue(entry);
                  double amount = getAmount(modifier);
                  // The constant is decoded and parsed again for every modifier checked. A string
                  // that UUID.fromString rejects makes it throw IllegalArgumentException, which
                  // leaves this handler through pass.
                  if (equalsObject(getUniqueId(modifier), parseUuid(StringDecoder.decode("", 233561160)))) {
                     double withBase = amount
                        + getAttributeValue(getAttributeInstance(MinecraftRef.minecraft.field_71439_g, SharedMonsterAttributes.field_111264_e));
                     double total = withBase + getDamageBonus(stack, EnumCreatureAttribute.UNDEFINED);
                     // The strict comparison keeps the lowest slot on ties. Example: an amount of
                     // 6.0, an attribute value of 1.0 and a bonus of 1.25 give 8.25, which
                     // replaces an earlier best of 7.0.
                     if (total > bestDamage) {
                        bestDamage = total;
                        bestSlot = slot;
                     }
                  }
               }
            }

            // A switch happens only when some modifier matched. The slot field is updated and a
            // CPacketHeldItemChange with the same index goes out through field_71174_a. Nothing is
            // sent if that slot is already held.
            if (bestSlot != -1) {
               if (MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70461_c != bestSlot) {
                  MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70461_c = bestSlot;
                  sendPacket(MinecraftRef.minecraft.field_71439_g.field_71174_a, new CPacketHeldItemChange(bestSlot));
               }
            }
         }
      }
   }

   /**
    * Passes this module to EventBus.unregisterAll. No slot is restored here, so a saved
    * originalSlot keeps its value.
    */
   @Override
   public void onDisable() {
      if (suspended) {
         return;
      }
      callRelease(this);
   }

   @EventHandler
   public void onTick(PlayerMoveEvent event) {
   }

   /**
    * Fills cell 0 on first use with either the CallSite built from bootstrapHandle and
    * slotStackType or the LinkageError thrown while building it. It then reads the stack with
    * InventoryPlayer.func_70301_a directly. If bootstrapHandle itself fails, its get() throws the
    * cached LinkageError, which the catch below stores in cell 0 as well.
    */
   private static ItemStack getSlotStack(Object target, int slot) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            // The bootstrap receives the lookup, an empty name, the expected MethodType at index
            // 2, the int 1 and three empty strings: seven arguments, matching bootstrapType.
            linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", slotStackType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         // The cast, not the cached site, decides what runs. A receiver of another type throws
         // ClassCastException, which pass rethrows as is.
         return ((InventoryPlayer) target).func_70301_a(slot);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Resolves once the static method with an empty name on CallSiteFactory, of type bootstrapType,
    * and keeps it in cell 1. Unlike the other cells, a failure cached here is thrown from get() on
    * every later use.
    */
   private static MethodHandle bootstrapHandle() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // failure turns reflective exceptions into the matching LinkageError subclass, so they
            // fit the cell's error slot.
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   /**
    * Seven Object parameters returning Object, matching the seven arguments that each call to
    * Linkage.site passes to the bootstrap.
    */
   private static MethodType bootstrapType() {
      Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Receiver first as Object, then the slot index. site checks that the bootstrapped target has
    * exactly this type.
    */
   private static MethodType slotStackType() {
      Class<?>[] parameters = {Object.class, int.class};
      return MethodType.methodType(ItemStack.class, parameters);
   }

   /**
    * Cell 2. Returns Item.func_150893_a for the stack and state, which is the value findBestSlot
    * maximises.
    */
   private static float destroySpeed(Object target, ItemStack stack, IBlockState state) {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", destroySpeedType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      try {
         return ((Item) target).func_150893_a(stack, state);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType destroySpeedType() {
      Class<?>[] parameters = {Object.class, ItemStack.class, IBlockState.class};
      return MethodType.methodType(float.class, parameters);
   }

   /**
    * Cell 3. The Item from ItemStack.func_77973_b, used as the receiver for destroySpeed.
    */
   private static Item getItem(Object target) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", itemType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      try {
         return ((ItemStack) target).func_77973_b();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType itemType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Item.class, parameters);
   }

   /**
    * Cell 4. The block's state from func_176223_P, which is the state findBestSlot scores against.
    */
   private static IBlockState getBlockState(Object target) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockStateType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      try {
         return ((Block) target).func_176223_P();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType blockStateType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(IBlockState.class, parameters);
   }

   /**
    * Cell 5. Unboxes a Boolean, so a null value throws NullPointerException and a non-Boolean
    * throws ClassCastException.
    */
   private static boolean isTrue(Object target) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      try {
         return ((Boolean) target).booleanValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType booleanType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Cell 6. Reads the setting's value through Binding.getValue; onEnable unboxes the result
    * through isTrue.
    */
   private static Object getObject(Object target) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      try {
         return ((Binding) target).getValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType objectType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Cell 7. Calls PanelState.isActive on the module found in the registry. If getModule gave
    * null, the call throws NullPointerException.
    */
   private static boolean isFlagSet(Object target) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      try {
         return ((PanelState) target).isActive();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 8. HandlerRegistry.getModule by class; findModuleByClass does the same call through cell
    * 10.
    */
   private static PanelState findModule(Object target, Class type) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", moduleLookupType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         return ((HandlerRegistry) target).getModule(type);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType moduleLookupType() {
      Class<?>[] parameters = {Object.class, Class.class};
      return MethodType.methodType(PanelState.class, parameters);
   }

   /**
    * Cell 9. The same isActive query as isFlagSet, kept in its own cell.
    */
   private static boolean isPresent(Object target) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         return ((PanelState) target).isActive();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static PanelState findModuleByClass(Object target, Class type) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", moduleLookupType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         return ((HandlerRegistry) target).getModule(type);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 11, linked with 0 instead of 1. Wraps the string in a TextComponentString and passes it
    * along the field_71456_v.func_146158_b().func_146227_a chain.
    */
   private static void callNotify(Object argument) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) argument));
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * One Object parameter and no result, shared by callNotify, callPause and callRelease.
    */
   private static MethodType voidType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Cell 12. Forwards onEnable's module to EventBus.dispatchToAll.
    */
   private static void callPause(Object argument) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         EventBus.dispatchToAll(argument);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cells 13, 14, 27 and 28 all return PacketStateHolder.getPacket. Each use in onPacket has its
    * own helper and cell, so the packet is read once per check or cast.
    */
   private static Packet getPacket(Object target) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", packetType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }
      try {
         return ((PacketStateHolder) target).getPacket();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType packetType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Packet.class, parameters);
   }

   private static Packet unwrapPacket(Object target) {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", packetType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }
      try {
         return ((PacketStateHolder) target).getPacket();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 15. The game type from PlayerControllerMP.func_178889_l, used for the CREATIVE check.
    */
   private static GameType getGameType(Object target) {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", gameTypeType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }
      try {
         return ((PlayerControllerMP) target).func_178889_l();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType gameTypeType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(GameType.class, parameters);
   }

   /**
    * Cell 16. The dig action via func_180762_c, compared with START_DESTROY_BLOCK. Cells 25 and 26
    * read the same value for the stop and abort checks.
    */
   private static CPacketPlayerDigging.Action getDigAction(Object target) {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", digActionType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }
      try {
         return ((CPacketPlayerDigging) target).func_180762_c();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType digActionType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(CPacketPlayerDigging.Action.class, parameters);
   }

   /**
    * Cell 17, linked with 0. The call goes back into findBestSlot, so the suspended check and the
    * -1 result come from there.
    */
   private static int getBlockId(Block block) {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockIdType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }
      try {
         return AutoTool.findBestSlot(block);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType blockIdType() {
      Class<?>[] parameters = {Block.class};
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * Cell 18. The Block behind a state, via func_177230_c.
    */
   private static Block getBlock(Object target) {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }
      try {
         return ((IBlockState) target).func_177230_c();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType blockType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Block.class, parameters);
   }

   /**
    * Cell 19. The state at a position, via World.func_180495_p.
    */
   private static IBlockState getBlockStateAt(Object target, BlockPos pos) {
      Linkage linked = Linkage.cells.get(19);
      if (linked == null) {
         try {
            linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockStateAtType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
         }
      }
      try {
         return ((World) target).func_180495_p(pos);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType blockStateAtType() {
      Class<?>[] parameters = {Object.class, BlockPos.class};
      return MethodType.methodType(IBlockState.class, parameters);
   }

   /**
    * Cell 20. The dig position, via func_179715_a.
    */
   private static BlockPos getBlockPos(Object target) {
      Linkage linked = Linkage.cells.get(20);
      if (linked == null) {
         try {
            linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
         }
      }
      try {
         return ((CPacketPlayerDigging) target).func_179715_a();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType blockPosType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(BlockPos.class, parameters);
   }

   /**
    * Cells 21 and 23 unbox the silent-switch value for the save branch and the restore branch.
    * Cells 22 and 24 read that value through Binding.getValue.
    */
   private static boolean isEnabled(Object target) {
      Linkage linked = Linkage.cells.get(21);
      if (linked == null) {
         try {
            linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(21, null, error);
         }
      }
      try {
         return ((Boolean) target).booleanValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object readSilentSwitch(Object target) {
      Linkage linked = Linkage.cells.get(22);
      if (linked == null) {
         try {
            linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(22, null, error);
         }
      }
      try {
         return ((Binding) target).getValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static boolean isActive(Object target) {
      Linkage linked = Linkage.cells.get(23);
      if (linked == null) {
         try {
            linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(23, null, error);
         }
      }
      try {
         return ((Boolean) target).booleanValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object readSilentSwitch2(Object target) {
      Linkage linked = Linkage.cells.get(24);
      if (linked == null) {
         try {
            linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(24, null, error);
         }
      }
      try {
         return ((Binding) target).getValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 25, used for the STOP_DESTROY_BLOCK comparison.
    */
   private static CPacketPlayerDigging.Action getDigActionStop(Object target) {
      Linkage linked = Linkage.cells.get(25);
      if (linked == null) {
         try {
            linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", digActionType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(25, null, error);
         }
      }
      try {
         return ((CPacketPlayerDigging) target).func_180762_c();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 26, used for the ABORT_DESTROY_BLOCK comparison. It is read only when the stop
    * comparison fails.
    */
   private static CPacketPlayerDigging.Action getDigActionAbort(Object target) {
      Linkage linked = Linkage.cells.get(26);
      if (linked == null) {
         try {
            linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", digActionType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(26, null, error);
         }
      }
      try {
         return ((CPacketPlayerDigging) target).func_180762_c();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Packet checkPacket(Object target) {
      Linkage linked = Linkage.cells.get(27);
      if (linked == null) {
         try {
            linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", packetType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(27, null, error);
         }
      }
      try {
         return ((PacketStateHolder) target).getPacket();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Packet castPacket(Object target) {
      Linkage linked = Linkage.cells.get(28);
      if (linked == null) {
         try {
            linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", packetType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(28, null, error);
         }
      }
      try {
         return ((PacketStateHolder) target).getPacket();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 29. The use action via func_149565_c; only ATTACK leads to a weapon switch.
    */
   private static CPacketUseEntity.Action getUseAction(Object target) {
      Linkage linked = Linkage.cells.get(29);
      if (linked == null) {
         try {
            linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", useActionType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(29, null, error);
         }
      }
      try {
         return ((CPacketUseEntity) target).func_149565_c();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType useActionType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(CPacketUseEntity.Action.class, parameters);
   }

   /**
    * Cell 30. The same inventory lookup as getSlotStack, kept in its own cell for the attack loop.
    */
   private static ItemStack getAttackSlotStack(Object target, int slot) {
      Linkage linked = Linkage.cells.get(30);
      if (linked == null) {
         try {
            linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", slotStackType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(30, null, error);
         }
      }
      try {
         return ((InventoryPlayer) target).func_70301_a(slot);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cells 31 to 36 walk the modifiers. func_111283_C gives a Multimap, entries() flattens it to
    * key-value pairs, and iterator, hasNext, next and getValue step through them, keeping only the
    * AttributeModifier values.
    */
   private static Iterator iteratorOf(Object target) {
      Linkage linked = Linkage.cells.get(31);
      if (linked == null) {
         try {
            linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(31, null, error);
         }
      }
      try {
         return ((Collection) target).iterator();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType iteratorType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Iterator.class, parameters);
   }

   private static Collection toCollection(Object target) {
      Linkage linked = Linkage.cells.get(32);
      if (linked == null) {
         try {
            linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", collectionType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(32, null, error);
         }
      }
      try {
         // entries() yields one pair per modifier, so an attribute with two modifiers contributes
         // two entries, and each is scored separately.
         return ((Multimap) target).entries();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType collectionType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Collection.class, parameters);
   }

   private static Multimap getAttributeModifiers(Object target, EntityEquipmentSlot equipmentSlot) {
      Linkage linked = Linkage.cells.get(33);
      if (linked == null) {
         try {
            linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", modifiersType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(33, null, error);
         }
      }
      try {
         return ((ItemStack) target).func_111283_C(equipmentSlot);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType modifiersType() {
      Class<?>[] parameters = {Object.class, EntityEquipmentSlot.class};
      return MethodType.methodType(Multimap.class, parameters);
   }

   private static boolean hasNext(Object target) {
      Linkage linked = Linkage.cells.get(34);
      if (linked == null) {
         try {
            linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(34, null, error);
         }
      }
      try {
         return ((Iterator) target).hasNext();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object next(Object target) {
      Linkage linked = Linkage.cells.get(35);
      if (linked == null) {
         try {
            linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(35, null, error);
         }
      }
      try {
         return ((Iterator) target).next();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object getEntryValue(Object target) {
      Linkage linked = Linkage.cells.get(36);
      if (linked == null) {
         try {
            linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(36, null, error);
         }
      }
      try {
         return ((Map.Entry) target).getValue();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 37. The modifier's amount from func_111164_d, the first term of the damage sum.
    */
   private static double getAmount(Object target) {
      Linkage linked = Linkage.cells.get(37);
      if (linked == null) {
         try {
            linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(37, null, error);
         }
      }
      try {
         return ((AttributeModifier) target).func_111164_d();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType doubleType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(double.class, parameters);
   }

   /**
    * Cell 38. Plain Object.equals with the modifier's UUID as receiver, so a null UUID throws
    * NullPointerException.
    */
   private static boolean equalsObject(Object target, Object other) {
      Linkage linked = Linkage.cells.get(38);
      if (linked == null) {
         try {
            linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", equalsType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(38, null, error);
         }
      }
      try {
         return target.equals(other);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType equalsType() {
      Class<?>[] parameters = {Object.class, Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Cell 39. The modifier's UUID from func_111167_a.
    */
   private static UUID getUniqueId(Object target) {
      Linkage linked = Linkage.cells.get(39);
      if (linked == null) {
         try {
            linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", uuidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(39, null, error);
         }
      }
      try {
         return ((AttributeModifier) target).func_111167_a();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType uuidType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(UUID.class, parameters);
   }

   /**
    * Cell 40, linked with 0. UUID.fromString, which throws IllegalArgumentException for text that
    * is not in UUID form.
    */
   private static UUID parseUuid(String text) {
      Linkage linked = Linkage.cells.get(40);
      if (linked == null) {
         try {
            linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", parseUuidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(40, null, error);
         }
      }
      try {
         return UUID.fromString(text);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType parseUuidType() {
      Class<?>[] parameters = {String.class};
      return MethodType.methodType(UUID.class, parameters);
   }

   /**
    * Cell 41. The attribute instance's value via func_111126_e.
    */
   private static double getAttributeValue(Object target) {
      Linkage linked = Linkage.cells.get(41);
      if (linked == null) {
         try {
            linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(41, null, error);
         }
      }
      try {
         return ((IAttributeInstance) target).func_111126_e();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 42. The player's instance for the given attribute via func_110148_a. The resulting value
    * is added to every candidate alike, so it raises all totals equally without changing which
    * slot wins.
    */
   private static IAttributeInstance getAttributeInstance(Object target, IAttribute attribute) {
      Linkage linked = Linkage.cells.get(42);
      if (linked == null) {
         try {
            linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", attributeInstanceType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(42, null, error);
         }
      }
      try {
         return ((EntityLivingBase) target).func_110148_a(attribute);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType attributeInstanceType() {
      Class<?>[] parameters = {Object.class, IAttribute.class};
      return MethodType.methodType(IAttributeInstance.class, parameters);
   }

   /**
    * Cell 43. EnchantmentHelper.func_152377_a for the stack with the UNDEFINED creature attribute,
    * the last term of the damage sum.
    */
   private static float getDamageBonus(ItemStack stack, EnumCreatureAttribute creatureAttribute) {
      Linkage linked = Linkage.cells.get(43);
      if (linked == null) {
         try {
            linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", damageBonusType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(43, null, error);
         }
      }
      try {
         return EnchantmentHelper.func_152377_a(stack, creatureAttribute);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType damageBonusType() {
      Class<?>[] parameters = {ItemStack.class, EnumCreatureAttribute.class};
      return MethodType.methodType(float.class, parameters);
   }

   /**
    * Cell 44. Sends the packet through NetHandlerPlayClient.func_147297_a.
    */
   private static void sendPacket(Object target, Packet packet) {
      Linkage linked = Linkage.cells.get(44);
      if (linked == null) {
         try {
            linked = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendPacketType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(44, null, error);
         }
      }
      try {
         ((NetHandlerPlayClient) target).func_147297_a(packet);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType sendPacketType() {
      Class<?>[] parameters = {Object.class, Packet.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Cell 45. Passes this module to EventBus.unregisterAll on behalf of onDisable.
    */
   private static void callRelease(Object argument) {
      Linkage linked = Linkage.cells.get(45);
      if (linked == null) {
         try {
            linked = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(45, null, error);
         }
      }
      try {
         EventBus.unregisterAll(argument);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Lazily links each call site once and caches either the result or the linkage failure.
   private static final class Linkage {
      /**
       * One slot per numbered helper, 0 to 45. A slot stays null until its first use and then
       * never changes, because keep writes only into an empty slot.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(46);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * Stores a result only if the cell is still empty, then returns whatever the cell holds.
       * When two threads race, both get the first stored Linkage, and the later one's value is
       * dropped.
       */
      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * Returns the cached value, or rethrows the cached error on every call. In this class only
       * bootstrapHandle calls it.
       */
      Object get() {
         if (error != null) {
            throw error;
         }
         return value;
      }

      /**
       * Runs the bootstrap with the given arguments and accepts the result only if it is a
       * CallSite whose target type equals arguments[2], the MethodType each caller passes third.
       * Errors pass through unchanged; anything else is wrapped in BootstrapMethodError.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            // Example: getItem expects (Object)Item, so a site whose target is (Object)Object
            // fails here with WrongMethodTypeException, which the outer catch wraps.
            if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
            return made;
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Requires a bootstrap taking at least two parameters with MethodHandles.Lookup first. It
       * invokes the bootstrap with the arguments and passes the result through an identity handle
       * of the class in arguments[2], which converts it to that type or throws.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2
               || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Maps a reflective exception to a LinkageError. A LinkageError cause is returned as is.
       * Otherwise IllegalAccessException becomes IllegalAccessError, NoSuchMethodException becomes
       * NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, and anything else
       * becomes IncompatibleClassChangeError. Each keeps the original message.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError) thrown.getCause();
         }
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
         // Example: a NoSuchMethodException with no cause yields a NoSuchMethodError whose cause
         // is that exception, so its stack trace stays reachable.
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      /**
       * Rethrows any Throwable unwrapped and undeclared: the cast to T is erased at run time, so
       * checked exceptions pass too. The RuntimeException return type lets callers write throw
       * Linkage.pass(...) and satisfy the compiler's flow checks, though no value is ever
       * returned.
       */
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
