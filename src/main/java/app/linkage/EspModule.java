/*
 * Keeps a static list of ColoredMarker entries that callers add once or take off, and draws each
 * listed marker on every render event: a beam when the marker is active, a unit-block outline when
 * enabled, and a tracer toward the block's horizontal centre when visible, all coloured from the
 * marker's dye. When a received packet carries coordinates whose x and z equal a marker's
 * position, a TargetScreen for that marker is opened. Nearly every game, list and string call goes
 * through a private static helper. On first use, the helper links a call site through
 * CallSiteLinker and stores the outcome in its own numbered cell. It then makes the call directly
 * and rethrows any failure of that call unchanged. Every method first copies the static flag
 * neverSet into a local guard, and the paths described here are the ones taken while it is false.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Timer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class EspModule extends PanelState {
   public EnumDyeColor dyeColor;
   /**
    * Shared by every instance and both static add methods, and walked by both event handlers. It
    * is a plain ArrayList with no locking, and membership is decided by equals through contains
    * and remove. Adding or removing while a handler loop is iterating makes that loop's next
    * element fetch throw ConcurrentModificationException.
    */
   public static ArrayList<ColoredMarker> entries;
   /**
    * Copied into a local guard at the top of each method. At its default false every guarded
    * branch takes the normal path. If it were true, each method would return before acting,
    * addEntry and addEntryOnce would return true, and the static block would leave entries null. A
    * handler loop already running would throw a NullPointerException at its neverSet check.
    */
   public static boolean neverSet;
   public static boolean unusedFlag;

   static {
      // Nothing assigns neverSet before this block runs, so guard is false here and entries is
      // created; everything that reads entries depends on this.
      boolean guard = EspModule.neverSet;
      if(!guard && !guard) {
         entries = new ArrayList<>();
      }

   }

   /**
    * Passes two strings from StringDecoder and the RENDER category to PanelState; no marker state
    * is set per instance, since the list is static.
    */
   public EspModule() {
      super(StringDecoder.decode("", -1010102803), StringDecoder.decode("", -1867752415), Category.RENDER);
   }

   @Override
   public void pause() {
      // Order matters: the event-bus call on this module runs first, then PanelState's own pause,
      // and only after both is the chat message sent.
      boolean guard = neverSet;
      if(!guard && !guard) {
         pauseSelf(this);
         if(!guard && !guard) {
            super.pause();
            if(!guard && !guard) {
               // The message is skipped when the client's field_71441_e is null, so pausing with
               // no world loaded sends nothing.
               if(MinecraftRef.minecraft.field_71441_e != null) {
                  if(guard || guard) {
                     return;
                  }

                  // The builder calls nest, so the innermost runs first. appendThird adds the
                  // first decoded string, appendSecond adds the module name from nameOf, and
                  // appendFirst adds the second decoded string. stringOf then turns the builder
                  // into the text passed to sendMessage.
                  sendMessage(stringOf(appendFirst(appendSecond(appendThird(new StringBuilder(), StringDecoder.decode("", -305809091)), nameOf(this)), StringDecoder.decode("", -1839279403))));
                  if(guard) {
                     return;
                  }
               }

               if(!guard) {
                  return;
               }
            }
         }
      }

   }

   // Takes the marker off the list when it is there (addEntryOnce puts one on).
   public static boolean addEntry(ColoredMarker marker) {
      // Returns true when the marker was present and is now removed, false when it was absent and
      // the list is untouched. For example, two calls on a listed marker give true, then false.
      // Only the first equal element is removed.
      boolean guard = neverSet;
      if(!guard && !guard) {
         if(containsEntry(entries, marker)) {
            if(!guard && !guard) {
               addEntryList(entries, marker);
               if(!guard && !guard) {
                  return (0x67b72b65 ^ 0x67b72b64) != 0;
               }
            }
         } else if(!guard) {
            return (0xc9bda9fe ^ 0xc9bda9fe) != 0;
         }
      }

      // Reached only when guard is true, that is when neverSet had been set.
      return true;
   }

   /**
    * Runs once per SpeedEvent and walks entries in list order. Each marker's three flags are
    * tested independently, so one marker can get a beam, an outline and a tracer in the same pass,
    * or nothing at all.
    */
   @EventHandler
   public void onRenderWorld(SpeedEvent event) {
      boolean guard = neverSet;
      if(!guard && !guard) {
         Iterator iterator = iteratorOf(entries);
         if(!guard) {
            // With guard false the loop leaves only through the return taken when hasNext reports
            // no more entries, so an empty list draws nothing.
            while(!guard) {
               if(hasNext(iterator)) {
                  if(!guard) {
                     ColoredMarker marker = (ColoredMarker)nextOf(iterator);
                     if(!guard && !guard) {
                        if(marker.active) {
                           if(guard || guard) {
                              return;
                           }

                           // A new ResourceLocation is built from the decoded string and bound for
                           // each active marker, directly before that marker's beam.
                           bindTexture(MinecraftRef.minecraft.field_71446_o, new ResourceLocation(StringDecoder.decode("", -778240762)));
                           if(guard || guard) {
                              return;
                           }

                           // The beam starts at the block's corner relative to the camera: a
                           // marker at x=10 with render x 8.25 gives 1.75. Next come the timer's
                           // field_194147_b, scale 1.0 and the world time widened from long. Then
                           // come 0 (0x565d4b8c^0x565d4b8c) and 255 (0x66e193eb^0x66e19314),
                           // passed as textureOffset and height, and finally the dye's whole float
                           // array.
                           drawBox((double)blockX(marker.position) - cameraX(), (double)blockY(marker.position) - cameraY(), (double)blockZ(marker.position) - cameraZ(), renderTimer().field_194147_b, 1.0D, worldTime(MinecraftRef.minecraft.field_71441_e), 0x565d4b8c ^ 0x565d4b8c, 0x66e193eb ^ 0x66e19314, (float[])colorArray(marker.color));
                           if(guard) {
                              return;
                           }
                        }

                        if(!guard) {
                           // enabled selects the outline: a 0..1 unit box at marker.position, with
                           // both boolean flags true, since each XOR pair differs only in its
                           // lowest bit and gives 1.
                           if(marker.enabled) {
                              if(guard || guard) {
                                 return;
                              }

                              // The colour takes components 0, 1 and 2 of the dye array, each read
                              // through its own helper. java.awt.Color rejects any component
                              // outside 0..1 with IllegalArgumentException, which would end this
                              // pass.
                              drawOutline(marker.position, new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D), (0x9190688 ^ 0x9190689) != 0, (0x8d662aad ^ 0x8d662aac) != 0, new Color(((float[])colorArrayA(marker.color))[0x2d5f28e0 ^ 0x2d5f28e0], ((float[])colorArrayB(marker.color))[0x26b92df3 ^ 0x26b92df2], ((float[])colorArrayC(marker.color))[0x737f919f ^ 0x737f919d]));
                              if(guard) {
                                 return;
                              }
                           }

                           if(!guard) {
                              // visible selects the tracer, aimed at the block's horizontal
                              // centre: x=10 with render x 8.25 gives 10 + 0.5 - 8.25 = 2.25,
                              // while y stays at the block base with no offset.
                              if(marker.visible) {
                                 if(guard || guard) {
                                    return;
                                 }

                                 drawLabel((double)blockX2(marker.position) + 0.5D - cameraX2(), (double)blockY2(marker.position) - cameraY2(), (double)blockZ2(marker.position) + 0.5D - cameraZ2(), new Color(((float[])colorArrayD(marker.color))[0x2d5b305 ^ 0x2d5b305], ((float[])colorArrayE(marker.color))[0xc169d64b ^ 0xc169d64a], ((float[])colorArrayF(marker.color))[0xe2b9aba8 ^ 0xe2b9abaa]));
                                 if(guard) {
                                    return;
                                 }
                              }

                              if(!guard) {
                                 // Reached after each marker is handled; if neverSet has been set
                                 // since this call began, a NullPointerException is thrown here
                                 // instead of moving to the next marker.
                                 if(neverSet) {
                                    throw null;
                                 }

                                 continue;
                              }

                              return;
                           }
                        }

                        return;
                     }
                  }

                  return;
               }

               if(!guard) {
                  return;
               }

               return;
            }
         }
      }

   }

   /**
    * Adds the marker only when no equal one is listed, returning true when it was added and false
    * when it was already there, so repeated calls keep a single copy; addEntry takes it off again.
    */
   public static boolean addEntryOnce(ColoredMarker marker) {
      boolean guard = neverSet;
      if(!guard && !guard) {
         if(!containsEntryCheck(entries, marker)) {
            if(!guard && !guard) {
               addEntryList2(entries, marker);
               if(!guard && !guard) {
                  return (0x6a785496 ^ 0x6a785497) != 0;
               }
            }
         } else if(!guard) {
            return (0x39f7920c ^ 0x39f7920c) != 0;
         }
      }

      return true;
   }

   /**
    * Mirrors pause: the event-bus call on this module runs first, then PanelState's resume, but no
    * chat message is sent.
    */
   @Override
   public void resume() {
      boolean guard = neverSet;
      if(!guard && !guard) {
         resumeSelf(this);
         if(!guard && !guard) {
            super.resume();
            if(!guard && !guard) {
               return;
            }
         }
      }

   }

   // Opens the marker screen when the packet's x and z match a marker's position.
   @EventHandler
   public void onPacketReceive(EventTypes.PacketReceive event) {
      boolean guard = neverSet;
      if(!guard && !guard) {
         // Walks the same shared list with its own iterator and its own helper cells, 41 to 48,
         // separate from those the render loop uses.
         Iterator iterator = iteratorOf2(entries);
         if(!guard) {
            while(!guard) {
               if(hasNext2(iterator)) {
                  if(!guard) {
                     ColoredMarker marker = (ColoredMarker)nextOf2(iterator);
                     if(!guard && !guard) {
                        // Only x and z are compared, so a marker at (5, 64, 7) also matches packet
                        // coordinates (5, 10, 7). Each matching marker opens its own TargetScreen
                        // in list order, so with several matches the later marker's screen is
                        // opened last.
                        if(markerX(marker.position) == packetX(event.coords)) {
                           if(guard) {
                              return;
                           }

                           if(markerZ(marker.position) == packetZ(event.coords)) {
                              if(guard || guard) {
                                 return;
                              }

                              open(MinecraftRef.minecraft, new TargetScreen(marker));
                              if(guard) {
                                 return;
                              }
                           }
                        }

                        if(!guard) {
                           if(neverSet) {
                              throw null;
                           }

                           continue;
                        }

                        return;
                     }
                  }

                  return;
               }

               if(!guard) {
                  return;
               }

               return;
            }
         }
      }

   }

   /**
    * Cell 0 is filled once. The first call links a site through the handle from bootstrapHandle
    * and stores it, or stores the LinkageError if linking fails. Later calls find the cell set and
    * go straight to the direct call. A linking failure does not stop that call.
    */
   private static void pauseSelf(Object target) {
      CallSiteLinker linked = CallSiteLinker.cells.get(0);
      if(linked == null) {
         try {
            // The arguments after the handle are a lookup, a name string, the expected MethodType,
            // an int and three strings, in that order; site checks the returned target against the
            // MethodType in position 2.
            linked = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(0, null, error);
         }
      }

      try {
         // The work is this direct call on the event bus; its outcome does not depend on what was
         // cached above.
         EventBus.dispatchToAll(target);
      } catch (Throwable thrown) {
         // pass rethrows the original throwable as it is, checked or not, so callers see exactly
         // what the event bus threw.
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Looks up a static method on CallSiteFactory of type factoryType once and caches the handle in
    * cell 1. Every helper calls this while linking. Once cell 1 holds an error, each later call
    * rethrows it from get; inside a helper, that rethrow is caught as a LinkageError and stored in
    * the helper's own cell.
    */
   private static MethodHandle bootstrapHandle() {
      CallSiteLinker linked = CallSiteLinker.cells.get(1);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", factoryType()), null);
         } catch (ReflectiveOperationException error) {
            // A reflective failure is turned into the matching LinkageError by failure, so the
            // cell holds either a handle or a LinkageError.
            linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * Seven Object parameters, one for each argument that site passes after the handle;
    * invokeWithArguments boxes the int to fit.
    */
   private static MethodType factoryType() {
      Class<?>[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * void(Object), the shape linked for pauseSelf, sendMessage and resumeSelf.
    */
   private static MethodType voidObjectType() {
      Class<?>[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Casts message to String and prints it as a TextComponentString through the client's
    * field_71456_v, func_146158_b and func_146227_a. A non-String argument fails with
    * ClassCastException, which is rethrown unchanged.
    */
   private static void sendMessage(Object message) {
      CallSiteLinker linked = CallSiteLinker.cells.get(2);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(2, null, error);
         }
      }

      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new net.minecraft.util.text.TextComponentString((String) message));
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 3; returns s.toString(), so a null s raises NullPointerException, which pass rethrows.
    */
   private static String stringOf(Object s) {
      CallSiteLinker linked = CallSiteLinker.cells.get(3);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(3, null, error);
         }
      }

      try {
         return s.toString();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * String(Object), shared by stringOf and nameOf, cells 3 and 7.
    */
   private static MethodType stringObjectType() {
      Class<?>[] parameters = new Class[]{Object.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Cell 4; appends value and returns the same builder, which is what lets pause nest the three
    * append helpers. In pause this one runs last.
    */
   private static StringBuilder appendFirst(Object builder, String value) {
      CallSiteLinker linked = CallSiteLinker.cells.get(4);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(4, null, error);
         }
      }

      try {
         return ((StringBuilder) builder).append(value);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * StringBuilder(Object, String), linked for all three append helpers, cells 4, 5 and 6.
    */
   private static MethodType appendType() {
      Class<?>[] parameters = new Class[]{Object.class, String.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   /**
    * Cell 5; in pause it runs second and appends the module name. StringBuilder.append with a null
    * String appends the text null rather than failing.
    */
   private static StringBuilder appendSecond(Object builder, String value) {
      CallSiteLinker linked = CallSiteLinker.cells.get(5);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(5, null, error);
         }
      }

      try {
         return ((StringBuilder) builder).append(value);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 6; the innermost append in pause, so it receives the freshly created empty builder.
    */
   private static StringBuilder appendThird(Object builder, String value) {
      CallSiteLinker linked = CallSiteLinker.cells.get(6);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(6, null, error);
         }
      }

      try {
         return ((StringBuilder) builder).append(value);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 7; casts the module to PanelState and returns getName(), so it works for any PanelState
    * subclass.
    */
   private static String nameOf(Object module) {
      CallSiteLinker linked = CallSiteLinker.cells.get(7);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(7, null, error);
         }
      }

      try {
         return ((PanelState) module).getName();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 8; used only by addEntry to choose between removing and reporting absence.
    * ArrayList.contains scans from the start with equals, so its cost grows with the number of
    * markers.
    */
   private static boolean containsEntry(Object list, Object entry) {
      CallSiteLinker linked = CallSiteLinker.cells.get(8);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(8, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", pairBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(8, null, error);
         }
      }

      try {
         return ((ArrayList<?>) list).contains(entry);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * boolean(Object, Object), shared by the two contains helpers and the add and remove helpers,
    * cells 8, 9, 38 and 39.
    */
   private static MethodType pairBooleanType() {
      Class<?>[] parameters = new Class[]{Object.class, Object.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Cell 9; calls ArrayList.remove(Object), dropping the first element equal to entry and
    * returning whether one was found; addEntry runs it after containsEntry reports a match.
    */
   private static boolean addEntryList(Object list, Object entry) {
      CallSiteLinker linked = CallSiteLinker.cells.get(9);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(9, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", pairBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(9, null, error);
         }
      }

      try {
         return ((ArrayList<?>) list).remove(entry);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 10; the render loop's iterator. ArrayList iterators are fail-fast, so changing entries
    * before the loop ends makes the next nextOf throw ConcurrentModificationException.
    */
   private static Iterator iteratorOf(Object list) {
      CallSiteLinker linked = CallSiteLinker.cells.get(10);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(10, null, error);
         }
      }

      try {
         return ((ArrayList<?>) list).iterator();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Iterator(Object), used by both iterator helpers, cells 10 and 41.
    */
   private static MethodType iteratorType() {
      Class<?>[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Iterator.class, parameters);
   }

   /**
    * Cell 11; the render loop's stop test, whose false result sends onRenderWorld to its return.
    */
   private static boolean hasNext(Object iterator) {
      CallSiteLinker linked = CallSiteLinker.cells.get(11);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(11, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(11, null, error);
         }
      }

      try {
         return ((Iterator<?>) iterator).hasNext();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * boolean(Object), shared by the two hasNext helpers.
    */
   private static MethodType booleanObjectType() {
      Class<?>[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Cell 12; returns the next element as Object, which onRenderWorld casts to ColoredMarker, so
    * any other element type in entries would fail in the caller.
    */
   private static Object nextOf(Object iterator) {
      CallSiteLinker linked = CallSiteLinker.cells.get(12);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(12, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(12, null, error);
         }
      }

      try {
         return ((Iterator<?>) iterator).next();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Object(Object), shared by nextOf and nextOf2.
    */
   private static MethodType objectType() {
      Class<?>[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Cell 13; casts its first argument to TextureManager and binds the location. onRenderWorld
    * passes the client's field_71446_o.
    */
   private static void bindTexture(Object textureManager, ResourceLocation location) {
      CallSiteLinker linked = CallSiteLinker.cells.get(13);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(13, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", bindType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(13, null, error);
         }
      }

      try {
         ((net.minecraft.client.renderer.texture.TextureManager) textureManager).func_110577_a(location);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * void(Object, ResourceLocation), matching bindTexture's parameters.
    */
   private static MethodType bindType() {
      Class<?>[] parameters = new Class[]{Object.class, ResourceLocation.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Cell 14; hands its nine arguments unchanged to the beacon renderer's static func_188204_a.
    * The coordinates are already camera-relative, because onRenderWorld subtracts the render
    * position before calling.
    */
   private static void drawBox(double x, double y, double z, double partialTicks, double scale, double worldTime, int textureOffset, int height, float[] color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(14);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", drawBoxType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(14, null, error);
         }
      }

      try {
         net.minecraft.client.renderer.tileentity.TileEntityBeaconRenderer.func_188204_a(x, y, z, partialTicks, scale, worldTime, textureOffset, height, color);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Nine parameters in drawBox's order: six doubles, two ints, then the colour array.
    */
   private static MethodType drawBoxType() {
      Class<?>[] parameters = new Class[]{Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Integer.TYPE, Integer.TYPE, float[].class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Cell 15; casts to BlockPos and returns func_177958_n, which onRenderWorld pairs with cameraX
    * for the beam.
    */
   private static int blockX(Object pos) {
      CallSiteLinker linked = CallSiteLinker.cells.get(15);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(15, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(15, null, error);
         }
      }

      try {
         return ((BlockPos) pos).func_177958_n();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * int(Object), shared by every BlockPos coordinate helper: cells 15, 17, 19, 29, 31, 33 and 44
    * to 47.
    */
   private static MethodType intObjectType() {
      Class<?>[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Cell 16; calls getRenderPosX through the RenderManagerAccessor interface, which the client's
    * render manager must implement at run time, or the cast throws ClassCastException.
    */
   private static double cameraX() {
      CallSiteLinker linked = CallSiteLinker.cells.get(16);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(16, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleNoArgType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(16, null, error);
         }
      }

      try {
         return ((client.mixin.RenderManagerAccessor) MinecraftRef.minecraft.func_175598_ae()).getRenderPosX();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * double(), shared by all six camera helpers, which take no argument because they reach the
    * client through MinecraftRef.
    */
   private static MethodType doubleNoArgType() {
      Class<?>[] parameters = new Class[0];
      return MethodType.methodType(Double.TYPE, parameters);
   }

   /**
    * Cell 17; func_177956_o gives the beam's vertical origin before cameraY is subtracted.
    */
   private static int blockY(Object pos) {
      CallSiteLinker linked = CallSiteLinker.cells.get(17);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(17, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(17, null, error);
         }
      }

      try {
         return ((BlockPos) pos).func_177956_o();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 18; getRenderPosY through the same accessor cast as cameraX.
    */
   private static double cameraY() {
      CallSiteLinker linked = CallSiteLinker.cells.get(18);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(18, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleNoArgType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(18, null, error);
         }
      }

      try {
         return ((client.mixin.RenderManagerAccessor) MinecraftRef.minecraft.func_175598_ae()).getRenderPosY();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 19; func_177952_p, paired with cameraZ; like x it has no 0.5 added, so the beam sits at
    * the block's corner.
    */
   private static int blockZ(Object pos) {
      CallSiteLinker linked = CallSiteLinker.cells.get(19);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(19, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(19, null, error);
         }
      }

      try {
         return ((BlockPos) pos).func_177952_p();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 20; getRenderPosZ is read anew on every call, not cached between markers.
    */
   private static double cameraZ() {
      CallSiteLinker linked = CallSiteLinker.cells.get(20);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(20, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleNoArgType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(20, null, error);
         }
      }

      try {
         return ((client.mixin.RenderManagerAccessor) MinecraftRef.minecraft.func_175598_ae()).getRenderPosZ();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 21; casts the client to MinecraftAccessor to reach its Timer, whose field_194147_b
    * onRenderWorld reads for each active marker.
    */
   private static Timer renderTimer() {
      CallSiteLinker linked = CallSiteLinker.cells.get(21);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(21, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", timerType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(21, null, error);
         }
      }

      try {
         return ((client.mixin.MinecraftAccessor) MinecraftRef.minecraft).getTimer();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Timer() with no argument, matching renderTimer.
    */
   private static MethodType timerType() {
      Class<?>[] parameters = new Class[0];
      return MethodType.methodType(Timer.class, parameters);
   }

   /**
    * Cell 22; casts to World and returns func_82737_E as a long. drawBox takes it as a double, so
    * Java widens it at the call, which is exact for magnitudes up to 2^53.
    */
   private static long worldTime(Object w) {
      CallSiteLinker linked = CallSiteLinker.cells.get(22);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(22, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", longObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(22, null, error);
         }
      }

      try {
         return ((net.minecraft.world.World) w).func_82737_E();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * long(Object), used only by worldTime.
    */
   private static MethodType longObjectType() {
      Class<?>[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Long.TYPE, parameters);
   }

   /**
    * Cell 23; returns the dye's func_193349_f array, passed whole to drawBox as the beam colour.
    */
   private static float[] colorArray(Object color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(23);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(23, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", floatArrayType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(23, null, error);
         }
      }

      try {
         return ((EnumDyeColor) color).func_193349_f();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * float[](Object), shared by all seven colour helpers: cells 23, 25 to 27 and 35 to 37.
    */
   private static MethodType floatArrayType() {
      Class<?>[] parameters = new Class[]{Object.class};
      return MethodType.methodType(float[].class, parameters);
   }

   /**
    * Cell 24; forwards the block position, the unit box, both flags and the colour to
    * WorldShapes.drawBox.
    */
   private static void drawOutline(BlockPos pos, AxisAlignedBB box, boolean first, boolean second, Color color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(24);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(24, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", outlineType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(24, null, error);
         }
      }

      try {
         WorldShapes.drawBox(pos, box, first, second, color);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * void(BlockPos, AxisAlignedBB, boolean, boolean, Color), in drawOutline's parameter order.
    */
   private static MethodType outlineType() {
      Class<?>[] parameters = new Class[]{BlockPos.class, AxisAlignedBB.class, Boolean.TYPE, Boolean.TYPE, Color.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Cell 25; supplies component 0 of the outline colour. Each of A, B and C fetches the full
    * array from the dye again, and only one index of each result is used.
    */
   private static float[] colorArrayA(Object color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(25);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(25, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", floatArrayType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(25, null, error);
         }
      }

      try {
         return ((EnumDyeColor) color).func_193349_f();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 26; supplies component 1 of the outline colour.
    */
   private static float[] colorArrayB(Object color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(26);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(26, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", floatArrayType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(26, null, error);
         }
      }

      try {
         return ((EnumDyeColor) color).func_193349_f();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 27; supplies component 2 of the outline colour, so an array shorter than three elements
    * would throw ArrayIndexOutOfBoundsException in onRenderWorld.
    */
   private static float[] colorArrayC(Object color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(27);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(27, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", floatArrayType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(27, null, error);
         }
      }

      try {
         return ((EnumDyeColor) color).func_193349_f();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 28; forwards the camera-relative point and the colour to WorldShapes.drawTracer.
    */
   private static void drawLabel(double x, double y, double z, Color color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(28);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(28, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", labelType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(28, null, error);
         }
      }

      try {
         WorldShapes.drawTracer(x, y, z, color);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * void(double, double, double, Color), in drawLabel's order.
    */
   private static MethodType labelType() {
      Class<?>[] parameters = new Class[]{Double.TYPE, Double.TYPE, Double.TYPE, Color.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Cell 29; the same read as blockX but cached in its own cell, used for the tracer path.
    */
   private static int blockX2(Object pos) {
      CallSiteLinker linked = CallSiteLinker.cells.get(29);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(29, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(29, null, error);
         }
      }

      try {
         return ((BlockPos) pos).func_177958_n();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 30; the same source as cameraX, subtracted after the +0.5 centring of the tracer x.
    */
   private static double cameraX2() {
      CallSiteLinker linked = CallSiteLinker.cells.get(30);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(30, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleNoArgType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(30, null, error);
         }
      }

      try {
         return ((client.mixin.RenderManagerAccessor) MinecraftRef.minecraft.func_175598_ae()).getRenderPosX();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 31; tracer y, taken from the block base with no offset.
    */
   private static int blockY2(Object pos) {
      CallSiteLinker linked = CallSiteLinker.cells.get(31);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(31, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(31, null, error);
         }
      }

      try {
         return ((BlockPos) pos).func_177956_o();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 32; subtracted from the tracer y.
    */
   private static double cameraY2() {
      CallSiteLinker linked = CallSiteLinker.cells.get(32);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(32, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleNoArgType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(32, null, error);
         }
      }

      try {
         return ((client.mixin.RenderManagerAccessor) MinecraftRef.minecraft.func_175598_ae()).getRenderPosY();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 33; tracer z, which gets the same +0.5 as x.
    */
   private static int blockZ2(Object pos) {
      CallSiteLinker linked = CallSiteLinker.cells.get(33);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(33, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(33, null, error);
         }
      }

      try {
         return ((BlockPos) pos).func_177952_p();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 34; for z = 7 and render z 6.0 the tracer z is 7 + 0.5 - 6.0 = 1.5.
    */
   private static double cameraZ2() {
      CallSiteLinker linked = CallSiteLinker.cells.get(34);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(34, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleNoArgType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(34, null, error);
         }
      }

      try {
         return ((client.mixin.RenderManagerAccessor) MinecraftRef.minecraft.func_175598_ae()).getRenderPosZ();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 35; component 0 of the tracer colour.
    */
   private static float[] colorArrayD(Object color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(35);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(35, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", floatArrayType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(35, null, error);
         }
      }

      try {
         return ((EnumDyeColor) color).func_193349_f();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 36; component 1 of the tracer colour.
    */
   private static float[] colorArrayE(Object color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(36);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(36, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", floatArrayType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(36, null, error);
         }
      }

      try {
         return ((EnumDyeColor) color).func_193349_f();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 37; component 2, so D, E and F give the tracer the same colour as the outline, from the
    * same dye.
    */
   private static float[] colorArrayF(Object color) {
      CallSiteLinker linked = CallSiteLinker.cells.get(37);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(37, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", floatArrayType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(37, null, error);
         }
      }

      try {
         return ((EnumDyeColor) color).func_193349_f();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 38; addEntryOnce's membership test, cached apart from containsEntry's cell 8 although
    * both call ArrayList.contains.
    */
   private static boolean containsEntryCheck(Object list, Object entry) {
      CallSiteLinker linked = CallSiteLinker.cells.get(38);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(38, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", pairBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(38, null, error);
         }
      }

      try {
         return ((ArrayList<?>) list).contains(entry);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 39; ArrayList.add appends at the end, so markers are drawn in the order they were added;
    * addEntryOnce reports its own result rather than this one.
    */
   private static boolean addEntryList2(Object list, Object entry) {
      CallSiteLinker linked = CallSiteLinker.cells.get(39);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(39, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", pairBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(39, null, error);
         }
      }

      try {
         return ((ArrayList<ColoredMarker>) list).add((ColoredMarker) entry);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 40; the direct call is EventBus.unregisterAll on this module, which resume runs before
    * PanelState's resume.
    */
   private static void resumeSelf(Object target) {
      CallSiteLinker linked = CallSiteLinker.cells.get(40);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(40, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(40, null, error);
         }
      }

      try {
         EventBus.unregisterAll(target);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 41; the packet handler's iterator, bound by the same fail-fast rule as iteratorOf.
    */
   private static Iterator iteratorOf2(Object list) {
      CallSiteLinker linked = CallSiteLinker.cells.get(41);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(41, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(41, null, error);
         }
      }

      try {
         return ((ArrayList<?>) list).iterator();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 42; ends the packet loop when no markers remain.
    */
   private static boolean hasNext2(Object iterator) {
      CallSiteLinker linked = CallSiteLinker.cells.get(42);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(42, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(42, null, error);
         }
      }

      try {
         return ((Iterator<?>) iterator).hasNext();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 43; the next element, cast to ColoredMarker by onPacketReceive.
    */
   private static Object nextOf2(Object iterator) {
      CallSiteLinker linked = CallSiteLinker.cells.get(43);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(43, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(43, null, error);
         }
      }

      try {
         return ((Iterator<?>) iterator).next();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 44; the marker's func_177958_n, compared with packetX.
    */
   private static int markerX(Object pos) {
      CallSiteLinker linked = CallSiteLinker.cells.get(44);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(44, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(44, null, error);
         }
      }

      try {
         return ((BlockPos) pos).func_177958_n();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 45; casts the event's coords to BlockPos, so any other type there throws
    * ClassCastException, passed on unchanged.
    */
   private static int packetX(Object coords) {
      CallSiteLinker linked = CallSiteLinker.cells.get(45);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(45, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(45, null, error);
         }
      }

      try {
         return ((BlockPos) coords).func_177958_n();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 46; only reached after the x values already match.
    */
   private static int markerZ(Object pos) {
      CallSiteLinker linked = CallSiteLinker.cells.get(46);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(46, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(46, null, error);
         }
      }

      try {
         return ((BlockPos) pos).func_177952_p();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 47; the packet's func_177952_p, the last value compared before a screen opens.
    */
   private static int packetZ(Object coords) {
      CallSiteLinker linked = CallSiteLinker.cells.get(47);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(47, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(47, null, error);
         }
      }

      try {
         return ((BlockPos) coords).func_177952_p();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Cell 48, the highest of the 49 cells; casts its first argument to the client class and passes
    * the screen to func_147108_a.
    */
   private static void open(Object minecraft, GuiScreen screen) {
      CallSiteLinker linked = CallSiteLinker.cells.get(48);
      if(linked == null) {
         try {
            linked = CallSiteLinker.keep(48, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", openScreenType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(48, null, error);
         }
      }

      try {
         ((net.minecraft.client.Minecraft) minecraft).func_147108_a(screen);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * void(Object, GuiScreen), used only by open.
    */
   private static MethodType openScreenType() {
      Class<?>[] parameters = new Class[]{Object.class, GuiScreen.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   // Caches each lazily linked call site, or the error from linking it, by cell index.
   private static final class CallSiteLinker {
      /**
       * One slot per helper, indexed 0 to 48; a null slot means that helper has not linked yet.
       * AtomicReferenceArray lets threads race on a slot without locks.
       */
      static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(49);
      /**
       * The linked result, a CallSite from site or, in cell 1, a MethodHandle; null when error is
       * set.
       */
      final Object value;
      /**
       * The stored linking failure; null on success.
       */
      final LinkageError error;

      CallSiteLinker(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet writes only into an empty slot, so the first entry stored wins, and every
       * caller, including a thread that lost the race, gets that same entry back.
       */
      static CallSiteLinker keep(int index, Object value, LinkageError error) {
         cells.compareAndSet(index, null, new CallSiteLinker(value, error));
         return cells.get(index);
      }

      /**
       * Throws the stored error on every call, so a failed link keeps failing rather than being
       * retried.
       */
      Object get() {
         if(this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Invokes the bootstrap and accepts the result only if it is a CallSite whose target type
       * equals arguments[2], the expected MethodType. Other non-Error failures, including these
       * two checks, come out as BootstrapMethodError.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if(!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if(!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            // Errors, which include every LinkageError, are rethrown as they are, not wrapped a
            // second time.
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Requires a bootstrap with at least two parameters and a Lookup first. It invokes the
       * bootstrap and passes the result through an identity handle for the class in arguments[2],
       * which converts the result to that type. A mismatch becomes BootstrapMethodError.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * A LinkageError cause is returned as it is. Otherwise the exception type picks the error:
       * IllegalAccessError, NoSuchMethodError or NoSuchFieldError, or IncompatibleClassChangeError
       * for any other kind. The message is kept in every case.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if(thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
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

            // The cause is the original cause when there is one, otherwise the exception itself,
            // so the chain is never empty.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      /**
       * Rethrows any Throwable without wrapping; the cast to T is unchecked and erased, so checked
       * exceptions escape too. It never returns, and the RuntimeException return type only lets
       * callers write throw pass(...) so the compiler sees the branch end.
       */
      static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
         throw (T)throwable;
      }
   }
}
