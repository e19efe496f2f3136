/*
 * Automates fishing with a rod held in the main hand, driven by incoming sound packets and the
 * per-tick update. When the player holds an ItemFishingRod and a sound packet matches a given
 * SoundEvent, or a custom sound packet matches a given name, the packet handler calls
 * func_187101_a on field_71442_b with EnumHand.MAIN_HAND, restarts delayTimer and sets reeling.
 * Each tick, onUpdate picks a timer action from field_71104_cf, the auto-reel setting and reeling.
 * Once the timer passes the slider delay, scaled when SessionClient is active, it makes the same
 * call again and clears reeling. Game and setting calls go through private static helpers that
 * bind a call site into their own slot of CallLinkage.cells, then make the call directly. Each
 * method except the constructor reads haltFlag on entry and does nothing while it is set.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.SPacketCustomSound;
import net.minecraft.network.play.server.SPacketSoundEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;

/**
 * PanelState supplies isActive, which isEnabled reads to decide whether onUpdate does any work.
 */
public class AutoFishModule extends PanelState {
   /**
    * The only timer this class uses, shared by the packet handler and onUpdate. resetStart is
    * called by startTimer, restartTimer and stopTimer, and markEnd by resetTimer and
    * resetReelTimer. hasElapsed is checked by timerElapsed.
    */
   public Stopwatch delayTimer = new Stopwatch();
   /**
    * Created in init with a default of true. onUpdate reads it only when field_71104_cf on the
    * player is null, to decide whether the timer is restarted even though reeling is false.
    */
   public BooleanLinkageCall autoReelSetting;
   public SliderSetting reelSpeedSetting;
   /**
    * Set true by either matching sound in onPacketReceived, and set false by onUpdate right after
    * the delayed second call. While it is true, every onUpdate tick restarts delayTimer before the
    * elapsed check.
    */
   public boolean reeling;
   /**
    * Static, so one value covers every instance. Each method copies it into a local at entry, and
    * a true copy makes that call return without side effects.
    */
   public static boolean haltFlag;

   /**
    * Nothing happens unless the player's main-hand item is an ItemFishingRod. A sound effect
    * packet is checked first; the custom sound check runs only when the packet is not an
    * SPacketSoundEffect, so one packet can trigger at most one branch.
    */
   @EventHandler
   public void onPacketReceived(PacketHolder event) {
      // Read once, so every halt check below sees the same value for the whole call, even if
      // haltFlag changes while the handler runs.
      boolean halt = haltFlag;
      if (!halt) {
         if (halt) {
            return;
         }

         // A null field_71439_g, or a null stack from func_184614_ca, raises an exception inside
         // the helpers, and rethrow passes it out of this handler unchanged.
         if (toItem(toItemStack(MinecraftRef.minecraft.field_71439_g)) instanceof ItemFishingRod) {
            if (halt) {
               return;
            }

            // packetOf reads the packet for the type test, and toPacket reads it again for the
            // cast. Both call getPacket on the same holder, so the cast is only safe if getPacket
            // returns the same packet each time.
            if (packetOf(event) instanceof SPacketSoundEffect) {
               if (halt) {
                  return;
               }

               SPacketSoundEffect effect = (SPacketSoundEffect) toPacket(event);
               if (halt) {
                  return;
               }

               // soundMatches calls equals on the packet's SoundEvent, so a null sound from
               // func_186978_a throws rather than returning false.
               if (soundMatches(soundOf(effect), SoundEvents.field_187609_F)) {
                  if (halt) {
                     return;
                  }

                  // The controller call comes first, and the timer restarts only after it returns.
                  // The reel delay is measured from this moment, and onUpdate will not make the
                  // follow-up call until that delay passes.
                  resetFishing();
                  if (halt) {
                     return;
                  }

                  startTimer(this.delayTimer);
                  if (halt) {
                     return;
                  }

                  this.reeling = true;
                  if (halt) {
                     return;
                  }
               }

               if (halt) {
                  return;
               }

               if (haltFlag) {
                  throw null;
               }
            } else {
               if (halt) {
                  return;
               }

               // Reached only for packets that are not SPacketSoundEffect. This branch does the
               // same three steps as the sound effect branch, using resetCatch and restartTimer.
               if (customPacketOf(event) instanceof SPacketCustomSound) {
                  if (halt) {
                     return;
                  }

                  SPacketCustomSound sound = (SPacketCustomSound) toCustomPacket(event);
                  if (halt) {
                     return;
                  }

                  // customSoundMatches calls equals on the name from func_186930_a, so a null name
                  // throws instead of failing the match.
                  if (customSoundMatches(customSoundName(sound), StringDecoder.decode("", 1423706315))) {
                     if (halt) {
                        return;
                     }

                     resetCatch();
                     if (halt) {
                        return;
                     }

                     restartTimer(this.delayTimer);
                     if (halt) {
                        return;
                     }

                     this.reeling = true;
                     if (halt) {
                        return;
                     }
                  }
               }
            }
         }

         if (!halt) {
            return;
         }
      }

   }

