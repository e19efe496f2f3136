/*
 * Draws and drives one integer slider row that hangs below a widget group. The row maps the
 * mouse's horizontal position onto the bound IntBinding's range, fills a track in proportion to
 * the current value, and prints the name, a separator and the value at three-quarter scale. A left
 * click inside the row sets dirty. While dirty holds, draw writes the mouse-derived value into the
 * binding; render then asks the client context to save settings and clears the flag. Every outside
 * call goes through a private static helper. On first use that helper links a call site through
 * CallSiteLinker and caches the outcome in one shared slot, then makes the call directly.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.FontRenderer;

/**
 * The constructor fixes the row height at 12 pixels. The x, y and width it sets only hold until
 * the first draw, which recomputes all three from the owner.
 */
public class ListEntry extends Widget {

    /**
     * Group this row sits under. Its x, width, y plus height and focused flag drive layout and
     * visibility. Its own owner supplies the panel bounds for the band test and the target for
     * tooltip drawing.
     */
    public WidgetGroup owner;

    /**
     * Bound integer setting. slotIndex and slotCount act as the slider's minimum and maximum,
     * getValue gives the current Integer, and name and description feed the label and the tooltip.
     */
    public IntBinding setting;

    /**
     * Set by a left click inside the row. While set, draw overwrites the binding from the mouse x
     * on each frame. render clears it after saving, and initGui resets it.
     */
    public boolean dirty;

    public static boolean flowGuard;

    /**
     * Places the row directly under the group. With group.y 40, group height 30 and margin 2, the
     * row starts at y 72, spans the group's width and is 12 high. The margin is stored in
     * marginLeft, and draw reuses it as that same vertical gap.
     */
    public ListEntry(WidgetGroup group, IntBinding setting, int margin) {
        super(group.parent, group.x, group.y + group.height + margin, group.width, 12);
        owner = group;
        this.setting = setting;
        marginLeft = margin;
    }

    @Override
    public void layout() {
    }

    @Override
    public void initGui() {
        // Drops any pending click, so draw does not apply a mouse-derived value after the screen
        // is rebuilt.
        dirty = false;
    }

    @Override
    public void tick() {
    }

    @Override
    public void render(int mouseX, int mouseY, int partialTicks) {
        // Saving happens only on frames where a click is pending. createBuilder fetches the client
        // context, and runBuilder calls saveSettings on it.
        if (dirty) {
            runBuilder(createBuilder());
        }
        // The flag is cleared whether or not a save ran, so each click leads to at most one save,
        // and draw only sees dirty set until the next render.
        dirty = false;
    }

    @Override
    public boolean onMouseClicked(int mouseX, int mouseY, int button) {
        // A disabled row returns false, leaving the click unhandled for other widgets.
        if (!enabled) return false;

        // Only the left button (0) inside the row's bounds marks the row dirty, and returning true
        // reports the click as handled. Right or middle clicks, and clicks outside the row, fall
        // through with false.
        if (isHoveredOnClick(this, mouseX, mouseY) && button == 0) {
            dirty = true;
            return true;
        }
        return false;
    }

    @Override
    public void onMouseReleased(int mouseX, int mouseY) {
        // Uses the same contains test as a click, so a release outside the row draws nothing.
        if (!isHoveredOnPress(this, mouseX, mouseY)) return;

        // Draws a tooltip box through the panel that owns the group. The box runs from x 2 to two
        // pixels past the width of the prefix plus description, and from 13 pixels above to 19
        // pixels below the parent's field_146295_m. The width is measured with the font renderer
        // on the string built here, so a longer description widens the box.
        drawBox(owner.owner, 2, parent.field_146295_m - 13,
                stringWidth(getFontRenderer(), buildStringAgain(appendDescription(
                        appendPrefix(new StringBuilder(), StringDecoder.decode("", 985536379)),
                        setting.description))) + 2,
                parent.field_146295_m + 19);
        // Only the description is printed, not the prefix that sized the box. The text sits 4
        // pixels inside the box's left edge and 3 below its top, in opaque white: -1 as ARGB is
        // 0xFFFFFFFF.
        drawDescription(setting.description, 6.0F, parent.field_146295_m - 10, -1);
    }

