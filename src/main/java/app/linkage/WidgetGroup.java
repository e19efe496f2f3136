/*
 * Builds and runs a collapsible group of setting rows that hangs below an owner panel row. The
 * constructor walks the global settings list, turns each setting owned by the target into a child
 * widget stacked 12 pixels apart, then appends three fixed rows. Each frame, drawScreen moves the
 * group under its owner and paints a background and title. It then draws every child, while the
 * input, layout and tick overrides pass their calls to the children only while the group is
 * expanded. Every call on another object goes through a private static helper, which first fills
 * its own slot in a shared atomic cell array held by the nested linkage class. The helper then
 * makes the call and rethrows any failure unchanged. A static flag, when set, turns each override
 * into a no-op.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.FontRenderer;

/**
 * Relies on inherited Widget state: children, which every helper casts to ArrayList, and parent,
 * which is read for hoveredWidget and field_146295_m and cast to LayoutEditorScreen on a right
 * click. It also uses focused, its expanded state, plus x, y, width, height and marginLeft.
 */
public class WidgetGroup extends Widget {
   /**
    * Panel row this group sits under; its position and width are copied on every drawScreen, and
    * its focused state decides whether anything is drawn or released.
    */
   public PanelWidget owner;
   /**
    * Setting holder whose owned bindings become children and whose name, title, active state and
    * reset are used by drawing and clicks.
    */
   public PanelState target;
   /**
    * Static, so one assignment halts every group at once; each override reads it on entry and each
    * child loop checks it again after every step.
    */
   public static boolean haltFlag;

