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
import app.linkage.ChatReporter;
import app.linkage.MinecraftRef;
import app.linkage.StringDecoder;
import app.linkage.Suggestion;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextComponentString;

public class InviteRule extends ChatReporter {
   public static boolean guardFlag;

   public InviteRule() {
      super(StringDecoder.decode("", 2132807760),
            StringDecoder.decode("", 489702084),
            StringDecoder.decode("", 1542485026));
   }

   @Override
   public void printLines(String message, String[] args) {
      boolean guard = guardFlag;
      if (!guard) {
         handled: {
            try {
               if (guard) {
                  return;
               }
               if (args.length < 1) {
                  if (!guard && !guard) {
                     printValue(this.usage);
                     if (!guard && !guard) {
                        return;
                     }
                  }
                  return;
               }
               if (guard) {
                  return;
               }
               dispatch: {
                  if (!matchesFlag(args[0], StringDecoder.decode("", -5341659))) {
                     if (!guard) {
                        if (matchesOption(args[0], StringDecoder.decode("", 887629437))) {
                           if (!guard && !guard) {
                              int m = 0;
                              if (!guard) {
                                 while (!guard) {
                                    if (m < 9) {
                                       if (!guard && !guard) {
                                          ItemStack stack = getStack(MinecraftRef.minecraft.field_71439_g.field_71071_by, m);
                                          if (!guard && !guard) {
                                             if (itemOf(stack) != null) {
                                                if (guard) {
                                                   return;
                                                }
                                                if (itemOfStack(stack) != Items.field_190931_a) {
                                                   if (guard || guard) {
                                                      return;
                                                   }
                                                   // hotbar slots 0-8 sit at container slots 36-44
                                                   clickSlot(MinecraftRef.minecraft.field_71442_b, 0, m + 36, 1,
                                                         ClickType.THROW, MinecraftRef.minecraft.field_71439_g);
                                                   if (guard) {
                                                      return;
                                                   }
                                                }
                                             }
                                             if (!guard) {
                                                m++;
                                                if (!guard) {
                                                   if (guardFlag) {
                                                      throw null;
                                                   }
                                                   continue;
                                                }
                                             }
                                             return;
                                          }
                                       }
                                       return;
                                    }
                                    if (!guard) {
                                       if (guardFlag) {
                                          throw null;
                                       }
                                       break dispatch;
                                    }
                                    return;
                                 }
                                 return;
                              }
                           }
                           return;
                        }
                        if (!guard) {
                           if (matchesSub(args[0], StringDecoder.decode("", 1226676510))) {
                              if (!guard && !guard) {
                                 int m = 0;
                                 if (!guard) {
                                    while (!guard) {
                                       if (m < slotCount(MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70462_a)) {
                                          if (!guard && !guard) {
                                             ItemStack stack = getSlot(MinecraftRef.minecraft.field_71439_g.field_71071_by, m);
                                             if (!guard && !guard) {
                                                if (slotItem(stack) != null) {
                                                   if (guard) {
                                                      return;
                                                   }
                                                   if (slotItemCheck(stack) != Items.field_190931_a) {
                                                      if (guard || guard) {
                                                         return;
                                                      }
                                                      PlayerControllerMP controller = MinecraftRef.minecraft.field_71442_b;
                                                      int windowId = 0;
                                                      int target;
                                                      // hotbar slots 0-8 sit at container slots 36-44, the rest match
                                                      if (m < 9) {
                                                         target = m + 36;
                                                         if (guardFlag) {
                                                            throw null;
                                                         }
                                                      } else {
                                                         target = m;
                                                      }
                                                      clickSlotAt(controller, windowId, target, 1, ClickType.THROW,
                                                            MinecraftRef.minecraft.field_71439_g);
                                                   }
                                                }
                                                m++;
                                                if (guardFlag) {
                                                   throw null;
                                                }
                                                continue;
                                             }
                                          }
                                          return;
                                       }
                                       if (guardFlag) {
                                          throw null;
                                       }
                                       break dispatch;
                                    }
                                    return;
                                 }
                              }
                              return;
                           }
                           printText(toText(appendText(appendStr(new StringBuilder(),
                                 StringDecoder.decode("", -1593176908)), args[0])));
                           return;
                        }
                     }
                     return;
                  }
                  if (guard || guard) {
                     return;
                  }
                  dropItem(MinecraftRef.minecraft.field_71439_g, true);
                  if (guard) {
                     return;
                  }
                  if (guardFlag) {
                     throw null;
                  }
               }
               updateWorld(MinecraftRef.minecraft.field_71441_e);
            } catch (Exception e) {
               if (!guard && !guard) {
                  reportError(this, e);
                  if (!guard) {
                     break handled;
                  }
               }
               return;
            }
            if (guardFlag) {
               throw null;
            }
         }
         if (!guard) {
            return;
         }
         return;
      }
   }