   /**
    * Creates both settings with this module as owner. onUpdate reads both without null checks, so
    * init must run before the first enabled tick.
    */
   @Override
   public void init() {
      boolean halt = haltFlag;
      if (!halt) {
         this.autoReelSetting = new BooleanLinkageCall(StringDecoder.decode("", 1109833648), this, StringDecoder.decode("", -1984404779), true);
         if (!halt && !halt) {
            // The numeric arguments 300, 200 and 1000 are passed in that order. The value onUpdate
            // later reads becomes the base delay for timerElapsed.
            this.reelSpeedSetting = new SliderSetting(StringDecoder.decode("", 1197376982), this, StringDecoder.decode("", -1260879693), 300.0D, 200.0D, 1000.0D);
            if (!halt) {
               return;
            }
         }
      }

   }

   /**
    * The two decoded strings and Category.MISC go straight to the PanelState constructor.
    */
   public AutoFishModule() {
      super(StringDecoder.decode("", -864092816), StringDecoder.decode("", -1582657862), Category.MISC);
   }

   /**
    * Passes this module to EventBus.dispatchToAll through pauseModule, unless haltFlag was set on
    * entry.
    */
   @Override
   @EventHandler
   public void pause() {
      boolean halt = haltFlag;
      if (!halt) {
         pauseModule(this);
         if (!halt && !halt) {
            return;
         }
      }

   }

   /**
    * Passes this module to EventBus.unregisterAll through resumeModule, unless haltFlag was set on
    * entry.
    */
   @Override
   @EventHandler
   public void resume() {
      boolean halt = haltFlag;
      if (!halt) {
         resumeModule(this);
         if (!halt && !halt) {
            return;
         }
      }

   }