    @Override
    public void onKeyTyped(char keyChar, int keyCode) {
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        // A disabled row neither updates its geometry nor draws.
        if (!enabled) return;

        // Position and width are copied from the owner on every frame, so moving or resizing the
        // group moves this row with no call to layout.
        x = owner.x;

        y = owner.y + owner.height + marginLeft;

        width = owner.width;

        // Rows of an unfocused group keep their refreshed geometry but draw nothing, and they
        // write no value even when dirty.
        if (!owner.focused) return;

        // outside the band just below the panel, the linked value decides whether the entry is drawn
        int panelBottom = owner.owner.y + owner.owner.height;
        // Worked band: a panel bottom of 100 and a row height of 12 make the band cover y 89 to
        // 339. A row at y 95 is inside the band and always goes on. A row at y 400 returns early
        // when the linked site's value, cast to String, equals the decoded string.
        if (!(y + height > panelBottom && y < panelBottom + 20 * 12)
                && matchesString(readLinkedSite(((OverlayScreen2) getInstance(
                Registry.instance, OverlayScreen2.class)).linkedSite), StringDecoder.decode("", -871069673))) {
            return;
        }
        // When the overlay screen's enabledToggle holds true, the track is inset 5 pixels from the
        // left and the label moves from x+6 to x+12. Every offset below repeats this same choice,
        // and a non-Boolean toggle value fails the cast in isTrue.
        boolean padded = isTrue(readToggle(((OverlayScreen2) getInstanceForToggle(
                Registry.instance, OverlayScreen2.class)).enabledToggle));
        //value
        double value = addInts(width - (padded ? 5 : 0), subtractInts(0, mouseX - (x + (padded ? 5 : 0))));
        // The value above is the mouse offset clamped to the track: addInts returns the smaller of
        // its ints and subtractInts the larger. With width 100, padding, x 10 and mouseX 60, the
        // offset is 60−15=45, then max(0,45)=45, then min(95,45)=45. A mouse left of the track
        // gives 0, and one far to the right gives 95.
        double min = setting.slotIndex;
        double max = setting.slotCount;
        // Only a pending click writes the binding; once dirty is cleared, draw only reads it.
        if (dirty) {
            // An offset of exactly 0 happens whenever the mouse is at or left of the track start.
            // That case stores slotIndex directly. A zero-width track also always clamps to 0, so
            // the division below never sees a zero divisor from that case.
            if (value == 0.0) {
                setValue(setting, boxIndex(setting.slotIndex));
            } else {
                // Linear map from track offset to range. With offset 45, track 95, min 0 and max
                // 10, the raw value is 45/95*10+0 ≈ 4.74. SliderSetting.round with 0 places
                // reduces it before the int cast truncates whatever fraction is left.
                int num = (int) roundTo(value / (width - (padded ? 5 : 0)) * (max - min) + min, 0);
                // The computed integer is boxed and written through a separate helper slot from
                // the zero case, with the same Binding.setValue call.
                storeValue(setting, boxValue(num));
            }
        }
        //background
        fillRect(x, y, x + width, y + height,
                isHoveredOnDraw(this, mouseX, mouseY) && parent.hoveredWidget == this
                        ? toRgbHover(new Color(15, 15, 15, 245))
                        : toRgbIdle(new Color(15, 15, 15, 215)));
        //slider
        int sliderLength;
        // Track fill length. A value above slotCount fills the whole track, one below slotIndex
        // fills nothing, and otherwise the fill is proportional: with track 95, range 0 to 10 and
        // value 5, it is 95*0.5 = 47 after the int cast. The background hover test above also
        // requires parent.hoveredWidget to be this row, so its brighter alpha of 245 (versus 215)
        // appears only when this row owns the hover.
        if (unboxInt(readCurrentValue(setting)) > setting.slotCount) {
            sliderLength = width - (padded ? 5 : 0);
        } else if (unboxIntLow(readCurrentValueLow(setting)) < setting.slotIndex) {
            sliderLength = 0;
        } else {
            // Each branch reads getValue again through its own helper, so the binding can be read
            // up to three times here. A null or non-Integer value fails when it is unboxed.
            sliderLength = (int) ((width - (padded ? 5 : 0))
                    * ((unboxIntHigh(readCurrentValueHigh(setting)) - min) / (max - min)));
        }
        // The filled part starts at the inset track start. When hovered, it takes the overlay
        // screen's rangeSetting colour; otherwise that colour goes through Color.darker. The
        // three-int Color constructor gives alpha 255, so the fill is opaque whatever alpha the
        // setting holds. Each component comes from its own registry lookup and toColor call.
        fillSlider(x + (padded ? 5 : 0), y, x + (padded ? 5 : 0) + sliderLength, y + height,
                isHoveredOnColor(this, mouseX, mouseY) && parent.hoveredWidget == this
                        ? colorToRgb(new Color(
                        redOf(redColorOf(((OverlayScreen2) getInstanceForRed(
                                Registry.instance, OverlayScreen2.class)).rangeSetting)),
                        greenOf(greenColorOf(((OverlayScreen2) getInstanceForGreen(
                                Registry.instance, OverlayScreen2.class)).rangeSetting)),
                        blueOf(blueColorOf(((OverlayScreen2) getInstanceForBlue(
                                Registry.instance, OverlayScreen2.class)).rangeSetting))))
                        : colorToRgbIdle(wrapColor(new Color(
                        redOfIdle(redColorOfIdle(((OverlayScreen2) getInstanceForIdleRed(
                                Registry.instance, OverlayScreen2.class)).rangeSetting)),
                        greenOfIdle(greenColorOfIdle(((OverlayScreen2) getInstanceForIdleGreen(
                                Registry.instance, OverlayScreen2.class)).rangeSetting)),
                        blueOfIdle(blueColorOfIdle(((OverlayScreen2) getInstanceForIdleBlue(
                                Registry.instance, OverlayScreen2.class)).rangeSetting))))));
        //scale
        pushMatrix();
        // Text is drawn at 0.75 scale. Dividing the target coordinates by 0.75 cancels the scale:
        // with x 10 and no padding, the label x is 16/0.75 ≈ 21.33, which lands at screen x 16.
        scale(0.75F, 0.75F, 0.75F);
        // The label is the name, then the decoded separator, then the binding's current value
        // appended through StringBuilder.append(Object), so a null value prints as null. It is
        // drawn in opaque white.
        drawString(buildString(appendObject(appendSeparator(appendName(new StringBuilder(), setting.name),
                        StringDecoder.decode("", 1766191778)), readCurrentLabel(setting))),
                (x + (padded ? 12 : 6)) / 0.75F, (y + 3) / 0.75F, -1);
        // Restores the matrix saved before scaling, so widgets drawn later are not shrunk to 0.75.
        popMatrix();
        //border
        if (isTrueAgain(readToggleAgain(((OverlayScreen2) getInstanceForToggleAgain(
                Registry.instance, OverlayScreen2.class)).enabledToggle))) {
            // Settings that report an owner get opaque white (-1). All others use the rangeSetting
            // colour with alpha 175, through the four-int Color constructor, so that outline is
            // partly transparent. This branch runs only while enabledToggle is true, the same
            // toggle that insets the track.
            int color = setting.owner != null ? -1 : toRgbFallback(new Color(
                    redOfFallback(redColorOfFallback(((OverlayScreen2) getInstanceForFallback(
                            Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    greenOfFallback(greenColorOfFallback(((OverlayScreen2) getInstanceForFallbackGreen(
                            Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    blueOfFallback(blueColorOfFallback(((OverlayScreen2) getInstanceForFallbackBlue(
                            Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    175));
            // Hands the chosen colour to drawWidget on this row; Widget decides what that draws.
            applyHighlight(this, color);
        }
    }

    /**
     * Calls saveSettings on the object passed in, which must be a ClientContext or the cast throws
     * ClassCastException. Before that, the first call links slot 0 with a one-Object,
     * void-returning type. A LinkageError from linking, including one rethrown by bootstrapHandle,
     * is stored in the slot instead of propagating, and the save still runs.
     */
    private static void runBuilder(Object target) {
        // Slot reads are atomic. Two threads that both find the slot empty may both link, but keep
        // lets only the first stored record stay, and both then use it.
        CallSiteLinker linked = CallSiteLinker.cells.get(0);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(0,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", pauseType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(0, null, error);
            }
        }
        // Any throwable from the call leaves through pass unchanged, checked or not, without this
        // method declaring it.
        try {
            ((ClientContext) target).saveSettings();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Resolves, once, a static method on CallSiteFactory typed as seven Objects to one Object, and
     * caches it in slot 1. Every link step in this class passes the result of this method to
     * createSite, so it runs before each helper's first link.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker linked = CallSiteLinker.cells.get(1);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // failure turns reflective exceptions into the matching LinkageError, so they fit
                // the slot's error field.
                linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(1, null, error);
            }
        }
        // get rethrows a stored error on every call, not only the first. Once the lookup fails,
        // each later link attempt receives the same LinkageError, which the calling helper then
        // stores in its own slot.
        return (MethodHandle) linked.get();
    }

    /**
     * Seven Object parameters, matching what createSite passes: the lookup, a name, the
     * MethodType, the int flag and three further strings.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * One Object in and void out, the shape of runBuilder's receiver-only call. createSite rejects
     * a site whose target type differs from this.
     */
    private static MethodType pauseType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Returns MinecraftRef.getInstance() after linking slot 2 with a no-argument type returning
     * ClientContext. Across these helpers the int passed to createSite is 0 where the typed call
     * has no receiver parameter, and 1 where its first parameter is the receiver.
     */
    private static ClientContext createBuilder() {
        CallSiteLinker linked = CallSiteLinker.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(2,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", builderType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(2, null, error);
            }
        }
        try {
            // The returned context is what render hands to runBuilder. Any throwable from
            // getInstance leaves through pass.
            return MinecraftRef.getInstance();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * No parameters, returning ClientContext. A returned site whose target type differs fails
     * createSite's equality check.
     */
    private static MethodType builderType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(ClientContext.class, parameters);
    }

    /**
     * Click-time hover test in slot 3. It casts the receiver to Widget and asks whether the point
     * lies inside it.
     */
    private static boolean isHoveredOnClick(Object receiver, int mouseX, int mouseY) {
        CallSiteLinker linked = CallSiteLinker.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(3,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntIntBooleanType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(3, null, error);
            }
        }
        try {
            return ((Widget) receiver).contains(mouseX, mouseY);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Shared by the four hover helpers: a receiver plus mouse x and y, returning boolean.
     */
    private static MethodType objectIntIntBooleanType() {
        Class<?>[] parameters = {Object.class, int.class, int.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Slot 6 test used by draw's band check. The receiver is cast to String, so a non-String
     * linked value throws ClassCastException and a null one throws NullPointerException. A null
     * text simply compares unequal.
     */
    private static boolean matchesString(Object receiver, String text) {
        CallSiteLinker linked = CallSiteLinker.cells.get(6);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(6,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectStringBooleanType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(6, null, error);
            }
        }
        try {
            return ((String) receiver).equals(text);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * A receiver plus one String, returning boolean, for the equals test.
     */
    private static MethodType objectStringBooleanType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Reads the overlay screen's linkedSite binding through slot 7. The result goes straight into
     * matchesString.
     */
    private static Object readLinkedSite(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(7,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObjectType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(7, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * One Object in, one Object out. Every getValue helper links with this shape.
     */
    private static MethodType objectObjectType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Asks the registry for the module of the given class through slot 8. draw casts the result to
     * OverlayScreen2, so a module of another type fails there.
     */
    private static PanelState getInstance(Object instances, Class type) {
        CallSiteLinker linked = CallSiteLinker.cells.get(8);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(8,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectClassPanelStateType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(8, null, error);
            }
        }
        try {
            return ((HandlerRegistry) instances).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * A receiver and a Class in, returning PanelState. Every registry lookup in this class shares
     * this shape.
     */
    private static MethodType objectClassPanelStateType() {
        Class<?>[] parameters = {Object.class, Class.class};
        return MethodType.methodType(PanelState.class, parameters);
    }

    /**
     * Unboxes the toggle's value in slot 9. A non-Boolean throws ClassCastException, and a null
     * throws NullPointerException during unboxing.
     */
    private static boolean isTrue(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(9,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectBooleanType(), 1,
                        "",
                        "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(9, null, error);
            }
        }
        try {
            return ((Boolean) receiver).booleanValue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * One Object in, returning boolean, for the two Boolean unboxing helpers.
     */
    private static MethodType objectBooleanType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Reads enabledToggle for the padding decision through slot 10.
     */
    private static Object readToggle(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(10);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(10,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObjectType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(10, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Registry lookup in slot 11, feeding the padding toggle read.
     */
    private static PanelState getInstanceForToggle(Object instances, Class type) {
        CallSiteLinker linked = CallSiteLinker.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(11,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectClassPanelStateType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(11, null, error);
            }
        }
        try {
            return ((HandlerRegistry) instances).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Returns Math.min of the two ints. draw uses it as the upper clamp, capping the mouse offset
     * at the track width.
     */
    private static int addInts(int first, int second) {
        CallSiteLinker linked = CallSiteLinker.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(12,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intIntIntType(), 0,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(12, null, error);
            }
        }
        try {
            return Math.min(first, second);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Two ints in and one int out, shared by the min and max helpers.
     */
    private static MethodType intIntIntType() {
        Class<?>[] parameters = {int.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Returns Math.max of the two ints. draw uses it as the lower clamp, so a mouse left of the
     * track gives 0 rather than a negative offset.
     */
    private static int subtractInts(int first, int second) {
        CallSiteLinker linked = CallSiteLinker.cells.get(13);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(13,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intIntIntType(), 0,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(13, null, error);
            }
        }
        try {
            return Math.max(first, second);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Writes the boxed slotIndex into the binding in slot 14. draw uses it only for the
     * zero-offset case.
     */
    private static void setValue(Object receiver, Object value) {
        CallSiteLinker linked = CallSiteLinker.cells.get(14);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(14,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObjectVoidType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(14, null, error);
            }
        }
        try {
            ((Binding) receiver).setValue(value);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * A receiver and one Object in, void out, used by both binding writers.
     */
    private static MethodType objectObjectVoidType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Boxes slotIndex with Integer.valueOf before it is stored, in slot 15.
     */
    private static Integer boxIndex(int index) {
        CallSiteLinker linked = CallSiteLinker.cells.get(15);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(15,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intIntegerType(), 0,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(15, null, error);
            }
        }
        try {
            return Integer.valueOf(index);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * One int in, returning Integer, shared by both boxing helpers.
     */
    private static MethodType intIntegerType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(Integer.class, parameters);
    }

    /**
     * Delegates to SliderSetting.round through slot 16. draw always passes 0 places before casting
     * the result to int.
     */
    private static double roundTo(double value, int places) {
        CallSiteLinker linked = CallSiteLinker.cells.get(16);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(16,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", doubleIntDoubleType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(16, null, error);
            }
        }
        try {
            return SliderSetting.round(value, places);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * A double and an int in, returning double, for the rounding call.
     */
    private static MethodType doubleIntDoubleType() {
        Class<?>[] parameters = {double.class, int.class};
        return MethodType.methodType(double.class, parameters);
    }

    /**
     * Writes the computed integer into the binding in slot 17, with the same setValue call as the
     * zero case.
     */
    private static void storeValue(Object receiver, Object value) {
        CallSiteLinker linked = CallSiteLinker.cells.get(17);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(17,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObjectVoidType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(17, null, error);
            }
        }
        try {
            ((Binding) receiver).setValue(value);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Boxes the computed slider integer through slot 18.
     */
    private static Integer boxValue(int value) {
        CallSiteLinker linked = CallSiteLinker.cells.get(18);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(18,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intIntegerType(), 0,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(18, null, error);
            }
        }
        try {
            return Integer.valueOf(value);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Hover test for the background colour, in slot 19. It is the same contains call as at click
     * time.
     */
    private static boolean isHoveredOnDraw(Object receiver, int mouseX, int mouseY) {
        CallSiteLinker linked = CallSiteLinker.cells.get(19);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(19,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntIntBooleanType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(19, null, error);
            }
        }
        try {
            return ((Widget) receiver).contains(mouseX, mouseY);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Color.getRGB packs the colour as 0xAARRGGBB. The hover background (15, 15, 15, 245) becomes
     * 0xF50F0F0F.
     */
    private static int toRgbHover(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(20);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(20,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(20, null, error);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * One Object in, returning int. It is shared by getRGB, the component readers and the Integer
     * unboxers.
     */
    private static MethodType objectIntType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Idle background through slot 21. (15, 15, 15, 215) packs to 0xD70F0F0F, slightly more
     * transparent than the hover shade.
     */
    private static int toRgbIdle(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(21);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(21,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(21, null, error);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Fills the background through ShapeRenderer.drawRect. draw's int corners widen to float at
     * the call.
     */
    private static void fillRect(float left, float top, float right, float bottom, int color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(22);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(22,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", floatsIntVoidType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(22, null, error);
            }
        }
        try {
            ShapeRenderer.drawRect(left, top, right, bottom, color);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Four float corners and an int colour in, void out. Both rectangle helpers share this shape.
     */
    private static MethodType floatsIntVoidType() {
        Class<?>[] parameters = {float.class, float.class, float.class, float.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Unboxes the binding value for the above-maximum test in slot 23. A non-Integer throws
     * ClassCastException, and null throws NullPointerException.
     */
    private static int unboxInt(Object value) {
        CallSiteLinker linked = CallSiteLinker.cells.get(23);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(23,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(23, null, error);
            }
        }
        try {
            return ((Integer) value).intValue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * First getValue read in the fill-length decision, in slot 24.
     */
    private static Object readCurrentValue(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(24);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(24,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObjectType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(24, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Unboxes the value for the below-minimum test in slot 25. It is reached only when the first
     * test failed.
     */
    private static int unboxIntLow(Object value) {
        CallSiteLinker linked = CallSiteLinker.cells.get(25);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(25,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(25, null, error);
            }
        }
        try {
            return ((Integer) value).intValue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Second getValue read, made only when the value was not above slotCount.
     */
    private static Object readCurrentValueLow(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(26);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(26,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObjectType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(26, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Unboxes the value used in the proportional fill, in slot 27.
     */
    private static int unboxIntHigh(Object value) {
        CallSiteLinker linked = CallSiteLinker.cells.get(27);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(27,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(27, null, error);
            }
        }
        try {
            return ((Integer) value).intValue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Third getValue read, reached only for values inside the range.
     */
    private static Object readCurrentValueHigh(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(28);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(28,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObjectType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(28, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Hover test choosing between the plain and darkened fill colour, in slot 29.
     */
    private static boolean isHoveredOnColor(Object receiver, int mouseX, int mouseY) {
        CallSiteLinker linked = CallSiteLinker.cells.get(29);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(29,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntIntBooleanType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(29, null, error);
            }
        }
        try {
            return ((Widget) receiver).contains(mouseX, mouseY);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Packs the hovered fill colour. It was built from three components, so alpha is 255 and the
     * top byte is 0xFF.
     */
    private static int colorToRgb(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(30);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(30,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(30, null, error);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Red component, 0 to 255, of the rangeSetting colour, for the hovered fill.
     */
    private static int redOf(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(31);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(31,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(31, null, error);
            }
        }
        try {
            return ((Color) color).getRed();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Casts rangeSetting to ColorLabel and calls toColor, in slot 32. Each component read repeats
     * this conversion.
     */
    private static Color redColorOf(Object colorSetting) {
        CallSiteLinker linked = CallSiteLinker.cells.get(32);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(32,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectColorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(32, null, error);
            }
        }
        try {
            return ((ColorLabel) colorSetting).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * One Object in, returning Color. It is shared by toColor and darker.
     */
    private static MethodType objectColorType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Color.class, parameters);
    }

    /**
     * Registry lookup in slot 33 for the hovered red component.
     */
    private static PanelState getInstanceForRed(Object instances, Class type) {
        CallSiteLinker linked = CallSiteLinker.cells.get(33);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(33,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectClassPanelStateType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(33, null, error);
            }
        }
        try {
            return ((HandlerRegistry) instances).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Green component of the rangeSetting colour for the hovered fill.
     */
    private static int greenOf(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(34);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(34,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(34, null, error);
            }
        }
        try {
            return ((Color) color).getGreen();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * toColor again, feeding the hovered green read.
     */
    private static Color greenColorOf(Object colorSetting) {
        CallSiteLinker linked = CallSiteLinker.cells.get(35);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(35,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectColorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(35, null, error);
            }
        }
        try {
            return ((ColorLabel) colorSetting).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Registry lookup in slot 36 for the hovered green component.
     */
    private static PanelState getInstanceForGreen(Object instances, Class type) {
        CallSiteLinker linked = CallSiteLinker.cells.get(36);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(36,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectClassPanelStateType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(36, null, error);
            }
        }
        try {
            return ((HandlerRegistry) instances).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Blue component of the rangeSetting colour for the hovered fill.
     */
    private static int blueOf(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(37);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(37,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(37, null, error);
            }
        }
        try {
            return ((Color) color).getBlue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * toColor again, feeding the hovered blue read.
     */
    private static Color blueColorOf(Object colorSetting) {
        CallSiteLinker linked = CallSiteLinker.cells.get(38);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(38,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectColorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(38, null, error);
            }
        }
        try {
            return ((ColorLabel) colorSetting).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Registry lookup in slot 39 for the hovered blue component.
     */
    private static PanelState getInstanceForBlue(Object instances, Class type) {
        CallSiteLinker linked = CallSiteLinker.cells.get(39);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(39,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectClassPanelStateType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(39, null, error);
            }
        }
        try {
            return ((HandlerRegistry) instances).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Packs the darkened idle fill. Color.darker keeps alpha, so it stays at 255.
     */
    private static int colorToRgbIdle(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(40);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(40,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(40, null, error);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Color.darker scales each of red, green and blue by 0.7 and truncates, so a red of 200
     * becomes 140. It runs after the components are copied into a new opaque Color.
     */
    private static Color wrapColor(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(41);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(41,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectColorType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(41, null, error);
            }
        }
        try {
            return ((Color) color).darker();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Red component for the idle fill, read before darkening.
     */
    private static int redOfIdle(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(42);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(42,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(42, null, error);
            }
        }
        try {
            return ((Color) color).getRed();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * toColor for the idle red read, in slot 43.
     */
    private static Color redColorOfIdle(Object colorSetting) {
        CallSiteLinker linked = CallSiteLinker.cells.get(43);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(43,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectColorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(43, null, error);
            }
        }
        try {
            return ((ColorLabel) colorSetting).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Registry lookup in slot 44 for the idle red component.
     */
    private static PanelState getInstanceForIdleRed(Object instances, Class type) {
        CallSiteLinker linked = CallSiteLinker.cells.get(44);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(44,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectClassPanelStateType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(44, null, error);
            }
        }
        try {
            return ((HandlerRegistry) instances).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Green component for the idle fill.
     */
    private static int greenOfIdle(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(45);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(45,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(45, null, error);
            }
        }
        try {
            return ((Color) color).getGreen();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * toColor for the idle green read, in slot 46.
     */
    private static Color greenColorOfIdle(Object colorSetting) {
        CallSiteLinker linked = CallSiteLinker.cells.get(46);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(46,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectColorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(46, null, error);
            }
        }
        try {
            return ((ColorLabel) colorSetting).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Registry lookup in slot 47 for the idle green component.
     */
    private static PanelState getInstanceForIdleGreen(Object instances, Class type) {
        CallSiteLinker linked = CallSiteLinker.cells.get(47);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(47,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectClassPanelStateType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(47, null, error);
            }
        }
        try {
            return ((HandlerRegistry) instances).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Blue component for the idle fill.
     */
    private static int blueOfIdle(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(48);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(48,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(48, null, error);
            }
        }
        try {
            return ((Color) color).getBlue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * toColor for the idle blue read, in slot 49.
     */
    private static Color blueColorOfIdle(Object colorSetting) {
        CallSiteLinker linked = CallSiteLinker.cells.get(49);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(49,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectColorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(49, null, error);
            }
        }
        try {
            return ((ColorLabel) colorSetting).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Registry lookup in slot 50 for the idle blue component.
     */
    private static PanelState getInstanceForIdleBlue(Object instances, Class type) {
        CallSiteLinker linked = CallSiteLinker.cells.get(50);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(50,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectClassPanelStateType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(50, null, error);
            }
        }
        try {
            return ((HandlerRegistry) instances).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Draws the filled part of the track with the same ShapeRenderer.drawRect call as the
     * background, but through its own slot 51. When sliderLength is 0, left and right are equal.
     */
    private static void fillSlider(float left, float top, float right, float bottom, int color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(51);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(51,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", floatsIntVoidType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(51, null, error);
            }
        }
        try {
            ShapeRenderer.drawRect(left, top, right, bottom, color);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Saves the current matrix with GlStateManager.func_179094_E. draw pairs it with popMatrix
     * around the scaled label.
     */
    private static void pushMatrix() {
        CallSiteLinker linked = CallSiteLinker.cells.get(52);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(52,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidType(), 0,
                        "",
                        "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(52, null, error);
            }
        }
        try {
            net.minecraft.client.renderer.GlStateManager.func_179094_E();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * No parameters and void, shared by the push and pop helpers.
     */
    private static MethodType voidType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Applies the scale through GlStateManager.func_179152_a. draw passes 0.75 on all three axes.
     */
    private static void scale(float scaleX, float scaleY, float scaleZ) {
        CallSiteLinker linked = CallSiteLinker.cells.get(53);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(53,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", floatsVoidType(), 0,
                        "",
                        "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(53, null, error);
            }
        }
        try {
            net.minecraft.client.renderer.GlStateManager.func_179152_a(scaleX, scaleY, scaleZ);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Three floats in, void out, for the scale call.
     */
    private static MethodType floatsVoidType() {
        Class<?>[] parameters = {float.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Turns the label builder into the string handed to drawString.
     */
    private static String buildString(Object builder) {
        CallSiteLinker linked = CallSiteLinker.cells.get(54);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(54,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectStringType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(54, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).toString();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * One Object in, returning String, for both builder-to-string helpers.
     */
    private static MethodType objectStringType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Appends the binding value with append(Object), which uses String.valueOf, so any value type
     * prints through its toString.
     */
    private static StringBuilder appendObject(Object builder, Object value) {
        CallSiteLinker linked = CallSiteLinker.cells.get(55);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(55,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObjectBuilderType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(55, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(value);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Builder and Object in, returning the same builder so the label calls can nest.
     */
    private static MethodType objectObjectBuilderType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Appends the decoded separator between name and value. A null would append the text null.
     */
    private static StringBuilder appendSeparator(Object builder, String separator) {
        CallSiteLinker linked = CallSiteLinker.cells.get(56);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(56,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectStringBuilderType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(56, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(separator);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Builder and String in, returning the builder. It is shared by the name, separator,
     * description and prefix appends.
     */
    private static MethodType objectStringBuilderType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Starts the label with setting.name on a fresh builder.
     */
    private static StringBuilder appendName(Object builder, String name) {
        CallSiteLinker linked = CallSiteLinker.cells.get(57);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(57,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectStringBuilderType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(57, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(name);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Fourth getValue read of the frame, in slot 58. It supplies the value printed in the label.
     */
    private static Object readCurrentLabel(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(58);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(58,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObjectType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(58, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Draws text with MinecraftRef.fontRenderer.func_175063_a at the pre-divided coordinates. draw
     * ignores the returned int.
     */
    private static int drawString(String text, float textX, float textY, int color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(59);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(59,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", stringFloatsIntType(), 0,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(59, null, error);
            }
        }
        try {
            return MinecraftRef.fontRenderer.func_175063_a(text, textX, textY, color);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * A String, two floats and an int in, returning int, for both text-drawing helpers.
     */
    private static MethodType stringFloatsIntType() {
        Class<?>[] parameters = {String.class, float.class, float.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Restores the matrix with GlStateManager.func_179121_F. Without it, the 0.75 scale would
     * persist past this row.
     */
    private static void popMatrix() {
        CallSiteLinker linked = CallSiteLinker.cells.get(60);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(60,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidType(), 0,
                        "",
                        "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(60, null, error);
            }
        }
        try {
            net.minecraft.client.renderer.GlStateManager.func_179121_F();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Unboxes the toggle for the border decision, in slot 61, with the same null and cast failures
     * as isTrue.
     */
    private static boolean isTrueAgain(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(61);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(61,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectBooleanType(), 1,
                        "",
                        "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(61, null, error);
            }
        }
        try {
            return ((Boolean) receiver).booleanValue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Reads enabledToggle again for the border, in slot 62.
     */
    private static Object readToggleAgain(Object receiver) {
        CallSiteLinker linked = CallSiteLinker.cells.get(62);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(62,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObjectType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(62, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Registry lookup in slot 63 for the border toggle.
     */
    private static PanelState getInstanceForToggleAgain(Object instances, Class type) {
        CallSiteLinker linked = CallSiteLinker.cells.get(63);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(63,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectClassPanelStateType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(63, null, error);
            }
        }
        try {
            return ((HandlerRegistry) instances).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Packs the ownerless border colour. With alpha 175, the top byte is 0xAF.
     */
    private static int toRgbFallback(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(64);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(64,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(64, null, error);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Red component of rangeSetting for the ownerless border.
     */
    private static int redOfFallback(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(65);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(65,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(65, null, error);
            }
        }
        try {
            return ((Color) color).getRed();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * toColor for the border's red read, in slot 66.
     */
    private static Color redColorOfFallback(Object colorSetting) {
        CallSiteLinker linked = CallSiteLinker.cells.get(66);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(66,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectColorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(66, null, error);
            }
        }
        try {
            return ((ColorLabel) colorSetting).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Registry lookup in slot 67 for the border's red component.
     */
    private static PanelState getInstanceForFallback(Object instances, Class type) {
        CallSiteLinker linked = CallSiteLinker.cells.get(67);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(67,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectClassPanelStateType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(67, null, error);
            }
        }
        try {
            return ((HandlerRegistry) instances).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Green component of rangeSetting for the ownerless border.
     */
    private static int greenOfFallback(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(68);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(68,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(68, null, error);
            }
        }
        try {
            return ((Color) color).getGreen();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * toColor for the border's green read, in slot 69.
     */
    private static Color greenColorOfFallback(Object colorSetting) {
        CallSiteLinker linked = CallSiteLinker.cells.get(69);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(69,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectColorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(69, null, error);
            }
        }
        try {
            return ((ColorLabel) colorSetting).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Registry lookup in slot 70 for the border's green component.
     */
    private static PanelState getInstanceForFallbackGreen(Object instances, Class type) {
        CallSiteLinker linked = CallSiteLinker.cells.get(70);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(70,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectClassPanelStateType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(70, null, error);
            }
        }
        try {
            return ((HandlerRegistry) instances).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Blue component of rangeSetting for the ownerless border.
     */
    private static int blueOfFallback(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(71);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(71,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(71, null, error);
            }
        }
        try {
            return ((Color) color).getBlue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * toColor for the border's blue read, in slot 72.
     */
    private static Color blueColorOfFallback(Object colorSetting) {
        CallSiteLinker linked = CallSiteLinker.cells.get(72);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(72,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectColorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(72, null, error);
            }
        }
        try {
            return ((ColorLabel) colorSetting).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Registry lookup in slot 73 for the border's blue component.
     */
    private static PanelState getInstanceForFallbackBlue(Object instances, Class type) {
        CallSiteLinker linked = CallSiteLinker.cells.get(73);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(73,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectClassPanelStateType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(73, null, error);
            }
        }
        try {
            return ((HandlerRegistry) instances).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Casts the receiver to Widget and calls drawWidget with the border colour, in slot 74.
     */
    private static void applyHighlight(Object receiver, int color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(74);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(74,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntVoidType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(74, null, error);
            }
        }
        try {
            ((Widget) receiver).drawWidget(color);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * A receiver and an int in, void out, for the highlight call.
     */
    private static MethodType objectIntVoidType() {
        Class<?>[] parameters = {Object.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Release-time hover test in slot 76. onMouseReleased draws the tooltip only when it returns
     * true.
     */
    private static boolean isHoveredOnPress(Object receiver, int mouseX, int mouseY) {
        CallSiteLinker linked = CallSiteLinker.cells.get(76);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(76,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntIntBooleanType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(76, null, error);
            }
        }
        try {
            return ((Widget) receiver).contains(mouseX, mouseY);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Casts the group to PanelWidget and calls drawTooltip with left, top, right and bottom in
     * that order. A group of another type throws ClassCastException.
     */
    private static void drawBox(Object group, int left, int top, int right, int bottom) {
        CallSiteLinker linked = CallSiteLinker.cells.get(77);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(77,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntsVoidType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(77, null, error);
            }
        }
        try {
            ((PanelWidget) group).drawTooltip(left, top, right, bottom);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * A receiver and four ints in, void out, for the tooltip box.
     */
    private static MethodType objectIntsVoidType() {
        Class<?>[] parameters = {Object.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Measures the tooltip text with the font renderer's func_78256_a. onMouseReleased adds 2 to
     * get the box's right edge.
     */
    private static int stringWidth(Object fontRenderer, String text) {
        CallSiteLinker linked = CallSiteLinker.cells.get(78);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(78,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectStringIntType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(78, null, error);
            }
        }
        try {
            return ((FontRenderer) fontRenderer).func_78256_a(text);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * A receiver and a String in, returning int, for the width measurement.
     */
    private static MethodType objectStringIntType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Returns the static MinecraftRef.fontRenderer, the same renderer the text-drawing helpers
     * use.
     */
    private static FontRenderer getFontRenderer() {
        CallSiteLinker linked = CallSiteLinker.cells.get(79);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(79,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", fontRendererType(), 0,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(79, null, error);
            }
        }
        try {
            return MinecraftRef.fontRenderer;
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * No parameters, returning FontRenderer.
     */
    private static MethodType fontRendererType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(FontRenderer.class, parameters);
    }

    /**
     * Finishes the prefix-plus-description builder whose width sizes the tooltip.
     */
    private static String buildStringAgain(Object builder) {
        CallSiteLinker linked = CallSiteLinker.cells.get(80);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(80,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectStringType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(80, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).toString();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Appends setting.description after the prefix.
     */
    private static StringBuilder appendDescription(Object builder, String description) {
        CallSiteLinker linked = CallSiteLinker.cells.get(81);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(81,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectStringBuilderType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(81, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(description);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Appends the decoded prefix to a fresh builder, which is the first step of the tooltip text.
     */
    private static StringBuilder appendPrefix(Object builder, String prefix) {
        CallSiteLinker linked = CallSiteLinker.cells.get(82);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(82,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectStringBuilderType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(82, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(prefix);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Draws the description alone inside the tooltip box, with the same font call as the label.
     */
    private static int drawDescription(String description, float textX, float textY, int color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(83);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(83,
                        CallSiteLinker.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", stringFloatsIntType(), 0,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(83, null, error);
            }
        }
        try {
            return MinecraftRef.fontRenderer.func_175063_a(description, textX, textY, color);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Holds one record per linking slot: either the linked value or the LinkageError that stopped
     * linking. All slots live in one static array written only through keep, so every ListEntry
     * shares each cached outcome.
     */
    private static final class CallSiteLinker {
        /**
         * There are 84 slots, addressed by the constant index each helper uses. An index of 84 or
         * more would throw IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(84);
        final Object value;
        final LinkageError error;

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The first writer wins. compareAndSet installs a record only into an empty slot, and the
         * record returned is whatever the slot holds afterwards, which may be another thread's
         * rather than the one built here.
         */
        static CallSiteLinker keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallSiteLinker(value, error));
            return cells.get(cell);
        }

        /**
         * A stored error is rethrown on every call, so a failed link is never retried through this
         * record.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with the given arguments and returns the resulting CallSite.
         * arguments[2] is the MethodType each caller passes third, after the lookup and the name.
         */
        static Object createSite(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // A bootstrap that returns something other than a CallSite is rejected here. The
                // ClassCastException is wrapped below.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The site's target type must equal the requested MethodType exactly. A mismatch
                // throws WrongMethodTypeException, which is also wrapped below.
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
         * Checks that the bootstrap takes at least two parameters and that the first is a Lookup.
         * It then runs the bootstrap and passes the result through the identity handle for the
         * class in arguments[2]. invoke's conversion makes a result that does not fit that class
         * fail, and the failure is wrapped like any other non-Error.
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
         * Maps a reflective exception to a LinkageError. If its cause already is one, that cause
         * is returned as it is. For example, a NoSuchMethodException with no cause becomes a
         * NoSuchMethodError with the same message, whose cause is the exception itself.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError is the default for reflective exceptions none of the
            // three checks match. At most one check below can match, since those exception classes
            // are unrelated.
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
            // Keeps the deeper cause when there is one; otherwise it keeps the reflective
            // exception itself, so the stack trace is not lost.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Rethrows any throwable unchanged, checked or not. The cast to T has no effect at run
         * time, and T is inferred as unchecked at call sites, so no throws clause is needed. It
         * never returns; the RuntimeException return type only lets callers write throw pass(...)
         * so the branch visibly ends.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
