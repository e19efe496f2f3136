/*
 * Positions a clickable bar directly beneath a WidgetGroup, draws it with a small caption while
 * that group is focused, and opens a URL in the system browser when it is left-clicked. The
 * constructor builds that URL once: decoded base text, then the group target's name with one
 * substring replaced, then a decoded suffix. If the URL is malformed, url stays null and the stack
 * trace is printed. On every call, draw re-reads the group's bounds so the bar follows it, and it
 * consults two OverlayScreen2 settings: one to hide the bar and one to outline it. Each private
 * static helper first records a linkage entry in its own slot of the shared CallSiteLinker.cells
 * array, then makes one direct call and rethrows any failure unchanged. While the static disabled
 * flag is true, draw does nothing and onMouseClicked reports every click as consumed.
 */
package app.linkage;

import java.awt.Color;
import java.awt.Desktop;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Layout comes from the owning group rather than from fixed values: the constructor and draw use
 * the same formula, so draw overwrites the super-call values on each call. Replacing owner after
 * construction moves the widget on the next draw but does not rebuild url.
 */
public class HyperlinkButton extends Widget {
   /**
    * A readable URL for this hyperlink
    */
   public URL url;

   /**
    * The owner of this widget
    */
   public WidgetGroup owner;

   /**
    * When set, the handlers skip their work
    */
   public static boolean disabled;

   /**
    * Both branches end the call without touching state, so render has no effect; all drawing
    * happens in draw.
    */
   @Override
   public void render(int mouseX, int mouseY, int partialTicks) {
      if (!disabled && !disabled) {
         return;
      }

   }