   /**
    * Runs the per-tick half of the cycle. It chooses a timer action, computes the scaled delay,
    * and makes the second controller call once that delay has passed since the last resetStart.
    */
   @Override
   public void onUpdate() {
      boolean halt = haltFlag;
      if (!halt) {
         // A module that is not active returns before touching the player or the timer.
         if (!isEnabled(this)) {
            if (!halt && !halt) {
               return;
            }
         } else if (!halt) {
            if (heldItemOf(heldStackOf(MinecraftRef.minecraft.field_71439_g)) instanceof ItemFishingRod) {
               if (halt) {
                  return;
               }

               // After the labeled blocks, the elapsed check is reached on every path that does
               // not return early. Breaking stopReel runs stopTimer, while breaking delayCheck
               // skips stopTimer and runs resetTimer instead.
               delayCheck: {
                  stopReel: {
                     // With a null field_71104_cf and auto-reel on, control jumps straight to
                     // stopTimer, whatever reeling holds. With auto-reel off it falls through to
                     // the reeling test.
                     if (MinecraftRef.minecraft.field_71439_g.field_71104_cf == null) {
                        if (halt) {
                           return;
                        }

                        if (isTrue((Boolean) settingValue(this.autoReelSetting))) {
                           break stopReel;
                        }

                        if (halt) {
                           return;
                        }
                     }

                     if (halt) {
                        return;
                     }

                     // When not reeling, the timer gets markEnd rather than resetStart, then
                     // control jumps past stopTimer to the elapsed check.
                     if (!this.reeling) {
                        if (!halt) {
                           resetTimer(this.delayTimer);
                           if (!halt) {
                              break delayCheck;
                           }
                        }

                        return;
                     }

                     if (halt) {
                        return;
                     }
                  }

                  if (halt) {
                     return;
                  }

                  // Reached either from the auto-reel jump or because reeling is true. Either way,
                  // the timer's start is reset on this tick before hasElapsed is asked.
                  stopTimer(this.delayTimer);
                  if (halt) {
                     return;
                  }

                  if (haltFlag) {
                     throw null;
                  }
               }

               if (halt) {
                  return;
               }

               // Stays 1.0 unless SessionClient is active, so the slider value is used unscaled by
               // default.
               double speedScale = 1.0;
               if (halt) {
                  return;
               }

               // Scale the delay by the tick rate while the timer module is on
               if (isSessionClient((SessionClient) castModule(Registry.instance, SessionClient.class))) {
                  if (halt) {
                     return;
                  }

                  // For example, a tickRate of 10 gives 2.0 and a tickRate of 40 gives 0.5. A
                  // tickRate of 0 makes this float division yield infinity.
                  speedScale = 20.0F / AttackSpeedUtil.tickRate;
                  if (halt) {
                     return;
                  }
               }

               if (halt) {
                  return;
               }

               // The slider value times speedScale is the delay passed to hasElapsed. For example,
               // a slider value of 300 with a tickRate of 10 passes 600.
               if (timerElapsed(this.delayTimer, doubleValue((Double) numberSettingValue(this.reelSpeedSetting)) * speedScale)) {
                  if (halt) {
                     return;
                  }

                  // Makes the same main-hand controller call as the packet handler. Then the timer
                  // gets markEnd and reeling is cleared, so the next tick takes the not-reeling
                  // path unless the auto-reel jump applies.
                  resetReel();
                  if (halt) {
                     return;
                  }

                  resetReelTimer(this.delayTimer);
                  if (halt) {
                     return;
                  }

                  this.reeling = false;
                  if (halt) {
                     return;
                  }
               }
            }

            if (!halt) {
               return;
            }
         }
      }

   }