   @Override
   public void layout() {
      // Reading the flag once on entry means a set flag leaves the whole method doing nothing, the
      // same guard every override here begins with.
      boolean halted = haltFlag;
      if (!halted) {
         // Children are laid out only while this group is expanded; focused is the expanded state
         // that a button 1 click toggles in onMouseClicked.
         if (this.focused) {
            int index = 0xdbc9b58c ^ 0xdbc9b58c;
            // The size is read again through the helper on every pass, so a child appended during
            // the loop is still reached; with no children the body never runs.
            while (index < linkSite0(this.children)) {
               Widget child = (Widget)linkSite1(this.children, index);
               linkSite2(child);
               index++;
               if (haltFlag) {
                  // throw null raises a NullPointerException, so a flag set while a child runs
                  // stops the remaining children rather than finishing the pass.
                  throw null;
               }
            }
         }
      }
   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      boolean halted = haltFlag;
      if (!halted) {
         // Position and width are recomputed from the owner on every frame rather than kept from
         // construction, so the group follows the owner when it moves or resizes.
         this.x = this.owner.x;
         int ownerBottom = this.owner.y + this.owner.height;
         int ownerMargin;
         // The owner's marginTop is added only when the OverlayScreen2 module's linkedSite value
         // equals this decoded text; the value is cast to String, so any other type throws
         // ClassCastException here.
         if (linkSite3((String)linkSite4(((OverlayScreen2)linkSite5(Registry.instance, OverlayScreen2.class)).linkedSite),
               StringDecoder.decode("", -288015619))) {
            ownerMargin = this.owner.marginTop;
            if (haltFlag) {
               throw null;
            }
         } else {
            ownerMargin = 0x951d63df ^ 0x951d63df;
         }
         // Example: an owner at y 40 with height 12, a margin of 0 and marginLeft 3 puts this
         // group at y 55.
         this.y = ownerBottom + ownerMargin + this.marginLeft;
         this.width = this.owner.width;
         // While the owner is collapsed nothing is drawn, not even the children, but the position
         // above has already been updated.
         if (!this.owner.focused) {
            return;
         }

         // Two labelled blocks pick the outcome: leaving visible paints the background and title,
         // leaving drawBackground skips straight to the children.
         drawBackground: {
            visible: {
               // top is the owner's bottom edge; the background is forced on when top + 20 * 12
               // exceeds bottom - 12, that is when this group ends less than 252 pixels below the
               // owner. For top 100 and bottom 300, 340 > 288, so it paints.
               if (this.owner.y + this.owner.height < this.y + this.height) {
                  int top = this.owner.y + this.owner.height;
                  // The three getClass results are discarded; the calls only throw if parent is
                  // null.
                  linkSite6(this.parent);
                  linkSite7(this.parent);
                  int bottom = this.y + this.height;
                  linkSite8(this.parent);
                  if (top + (0x58e8b89a ^ 0x58e8b88e) * (0xe5b5e1e4 ^ 0xe5b5e1e8)
                        > bottom - (0x1f8161f ^ 0x1f81613)) {
                     break visible;
                  }
               }
               // Reached when the group ends at least 252 pixels below the owner (top 100, bottom
               // 400 gives 340 against 388) or does not reach past it; the background is then
               // skipped only when linkedSite equals this decoded text, otherwise it falls through
               // to painting.
               if (linkSite9((String)linkSite10(((OverlayScreen2)linkSite11(Registry.instance, OverlayScreen2.class)).linkedSite),
                     StringDecoder.decode("", -1413846917))) {
                  break drawBackground;
               }
            }

            // Edges are widened to float for the rectangle call; right and bottom are still summed
            // as ints first.
            float left = this.x;
            float top = this.y;
            float right = this.x + this.width;
            float bottom = this.y + this.height;
            int color;
            // Hover needs both the point inside this widget and the parent naming this widget as
            // its hovered one, so of two overlapping widgets only the named one lights up.
            if (linkSite12(this, mouseX, mouseY) && this.parent.hoveredWidget == this) {
               // An active target takes its color from the module's rangeSetting; new Color(r, g,
               // b) is opaque, so any alpha held in that setting is dropped.
               if (linkSite13(this.target)) {
                  color = linkSite14(new Color(linkSite15(linkSite16(((OverlayScreen2)linkSite17(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                        linkSite18(linkSite19(((OverlayScreen2)linkSite20(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                        linkSite21(linkSite22(((OverlayScreen2)linkSite23(Registry.instance, OverlayScreen2.class)).rangeSetting))));
                  if (haltFlag) {
                     throw null;
                  }
               } else {
                  // Inactive and hovered: grey 15, 15, 15 at alpha 245, more opaque than the
                  // unhovered 215 below.
                  color = linkSite24(new Color(0x41ea61b7 ^ 0x41ea61b8, 0x11f8459 ^ 0x11f8456,
                        0xefc6f5be ^ 0xefc6f5b1, 0xee452332 ^ 0xee4523c7));
                  if (haltFlag) {
                     throw null;
                  }
               }
            } else if (linkSite25(this.target)) {
               // Not hovered but active: the same rangeSetting color rebuilt and then darkened, so
               // hovering shows the brighter shade.
               color = linkSite26(linkSite27(new Color(linkSite28(linkSite29(((OverlayScreen2)linkSite30(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                     linkSite31(linkSite32(((OverlayScreen2)linkSite33(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                     linkSite34(linkSite35(((OverlayScreen2)linkSite36(Registry.instance, OverlayScreen2.class)).rangeSetting)))));
               if (haltFlag) {
                  throw null;
               }
            } else {
               // Inactive and not hovered: grey 15, 15, 15 at alpha 215.
               color = linkSite37(new Color(0xfafda29c ^ 0xfafda293, 0x8dc23eba ^ 0x8dc23eb5,
                     0xc515fddc ^ 0xc515fdd3, 0xfdfd9432 ^ 0xfdfd94e5));
            }

            // The rectangle fills the full bounds; the title is drawn afterwards so it lies on top
            // of it.
            linkSite38(left, top, right, bottom, color);
            // The title is the target's name, inset 3 pixels from the left and 2 from the top, in
            // color 0xFFFFFFFF, the XOR of the two constants.
            linkSite39(linkSite40(this.target), this.x + (0x9da6e095 ^ 0x9da6e096), this.y + (0xa288d8e6 ^ 0xa288d8e4),
                  0x9a99666b ^ 0x65669994);
         }

         // Children are drawn whether or not this group is focused and whether or not the
         // background was skipped; only a collapsed owner or the flag stops them.
         int index = 0x3ee6c20e ^ 0x3ee6c20e;
         while (index < linkSite41(this.children)) {
            linkSite42((Widget)linkSite43(this.children, index), mouseX, mouseY, partialTicks);
            index++;
            if (haltFlag) {
               throw null;
            }
         }
      }
   }

   @Override
   public void initGui() {
      // Same guard as layout; when expanded, initGui reaches each child in list order.
      boolean halted = haltFlag;
      if (!halted) {
         // A collapsed group leaves its children uninitialised by this call, as with layout and
         // tick.
         if (this.focused) {
            int index = 0x52bcebac ^ 0x52bcebac;
            while (index < linkSite44(this.children)) {
               Widget child = (Widget)linkSite45(this.children, index);
               linkSite46(child);
               index++;
               if (haltFlag) {
                  throw null;
               }
            }
         }
      }
   }

   @Override
   public void render(int mouseX, int mouseY, int button) {
      // Mouse position and button reach each child's render unchanged, in list order, only while
      // expanded.
      boolean halted = haltFlag;
      if (!halted) {
         if (this.focused) {
            int index = 0xf9779332 ^ 0xf9779332;
            while (index < linkSite47(this.children)) {
               Widget child = (Widget)linkSite48(this.children, index);
               linkSite49(child, mouseX, mouseY, button);
               index++;
               if (haltFlag) {
                  throw null;
               }
            }
         }
      }
   }

   @Override
   public int getZIndex() {
      boolean halted = haltFlag;
      if (!halted) {
         // Returns 0 while the owner is collapsed, so a hidden group adds nothing to whatever the
         // caller builds from it.
         if (!this.owner.focused) {
            return 0xad3a8752 ^ 0xad3a8752;
         }

         // Starts from the font renderer's func_78256_a result for the target's name, then raises
         // it to the largest child getZIndex; unlike the forwarding methods, this loop visits
         // children even when this group is collapsed.
         int widest = linkSite50(linkSite51(), linkSite52(this.target));
         int index = 0x4bd5cf40 ^ 0x4bd5cf40;
         while (index < linkSite53(this.children)) {
            Widget child = (Widget)linkSite54(this.children, index);
            // Each child's getZIndex is called once to compare and again to store, so a child
            // whose value changes between the two calls contributes the second value.
            if (linkSite55(child) > widest) {
               widest = linkSite56(child);
            }
            index++;
            if (haltFlag) {
               throw null;
            }
         }
         // Adds 6: for a name value of 40 and children returning 55 and 30, the result is 61.
         return widest + (0xb9286de7 ^ 0xb9286de1);
      }

      // This value is returned when the flag is set on entry.
      return 1796893618;
   }

   @Override
   public void keyTyped(char typedChar, int keyCode) {
      boolean halted = haltFlag;
      if (!halted) {
         // Typed character and key code go to each child's onKeyTyped, only while expanded.
         if (this.focused) {
            int index = 0x346a219c ^ 0x346a219c;
            while (index < linkSite57(this.children)) {
               Widget child = (Widget)linkSite58(this.children, index);
               linkSite59(child, typedChar, keyCode);
               index++;
               if (haltFlag) {
                  throw null;
               }
            }
         }
      }
   }

   @Override
   public boolean onMouseClicked(int mouseX, int mouseY, int button) {
      boolean halted = haltFlag;
      if (!halted) {
         // A button 0 click inside resets the target and reports the click handled, without
         // toggling or reaching the children.
         if (linkSite60(this, mouseX, mouseY) && button == 0) {
            linkSite61(this.target);
            return (0x145e1a37 ^ 0x145e1a36) != 0;
         }

         // A button 1 click inside flips focused, collapsed giving 1 and expanded giving 0, then
         // has the parent re-lay out the owner's panel.
         if (linkSite62(this, mouseX, mouseY) && button == (0x90296474 ^ 0x90296475)) {
            int expanded;
            if (!this.focused) {
               expanded = 0x6deeb1d2 ^ 0x6deeb1d3;
               if (haltFlag) {
                  throw null;
               }
            } else {
               expanded = 0xd804f7d8 ^ 0xd804f7d8;
            }
            this.focused = expanded != 0;
            // parent is cast to LayoutEditorScreen inside the helper, so a parent of another type
            // throws ClassCastException after focused has already flipped.
            linkSite63(this.parent, this.owner);
            return (0xde649dd9 ^ 0xde649dd8) != 0;
         }

         // Clicks outside this widget, or with other buttons, reach the children only while
         // expanded; their results are not combined and this method reports false.
         if (this.focused) {
            int index = 0xef9e12c8 ^ 0xef9e12c8;
            while (index < linkSite64(this.children)) {
               linkSite65((Widget)linkSite66(this.children, index), mouseX, mouseY, button);
               index++;
               if (haltFlag) {
                  throw null;
               }
            }
         }
         return (0x6718125e ^ 0x6718125e) != 0;
      }

      // Returned when the flag is set, so a halted group claims every click.
      return true;
   }

   /**
    * Starts one row below the owner, shifted by offset, with the owner's width and a height of 12
    * from rowHeight, which runs inside the super arguments because nothing may precede the super
    * call.
    */
   public WidgetGroup(PanelWidget owner, PanelState target, int offset) {
      super(owner.parent, owner.x, owner.y + owner.height + offset, owner.width, rowHeight(owner.parent));
      this.owner = owner;
      this.target = target;
      // offset is kept in marginLeft, which drawScreen adds each frame when it recomputes y.
      this.marginLeft = offset;
      // rowY is the vertical offset handed to each child; the group itself only advances it.
      int rowY = 0x24fd11a4 ^ 0x24fd11a4;
      // The settings list is cast to ArrayList in the helper and walked once; its order is the
      // order of the rows.
      Iterator iterator = linkSite68(Registry.settings);
      while (linkSite69(iterator)) {
         Binding binding = (Binding)linkSite70(iterator);
         // Reference comparison: only bindings owned by this exact target become rows.
         if (binding.owner != this.target) {
            continue;
         }
         // The type checks run in this order and the first match wins, so a binding of several
         // listed types gets the earliest widget; a binding of none gets no row and does not
         // advance rowY.
         if (binding instanceof BooleanLinkageCall) {
            linkSite71(this.children, new HudElementWidget(this, (BooleanLinkageCall)binding, rowY));
            // Each add is followed by the same getClass call on parent as in drawScreen.
            linkSite72(this.parent);
            // Every row adds 12 to rowY, the same 12 that rowHeight gives this group.
            rowY += 0xcc199ed3 ^ 0xcc199edf;
            continue;
         }
         if (binding instanceof SliderSetting) {
            linkSite73(this.children, new SliderWidget(this, (SliderSetting)binding, rowY));
            linkSite74(this.parent);
            rowY += 0xdf6210ca ^ 0xdf6210c6;
            continue;
         }
         if (binding instanceof StringListEntry) {
            linkSite75(this.children, new ListEntryWidget(this, (StringListEntry)binding, rowY));
            linkSite76(this.parent);
            rowY += 0xb77d6585 ^ 0xb77d6589;
            continue;
         }
         if (binding instanceof IntBinding) {
            linkSite77(this.children, new ListEntry(this, (IntBinding)binding, rowY));
            linkSite78(this.parent);
            rowY += 0x78f520dc ^ 0x78f520d0;
            continue;
         }
         if (binding instanceof LinkedBatch) {
            linkSite79(this.children, new CallSiteBridge5(this, (LinkedBatch)binding, rowY));
            linkSite80(this.parent);
            rowY += 0x80f40064 ^ 0x80f40068;
            continue;
         }
         if (binding instanceof EntryGroup) {
            linkSite81(this.children, new ListNode(this, (EntryGroup)binding, rowY));
            linkSite82(this.parent);
            rowY += 0xab78369 ^ 0xab78365;
         }
      }

      // Three fixed rows follow the settings: a text entry at rowY, a label at rowY + 12 and a
      // link button at rowY + 24. With two matching settings they land at 24, 36 and 48.
      linkSite83(this.children, new TextEntryWidget(this, rowY));
      linkSite84(this.parent);
      int nextY = rowY + (0x9879484e ^ 0x98794842);
      linkSite85(this.children, new HoverLabel(this, nextY));
      linkSite86(this.parent);
      linkSite87(this.children, new HyperlinkButton(this, nextY + (0x5bab4b4e ^ 0x5bab4b42)));
   }

   // Checks the parent before the super call and yields the fixed row height.
   private static int rowHeight(Object parent) {
      linkSite67(parent);
      // The XOR of the two constants is 12.
      return 0xe8e0e81a ^ 0xe8e0e816;
   }

   @Override
   public void onMouseReleased(int mouseX, int mouseY) {
      boolean halted = haltFlag;
      if (!halted) {
         // Nothing happens unless the owner is expanded and the OverlayScreen2 module's
         // visibleToggle value is true; that value is cast to Boolean, so any other type throws
         // ClassCastException.
         if (this.owner.focused) {
            if (linkSite88((Boolean)linkSite89(((OverlayScreen2)linkSite90(Registry.instance, OverlayScreen2.class)).visibleToggle))) {
               // With the mouse over this widget, the owner's drawTooltip gets 2, field_146295_m -
               // 13, the measured text width plus 2 and field_146295_m + 19.
               if (linkSite91(this, mouseX, mouseY)) {
                  // The measured text is the decoded prefix followed by the target's getTitle,
                  // built in a StringBuilder and measured with func_78256_a; a measure of 80
                  // passes 82.
                  linkSite92(this.owner, 0x5111e310 ^ 0x5111e312, this.parent.field_146295_m - (0xdb91d698 ^ 0xdb91d695),
                        linkSite93(linkSite94(),
                        linkSite95(linkSite96(linkSite97(new StringBuilder(),
                        StringDecoder.decode("", -1956217667)), linkSite98(this.target))))
                        + (0x26974ad5 ^ 0x26974ad7), this.parent.field_146295_m + (0xa9e4c940 ^ 0xa9e4c953));
                  // Only the title, without the prefix, is then drawn at x 6 and field_146295_m -
                  // 10 in 0xFFFFFFFF, after the box so it lies on top.
                  linkSite99(linkSite100(this.target), 6.0F, this.parent.field_146295_m - (0x6dec41bf ^ 0x6dec41b5),
                        0x8abba4d ^ 0xf75445b2);
               }

               // Children receive the release only under the same owner and visibleToggle
               // conditions, and only while this group is expanded.
               if (this.focused) {
                  int index = 0xc4fee0ca ^ 0xc4fee0ca;
                  while (index < linkSite101(this.children)) {
                     Widget child = (Widget)linkSite102(this.children, index);
                     linkSite103(child, mouseX, mouseY);
                     index++;
                     if (haltFlag) {
                        throw null;
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public void tick() {
      boolean halted = haltFlag;
      if (!halted) {
         // tick reaches each child in list order only while expanded.
         if (this.focused) {
            int index = 0x552750ac ^ 0x552750ac;
            while (index < linkSite104(this.children)) {
               Widget child = (Widget)linkSite105(this.children, index);
               linkSite106(child);
               index++;
               if (haltFlag) {
                  throw null;
               }
            }
         }
      }
   }

   /**
    * Returns the size of children. Like every linkSite helper, it first checks its own cell, 0
    * here; on first use it links a call site through linkHandle, and keep stores that site or the
    * LinkageError. The operation below then casts the receiver and calls it directly, and pass
    * rethrows any throwable unchanged.
    */
   private static int linkSite0(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
      if (linked == null) {
         try {
            // site gets the bootstrap handle, a lookup, an empty name, the int(Object) type, 1 and
            // three empty strings; the fourth argument is 1 for every helper with a receiver and 0
            // for the static ones.
            linked = CallSiteLinkage.keep(0,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            // The error is stored instead of thrown, so a failed link does not stop the operation
            // below and, with the cell now filled, is not attempted again.
            linked = CallSiteLinkage.keep(0, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).size();
      } catch (Throwable thrown) {
         // Callers see the original exception type, for example a ClassCastException when children
         // is not an ArrayList.
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Returns the bootstrap handle shared by every helper, found once and kept in cell 1 as a
    * static method of CallSiteFactory with the seven-Object type of methodType0. Reflective
    * failures are turned into LinkageErrors by failure before being stored.
    */
   private static MethodHandle linkHandle() {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
      if (linked == null) {
         try {
            // An empty method name is looked up, exactly as written.
            linked = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", methodType0()), null);
         } catch (ReflectiveOperationException error) {
            linked = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(1, null, error);
         }
      }

      // get throws a stored error instead of returning; it is a LinkageError, so the calling
      // helper's catch stores it in that helper's own cell as well.
      return (MethodHandle)linked.get();
   }

   /**
    * Object(Object x 7): one slot for each of the seven values site passes, namely lookup, name,
    * type, the flag and three strings.
    */
   private static MethodType methodType0() {
      Class[] parameters = new Class[7];
      parameters[0] = Object.class;
      parameters[1] = Object.class;
      parameters[2] = Object.class;
      parameters[3] = Object.class;
      parameters[4] = Object.class;
      parameters[5] = Object.class;
      parameters[6] = Object.class;
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * int(Object): shape of the size, getRGB, colour channel and getZIndex helpers.
    */
   private static MethodType methodType1() {
      Class[] parameters = new Class[1];
      parameters[0] = Object.class;
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * Fetches the child at index for layout, cell 2. From here on, helper N uses cell N + 1, ending
    * with linkSite106 in cell 107, the last of the 108 cells.
    */
   private static Object linkSite1(Object receiver, int index) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(2);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(2,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType2(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(2, null, error);
         }
      }

      try {
         // An index past the end throws IndexOutOfBoundsException, passed on unchanged; layout's
         // loop bound keeps index below the size.
         return ((java.util.ArrayList) receiver).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Object(Object, int): shape of every list get by index.
    */
   private static MethodType methodType2() {
      Class[] parameters = new Class[2];
      parameters[0] = Object.class;
      parameters[1] = int.class;
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Calls layout on one child, cell 3; the receiver is cast to Widget.
    */
   private static void linkSite2(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(3);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(3,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType3(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(3, null, error);
         }
      }

      try {
         ((Widget) receiver).layout();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void(Object): no-argument calls with a receiver, such as layout, initGui, reset and tick.
    */
   private static MethodType methodType3() {
      Class[] parameters = new Class[1];
      parameters[0] = Object.class;
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * String equality for drawScreen's margin test, cell 4; a null receiver throws
    * NullPointerException, rethrown as is.
    */
   private static boolean linkSite3(Object receiver, String text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(4);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(4,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType4(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(4, null, error);
         }
      }

      try {
         return ((String) receiver).equals(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * boolean(Object, String): shape of both equality helpers.
    */
   private static MethodType methodType4() {
      Class[] parameters = new Class[2];
      parameters[0] = Object.class;
      parameters[1] = String.class;
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Reads a Binding's value, cell 5; used on linkedSite, whose value drawScreen then casts to
    * String.
    */
   private static Object linkSite4(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(5);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(5,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType5(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(5, null, error);
         }
      }

      try {
         return ((Binding) receiver).getValue();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Object(Object): shape for getValue and for the iterator's next.
    */
   private static MethodType methodType5() {
      Class[] parameters = new Class[1];
      parameters[0] = Object.class;
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Looks up a module by class in the HandlerRegistry, cell 6; drawScreen casts the returned
    * PanelState to OverlayScreen2, so any other module type fails there.
    */
   private static PanelState linkSite5(Object receiver, Class type) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(6);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(6,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType6(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(6, null, error);
         }
      }

      try {
         return ((HandlerRegistry) receiver).getModule(type);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * PanelState(Object, Class): shape of every module lookup.
    */
   private static MethodType methodType6() {
      Class[] parameters = new Class[2];
      parameters[0] = Object.class;
      parameters[1] = Class.class;
      return MethodType.methodType(PanelState.class, parameters);
   }

   /**
    * First getClass on parent in drawScreen's visibility test, cell 7; linkSite7 and linkSite8
    * repeat it in cells 8 and 9.
    */
   private static Class linkSite6(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(7);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(7,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType7(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(7, null, error);
         }
      }

      try {
         return receiver.getClass();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Class(Object): shape of every getClass helper.
    */
   private static MethodType methodType7() {
      Class[] parameters = new Class[1];
      parameters[0] = Object.class;
      return MethodType.methodType(Class.class, parameters);
   }

   /**
    * Second parent check in drawScreen, cell 8, made after top is computed.
    */
   private static Class linkSite7(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(8);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(8,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType7(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(8, null, error);
         }
      }

      try {
         return receiver.getClass();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Third parent check, cell 9, made after bottom is computed.
    */
   private static Class linkSite8(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(9);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(9,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType7(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(9, null, error);
         }
      }

      try {
         return receiver.getClass();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * String equality for the background skip test, cell 10; same operation as linkSite3 in its own
    * cell.
    */
   private static boolean linkSite9(Object receiver, String text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(10);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(10,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType4(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(10, null, error);
         }
      }

      try {
         return ((String) receiver).equals(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Reads linkedSite's value for the background skip test, cell 11.
    */
   private static Object linkSite10(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(11);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(11,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType5(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(11, null, error);
         }
      }

      try {
         return ((Binding) receiver).getValue();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Module lookup for the background skip test, cell 12.
    */
   private static PanelState linkSite11(Object receiver, Class type) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(12);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(12,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType6(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(12, null, error);
         }
      }

      try {
         return ((HandlerRegistry) receiver).getModule(type);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Hit test for hover in drawScreen, cell 13, through Widget.contains with the mouse x and y.
    */
   private static boolean linkSite12(Object receiver, int first, int second) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(13);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(13,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType8(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(13, null, error);
         }
      }

      try {
         return ((Widget) receiver).contains(first, second);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * boolean(Object, int, int): shape of every contains helper.
    */
   private static MethodType methodType8() {
      Class[] parameters = new Class[3];
      parameters[0] = Object.class;
      parameters[1] = int.class;
      parameters[2] = int.class;
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * isActive on the target when hovered, cell 14.
    */
   private static boolean linkSite13(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(14);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(14,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType9(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(14, null, error);
         }
      }

      try {
         return ((PanelState) receiver).isActive();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * boolean(Object): shape for isActive, hasNext and booleanValue.
    */
   private static MethodType methodType9() {
      Class[] parameters = new Class[1];
      parameters[0] = Object.class;
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Packs the hovered active color into an int with getRGB, cell 15; its top byte is 0xFF because
    * the Color was built from three channels.
    */
   private static int linkSite14(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(15);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(15,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(15, null, error);
         }
      }

      try {
         return ((Color) receiver).getRGB();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Red channel of the rangeSetting color, cell 16.
    */
   private static int linkSite15(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(16);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(16,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(16, null, error);
         }
      }

      try {
         return ((Color) receiver).getRed();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Turns rangeSetting into a Color with toColor, cell 17; the receiver is cast to ColorLabel.
    */
   private static Color linkSite16(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(17);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(17,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType10(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(17, null, error);
         }
      }

      try {
         return ((ColorLabel) receiver).toColor();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Color(Object): shape for toColor and darker.
    */
   private static MethodType methodType10() {
      Class[] parameters = new Class[1];
      parameters[0] = Object.class;
      return MethodType.methodType(Color.class, parameters);
   }

   /**
    * Module lookup feeding the red channel, cell 18; the hovered color makes three separate
    * lookups, one per channel.
    */
   private static PanelState linkSite17(Object receiver, Class type) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(18);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(18,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType6(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(18, null, error);
         }
      }

      try {
         return ((HandlerRegistry) receiver).getModule(type);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Green channel for the hovered color, cell 19.
    */
   private static int linkSite18(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(19);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(19,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(19, null, error);
         }
      }

      try {
         return ((Color) receiver).getGreen();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * toColor feeding the green channel, cell 20.
    */
   private static Color linkSite19(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(20);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(20,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType10(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(20, null, error);
         }
      }

      try {
         return ((ColorLabel) receiver).toColor();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Module lookup feeding the green channel, cell 21.
    */
   private static PanelState linkSite20(Object receiver, Class type) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(21);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(21,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType6(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(21, null, error);
         }
      }

      try {
         return ((HandlerRegistry) receiver).getModule(type);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Blue channel for the hovered color, cell 22.
    */
   private static int linkSite21(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(22);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(22,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(22, null, error);
         }
      }

      try {
         return ((Color) receiver).getBlue();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * toColor feeding the blue channel, cell 23.
    */
   private static Color linkSite22(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(23);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(23,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType10(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(23, null, error);
         }
      }

      try {
         return ((ColorLabel) receiver).toColor();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Module lookup feeding the blue channel, cell 24.
    */
   private static PanelState linkSite23(Object receiver, Class type) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(24);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(24,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType6(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(24, null, error);
         }
      }

      try {
         return ((HandlerRegistry) receiver).getModule(type);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * getRGB of the inactive hovered grey, cell 25; alpha 245 gives 0xF50F0F0F.
    */
   private static int linkSite24(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(25);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(25,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(25, null, error);
         }
      }

      try {
         return ((Color) receiver).getRGB();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * isActive on the target when not hovered, cell 26.
    */
   private static boolean linkSite25(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(26);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(26,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType9(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(26, null, error);
         }
      }

      try {
         return ((PanelState) receiver).isActive();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * getRGB of the darkened color, cell 27.
    */
   private static int linkSite26(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(27);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(27,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(27, null, error);
         }
      }

      try {
         return ((Color) receiver).getRGB();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Color.darker on the rebuilt rangeSetting color, cell 28; each channel is scaled by 0.7 and
    * alpha is kept, so a red of 200 becomes 140.
    */
   private static Color linkSite27(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(28);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(28,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType10(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(28, null, error);
         }
      }

      try {
         return ((Color) receiver).darker();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Red channel for the darkened color, cell 29.
    */
   private static int linkSite28(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(29);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(29,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(29, null, error);
         }
      }

      try {
         return ((Color) receiver).getRed();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * toColor feeding that red channel, cell 30.
    */
   private static Color linkSite29(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(30);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(30,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType10(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(30, null, error);
         }
      }

      try {
         return ((ColorLabel) receiver).toColor();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Module lookup feeding that red channel, cell 31.
    */
   private static PanelState linkSite30(Object receiver, Class type) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(31);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(31,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType6(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(31, null, error);
         }
      }

      try {
         return ((HandlerRegistry) receiver).getModule(type);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Green channel for the darkened color, cell 32.
    */
   private static int linkSite31(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(32);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(32,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(32, null, error);
         }
      }

      try {
         return ((Color) receiver).getGreen();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * toColor feeding that green channel, cell 33.
    */
   private static Color linkSite32(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(33);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(33,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType10(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(33, null, error);
         }
      }

      try {
         return ((ColorLabel) receiver).toColor();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Module lookup feeding that green channel, cell 34.
    */
   private static PanelState linkSite33(Object receiver, Class type) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(34);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(34,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType6(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(34, null, error);
         }
      }

      try {
         return ((HandlerRegistry) receiver).getModule(type);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Blue channel for the darkened color, cell 35.
    */
   private static int linkSite34(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(35);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(35,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(35, null, error);
         }
      }

      try {
         return ((Color) receiver).getBlue();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * toColor feeding that blue channel, cell 36.
    */
   private static Color linkSite35(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(36);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(36,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType10(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(36, null, error);
         }
      }

      try {
         return ((ColorLabel) receiver).toColor();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Module lookup feeding that blue channel, cell 37.
    */
   private static PanelState linkSite36(Object receiver, Class type) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(37);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(37,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType6(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(37, null, error);
         }
      }

      try {
         return ((HandlerRegistry) receiver).getModule(type);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * getRGB of the unhovered inactive grey, cell 38; alpha 215 gives 0xD70F0F0F.
    */
   private static int linkSite37(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(38);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(38,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(38, null, error);
         }
      }

      try {
         return ((Color) receiver).getRGB();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Static rectangle draw through ShapeRenderer.drawRect, cell 39; having no receiver, its type
    * has no Object slot and site gets 0 as the fourth argument.
    */
   private static void linkSite38(float left, float top, float right, float bottom, int color) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(39);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(39,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType11(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(39, null, error);
         }
      }

      try {
         ShapeRenderer.drawRect(left, top, right, bottom, color);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void(float x 4, int): edges then color for the rectangle.
    */
   private static MethodType methodType11() {
      Class[] parameters = new Class[5];
      parameters[0] = float.class;
      parameters[1] = float.class;
      parameters[2] = float.class;
      parameters[3] = float.class;
      parameters[4] = int.class;
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Draws text through the static MinecraftRef.fontRenderer's func_175063_a, cell 40; drawScreen
    * discards the int it returns.
    */
   private static int linkSite39(String text, float x, float y, int color) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(40);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(40,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType12(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(40, null, error);
         }
      }

      try {
         return MinecraftRef.fontRenderer.func_175063_a(text, x, y, color);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * int(String, float, float, int): text, position and color for both text draws.
    */
   private static MethodType methodType12() {
      Class[] parameters = new Class[4];
      parameters[0] = String.class;
      parameters[1] = float.class;
      parameters[2] = float.class;
      parameters[3] = int.class;
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * getName of the target for the title, cell 41.
    */
   private static String linkSite40(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(41);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(41,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType13(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(41, null, error);
         }
      }

      try {
         return ((PanelState) receiver).getName();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * String(Object): shape for getName, getTitle and StringBuilder.toString.
    */
   private static MethodType methodType13() {
      Class[] parameters = new Class[1];
      parameters[0] = Object.class;
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Size of children for drawScreen's child loop, cell 42.
    */
   private static int linkSite41(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(42);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(42,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(42, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).size();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Calls drawScreen on one child with the same mouse position and partialTicks, cell 43.
    */
   private static void linkSite42(Object receiver, int first, int second, float third) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(43);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(43,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType14(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(43, null, error);
         }
      }

      try {
         ((Widget) receiver).drawScreen(first, second, third);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void(Object, int, int, float): shape of the child drawScreen call.
    */
   private static MethodType methodType14() {
      Class[] parameters = new Class[4];
      parameters[0] = Object.class;
      parameters[1] = int.class;
      parameters[2] = int.class;
      parameters[3] = float.class;
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Child at index for drawScreen, cell 44.
    */
   private static Object linkSite43(Object receiver, int index) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(44);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(44,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType2(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(44, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Size of children for initGui, cell 45.
    */
   private static int linkSite44(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(45);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(45,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(45, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).size();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Child at index for initGui, cell 46.
    */
   private static Object linkSite45(Object receiver, int index) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(46);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(46,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType2(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(46, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Calls initGui on one child, cell 47.
    */
   private static void linkSite46(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(47);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(47,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType3(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(47, null, error);
         }
      }

      try {
         ((Widget) receiver).initGui();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Size of children for render, cell 48.
    */
   private static int linkSite47(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(48);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(48,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(48, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).size();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Child at index for render, cell 49.
    */
   private static Object linkSite48(Object receiver, int index) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(49);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(49,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType2(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(49, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Calls render on one child with mouse x, y and button, cell 50.
    */
   private static void linkSite49(Object receiver, int first, int second, int third) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(50);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(50,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType15(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(50, null, error);
         }
      }

      try {
         ((Widget) receiver).render(first, second, third);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void(Object, int, int, int): shape of the child render call.
    */
   private static MethodType methodType15() {
      Class[] parameters = new Class[4];
      parameters[0] = Object.class;
      parameters[1] = int.class;
      parameters[2] = int.class;
      parameters[3] = int.class;
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Measures text with the font renderer's func_78256_a, cell 51, for getZIndex's starting value.
    */
   private static int linkSite50(Object receiver, String text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(51);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(51,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType16(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(51, null, error);
         }
      }

      try {
         return ((FontRenderer) receiver).func_78256_a(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * int(Object, String): shape of both measuring helpers.
    */
   private static MethodType methodType16() {
      Class[] parameters = new Class[2];
      parameters[0] = Object.class;
      parameters[1] = String.class;
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * Reads the static MinecraftRef.fontRenderer, cell 52; a field read, so no receiver and flag 0.
    */
   private static FontRenderer linkSite51() {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(52);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(52,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType17(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(52, null, error);
         }
      }

      try {
         return MinecraftRef.fontRenderer;
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * FontRenderer(): no parameters, for the field reads.
    */
   private static MethodType methodType17() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(FontRenderer.class, parameters);
   }

   /**
    * getName of the target for measuring, cell 53.
    */
   private static String linkSite52(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(53);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(53,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType13(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(53, null, error);
         }
      }

      try {
         return ((PanelState) receiver).getName();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Size of children for getZIndex, cell 54.
    */
   private static int linkSite53(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(54);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(54,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(54, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).size();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Child at index for getZIndex, cell 55.
    */
   private static Object linkSite54(Object receiver, int index) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(55);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(55,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType2(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(55, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Child getZIndex for the comparison, cell 56.
    */
   private static int linkSite55(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(56);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(56,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(56, null, error);
         }
      }

      try {
         return ((Widget) receiver).getZIndex();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Child getZIndex again for storing the new maximum, cell 57.
    */
   private static int linkSite56(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(57);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(57,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(57, null, error);
         }
      }

      try {
         return ((Widget) receiver).getZIndex();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Size of children for keyTyped, cell 58.
    */
   private static int linkSite57(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(58);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(58,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(58, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).size();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Child at index for keyTyped, cell 59.
    */
   private static Object linkSite58(Object receiver, int index) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(59);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(59,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType2(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(59, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Calls onKeyTyped on one child, cell 60; the override here is keyTyped, but children receive
    * onKeyTyped.
    */
   private static void linkSite59(Object receiver, char character, int code) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(60);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(60,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType18(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(60, null, error);
         }
      }

      try {
         ((Widget) receiver).onKeyTyped(character, code);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void(Object, char, int): shape of the key forwarding call.
    */
   private static MethodType methodType18() {
      Class[] parameters = new Class[3];
      parameters[0] = Object.class;
      parameters[1] = char.class;
      parameters[2] = int.class;
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Hit test for the button 0 click, cell 61.
    */
   private static boolean linkSite60(Object receiver, int first, int second) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(61);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(61,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType8(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(61, null, error);
         }
      }

      try {
         return ((Widget) receiver).contains(first, second);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * reset on the target, cell 62, run on a button 0 click inside.
    */
   private static void linkSite61(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(62);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(62,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType3(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(62, null, error);
         }
      }

      try {
         ((PanelState) receiver).reset();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Hit test for the button 1 click, cell 63; it runs again even after the button 0 test failed.
    */
   private static boolean linkSite62(Object receiver, int first, int second) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(63);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(63,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType8(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(63, null, error);
         }
      }

      try {
         return ((Widget) receiver).contains(first, second);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Calls layoutPanel with the owner on the parent, cell 64.
    */
   private static void linkSite63(Object receiver, PanelWidget owner) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(64);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(64,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType19(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(64, null, error);
         }
      }

      try {
         ((LayoutEditorScreen) receiver).layoutPanel(owner);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void(Object, PanelWidget): shape of the layoutPanel call.
    */
   private static MethodType methodType19() {
      Class[] parameters = new Class[2];
      parameters[0] = Object.class;
      parameters[1] = PanelWidget.class;
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Size of children for click forwarding, cell 65.
    */
   private static int linkSite64(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(65);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(65,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(65, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).size();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Calls onMouseClicked on one child, cell 66; unlike the other helpers, it passes a non-empty
    * string as the sixth bootstrap argument.
    */
   private static boolean linkSite65(Object receiver, int first, int second, int third) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(66);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(66,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType20(), 1, "", "\u0be6\u0be6\u0be6\u0be6", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(66, null, error);
         }
      }

      try {
         return ((Widget) receiver).onMouseClicked(first, second, third);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * boolean(Object, int, int, int): shape of the child click call.
    */
   private static MethodType methodType20() {
      Class[] parameters = new Class[4];
      parameters[0] = Object.class;
      parameters[1] = int.class;
      parameters[2] = int.class;
      parameters[3] = int.class;
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Child at index for click forwarding, cell 67.
    */
   private static Object linkSite66(Object receiver, int index) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(67);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(67,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType2(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(67, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * getClass on parent for rowHeight, cell 68; it runs before the super constructor, so no field
    * of this group is set yet.
    */
   private static Class linkSite67(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(68);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(68,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType7(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(68, null, error);
         }
      }

      try {
         return receiver.getClass();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Iterator over the settings list for the constructor, cell 69; the receiver is cast to
    * ArrayList.
    */
   private static Iterator linkSite68(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(69);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(69,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType21(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(69, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).iterator();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Iterator(Object): shape of the iterator helper.
    */
   private static MethodType methodType21() {
      Class[] parameters = new Class[1];
      parameters[0] = Object.class;
      return MethodType.methodType(Iterator.class, parameters);
   }

   /**
    * hasNext for the constructor loop, cell 70.
    */
   private static boolean linkSite69(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(70);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(70,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType9(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(70, null, error);
         }
      }

      try {
         return ((Iterator) receiver).hasNext();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * next binding, cell 71; the loop's hasNext check keeps it from running past the end.
    */
   private static Object linkSite70(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(71);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(71,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType5(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(71, null, error);
         }
      }

      try {
         return ((Iterator) receiver).next();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Appends the widget for a BooleanLinkageCall binding, cell 72; the constructor does not read
    * the boolean it returns.
    */
   private static boolean linkSite71(Object receiver, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(72);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(72,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType22(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(72, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * boolean(Object, Object): shape of every add helper.
    */
   private static MethodType methodType22() {
      Class[] parameters = new Class[2];
      parameters[0] = Object.class;
      parameters[1] = Object.class;
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Parent check after the BooleanLinkageCall row, cell 73.
    */
   private static Class linkSite72(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(73);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(73,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType7(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(73, null, error);
         }
      }

      try {
         return receiver.getClass();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Appends the SliderWidget for a SliderSetting, cell 74.
    */
   private static boolean linkSite73(Object receiver, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(74);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(74,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType22(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(74, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Parent check after the slider row, cell 75.
    */
   private static Class linkSite74(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(75);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(75,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType7(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(75, null, error);
         }
      }

      try {
         return receiver.getClass();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Appends the widget for a StringListEntry, cell 76.
    */
   private static boolean linkSite75(Object receiver, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(76);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(76,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType22(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(76, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Parent check after that row, cell 77.
    */
   private static Class linkSite76(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(77);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(77,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType7(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(77, null, error);
         }
      }

      try {
         return receiver.getClass();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Appends the ListEntry for an IntBinding, cell 78.
    */
   private static boolean linkSite77(Object receiver, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(78);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(78,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType22(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(78, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Parent check after the IntBinding row, cell 79.
    */
   private static Class linkSite78(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(79);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(79,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType7(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(79, null, error);
         }
      }

      try {
         return receiver.getClass();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Appends the widget for a LinkedBatch, cell 80.
    */
   private static boolean linkSite79(Object receiver, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(80);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(80,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType22(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(80, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Parent check after the LinkedBatch row, cell 81.
    */
   private static Class linkSite80(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(81);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(81,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType7(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(81, null, error);
         }
      }

      try {
         return receiver.getClass();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Appends the ListNode for an EntryGroup, cell 82.
    */
   private static boolean linkSite81(Object receiver, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(82);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(82,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType22(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(82, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Parent check after the EntryGroup row, cell 83.
    */
   private static Class linkSite82(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(83);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(83,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType7(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(83, null, error);
         }
      }

      try {
         return receiver.getClass();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Appends the fixed text entry row, cell 84.
    */
   private static boolean linkSite83(Object receiver, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(84);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(84,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType22(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(84, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Parent check after the text entry, cell 85.
    */
   private static Class linkSite84(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(85);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(85,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType7(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(85, null, error);
         }
      }

      try {
         return receiver.getClass();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Appends the fixed label row, cell 86.
    */
   private static boolean linkSite85(Object receiver, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(86);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(86,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType22(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(86, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Parent check after the label, cell 87; the final button gets none.
    */
   private static Class linkSite86(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(87);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(87,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType7(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(87, null, error);
         }
      }

      try {
         return receiver.getClass();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Appends the fixed link button, the last child, cell 88.
    */
   private static boolean linkSite87(Object receiver, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(88);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(88,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType22(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(88, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Unboxes visibleToggle's value, cell 89; a null value throws NullPointerException.
    */
   private static boolean linkSite88(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(89);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(89,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType9(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(89, null, error);
         }
      }

      try {
         return ((Boolean) receiver).booleanValue();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Reads visibleToggle's value, cell 90.
    */
   private static Object linkSite89(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(90);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(90,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType5(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(90, null, error);
         }
      }

      try {
         return ((Binding) receiver).getValue();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Module lookup for onMouseReleased, cell 91.
    */
   private static PanelState linkSite90(Object receiver, Class type) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(91);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(91,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType6(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(91, null, error);
         }
      }

      try {
         return ((HandlerRegistry) receiver).getModule(type);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Hit test for the release tooltip, cell 92.
    */
   private static boolean linkSite91(Object receiver, int first, int second) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(92);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(92,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType8(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(92, null, error);
         }
      }

      try {
         return ((Widget) receiver).contains(first, second);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Calls drawTooltip on the owner with four ints, cell 93.
    */
   private static void linkSite92(Object receiver, int first, int second, int third, int fourth) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(93);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(93,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType23(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(93, null, error);
         }
      }

      try {
         ((PanelWidget) receiver).drawTooltip(first, second, third, fourth);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void(Object, int x 4): shape of the drawTooltip call.
    */
   private static MethodType methodType23() {
      Class[] parameters = new Class[5];
      parameters[0] = Object.class;
      parameters[1] = int.class;
      parameters[2] = int.class;
      parameters[3] = int.class;
      parameters[4] = int.class;
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Measures the tooltip text, cell 94.
    */
   private static int linkSite93(Object receiver, String text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(94);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(94,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType16(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(94, null, error);
         }
      }

      try {
         return ((FontRenderer) receiver).func_78256_a(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Font renderer read for the tooltip measure, cell 95.
    */
   private static FontRenderer linkSite94() {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(95);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(95,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType17(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(95, null, error);
         }
      }

      try {
         return MinecraftRef.fontRenderer;
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Turns the tooltip builder into the measured String, cell 96.
    */
   private static String linkSite95(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(96);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(96,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType13(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(96, null, error);
         }
      }

      try {
         return ((StringBuilder) receiver).toString();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Appends the target's title after the prefix, cell 97; it runs second, after linkSite97.
    */
   private static StringBuilder linkSite96(Object receiver, String text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(97);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(97,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType24(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(97, null, error);
         }
      }

      try {
         return ((StringBuilder) receiver).append(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * StringBuilder(Object, String): shape of both append helpers.
    */
   private static MethodType methodType24() {
      Class[] parameters = new Class[2];
      parameters[0] = Object.class;
      parameters[1] = String.class;
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   /**
    * Appends the decoded prefix to the fresh builder, cell 98; it runs first.
    */
   private static StringBuilder linkSite97(Object receiver, String text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(98);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(98,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType24(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(98, null, error);
         }
      }

      try {
         return ((StringBuilder) receiver).append(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * getTitle of the target for the tooltip text, cell 99.
    */
   private static String linkSite98(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(99);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(99,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType13(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(99, null, error);
         }
      }

      try {
         return ((PanelState) receiver).getTitle();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Draws the title over the tooltip, cell 100; same operation as linkSite39 in its own cell.
    */
   private static int linkSite99(String text, float x, float y, int color) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(100);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(100,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType12(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(100, null, error);
         }
      }

      try {
         return MinecraftRef.fontRenderer.func_175063_a(text, x, y, color);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * getTitle of the target for that draw, cell 101.
    */
   private static String linkSite100(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(101);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(101,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType13(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(101, null, error);
         }
      }

      try {
         return ((PanelState) receiver).getTitle();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Size of children for release forwarding, cell 102.
    */
   private static int linkSite101(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(102);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(102,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(102, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).size();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Child at index for release forwarding, cell 103.
    */
   private static Object linkSite102(Object receiver, int index) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(103);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(103,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType2(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(103, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Calls onMouseReleased on one child, cell 104.
    */
   private static void linkSite103(Object receiver, int first, int second) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(104);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(104,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType25(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(104, null, error);
         }
      }

      try {
         ((Widget) receiver).onMouseReleased(first, second);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void(Object, int, int): shape of the release forwarding call.
    */
   private static MethodType methodType25() {
      Class[] parameters = new Class[3];
      parameters[0] = Object.class;
      parameters[1] = int.class;
      parameters[2] = int.class;
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Size of children for tick, cell 105.
    */
   private static int linkSite104(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(105);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(105,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(105, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).size();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Child at index for tick, cell 106.
    */
   private static Object linkSite105(Object receiver, int index) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(106);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(106,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType2(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(106, null, error);
         }
      }

      try {
         return ((java.util.ArrayList) receiver).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Calls tick on one child, cell 107, the highest cell index.
    */
   private static void linkSite106(Object receiver) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(107);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(107,
               CallSiteLinkage.site(linkHandle(), MethodHandles.lookup(), "", methodType3(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(107, null, error);
         }
      }

      try {
         ((Widget) receiver).tick();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   // One cached call site, handle or linkage error per cell.
   private static final class CallSiteLinkage {
      /**
       * 108 slots, one for each cell number 0 to 107; it is atomic, so concurrent first calls from
       * different threads settle on one entry per slot.
       */
      static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(108);
      /**
       * The CallSite from site, or in cell 1 the bootstrap MethodHandle; null whenever error is
       * set.
       */
      final Object value;
      /**
       * Linkage failure kept for the cell; when set, get rethrows it on every call.
       */
      final LinkageError error;

      CallSiteLinkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static CallSiteLinkage keep(int cell, Object value, LinkageError error) {
         // compareAndSet only writes an empty cell and the cell is read back afterwards, so when
         // two threads link the same cell both continue with whichever entry landed first.
         cells.compareAndSet(cell, null, new CallSiteLinkage(value, error));
         return cells.get(cell);
      }

      Object get() {
         // Checking error first means a failed cell never hands back its null value as if it were
         // a handle.
         if (this.error != null) {
            throw this.error;
         }
         return this.value;
      }

      /**
       * Invokes the bootstrap with the helper's arguments and returns the resulting CallSite after
       * checking its kind and type.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            // arguments[2] is the MethodType the helper asked for, since the arguments run lookup,
            // name, type; a site whose target type differs is rejected.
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

      /**
       * Calls a bootstrap after checking that it takes at least two parameters with a Lookup
       * first, and returns its result passed through an identity handle of the class in
       * arguments[2], which casts or rejects it by invoke's rules.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Maps a reflective lookup failure to a LinkageError: a LinkageError cause is returned as
       * is; otherwise an error matching the exception kind is made, with
       * IncompatibleClassChangeError as the default.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         LinkageError error;
         if (thrown.getCause() instanceof LinkageError) {
            error = (LinkageError)thrown.getCause();
         } else {
            error = new IncompatibleClassChangeError(thrown.getMessage());
            // The three kinds are separate classes, so at most one of these checks replaces the
            // default; a NoSuchMethodException becomes a NoSuchMethodError with the same message.
            if (thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            // The new error has no cause yet, so initCause succeeds; it links the underlying
            // cause, or the exception itself when there is none.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         }

         return error;
      }

      /**
       * Throws thrown unchecked: T is inferred as RuntimeException at each call site, so checked
       * exceptions escape without a throws clause. It never returns, and the RuntimeException
       * return type only lets callers write throw pass(...).
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