   @Override
   public ArrayList<Suggestion> buildEntries(String search, String[] args, int query) {
      boolean guard = guardFlag;
      if (!guard && !guard) {
         if (query != 1) {
            return null;
         }
         if (!guard && !guard) {
            ArrayList list = new ArrayList<>();
            if (!guard && !guard) {
               String[] options = new String[3];
               options[0] = StringDecoder.decode("", -217852731);
               options[1] = StringDecoder.decode("", 1942013540);
               options[2] = StringDecoder.decode("", -65875204);
               Iterator iterator = iteratorOf(buildList(this, options));
               if (!guard) {
                  while (!guard) {
                     if (!hasNext(iterator)) {
                        return list;
                     }
                     if (guard) {
                        return null;
                     }
                     String option = (String) next(iterator);
                     if (guard || guard) {
                        return null;
                     }
                     String name = entryName(option);
                     String typed;
                     if (args.length == 0) {
                        typed = StringDecoder.decode("", -1415583047);
                        if (guardFlag) {
                           throw null;
                        }
                     } else {
                        typed = argText(args[args.length - 1]);
                     }
                     if (nameMatches(name, typed)) {
                        addEntry(list, new Suggestion(displayName(option)));
                     }
                     if (guardFlag) {
                        throw null;
                     }
                  }
               }
            }
         }
      }
      return null;
   }