   /**
    * Every helper below follows this shape. On first use it binds a call site into its own cell,
    * caching either the bound site or the LinkageError it failed with. The direct call in the
    * second try then runs whether binding succeeded or not.
    */
   private static Item toItem(Object target) {
      CallLinkage linked = CallLinkage.cells.get(0);
      if (linked == null) {
         try {
            // The seven arguments are the lookup, a name, the expected MethodType, a flag and
            // three strings, matching the seven Object parameters of bootstrapType. The flag is 1
            // here and in every other helper whose direct call invokes a method on its first
            // argument.
            linked = CallLinkage.keep(0, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", toItemType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(0, null, error);
         }
      }

      // Any throwable from the call, checked or not, leaves through rethrow unwrapped. The caller
      // therefore sees the original exception type.
      try {
         return ((ItemStack) target).func_77973_b();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * Shared by every helper and cached in cell 1. Failure to find the static bootstrap method is
    * stored as a LinkageError.
    */
   private static MethodHandle bootstrapHandle() {
      CallLinkage linked = CallLinkage.cells.get(1);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = CallLinkage.keep(1, null, CallLinkage.toError(error));
         } catch (LinkageError error) {
            linked = CallLinkage.keep(1, null, error);
         }
      }

      // If lookup failed, get rethrows the stored error on this call and on every later one.
      // Helpers catch it as a LinkageError and cache it in their own cell.
      return (MethodHandle) linked.get();
   }

   /**
    * Seven Object parameters, one for each argument passed to bindSite, returning Object.
    */
   private static MethodType bootstrapType() {
      Class<?>[] parameters = new Class<?>[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Shared by toItem and heldItemOf: one Object receiver, returning Item.
    */
   private static MethodType toItemType() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(Item.class, parameters);
   }

   /**
    * Shares its direct call with heldStackOf but uses its own cell, 2, so each is bound
    * independently.
    */
   private static ItemStack toItemStack(Object target) {
      CallLinkage linked = CallLinkage.cells.get(2);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(2, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", toItemStackType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(2, null, error);
         }
      }

      try {
         return ((EntityPlayerSP) target).func_184614_ca();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   private static MethodType toItemStackType() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(ItemStack.class, parameters);
   }

   /**
    * packetOf, toPacket, customPacketOf and toCustomPacket all make the same getPacket call. Each
    * has its own cell and shares packetType.
    */
   private static Packet packetOf(Object target) {
      CallLinkage linked = CallLinkage.cells.get(3);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(3, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", packetType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(3, null, error);
         }
      }

      try {
         return ((PacketHolder) target).getPacket();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   private static MethodType packetType() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(Packet.class, parameters);
   }

   private static Packet toPacket(Object target) {
      CallLinkage linked = CallLinkage.cells.get(4);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(4, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", packetType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(4, null, error);
         }
      }

      try {
         return ((PacketHolder) target).getPacket();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * The first argument is the receiver of equals, so argument order matters when one side may be
    * null.
    */
   private static boolean soundMatches(Object first, Object second) {
      CallLinkage linked = CallLinkage.cells.get(5);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(5, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", soundMatchesType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(5, null, error);
         }
      }

      try {
         return first.equals(second);
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   private static MethodType soundMatchesType() {
      Class<?>[] parameters = new Class<?>[]{Object.class, Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static SoundEvent soundOf(Object target) {
      CallLinkage linked = CallLinkage.cells.get(6);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(6, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", soundOfType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(6, null, error);
         }
      }

      try {
         return ((SPacketSoundEffect) target).func_186978_a();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   private static MethodType soundOfType() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(SoundEvent.class, parameters);
   }

   /**
    * The flag is 0 here, as in the other helpers whose direct call does not invoke a method on
    * their first argument. The call reads field_71442_b, field_71439_g and field_71441_e fresh on
    * each use.
    */
   private static void resetFishing() {
      CallLinkage linked = CallLinkage.cells.get(7);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(7, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(7, null, error);
         }
      }

      try {
         MinecraftRef.minecraft.field_71442_b.func_187101_a(MinecraftRef.minecraft.field_71439_g, MinecraftRef.minecraft.field_71441_e, EnumHand.MAIN_HAND);
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * No parameters and a void return, used by the three helpers that take no arguments.
    */
   private static MethodType voidType() {
      Class<?>[] parameters = new Class<?>[]{};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Used by the sound effect branch. Its direct call is resetStart, the same call that
    * restartTimer and stopTimer make.
    */
   private static void startTimer(Object target) {
      CallLinkage linked = CallLinkage.cells.get(8);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(8, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", objVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(8, null, error);
         }
      }

      try {
         ((Stopwatch) target).resetStart();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * One Object parameter with a void return, shared by the timer helpers and the two EventBus
    * helpers.
    */
   private static MethodType objVoidType() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static Packet customPacketOf(Object target) {
      CallLinkage linked = CallLinkage.cells.get(9);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(9, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", packetType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(9, null, error);
         }
      }

      try {
         return ((PacketHolder) target).getPacket();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   private static Packet toCustomPacket(Object target) {
      CallLinkage linked = CallLinkage.cells.get(10);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(10, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", packetType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(10, null, error);
         }
      }

      try {
         return ((PacketHolder) target).getPacket();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * Same equals comparison as soundMatches, bound in cell 11. The first argument is the name
    * taken from the packet.
    */
   private static boolean customSoundMatches(Object first, Object second) {
      CallLinkage linked = CallLinkage.cells.get(11);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(11, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", soundMatchesType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(11, null, error);
         }
      }

      try {
         return first.equals(second);
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * Returns the string from func_186930_a on the custom sound packet, with the receiver typed as
    * Object in stringType.
    */
   private static String customSoundName(Object target) {
      CallLinkage linked = CallLinkage.cells.get(12);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(12, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(12, null, error);
         }
      }

      try {
         return ((SPacketCustomSound) target).func_186930_a();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   private static MethodType stringType() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Makes the same controller call as resetFishing, from its own cell, and is used by the custom
    * sound branch.
    */
   private static void resetCatch() {
      CallLinkage linked = CallLinkage.cells.get(13);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(13, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(13, null, error);
         }
      }

      try {
         MinecraftRef.minecraft.field_71442_b.func_187101_a(MinecraftRef.minecraft.field_71439_g, MinecraftRef.minecraft.field_71441_e, EnumHand.MAIN_HAND);
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * Makes the same resetStart call as startTimer, from its own cell, and is used by the custom
    * sound branch.
    */
   private static void restartTimer(Object target) {
      CallLinkage linked = CallLinkage.cells.get(14);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(14, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", objVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(14, null, error);
         }
      }

      try {
         ((Stopwatch) target).resetStart();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * The flag is 0 because EventBus.dispatchToAll is static and takes the module as an argument.
    */
   private static void pauseModule(Object target) {
      CallLinkage linked = CallLinkage.cells.get(15);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(15, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", objVoidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(15, null, error);
         }
      }

      try {
         EventBus.dispatchToAll(target);
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * The flag is 0 because EventBus.unregisterAll is static and takes the module as an argument.
    */
   private static void resumeModule(Object target) {
      CallLinkage linked = CallLinkage.cells.get(16);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(16, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", objVoidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(16, null, error);
         }
      }

      try {
         EventBus.unregisterAll(target);
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * The cast to PanelState fails for any other target. Here it is always this module.
    */
   private static boolean isEnabled(Object target) {
      CallLinkage linked = CallLinkage.cells.get(17);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(17, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(17, null, error);
         }
      }

      try {
         return ((PanelState) target).isActive();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   private static MethodType booleanObjType() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static Item heldItemOf(Object target) {
      CallLinkage linked = CallLinkage.cells.get(18);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(18, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", toItemType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(18, null, error);
         }
      }

      try {
         return ((ItemStack) target).func_77973_b();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   private static ItemStack heldStackOf(Object target) {
      CallLinkage linked = CallLinkage.cells.get(19);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(19, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", toItemStackType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(19, null, error);
         }
      }

      try {
         return ((EntityPlayerSP) target).func_184614_ca();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * Unboxes the setting value, so a null value raises a NullPointerException that rethrow passes
    * on.
    */
   private static boolean isTrue(Object target) {
      CallLinkage linked = CallLinkage.cells.get(20);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(20, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(20, null, error);
         }
      }

      try {
         return ((Boolean) target).booleanValue();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * Returns getValue from a Binding. The caller casts the result to Boolean.
    */
   private static Object settingValue(Object target) {
      CallLinkage linked = CallLinkage.cells.get(21);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(21, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", objObjType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(21, null, error);
         }
      }

      try {
         return ((Binding) target).getValue();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   private static MethodType objObjType() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Calls markEnd, not resetStart. It is used on the not-reeling path of onUpdate.
    */
   private static void resetTimer(Object target) {
      CallLinkage linked = CallLinkage.cells.get(22);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(22, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", objVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(22, null, error);
         }
      }

      try {
         ((Stopwatch) target).markEnd();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * Calls resetStart on the auto-reel and reeling paths of onUpdate, each time those paths run.
    */
   private static void stopTimer(Object target) {
      CallLinkage linked = CallLinkage.cells.get(23);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(23, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", objVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(23, null, error);
         }
      }

      try {
         ((Stopwatch) target).resetStart();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * Calls isActive on whatever module castModule returned, so a null result throws here.
    */
   private static boolean isSessionClient(Object target) {
      CallLinkage linked = CallLinkage.cells.get(24);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(24, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(24, null, error);
         }
      }

      try {
         return ((PanelState) target).isActive();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * Looks up a module by class in the HandlerRegistry passed as target. onUpdate passes
    * Registry.instance and SessionClient.class.
    */
   private static PanelState castModule(Object target, Class type) {
      CallLinkage linked = CallLinkage.cells.get(25);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(25, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", castModuleType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(25, null, error);
         }
      }

      try {
         return ((HandlerRegistry) target).getModule(type);
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   private static MethodType castModuleType() {
      Class<?>[] parameters = new Class<?>[]{Object.class, Class.class};
      return MethodType.methodType(PanelState.class, parameters);
   }

   /**
    * Takes the delay as a primitive double, matching timerElapsedType, and asks the Stopwatch
    * whether it has passed.
    */
   private static boolean timerElapsed(Object target, double delay) {
      CallLinkage linked = CallLinkage.cells.get(26);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(26, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", timerElapsedType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(26, null, error);
         }
      }

      try {
         return ((Stopwatch) target).hasElapsed(delay);
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   private static MethodType timerElapsedType() {
      Class<?>[] parameters = new Class<?>[]{Object.class, double.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Unboxes the slider value. A null Double throws and the exception propagates through rethrow.
    */
   private static double doubleValue(Object target) {
      CallLinkage linked = CallLinkage.cells.get(27);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(27, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", doubleObjType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(27, null, error);
         }
      }

      try {
         return ((Double) target).doubleValue();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   private static MethodType doubleObjType() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(double.class, parameters);
   }

   /**
    * Same getValue call as settingValue, bound separately in cell 28. The caller casts the result
    * to Double.
    */
   private static Object numberSettingValue(Object target) {
      CallLinkage linked = CallLinkage.cells.get(28);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(28, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", objObjType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(28, null, error);
         }
      }

      try {
         return ((Binding) target).getValue();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * The third holder of the main-hand controller call. It is used only after the delay in
    * onUpdate elapses.
    */
   private static void resetReel() {
      CallLinkage linked = CallLinkage.cells.get(29);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(29, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(29, null, error);
         }
      }

      try {
         MinecraftRef.minecraft.field_71442_b.func_187101_a(MinecraftRef.minecraft.field_71439_g, MinecraftRef.minecraft.field_71441_e, EnumHand.MAIN_HAND);
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   /**
    * Calls markEnd right after the delayed controller call, before reeling is cleared.
    */
   private static void resetReelTimer(Object target) {
      CallLinkage linked = CallLinkage.cells.get(30);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(30, CallLinkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "", objVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(30, null, error);
         }
      }

      try {
         ((Stopwatch) target).markEnd();
      } catch (Throwable thrown) {
         throw CallLinkage.rethrow(thrown);
      }
   }

   // Caches each call site's bootstrap result, or the linkage error it failed with
   private static final class CallLinkage {
      /**
       * Has 31 slots, one per helper index from 0 to 30. Each helper reads and writes only its own
       * fixed index.
       */
      static final AtomicReferenceArray<CallLinkage> cells = new AtomicReferenceArray<>(31);
      /**
       * The bound call site or method handle, or null when binding failed.
       */
      final Object value;
      /**
       * The failure cached for this slot. When it is non-null, get throws it instead of returning
       * value.
       */
      final LinkageError error;

      CallLinkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * Only the first entry stored for a cell survives. A thread that loses the race gets the
       * winner's entry, so all callers agree on one result per cell.
       */
      static CallLinkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new CallLinkage(value, error));
         return cells.get(cell);
      }

      /**
       * Called only from bootstrapHandle, so only the bootstrap lookup's failure is ever rethrown
       * from here.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Invokes the bootstrap with the given arguments and accepts the result only if it is a
       * CallSite whose target type equals arguments[2], the expected MethodType.
       */
      static Object bindSite(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (made instanceof CallSite) {
               // A site whose target has a different type is refused here. It would otherwise be
               // cached for a helper whose MethodType it does not match.
               if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                  throw new WrongMethodTypeException();
               } else {
                  return made;
               }
            } else {
               throw new ClassCastException();
            }
         } catch (Error error) {
            // Errors pass through as they are, so LinkageErrors from the bootstrap keep their
            // type.
            throw error;
         } catch (Throwable thrown) {
            // Other throwables, including the WrongMethodTypeException and ClassCastException
            // thrown above, become a BootstrapMethodError. That is a LinkageError, which the
            // helpers catch and cache.
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object bindConstant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Turns a reflective lookup failure into the matching LinkageError, so bootstrapHandle can
       * cache every failure in one type.
       */
      static LinkageError toError(ReflectiveOperationException thrown) {
         // A LinkageError already carried as the cause is returned as is, without a new wrapper.
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError) thrown.getCause();
         } else {
            // IncompatibleClassChangeError is the fallback. The checks below replace it for
            // illegal access, a missing method or a missing field; for example, a
            // NoSuchMethodException becomes a NoSuchMethodError with the same message.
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

            // Keeps the underlying cause if there is one, otherwise the reflective exception
            // itself, so the stack trace still shows where the lookup failed.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      /**
       * T is inferred as an unchecked type at each call site, so any throwable, checked or not, is
       * thrown unchanged. The RuntimeException return type lets callers write throw
       * rethrow(thrown), so the compiler treats the catch block as ending there.
       */
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