   /**
    * Places the widget below its group and draws it
    */
   @Override
   public void draw(int mouseX, int mouseY, float partialTicks) {
      // When disabled is true, the whole body is skipped and nothing is repositioned or drawn.
      // Otherwise x and width copy the group, and y sits marginLeft pixels below the group's
      // bottom edge; e.g. a group at y 40 with height 20 and margin 2 puts this widget at y 62.
      if (!disabled && !disabled) {
         this.x = owner.x;
         if (!disabled && !disabled) {
            this.y = owner.y + owner.height + this.marginLeft;
            if (!disabled && !disabled) {
               this.width = owner.width;
               if (!disabled && !disabled) {
                  // Nothing is drawn while the owning group is not focused, although the position
                  // above has already been updated for this call.
                  if (!owner.focused) {
                     if (!disabled && !disabled) {
                        return;
                     }
                  } else if (!disabled) {
                     // Leaving this labeled block with break goes straight to drawing, while any
                     // return inside it means nothing is drawn on this call.
                     visible:
                     {
                        //Widget reaches below the bottom edge of the container
                        if (this.y + this.height > owner.owner.y + owner.owner.height) {
                           if (disabled) {
                              return;
                           }
                           // If the widget overflows the grandparent's bottom edge but its top is
                           // less than 240 (20 * 12) pixels below that edge, drawing proceeds
                           // without the setting check. E.g. with the edge at 300 and height 12, a
                           // top of 295 gives a bottom of 307 > 300 and 295 < 540, so it is drawn.
                           // Every other case falls through to the setting check.
                           if (this.y < owner.owner.y + owner.owner.height + 20 * 12) {
                              break visible;
                           }
                           if (disabled) {
                              return;
                           }
                        }
                        if (disabled) {
                           return;
                        }
                        // The widget is hidden when the OverlayScreen2 linkedSite value equals the
                        // decoded text. That value is cast to String here, so a non-String value
                        // throws ClassCastException, and a null value makes textEquals throw
                        // NullPointerException.
                        if (textEquals(
                              (String) settingValue(((OverlayScreen2) findPanel(Registry.instance, OverlayScreen2.class)).linkedSite),
                              StringDecoder.decode("", 2108294549)
                           )
                           ) {
                           if (!disabled && !disabled) {
                              return;
                           }
                           return;
                        }
                     }

                     if (!disabled) {
                        // The rectangle runs from the top-left corner (x, y) to the opposite
                        // corner (x + width, y + height), using the bounds just set above.
                        float sx1 = this.x;
                        float sy1 = this.y;
                        float sx2 = this.x + this.width;
                        float sy2 = this.y + this.height;

                        // c holds the fill as a packed ARGB int. The hover test needs both point
                        // containment and the parent's hoveredWidget to be this widget, so when
                        // widgets overlap only the one the parent recorded is highlighted.
                        int c;
                        //More opaque background while the mouse hovers over this widget
                        if (isHovered(this, mouseX, mouseY)
                           && this.parent.hoveredWidget == this) {
                           // getRGB packs alpha into the top byte, so alpha 245 with 15,15,15
                           // gives 0xF50F0F0F.
                           c = hoverRgb(new Color(15, 15, 15, 245));
                           if (disabled) {
                              throw null;
                           }
                        } else {
                           // The idle alpha of 215 gives 0xD70F0F0F, which is more see-through
                           // than the hover fill.
                           c = idleRgb(new Color(15, 15, 15, 215));
                        }

                        drawRect(sx1, sy1, sx2, sy2, c);
                        // pushMatrix and popMatrix bracket the scale call and the caption and must
                        // stay paired. A return or exception placed between them would leave the
                        // pair unbalanced.
                        pushMatrix();
                        scale(0.75f, 0.75f, 0.75f);

                        // Coordinates are divided by the 0.75 passed to scale so that, after that
                        // factor, the caption starts 6 pixels right of and 3 pixels below the
                        // widget's corner. E.g. x = 100 gives 106 / 0.75 ≈ 141.33, which times
                        // 0.75 is 106 again. The colour is opaque white, and the returned int is
                        // ignored.
                        drawString(
                           StringDecoder.decode("", 24692418),
                           (this.x + 6) / 0.75f,
                           (this.y + 3) / 0.75f,
                           0xFFFFFFFF
                        );
                        popMatrix();

                        //Outline the widget when the toggle setting is on
                        if (booleanValue(
                              (Boolean) toggleValue(((OverlayScreen2) findTogglePanel(Registry.instance, OverlayScreen2.class)).enabledToggle)
                           )
                           ) {
                           // The toggle value is cast to Boolean and unboxed, so a non-Boolean
                           // value throws ClassCastException and a null one throws
                           // NullPointerException. The outline uses the same opaque white as the
                           // caption.
                           drawOutline(this, 0xFFFFFFFF);
                        }
                        return;
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * The widget is placed with the formula draw uses and a fixed height of 12, and its parent is
    * taken from the group owner's parent. Because the URL helpers nest on one StringBuilder, the
    * innermost appendBase text comes first, then appendPath, then appendSuffix.
    */
   public HyperlinkButton(WidgetGroup gp, int margin) {
      super(
         gp.owner.parent,
         gp.x,
         gp.y + gp.height + margin,
         gp.width,
         12
      );
      this.owner = gp;
      // draw uses marginLeft as the vertical gap below the group, not as a horizontal offset.
      this.marginLeft = margin;

      try {
         this.url = new URL(
            buildString(
               appendSuffix(
                  appendPath(
                     appendBase(new StringBuilder(), StringDecoder.decode("", -901938069)),
                     replaceText(
                        nameOf(this.owner.target), StringDecoder.decode("", 800438319), StringDecoder.decode("", -1972731276)
                     )
                  ),
                  StringDecoder.decode("", 974026235)
               )
            )
         );
      } catch (MalformedURLException ex) {
         // Only the stack trace is printed and url stays null. A later left click then fails
         // inside toUri with NullPointerException, which onMouseClicked catches and reports.
         reportUrlError(ex);
      }
   }

   /**
    * Handle a mouse click - return true if consumed
    */
   @Override
   public boolean onMouseClicked(int mouseX, int mouseY, int mouseButton) {
      // Returns true for a left click inside the bounds whether or not a browser opened, false for
      // any other button or a click outside, and true for every click while disabled is set.
      if (!disabled && !disabled) {
         if (isClickInside(this, mouseX, mouseY)) {
            if (disabled) {
               return true;
            }
            // Only button 0 opens the link; other buttons inside the bounds fall through to return
            // false below.
            if (mouseButton == 0) {
               if (!disabled && !disabled) {
                  open:
                  {
                     // When desktop support is missing, nothing is opened, but the click is still
                     // reported as consumed.
                     if (isDesktopSupported()) { //is desktop supported
                        try {
                           if (disabled || disabled) {
                              return true;
                           }

                           // getDesktop is evaluated before toUri. Any Exception from either of
                           // them or from browse lands in the catch below, while Errors are not
                           // caught here.
                           browse(getDesktop(), toUri(this.url));
                           if (disabled || disabled) {
                              return true;
                           }
                        } catch (Exception ex) {
                           if (!disabled && !disabled) {
                              // The failure is printed and the labeled block is left, so the click
                              // still returns true.
                              reportBrowseError(ex);
                              if (!disabled) {
                                 break open;
                              }
                           }
                           return true;
                        }
                        if (disabled) {
                           throw null;
                        }
                     }
                  }

                  if (!disabled) {
                     return true;
                  }
               }
               return true;
            }
         }

         // Reached for a click outside the widget or for a click inside it with a non-zero button.
         if (!disabled) {
            return false;
         }
      }
      return true;
   }

   /**
    * On key typed
    * Nothing to do here
    */
   @Override
   public void onKeyTyped(char typedChar, int keyCode) {
      if (!disabled && !disabled) {
         return;
      }

   }

   /**
    * On mouse released
    * Nothing to do here
    */
   @Override
   public void onMouseReleased(int mouseX, int mouseY) {
      if (!disabled && !disabled) {
         return;
      }

   }

   /**
    * On tick
    * Nothing to do here
    */
   @Override
   public void tick() {
      if (!disabled && !disabled) {
         return;
      }

   }

   /**
    * Nothing to do here
    */
   @Override
   public void layout() {
      if (!disabled && !disabled) {
         return;
      }

   }

   /**
    * Init GUI
    */
   @Override
   public void initGui() {
      // Both branches return without work: setup happens in the constructor and placement in draw.
      if (!disabled && !disabled) {
         return;
      }

   }

   /**
    * Looks up the shared bootstrap handle once on CallSiteFactory with the seven-Object signature
    * and stores it in cell 1. A reflective failure is converted by failure into a LinkageError and
    * stored instead, so every later call rethrows that same error from get rather than retrying
    * the lookup.
    */
   private static MethodHandle bootstrapHandle() {
      CallSiteLinker linked = CallSiteLinker.cells.get(1);
      if (linked == null) {
         try {
            // keep uses compareAndSet, so if two threads race, the first stored entry wins and
            // both get it back.
            linked = CallSiteLinker.keep(
               1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null
            );
         } catch (ReflectiveOperationException error) {
            linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(1, null, error);
         }
      }

      return (MethodHandle) linked.get();
   }

   /**
    * There is one Object parameter per value that site forwards after the handle: the lookup, a
    * name, a MethodType, an int flag and three strings.
    */
   private static MethodType bootstrapType() {
      Class[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Each helper below follows one pattern. On first use it asks site for a call site built by the
    * shared bootstrap and stores it, or the LinkageError raised, in its own cell; the direct call
    * after that runs whether the cell holds a site or an error, and any Throwable from it is
    * rethrown unchanged through pass. Here a null p0 throws NullPointerException, while a null p1
    * yields false.
    */
   private static boolean textEquals(Object p0, String p1) {
      CallSiteLinker linked = CallSiteLinker.cells.get(3);
      if (linked == null) {
         try {
            // The int is 1 in helpers whose first parameter is the receiver cast inside the
            // helper, and 0 where the call has no receiver parameter, as in drawRect or
            // isDesktopSupported. If the bootstrap lookup failed, get rethrows that LinkageError
            // here, so this cell records it too.
            linked = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(3, null, error);
         }
      }

      try {
         return ((String) p0).equals(p1);
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   /**
    * site compares the built target's type with exactly this type, so it must match textEquals's
    * parameters and return type.
    */
   private static MethodType objectStringToBoolean() {
      Class[] parameters = new Class[]{Object.class, String.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Returns the Binding's getValue. A p0 that is not a Binding throws ClassCastException, which
    * is rethrown through pass.
    */
   private static Object settingValue(Object p0) {
      CallSiteLinker linked = CallSiteLinker.cells.get(4);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(4, null, error);
         }
      }

      try {
         return ((Binding) p0).getValue();
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType objectToObject() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Casts p0 to HandlerRegistry and returns getModule for the class. draw then casts the result
    * to OverlayScreen2, so a module of another type fails there.
    */
   private static PanelState findPanel(Object p0, Class p1) {
      CallSiteLinker linked = CallSiteLinker.cells.get(5);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectClassToPanel(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(5, null, error);
         }
      }

      try {
         return ((HandlerRegistry) p0).getModule(p1);
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType objectClassToPanel() {
      Class[] parameters = new Class[]{Object.class, Class.class};
      return MethodType.methodType(PanelState.class, parameters);
   }

   /**
    * True when the widget's contains accepts the point; draw combines this with the parent's
    * hoveredWidget check.
    */
   private static boolean isHovered(Object p0, int p1, int p2) {
      CallSiteLinker linked = CallSiteLinker.cells.get(6);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntIntToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(6, null, error);
         }
      }

      try {
         return ((Widget) p0).contains(p1, p2);
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType objectIntIntToBoolean() {
      Class[] parameters = new Class[]{Object.class, int.class, int.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * hoverRgb and idleRgb share one body and differ only in cell, 7 versus 8, so each keeps its
    * own linkage record.
    */
   private static int hoverRgb(Object p0) {
      CallSiteLinker linked = CallSiteLinker.cells.get(7);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(7, null, error);
         }
      }

      try {
         return ((Color) p0).getRGB();
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType objectToInt() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(int.class, parameters);
   }

   private static int idleRgb(Object p0) {
      CallSiteLinker linked = CallSiteLinker.cells.get(8);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(8, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(8, null, error);
         }
      }

      try {
         return ((Color) p0).getRGB();
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   /**
    * Passes the values to ShapeRenderer.drawRect unchanged; draw supplies the two corners it
    * computed, not a width and height.
    */
   private static void drawRect(float p0, float p1, float p2, float p3, int p4) {
      CallSiteLinker linked = CallSiteLinker.cells.get(9);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(9, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", fourFloatsIntToVoid(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(9, null, error);
         }
      }

      try {
         ShapeRenderer.drawRect(p0, p1, p2, p3, p4);
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType fourFloatsIntToVoid() {
      Class[] parameters = new Class[]{float.class, float.class, float.class, float.class, int.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Calls GlStateManager.func_179094_E with no arguments; draw follows it with popMatrix, which
    * is linked through cell 13.
    */
   private static void pushMatrix() {
      CallSiteLinker linked = CallSiteLinker.cells.get(10);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToVoid(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(10, null, error);
         }
      }

      try {
         net.minecraft.client.renderer.GlStateManager.func_179094_E();
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType noArgsToVoid() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Passes the three factors unchanged to GlStateManager.func_179152_a; draw uses 0.75 on all
    * three.
    */
   private static void scale(float p0, float p1, float p2) {
      CallSiteLinker linked = CallSiteLinker.cells.get(11);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(11, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", threeFloatsToVoid(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(11, null, error);
         }
      }

      try {
         net.minecraft.client.renderer.GlStateManager.func_179152_a(p0, p1, p2);
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType threeFloatsToVoid() {
      Class[] parameters = new Class[]{float.class, float.class, float.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * The receiver is the static MinecraftRef.fontRenderer rather than a parameter, which is why
    * the flag is 0. The int result of func_175063_a is returned, but draw does not use it.
    */
   private static int drawString(String p0, float p1, float p2, int p3) {
      CallSiteLinker linked = CallSiteLinker.cells.get(12);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(12, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", stringFloatFloatIntToInt(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(12, null, error);
         }
      }

      try {
         return MinecraftRef.fontRenderer.func_175063_a(p0, p1, p2, p3);
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType stringFloatFloatIntToInt() {
      Class[] parameters = new Class[]{String.class, float.class, float.class, int.class};
      return MethodType.methodType(int.class, parameters);
   }

   private static void popMatrix() {
      CallSiteLinker linked = CallSiteLinker.cells.get(13);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(13, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToVoid(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(13, null, error);
         }
      }

      try {
         net.minecraft.client.renderer.GlStateManager.func_179121_F();
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   /**
    * Unboxes p0; a null Boolean throws NullPointerException, which is rethrown through pass.
    */
   private static boolean booleanValue(Object p0) {
      CallSiteLinker linked = CallSiteLinker.cells.get(14);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(14, null, error);
         }
      }

      try {
         return ((Boolean) p0).booleanValue();
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType objectToBoolean() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Same body as settingValue but linked through cell 15; draw reads the outline toggle with it.
    */
   private static Object toggleValue(Object p0) {
      CallSiteLinker linked = CallSiteLinker.cells.get(15);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(15, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(15, null, error);
         }
      }

      try {
         return ((Binding) p0).getValue();
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   /**
    * Same lookup as findPanel, kept separately in cell 16.
    */
   private static PanelState findTogglePanel(Object p0, Class p1) {
      CallSiteLinker linked = CallSiteLinker.cells.get(16);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(16, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectClassToPanel(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(16, null, error);
         }
      }

      try {
         return ((HandlerRegistry) p0).getModule(p1);
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   /**
    * Passes the colour to the widget's drawWidget; draw supplies opaque white.
    */
   private static void drawOutline(Object p0, int p1) {
      CallSiteLinker linked = CallSiteLinker.cells.get(17);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(17, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(17, null, error);
         }
      }

      try {
         ((Widget) p0).drawWidget(p1);
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType objectIntToVoid() {
      Class[] parameters = new Class[]{Object.class, int.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Produces the final URL text from the builder filled by the three append helpers.
    */
   private static String buildString(Object p0) {
      CallSiteLinker linked = CallSiteLinker.cells.get(19);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(19, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToString(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(19, null, error);
         }
      }

      try {
         return ((StringBuilder) p0).toString();
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType objectToString() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * appendSuffix, appendPath and appendBase share one body. Each appends p1 and returns the same
    * builder so calls can nest, and they differ only in cell: 20, 21 and 22.
    */
   private static StringBuilder appendSuffix(Object p0, String p1) {
      CallSiteLinker linked = CallSiteLinker.cells.get(20);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(20, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilder(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(20, null, error);
         }
      }

      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType objectStringToBuilder() {
      Class[] parameters = new Class[]{Object.class, String.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   private static StringBuilder appendPath(Object p0, String p1) {
      CallSiteLinker linked = CallSiteLinker.cells.get(21);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(21, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilder(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(21, null, error);
         }
      }

      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static StringBuilder appendBase(Object p0, String p1) {
      CallSiteLinker linked = CallSiteLinker.cells.get(22);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(22, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilder(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(22, null, error);
         }
      }

      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   /**
    * String.replace swaps every literal occurrence and does not treat the pattern as a regular
    * expression; e.g. replacing "a" with "b" in "aXa" gives "bXb".
    */
   private static String replaceText(Object p0, String p1, String p2) {
      CallSiteLinker linked = CallSiteLinker.cells.get(23);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(23, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectTwoStringsToString(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(23, null, error);
         }
      }

      try {
         return ((String) p0).replace(p1, p2);
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType objectTwoStringsToString() {
      Class[] parameters = new Class[]{Object.class, String.class, String.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Returns the PanelState's getName; the constructor applies it to the group's target.
    */
   private static String nameOf(Object p0) {
      CallSiteLinker linked = CallSiteLinker.cells.get(24);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(24, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToString(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(24, null, error);
         }
      }

      try {
         return ((PanelState) p0).getName();
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   /**
    * Prints p0's stack trace after the cell setup; reportBrowseError does the same through cell
    * 31.
    */
   private static void reportUrlError(Object p0) {
      CallSiteLinker linked = CallSiteLinker.cells.get(25);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(25, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(25, null, error);
         }
      }

      try {
         ((Throwable) p0).printStackTrace();
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType objectToVoid() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Same containment test as isHovered but linked through cell 26; onMouseClicked uses it for
    * clicks.
    */
   private static boolean isClickInside(Object p0, int p1, int p2) {
      CallSiteLinker linked = CallSiteLinker.cells.get(26);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(26, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntIntToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(26, null, error);
         }
      }

      try {
         return ((Widget) p0).contains(p1, p2);
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   /**
    * onMouseClicked checks this before calling getDesktop, so no browser is requested when it
    * returns false.
    */
   private static boolean isDesktopSupported() {
      CallSiteLinker linked = CallSiteLinker.cells.get(27);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(27, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToBoolean(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(27, null, error);
         }
      }

      try {
         return Desktop.isDesktopSupported();
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType noArgsToBoolean() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Hands the URI to Desktop.browse. Its IOException or any other failure reaches
    * onMouseClicked's catch unchanged through pass.
    */
   private static void browse(Object p0, URI p1) {
      CallSiteLinker linked = CallSiteLinker.cells.get(28);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(28, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectUriToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(28, null, error);
         }
      }

      try {
         ((Desktop) p0).browse(p1);
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType objectUriToVoid() {
      Class[] parameters = new Class[]{Object.class, URI.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Returns Desktop.getDesktop; onMouseClicked calls it only after isDesktopSupported returned
    * true.
    */
   private static Desktop getDesktop() {
      CallSiteLinker linked = CallSiteLinker.cells.get(29);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(29, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToDesktop(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(29, null, error);
         }
      }

      try {
         return Desktop.getDesktop();
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType noArgsToDesktop() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(Desktop.class, parameters);
   }

   /**
    * URL.toURI throws URISyntaxException for text that is not a valid URI, and a null url throws
    * NullPointerException. Both reach onMouseClicked's catch unchanged.
    */
   private static URI toUri(Object p0) {
      CallSiteLinker linked = CallSiteLinker.cells.get(30);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(30, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToUri(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(30, null, error);
         }
      }

      try {
         return ((URL) p0).toURI();
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   private static MethodType objectToUri() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(URI.class, parameters);
   }

   private static void reportBrowseError(Object p0) {
      CallSiteLinker linked = CallSiteLinker.cells.get(31);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(31, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(31, null, error);
         }
      }

      try {
         ((Throwable) p0).printStackTrace();
      } catch (Throwable throwable) {
         throw CallSiteLinker.pass(throwable);
      }
   }

   /**
    * Holds, per numbered cell, either a linked value or the LinkageError raised while linking, in
    * a 32-slot atomic array shared by every instance. Entries are written only through
    * compareAndSet from null and are never cleared, so a failure recorded in a cell stays for the
    * life of the class.
    */
   private static final class CallSiteLinker {
      static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(32);

      final Object value;
      final LinkageError error;

      CallSiteLinker(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * Stores a new entry only if the cell is empty and then returns whatever the cell holds, so
       * a thread that loses the race gets the winner's entry, not its own.
       */
      static CallSiteLinker keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new CallSiteLinker(value, error));
         return cells.get(cell);
      }

      /**
       * Rethrows the recorded error on every call if one was stored; otherwise returns the value,
       * which may be null.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         }

         return this.value;
      }

      /**
       * Runs the bootstrap and accepts only a CallSite whose target type equals arguments[2], the
       * requested MethodType. Errors pass through unchanged. Anything else, including the
       * ClassCastException and WrongMethodTypeException thrown here, is wrapped in
       * BootstrapMethodError, a LinkageError the helpers catch and store.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }

            if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }

            return made;
         } catch (Error error) {
            throw error;
         } catch (Throwable throwable) {
            throw new BootstrapMethodError(throwable);
         }
      }

      /**
       * Requires a bootstrap with at least two parameters and a Lookup first. Its result is passed
       * through an identity handle of the class in arguments[2], which converts it to that type;
       * e.g. with String.class, a returned Integer throws ClassCastException, which is then
       * wrapped in BootstrapMethodError.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));

         } catch (Error error) {
            throw error;
         } catch (Throwable throwable) {
            throw new BootstrapMethodError(throwable);
         }

      }

      /**
       * A LinkageError cause is returned as is. Otherwise IllegalAccessException becomes
       * IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException
       * becomes NoSuchFieldError, and any other exception becomes IncompatibleClassChangeError
       * with the same message. E.g. a NoSuchMethodException with no cause yields a
       * NoSuchMethodError caused by that exception.
       */
      static LinkageError failure(ReflectiveOperationException error) {
         if (error.getCause() instanceof LinkageError) {
            return (LinkageError) error.getCause();
         }

         LinkageError converted = new IncompatibleClassChangeError(error.getMessage());
         if (error instanceof IllegalAccessException) {
            converted = new IllegalAccessError(error.getMessage());
         }
         if (error instanceof NoSuchMethodException) {
            converted = new NoSuchMethodError(error.getMessage());
         }
         if (error instanceof NoSuchFieldException) {
            converted = new NoSuchFieldError(error.getMessage());
         }

         // The cause is the original cause when there is one, otherwise the exception itself, so
         // the trace keeps the deepest known origin.
         converted.initCause(error.getCause() == null ? error : error.getCause());
         return converted;
      }

      /**
       * Throws its argument unchanged, checked or not, because the unchecked cast to T lets the
       * compiler accept it without a throws clause. It never returns; the RuntimeException return
       * type lets callers write throw pass(t) so the compiler sees the path end.
       */
      static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
         throw (T) throwable;
      }
   }
}