   private static void printValue(Object ctx) {
      CallSiteCache linked = CallSiteCache.cells.get(0);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(0,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", voidObjectType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(0, null, error);
         }
      }
      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) ctx));
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      CallSiteCache linked = CallSiteCache.cells.get(1);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = CallSiteCache.keep(1, null, CallSiteCache.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(1, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static MethodType bootstrapType() {
      Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
            Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static MethodType voidObjectType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static boolean matchesFlag(Object arg, String needle) {
      CallSiteCache linked = CallSiteCache.cells.get(2);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(2,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", boolObjectStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(2, null, error);
         }
      }
      try {
         return ((String) arg).equalsIgnoreCase(needle);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType boolObjectStringType() {
      Class<?>[] parameters = {Object.class, String.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static boolean matchesOption(Object arg, String needle) {
      CallSiteCache linked = CallSiteCache.cells.get(3);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(3,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", boolObjectStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(3, null, error);
         }
      }
      try {
         return ((String) arg).equalsIgnoreCase(needle);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static ItemStack getStack(Object inventory, int idx) {
      CallSiteCache linked = CallSiteCache.cells.get(4);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(4,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stackAtType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(4, null, error);
         }
      }
      try {
         return ((InventoryPlayer) inventory).func_70301_a(idx);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType stackAtType() {
      Class<?>[] parameters = {Object.class, int.class};
      return MethodType.methodType(ItemStack.class, parameters);
   }

   private static Item itemOf(Object stack) {
      CallSiteCache linked = CallSiteCache.cells.get(5);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(5,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", itemOfType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(5, null, error);
         }
      }
      try {
         return ((ItemStack) stack).func_77973_b();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType itemOfType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Item.class, parameters);
   }

   private static Item itemOfStack(Object stack) {
      CallSiteCache linked = CallSiteCache.cells.get(6);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(6,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", itemOfType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(6, null, error);
         }
      }
      try {
         return ((ItemStack) stack).func_77973_b();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static ItemStack clickSlot(Object controller, int wid, int slot, int btn, ClickType ct, EntityPlayer player) {
      CallSiteCache linked = CallSiteCache.cells.get(7);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(7,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", clickSlotType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(7, null, error);
         }
      }
      try {
         return ((PlayerControllerMP) controller).func_187098_a(wid, slot, btn, ct, player);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType clickSlotType() {
      Class<?>[] parameters = {Object.class, int.class, int.class, int.class, ClickType.class, EntityPlayer.class};
      return MethodType.methodType(ItemStack.class, parameters);
   }

   private static boolean matchesSub(Object arg, String needle) {
      CallSiteCache linked = CallSiteCache.cells.get(8);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(8,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", boolObjectStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(8, null, error);
         }
      }
      try {
         return ((String) arg).equalsIgnoreCase(needle);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static int slotCount(Object inventory) {
      CallSiteCache linked = CallSiteCache.cells.get(9);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(9,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", intOfType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(9, null, error);
         }
      }
      try {
         return ((NonNullList) inventory).size();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType intOfType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(int.class, parameters);
   }

   private static ItemStack getSlot(Object inventory, int idx) {
      CallSiteCache linked = CallSiteCache.cells.get(10);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(10,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stackAtType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(10, null, error);
         }
      }
      try {
         return ((InventoryPlayer) inventory).func_70301_a(idx);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static Item slotItem(Object stack) {
      CallSiteCache linked = CallSiteCache.cells.get(11);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(11,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", itemOfType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(11, null, error);
         }
      }
      try {
         return ((ItemStack) stack).func_77973_b();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static Item slotItemCheck(Object stack) {
      CallSiteCache linked = CallSiteCache.cells.get(12);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(12,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", itemOfType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(12, null, error);
         }
      }
      try {
         return ((ItemStack) stack).func_77973_b();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static ItemStack clickSlotAt(Object controller, int wid, int slot, int btn, ClickType ct, EntityPlayer player) {
      CallSiteCache linked = CallSiteCache.cells.get(13);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(13,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", clickSlotType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(13, null, error);
         }
      }
      try {
         return ((PlayerControllerMP) controller).func_187098_a(wid, slot, btn, ct, player);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static void printText(Object ctx) {
      CallSiteCache linked = CallSiteCache.cells.get(14);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(14,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", voidObjectType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(14, null, error);
         }
      }
      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) ctx));
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static String toText(Object value) {
      CallSiteCache linked = CallSiteCache.cells.get(15);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(15,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringOfType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(15, null, error);
         }
      }
      try {
         return ((StringBuilder) value).toString();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType stringOfType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static StringBuilder appendText(Object builder, String text) {
      CallSiteCache linked = CallSiteCache.cells.get(16);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(16,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", builderType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(16, null, error);
         }
      }
      try {
         return ((StringBuilder) builder).append(text);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType builderType() {
      Class<?>[] parameters = {Object.class, String.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   private static StringBuilder appendStr(Object carg, String value) {
      CallSiteCache linked = CallSiteCache.cells.get(17);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(17,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", builderType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(17, null, error);
         }
      }
      try {
         return ((StringBuilder) carg).append(value);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static EntityItem dropItem(Object player, boolean val) {
      CallSiteCache linked = CallSiteCache.cells.get(18);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(18,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", dropItemType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(18, null, error);
         }
      }
      try {
         return ((EntityPlayerSP) player).func_71040_bB(val);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType dropItemType() {
      Class<?>[] parameters = {Object.class, boolean.class};
      return MethodType.methodType(EntityItem.class, parameters);
   }

   private static void updateWorld(Object world) {
      CallSiteCache linked = CallSiteCache.cells.get(19);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(19,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", voidObjectType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(19, null, error);
         }
      }
      try {
         ((WorldClient) world).func_73022_a();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static void reportError(Object owner, Exception error) {
      CallSiteCache linked = CallSiteCache.cells.get(20);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(20,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", voidReportType(), 1,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError linkError) {
            linked = CallSiteCache.keep(20, null, linkError);
         }
      }
      try {
         ((ChatReporter) owner).reportError(error);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType voidReportType() {
      Class<?>[] parameters = {Object.class, Exception.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static Iterator iteratorOf(Object list) {
      CallSiteCache linked = CallSiteCache.cells.get(21);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(21,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", iteratorOfType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(21, null, error);
         }
      }
      try {
         return ((ArrayList) list).iterator();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType iteratorOfType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Iterator.class, parameters);
   }

   private static ArrayList buildList(Object carg, String[] names) {
      CallSiteCache linked = CallSiteCache.cells.get(22);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(22,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", buildListType(), 1,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(22, null, error);
         }
      }
      try {
         return ((ChatReporter) carg).listOf(names);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType buildListType() {
      Class<?>[] parameters = {Object.class, String[].class};
      return MethodType.methodType(ArrayList.class, parameters);
   }

   private static boolean hasNext(Object iter) {
      CallSiteCache linked = CallSiteCache.cells.get(23);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(23,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", booleanOfType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(23, null, error);
         }
      }
      try {
         return ((Iterator) iter).hasNext();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType booleanOfType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static Object next(Object iter) {
      CallSiteCache linked = CallSiteCache.cells.get(24);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(24,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", objectOfType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(24, null, error);
         }
      }
      try {
         return ((Iterator) iter).next();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType objectOfType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static String entryName(Object arg) {
      CallSiteCache linked = CallSiteCache.cells.get(25);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(25,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringOfType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(25, null, error);
         }
      }
      try {
         return ((String) arg).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static String argText(Object arg) {
      CallSiteCache linked = CallSiteCache.cells.get(26);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(26,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringOfType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(26, null, error);
         }
      }
      try {
         return ((String) arg).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static boolean nameMatches(Object name, String query) {
      CallSiteCache linked = CallSiteCache.cells.get(27);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(27,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", boolObjectStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(27, null, error);
         }
      }
      try {
         return ((String) name).startsWith(query);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static boolean addEntry(Object list, Object entry) {
      CallSiteCache linked = CallSiteCache.cells.get(28);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(28,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", boolObjectObjectType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(28, null, error);
         }
      }
      try {
         return ((ArrayList) list).add(entry);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType boolObjectObjectType() {
      Class<?>[] parameters = {Object.class, Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static String displayName(Object name) {
      CallSiteCache linked = CallSiteCache.cells.get(29);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(29,
                  CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringOfType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(29, null, error);
         }
      }
      try {
         return ((String) name).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   // Lazily links each call site through the bootstrap handle and caches the result, one cell per site.
   private static final class CallSiteCache {
      static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(30);
      final Object value;
      final LinkageError error;

      CallSiteCache(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static CallSiteCache keep(int slot, Object value, LinkageError error) {
         cells.compareAndSet(slot, null, new CallSiteCache(value, error));
         return cells.get(slot);
      }

      Object get() {
         if (error != null) {
            throw error;
         }
         return value;
      }

      static Object site(MethodHandle fixture, Object... arguments) {
         try {
            Object linked = fixture.invokeWithArguments(arguments);
            if (!(linked instanceof CallSite)) {
               throw new ClassCastException();
            }
            if (!((CallSite) linked).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
            return linked;
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle fixture, Object... arguments) {
         try {
            if (fixture.type().parameterCount() < 2
                  || fixture.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(fixture.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException e) {
         if (e.getCause() instanceof LinkageError) {
            return (LinkageError) e.getCause();
         }
         LinkageError owner = new IncompatibleClassChangeError(e.getMessage());
         if (e instanceof IllegalAccessException) {
            owner = new IllegalAccessError(e.getMessage());
         }
         if (e instanceof NoSuchMethodException) {
            owner = new NoSuchMethodError(e.getMessage());
         }
         if (e instanceof NoSuchFieldException) {
            owner = new NoSuchFieldError(e.getMessage());
         }
         owner.initCause(e.getCause() == null ? e : e.getCause());
         return owner;
      }

      static <T extends Throwable> RuntimeException pass(Throwable owner) throws T {
         throw (T) owner;
      }
   }
}
