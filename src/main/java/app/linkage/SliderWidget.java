/*
 * Draws and edits one numeric SliderSetting as a 12-pixel bar under its WidgetGroup, turning the
 * horizontal mouse position into a rounded value while a left-button drag is active. The input
 * handlers set the shared dragging flag, and drawWidget reads it each frame to write the value.
 * When a drag was active, render calls saveSettings on the ClientContext from
 * MinecraftRef.getInstance and clears the flag. Colours, the left inset and the hiding check come
 * from OverlayScreen2, looked up in Registry.instance several times on every draw. Each outside
 * call goes through a small static helper that first fills one slot of CallSiteLinkage.cells by
 * linking through a bootstrap handle, and then makes the direct call.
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

public class SliderWidget extends Widget
{
    /**
     * The setting this slider reads and writes. Its min, max, name, description and owner are read
     * directly as fields, while its current value goes through the Binding getValue and setValue
     * helpers.
     */
    public SliderSetting setting;
    /**
     * Group whose x, y, height and width place this slider on every draw. Its focused flag gates
     * drawing, and its owner panel receives the description box on release.
     */
    public WidgetGroup group;
    /**
     * True from a left click inside the slider until the next render call. While it is true, every
     * drawWidget call that gets past its early returns rewrites the setting value from the mouse
     * position.
     */
    public boolean dragging;
    /**
     * When true, every handler here returns at once and leaves the fields untouched, and
     * onMouseClicked then reports the click as handled. The field is static, so one value covers
     * every slider at the same time.
     */
    public static boolean unusedGuard;

    /**
     * Places the slider element pixels below the bottom edge of the parent group, at the group's x
     * and width, with a fixed height of 12. For a group at y 40 with height 14 and element 24, the
     * slider starts at y 78.
     */
    public SliderWidget(WidgetGroup parent, SliderSetting setting, int element)
    {
        super(parent.parent, parent.x, parent.y + parent.height + element, parent.width, 12);
        this.group = parent;
        this.setting = setting;
        // marginLeft keeps the vertical offset below the group, because drawWidget recomputes y
        // each frame as group.y + group.height + marginLeft. A group that moves or grows therefore
        // carries the slider with it.
        this.marginLeft = element;
    }

    @Override
    public void initGui()
    {
        // Opening the screen cancels any drag left over from before, so a stale flag cannot move
        // the value on the first frame.
        if (!unusedGuard)
        {
            dragging = false;
        }
    }

    @Override
    public void layout()
    {
        if (!unusedGuard)
        {
            ;
        }
    }

    @Override
    public void tick()
    {
        if (!unusedGuard)
        {
            ;
        }
    }

    /**
     * Starts a drag only for button 0 pressed inside the widget while it is enabled, and returns
     * true so the caller can treat the click as consumed. Other buttons inside the slider, and any
     * click on a disabled slider, fall through to false.
     */
    @Override
    public boolean onMouseClicked(int x, int y, int mouseButton)
    {
        if (unusedGuard)
        {
            return true;
        }
        if (!enabled)
        {
            return false;
        }
        else if (containsClick(this, x, y))
        {
            if (mouseButton == 0)
            {
                dragging = true;
                return true;
            }
        }
        return false;
    }

    /**
     * On release over the slider, shows the setting's description near the bottom of the parent
     * screen: a backing box goes onto the owner panel first, then the text is drawn over it. This
     * runs whether or not a drag was active, and it does not end the drag itself; render clears
     * dragging.
     */
    @Override
    public void onMouseReleased(int x, int y)
    {
        if (unusedGuard)
        {
            return;
        }
        // containsRelease is the same Widget.contains test as containsClick, linked through its
        // own slot.
        if (containsRelease(this, x, y))
        {
            // The box spans x from 2 to the text width plus 2, and y from field_146295_m - 13 to
            // field_146295_m + 19, so it is 32 pixels tall. With field_146295_m at 240 it runs
            // from y 227 to 259. The width is measured on a fresh StringBuilder holding the
            // decoded prefix followed by the description.
            applyBounds(group.owner,
                    2,
                    parent.field_146295_m - 13,
                    stringWidth(currentFont(), toText(appendDescription(appendPrefix(new StringBuilder(), StringDecoder.decode("", 808602493)), setting.description))) + 2,
                    parent.field_146295_m + 19);
            // The description is drawn at x 6 and y field_146295_m - 10, three pixels below the
            // top of the box. The colour -1 is 0xFFFFFFFF as an ARGB int, which is opaque white.
            drawDescription(setting.description, 6.0F, parent.field_146295_m - 10, -1);
        }
    }

    @Override
    public void onKeyTyped(char typedChar, int keyCode)
    {
        if (!unusedGuard)
        {
            ;
        }
    }

    /**
     * Ends a drag. If one was active, the settings are saved once through the ClientContext, then
     * the flag is cleared. Because drawWidget writes the value only while dragging is true, the
     * value present when saveSettings runs is the last one a drawWidget call wrote.
     */
    @Override
    public void render(int mouseX, int mouseY, int state)
    {
        // newCallBuilder runs first as the argument, then attachToPanel calls saveSettings on the
        // instance it returned.
        if (!unusedGuard && dragging)
        {
            attachToPanel(newCallBuilder());
        }
        // Cleared even when no drag was active, so after a render call the flag is always false
        // unless unusedGuard is set.
        if (!unusedGuard)
        {
            dragging = false;
        }
    }

    /**
     * Each frame, this re-anchors the slider to the group and returns early when it is disabled,
     * unfocused or hidden. It then updates the value from the mouse while dragging, and draws a
     * dark background, a coloured fill in proportion to the value and a label at 0.75 scale. Last,
     * it calls the int overload of drawWidget when the enabled toggle of OverlayScreen2 is on.
     */
    @Override
    public void drawWidget(int mouseX, int mouseY, float partialTicks)
    {
        // A disabled slider skips everything, including the position update below, so it keeps its
        // last coordinates.
        if (!unusedGuard && !enabled)
        {
            return;
        }
        if (unusedGuard)
        {
            return;
        }
        // The position is refreshed before the focus check, so the slider of an unfocused group
        // still follows the group's current geometry.
        x = group.x;
        y = group.y + group.height + marginLeft;
        width = group.width;
        // An unfocused group draws nothing and also skips the drag update, so a drag held while
        // the group is unfocused leaves the value where it was.
        if (!group.focused)
        {
            return;
        }
        // Just below the owner panel the slider is always drawn; elsewhere a matching text setting hides it.
        if (this.y + height <= group.owner.y + group.owner.height
                || this.y >= group.owner.y + group.owner.height + 20 * 12)
        {
            // The linkedSite value of OverlayScreen2 must be a String. When it equals the decoded
            // text, the method returns before any drag update as well as before drawing.
            if (equalsText((String) readLinkedSite(((OverlayScreen2) lookupOverlay(Registry.instance, OverlayScreen2.class)).linkedSite), StringDecoder.decode("", 400916734)))
            {
                return;
            }
        }
        // hasSelection chooses a 5-pixel left inset for the track and a label indent of 12 instead
        // of 6. It is the unboxed value of OverlayScreen2's enabledToggle, and a null value would
        // throw from booleanValue.
        boolean hasSelection = unboxBoolean(
                (Boolean) readEnabledToggle(((OverlayScreen2) lookupOverlay2(Registry.instance, OverlayScreen2.class)).enabledToggle));
        // mouseRel is the mouse offset from the start of the track, clamped to 0..track width,
        // because subtractInts2 returns Math.max and subtractInts returns Math.min. With x 100,
        // width 90 and the inset on, the track starts at 105 and is 85 wide: mouseX 150 gives 45,
        // mouseX 90 gives 0, and mouseX 300 gives 85.
        double mouseRel = subtractInts(width - (hasSelection ? 5 : 0), subtractInts2(0, mouseX - (x + (hasSelection ? 5 : 0))));
        double min = setting.min;
        double max = setting.max;

        if (dragging)
        {
            // A zero offset stores min exactly. This also covers a track of zero width, where
            // mouseRel is always 0 and the division below would otherwise divide by zero.
            if (mouseRel == 0)
            {
                setSettingValue(setting, boxDouble(setting.min));
            }
            else
            {
                // Maps the offset linearly onto the range, rounds it with SliderSetting.round to 2
                // places, then boxes and stores it. With min 0, max 10 and 45 of 85 pixels, the
                // raw value is about 5.294 before rounding. At the right end mouseRel equals the
                // track width, so the raw value reaches max.
                setSettingValue2(setting, boxDouble2(scaleDouble(mouseRel / (width - (hasSelection ? 5 : 0)) * (max - min) + min, 2)));
            }
        }

        // The background covers the whole widget in RGB 15,15,15. Its alpha is 245 when the mouse
        // is over this widget and the parent's hoveredWidget is this one, otherwise 215.
        drawRect(x,
                this.y,
                x + width,
                this.y + height,
                isInsideHover(this, mouseX, mouseY) && parent.hoveredWidget == this ?
                        colorToRgb(new Color(15, 15, 15, 245)) : colorToRgb2(new Color(15, 15, 15, 215)));

        // The fill starts at the start of the track and is clamped. A value above max fills the
        // whole track, one below min draws nothing, and otherwise the width is (int)(track *
        // (value - min) / (max - min)), so value 5 in 0..10 on an 85-pixel track gives 42. When
        // min, max and the value are all equal, the ratio is 0.0/0.0, NaN, which the int cast
        // turns into 0. Under the background's hover rule the colour is the range colour at full
        // alpha, otherwise its darker() variant.
        drawRect2(x + (hasSelection ? 5 : 0),
                this.y,
                x + (hasSelection ? 5 : 0) + (unboxDouble((Double) readSettingValue(setting)) > setting.max ?
                        width - (hasSelection ? 5 : 0) :
                        unboxDouble2((Double) readSettingValue2(setting)) < setting.min ? 0 : ((int) ((width - (hasSelection ? 5 : 0)) * ((unboxDouble3((Double) readSettingValue3(setting)) - min) / (max - min))))),
                this.y + height,
                isInsideHoverLabel(this, mouseX, mouseY) && parent.hoveredWidget == this ?
                        colorToRgb3(new Color(colorRed(readRangeColor(((OverlayScreen2) lookupOverlay3(Registry.instance, OverlayScreen2.class)).rangeSetting)), colorGreen(readRangeColor2(((OverlayScreen2) lookupOverlay4(Registry.instance, OverlayScreen2.class)).rangeSetting)), colorBlue(readRangeColor3(((OverlayScreen2) lookupOverlay5(Registry.instance, OverlayScreen2.class)).rangeSetting)))) :
                        colorToRgb4(wrapColor(new Color(colorRed2(readRangeColor4(((OverlayScreen2) lookupOverlay6(Registry.instance, OverlayScreen2.class)).rangeSetting)), colorGreen2(readRangeColor5(((OverlayScreen2) lookupOverlay7(Registry.instance, OverlayScreen2.class)).rangeSetting)), colorBlue2(readRangeColor6(((OverlayScreen2) lookupOverlay8(Registry.instance, OverlayScreen2.class)).rangeSetting))))));

        // This func_179094_E call and the func_179121_F call after the label are paired around the
        // 0.75 scale, so the background and fill above are drawn before any scaling.
        pushMatrix();

        scaleMatrix(0.75F, 0.75F, 0.75F);

        // The label is the name, the decoded separator, then the value rounded to 2 places. The
        // coordinates are divided by 0.75 to cancel the scale, so the text lands at screen x + 6
        // (x + 12 with the inset) and y + 3. For x 100 without the inset, the x passed is 106 /
        // 0.75, about 141.3.
        drawValue(toText2(appendNumber(appendSeparator(appendName(new StringBuilder(), setting.name), StringDecoder.decode("", 412916291)), scaleDouble2(unboxDouble4((Double) readSettingValue4(setting)), 2))),
                (x + (hasSelection ? 12 : 6)) / 0.75F,
                (this.y + 3) / 0.75F,
                -1);

        popMatrix();

        // When the toggle is on, the int overload of Widget.drawWidget receives -1 if the setting
        // has an owner, otherwise the range colour with alpha 175.
        if (unboxBoolean2((Boolean) readEnabledToggle2(((OverlayScreen2) lookupOverlay9(Registry.instance, OverlayScreen2.class)).enabledToggle)))
        {
            setSliderColor(this, setting.owner != null ? -1 : colorToRgb5(new Color(colorRed3(readRangeColor7(((OverlayScreen2) lookupOverlay10(Registry.instance, OverlayScreen2.class)).rangeSetting)), colorGreen3(readRangeColor8(((OverlayScreen2) lookupOverlay11(Registry.instance, OverlayScreen2.class)).rangeSetting)), colorBlue3(readRangeColor9(((OverlayScreen2) lookupOverlay12(Registry.instance, OverlayScreen2.class)).rangeSetting)), 175)));
        }
    }

    // Each call site below is linked once through the bootstrap handle and kept in its own cell.
    private static boolean containsClick(Object instance, int x, int y) {
        // Reads slot 0. A non-null entry means linking already ran, whether it succeeded or
        // failed, and the block below is skipped.
        CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
        if (linked == null) {
            try {
                // createSite receives, in order, the bootstrap handle, a fresh Lookup, an empty
                // name, pointTestType, the flag 1 and three empty strings. The type sits at index
                // 2 of the argument array, where createSite checks it against the linked target.
                // store keeps whichever entry reached the slot first.
                linked = CallSiteLinkage.store(0,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", pointTestType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                // A failed link is stored so that later calls skip linking too. This includes a
                // BootstrapMethodError from createSite and an error rethrown by bootstrapHandle.
                // Errors that are not a LinkageError escape this catch.
                linked = CallSiteLinkage.store(0, null, error);
            }
        }
        // The test itself is the direct Widget.contains call on the cast instance with the click
        // coordinates, and a ClassCastException here is rethrown unchanged.
        try {
            return ((Widget) instance).contains(x, y);
        } catch (Throwable thrown) {
            // rethrow passes any throwable on without wrapping it. Its RuntimeException return
            // type only lets the throw statement compile.
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    // Bootstrap.
    private static MethodHandle bootstrapHandle() {
        // Slot 1 holds the bootstrap handle that every helper passes to createSite. get returns
        // the handle or throws the stored error, so a failed lookup fails every later link attempt
        // in the same way.
        CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic looks up a static method of CallSiteFactory with bootstrapType. A
                // missing or inaccessible method arrives as a ReflectiveOperationException and is
                // mapped to the matching LinkageError.
                linked = CallSiteLinkage.store(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallSiteLinkage.store(1, null, CallSiteLinkage.toLinkageError(error));
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType()
    {
        // Seven Object parameters and an Object result. The seven arguments createSite passes
        // (Lookup, name, MethodType, Integer flag and three strings) are all taken as Object, and
        // the result is checked to be a CallSite afterwards.
        return MethodType.methodType(Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class);
    }

    private static MethodType pointTestType()
    {
        // The shape of the point tests: a boolean result, the receiver as Object, then x and y.
        // containsClick, containsRelease, isInsideHover and isInsideHoverLabel all link with it.
        return MethodType.methodType(boolean.class, Object.class, int.class, int.class);
    }

    /**
     * The same point test as containsClick, on slot 2. onMouseReleased uses it to decide whether
     * to show the description.
     */
    private static boolean containsRelease(Object instance, int x, int y) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(2,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", pointTestType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(2, null, error);
            }
        }
        try {
            return ((Widget) instance).contains(x, y);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 3. Calls drawTooltip on group.owner with the four edges in left, top, right, bottom
     * order; the cast fails if the owner is not a PanelWidget.
     */
    private static void applyBounds(Object instance, int left, int top, int right, int bottom) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(3,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", boundsType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(3, null, error);
            }
        }
        try {
            ((PanelWidget) instance).drawTooltip(left, top, right, bottom);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType boundsType() {
        // A void result, the receiver, then the four int edges, matching the arguments of
        // applyBounds.
        return MethodType.methodType(void.class, Object.class, int.class, int.class, int.class, int.class);
    }

    /**
     * Slot 4. Returns func_78256_a of the cast FontRenderer for the text, and onMouseReleased adds
     * 2 to this to get the right edge of the box.
     */
    private static int stringWidth(Object font, String text) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(4);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(4,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", stringWidthType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(4, null, error);
            }
        }
        try {
            return ((FontRenderer) font).func_78256_a(text);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType stringWidthType() {
        return MethodType.methodType(int.class, Object.class, String.class);
    }

    /**
     * Slot 5, linked with the receiver-less fontType and flag 0. Returns the static
     * MinecraftRef.fontRenderer, read again on every call.
     */
    private static FontRenderer currentFont() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(5);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(5,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", fontType(), 0,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(5, null, error);
            }
        }
        try {
            return MinecraftRef.fontRenderer;
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType fontType() {
        return MethodType.methodType(FontRenderer.class);
    }

    /**
     * Slot 6. Finishes the text that stringWidth measures by calling toString on the builder.
     */
    private static String toText(Object builder) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(6);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(6,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", textType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(6, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).toString();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType textType() {
        return MethodType.methodType(String.class, Object.class);
    }

    /**
     * Slot 7. Appends setting.description after the prefix and returns the same builder, so the
     * calls nest; a null description appends the text null.
     */
    private static StringBuilder appendDescription(Object builder, String text) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(7,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(7, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(text);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType appendType() {
        return MethodType.methodType(StringBuilder.class, Object.class, String.class);
    }

    /**
     * Slot 8. The innermost step of the box text, putting the decoded prefix into the new, empty
     * builder before the description follows.
     */
    private static StringBuilder appendPrefix(Object builder, String text) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(8);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(8,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(8, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(text);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 9. Draws through func_175063_a on MinecraftRef.fontRenderer and returns its int result,
     * which onMouseReleased ignores.
     */
    private static int drawDescription(String text, float x, float y, int color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(9,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", drawTextType(), 0,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(9, null, error);
            }
        }
        try {
            return MinecraftRef.fontRenderer.func_175063_a(text, x, y, color);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType drawTextType() {
        // A String, two float coordinates and an int colour, with no receiver; both text-drawing
        // helpers link with it and the flag 0.
        return MethodType.methodType(int.class, String.class, float.class, float.class, int.class);
    }

    /**
     * Slot 11. Calls saveSettings on the target, cast to ClientContext; render passes the instance
     * that newCallBuilder returned.
     */
    private static void attachToPanel(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(11,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", attachType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(11, null, error);
            }
        }
        try {
            ((ClientContext) target).saveSettings();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType attachType() {
        return MethodType.methodType(void.class, Object.class);
    }

    /**
     * Slot 12. Returns MinecraftRef.getInstance(), evaluated before attachToPanel because it is
     * that call's argument.
     */
    private static ClientContext newCallBuilder() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(12,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", callBuilderType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(12, null, error);
            }
        }
        try {
            return MinecraftRef.getInstance();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType callBuilderType() {
        return MethodType.methodType(ClientContext.class);
    }

    /**
     * Slot 15. Uses String.equals against the decoded text. A null linkedSite value therefore
     * throws a NullPointerException instead of returning false, while a null text only gives
     * false.
     */
    private static boolean equalsText(Object value, String text) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(15);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(15,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", equalsType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(15, null, error);
            }
        }
        try {
            return ((String) value).equals(text);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType equalsType() {
        return MethodType.methodType(boolean.class, Object.class, String.class);
    }

    /**
     * Slot 16. getValue of the linkedSite Binding, which drawWidget casts to String before the
     * comparison; a value that is not a String throws ClassCastException there.
     */
    private static Object readLinkedSite(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(16);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(16,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectReadType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(16, null, error);
            }
        }
        try {
            return ((Binding) instance).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType objectReadType() {
        // An Object result from an Object receiver, shared by every Binding getValue helper.
        return MethodType.methodType(Object.class, Object.class);
    }

    /**
     * Slot 17. getModule on Registry.instance, cast to HandlerRegistry, for the OverlayScreen2
     * class. drawWidget casts the PanelState result to OverlayScreen2 at each lookup site.
     */
    private static PanelState lookupOverlay(Object registry, Class type) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(17);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(17,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", lookupType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(17, null, error);
            }
        }
        try {
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType lookupType() {
        // A PanelState result from a receiver and a Class, shared by the twelve lookupOverlay
        // helpers.
        return MethodType.methodType(PanelState.class, Object.class, Class.class);
    }

    /**
     * Slot 18. booleanValue of the first enabledToggle read, which decides the 5-pixel inset and
     * the label indent.
     */
    private static boolean unboxBoolean(Object value) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(18);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(18,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanType(), 1,
                        "",
                        "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(18, null, error);
            }
        }
        try {
            return ((Boolean) value).booleanValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType booleanType() {
        return MethodType.methodType(boolean.class, Object.class);
    }

    /**
     * Slot 19. Reads enabledToggle through Binding.getValue for the inset decision.
     */
    private static Object readEnabledToggle(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(19);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(19,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectReadType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(19, null, error);
            }
        }
        try {
            return ((Binding) instance).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 20. The OverlayScreen2 lookup made for the first enabledToggle read, separate from the
     * one for linkedSite.
     */
    private static PanelState lookupOverlay2(Object registry, Class type) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(20);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(20,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", lookupType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(20, null, error);
            }
        }
        try {
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 21. Returns Math.min of the two ints; drawWidget uses it as the upper clamp of
     * mouseRel, so an offset past the end of the track becomes the track width.
     */
    private static int subtractInts(int first, int second) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(21);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(21,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intPairType(), 0,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(21, null, error);
            }
        }
        try {
            return Math.min(first, second);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType intPairType() {
        // Two ints in and one int out, without a receiver, the shape of both clamp helpers.
        return MethodType.methodType(int.class, int.class, int.class);
    }

    /**
     * Slot 22. Returns Math.max of the two ints, the lower clamp that turns a mouse left of the
     * track into 0.
     */
    private static int subtractInts2(int first, int second) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(22);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(22,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intPairType(), 0,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(22, null, error);
            }
        }
        try {
            return Math.max(first, second);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 23. setValue on the setting as a Binding, called only for the zero-offset case that
     * stores min.
     */
    private static void setSettingValue(Object instance, Object value) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(23);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(23,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", setValueType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(23, null, error);
            }
        }
        try {
            ((Binding) instance).setValue(value);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType setValueType() {
        // A void result with the receiver and the value, both as Object.
        return MethodType.methodType(void.class, Object.class, Object.class);
    }

    /**
     * Slot 24. Boxes min for setSettingValue through Double.valueOf.
     */
    private static Double boxDouble(double value) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(24);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(24,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", boxType(), 0,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(24, null, error);
            }
        }
        try {
            return Double.valueOf(value);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType boxType() {
        // A Double result from a primitive double, without a receiver.
        return MethodType.methodType(Double.class, double.class);
    }

    /**
     * Slot 25. SliderSetting.round with the places count drawWidget passes, 2, applied to the
     * mapped drag value before it is stored.
     */
    private static double scaleDouble(double value, int places) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(25);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(25,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", scaleType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(25, null, error);
            }
        }
        try {
            return SliderSetting.round(value, places);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType scaleType() {
        // A double and an int in and a double out, the shape of both rounding helpers.
        return MethodType.methodType(double.class, double.class, int.class);
    }

    /**
     * Slot 26. setValue for the mapped and rounded drag value, linked separately from slot 23.
     */
    private static void setSettingValue2(Object instance, Object value) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(26);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(26,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", setValueType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(26, null, error);
            }
        }
        try {
            ((Binding) instance).setValue(value);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 27. Boxes the rounded drag value for setSettingValue2.
     */
    private static Double boxDouble2(double value) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(27);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(27,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", boxType(), 0,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(27, null, error);
            }
        }
        try {
            return Double.valueOf(value);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 28. The hover test for the background alpha, a Widget.contains call at the current
     * mouse position.
     */
    private static boolean isInsideHover(Object instance, int x, int y) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(28);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(28,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", pointTestType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(28, null, error);
            }
        }
        try {
            return ((Widget) instance).contains(x, y);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 29. Packs the hovered background colour into an ARGB int with Color.getRGB, so with
     * alpha 245 the top byte is 245.
     */
    private static int colorToRgb(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(29);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(29,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(29, null, error);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType intType() {
        // An int result from an Object receiver; every colour-to-int and channel helper links with
        // it.
        return MethodType.methodType(int.class, Object.class);
    }

    /**
     * Slot 30. The same getRGB for the background when not hovered, at alpha 215.
     */
    private static int colorToRgb2(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(30);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(30,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(30, null, error);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 31. Draws the background rectangle through ShapeRenderer.drawRect; the int coordinates
     * from drawWidget are widened to float by the call.
     */
    private static void drawRect(float left, float top, float right, float bottom, int color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(31);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(31,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", rectType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(31, null, error);
            }
        }
        try {
            ShapeRenderer.drawRect(left, top, right, bottom, color);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType rectType() {
        // Four float edges and an int colour, without a receiver; both rectangle helpers share it.
        return MethodType.methodType(void.class, float.class, float.class, float.class, float.class, int.class);
    }

    /**
     * Slot 32. Unboxes the first value read, used for the above-max test; a null value throws
     * here, and a value that is not a Double throws at the cast in drawWidget.
     */
    private static double unboxDouble(Object value) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(32);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(32,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", doubleType(), 1,
                        "",
                        "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(32, null, error);
            }
        }
        try {
            return ((Double) value).doubleValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType doubleType() {
        // A double result from an Object receiver, shared by the four unboxing helpers.
        return MethodType.methodType(double.class, Object.class);
    }

    /**
     * Slot 33. The first of up to three separate reads of the setting value within one fill
     * calculation, each calling getValue again.
     */
    private static Object readSettingValue(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(33);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(33,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectReadType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(33, null, error);
            }
        }
        try {
            return ((Binding) instance).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 34. Unboxes the second read, used for the below-min test.
     */
    private static double unboxDouble2(Object value) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(34);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(34,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", doubleType(), 1,
                        "",
                        "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(34, null, error);
            }
        }
        try {
            return ((Double) value).doubleValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 35. The second value read, made only when the first was not above max.
     */
    private static Object readSettingValue2(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(35);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(35,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectReadType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(35, null, error);
            }
        }
        try {
            return ((Binding) instance).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 36. Unboxes the third read, which sets the fill ratio.
     */
    private static double unboxDouble3(Object value) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(36);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(36,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", doubleType(), 1,
                        "",
                        "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(36, null, error);
            }
        }
        try {
            return ((Double) value).doubleValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 37. The third value read, made only when the two earlier reads placed the value within
     * min..max.
     */
    private static Object readSettingValue3(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(37);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(37,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectReadType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(37, null, error);
            }
        }
        try {
            return ((Binding) instance).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 38. A second hover test on the same point, choosing between the full and the darker
     * fill colour.
     */
    private static boolean isInsideHoverLabel(Object instance, int x, int y) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(38);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(38,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", pointTestType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(38, null, error);
            }
        }
        try {
            return ((Widget) instance).contains(x, y);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 39. Packs the hovered fill colour, built from three channels, so the three-argument
     * Color constructor gives it full alpha.
     */
    private static int colorToRgb3(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(39);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(39,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(39, null, error);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 40. The red channel of the range colour for the hovered fill, through Color.getRed.
     */
    private static int colorRed(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(40);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(40,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(40, null, error);
            }
        }
        try {
            return ((Color) color).getRed();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 41. toColor of rangeSetting cast to ColorLabel, read for the red channel; green and
     * blue are read through their own sites and lookups.
     */
    private static Color readRangeColor(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(41);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(41,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", colorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(41, null, error);
            }
        }
        try {
            return ((ColorLabel) instance).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType colorType() {
        // A Color result from an Object receiver, used by every toColor helper and by wrapColor.
        return MethodType.methodType(Color.class, Object.class);
    }

    /**
     * Slot 42. The OverlayScreen2 lookup behind the red channel of the hovered fill.
     */
    private static PanelState lookupOverlay3(Object registry, Class type) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(42);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(42,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", lookupType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(42, null, error);
            }
        }
        try {
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 43. The green channel of the hovered fill colour.
     */
    private static int colorGreen(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(43);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(43,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(43, null, error);
            }
        }
        try {
            return ((Color) color).getGreen();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 44. The toColor read for the green channel of the hovered fill.
     */
    private static Color readRangeColor2(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(44);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(44,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", colorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(44, null, error);
            }
        }
        try {
            return ((ColorLabel) instance).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 45. The lookup behind the green channel of the hovered fill.
     */
    private static PanelState lookupOverlay4(Object registry, Class type) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(45);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(45,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", lookupType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(45, null, error);
            }
        }
        try {
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 46. The blue channel of the hovered fill colour.
     */
    private static int colorBlue(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(46);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(46,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(46, null, error);
            }
        }
        try {
            return ((Color) color).getBlue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 47. The toColor read for the blue channel of the hovered fill.
     */
    private static Color readRangeColor3(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(47);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(47,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", colorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(47, null, error);
            }
        }
        try {
            return ((ColorLabel) instance).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 48. The lookup behind the blue channel of the hovered fill.
     */
    private static PanelState lookupOverlay5(Object registry, Class type) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(48);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(48,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", lookupType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(48, null, error);
            }
        }
        try {
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 49. Packs the fill colour used when not hovered, the darker variant that wrapColor
     * returns.
     */
    private static int colorToRgb4(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(49);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(49,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(49, null, error);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 50. Color.darker on the freshly built opaque colour, giving the fill shown when the
     * mouse is not on this slider.
     */
    private static Color wrapColor(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(50);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(50,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", colorType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(50, null, error);
            }
        }
        try {
            return ((Color) color).darker();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 51. The red channel for the darker fill.
     */
    private static int colorRed2(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(51);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(51,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(51, null, error);
            }
        }
        try {
            return ((Color) color).getRed();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 52. The toColor read for the red channel of the darker fill.
     */
    private static Color readRangeColor4(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(52);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(52,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", colorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(52, null, error);
            }
        }
        try {
            return ((ColorLabel) instance).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 53. The lookup behind the red channel of the darker fill.
     */
    private static PanelState lookupOverlay6(Object registry, Class type) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(53);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(53,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", lookupType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(53, null, error);
            }
        }
        try {
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 54. The green channel for the darker fill.
     */
    private static int colorGreen2(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(54);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(54,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(54, null, error);
            }
        }
        try {
            return ((Color) color).getGreen();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 55. The toColor read for the green channel of the darker fill.
     */
    private static Color readRangeColor5(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(55);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(55,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", colorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(55, null, error);
            }
        }
        try {
            return ((ColorLabel) instance).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 56. The lookup behind the green channel of the darker fill.
     */
    private static PanelState lookupOverlay7(Object registry, Class type) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(56);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(56,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", lookupType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(56, null, error);
            }
        }
        try {
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 57. The blue channel for the darker fill.
     */
    private static int colorBlue2(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(57);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(57,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(57, null, error);
            }
        }
        try {
            return ((Color) color).getBlue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 58. The toColor read for the blue channel of the darker fill.
     */
    private static Color readRangeColor6(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(58);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(58,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", colorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(58, null, error);
            }
        }
        try {
            return ((ColorLabel) instance).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 59. The lookup behind the blue channel of the darker fill.
     */
    private static PanelState lookupOverlay8(Object registry, Class type) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(59);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(59,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", lookupType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(59, null, error);
            }
        }
        try {
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 60. Draws the value fill through the same ShapeRenderer.drawRect as the background,
     * linked in its own slot; a fill of width 0 passes equal left and right edges.
     */
    private static void drawRect2(float left, float top, float right, float bottom, int color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(60);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(60,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", rectType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(60, null, error);
            }
        }
        try {
            ShapeRenderer.drawRect(left, top, right, bottom, color);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 61. Calls GlStateManager.func_179094_E with no arguments, just before the scale.
     */
    private static void pushMatrix() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(61);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(61,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidType(), 0,
                        "",
                        "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(61, null, error);
            }
        }
        try {
            net.minecraft.client.renderer.GlStateManager.func_179094_E();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType voidType() {
        // No arguments and no result, shared by the two matrix helpers.
        return MethodType.methodType(void.class);
    }

    /**
     * Slot 62. GlStateManager.func_179152_a with the three factors, which drawWidget sets to 0.75
     * on every axis.
     */
    private static void scaleMatrix(float x, float y, float z) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(62);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(62,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", scaleMatrixType(), 0,
                        "",
                        "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(62, null, error);
            }
        }
        try {
            net.minecraft.client.renderer.GlStateManager.func_179152_a(x, y, z);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType scaleMatrixType() {
        // Three float factors and no result.
        return MethodType.methodType(void.class, float.class, float.class, float.class);
    }

    /**
     * Slot 63. Turns the label builder into the string that drawValue draws.
     */
    private static String toText2(Object builder) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(63);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(63,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", textType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(63, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).toString();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 64. StringBuilder.append(double), so the rounded value appears in the text form of a
     * Java double, for example 5.0 instead of 5.
     */
    private static StringBuilder appendNumber(Object builder, double number) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(64);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(64,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", appendNumberType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(64, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(number);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType appendNumberType() {
        // A builder result from a receiver and a primitive double.
        return MethodType.methodType(StringBuilder.class, Object.class, double.class);
    }

    /**
     * Slot 65. Appends the decoded separator after the setting name.
     */
    private static StringBuilder appendSeparator(Object builder, String text) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(65);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(65,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(65, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(text);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 66. The innermost step of the label, putting setting.name into an empty builder; a null
     * name appends the text null.
     */
    private static StringBuilder appendName(Object builder, String text) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(66);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(66,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(66, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(text);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 67. Rounds the value to 2 places for display only; the value stored in the setting is
     * not changed here.
     */
    private static double scaleDouble2(double value, int places) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(67);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(67,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", scaleType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(67, null, error);
            }
        }
        try {
            return SliderSetting.round(value, places);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 68. Unboxes the value read for the label.
     */
    private static double unboxDouble4(Object value) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(68);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(68,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", doubleType(), 1,
                        "",
                        "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(68, null, error);
            }
        }
        try {
            return ((Double) value).doubleValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 69. getValue for the label, the last read of the setting value in this draw.
     */
    private static Object readSettingValue4(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(69);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(69,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectReadType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(69, null, error);
            }
        }
        try {
            return ((Binding) instance).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 70. Draws the label with func_175063_a on MinecraftRef.fontRenderer at the scaled
     * coordinates, and drawWidget ignores the int result.
     */
    private static int drawValue(String text, float x, float y, int color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(70);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(70,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", drawTextType(), 0,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(70, null, error);
            }
        }
        try {
            return MinecraftRef.fontRenderer.func_175063_a(text, x, y, color);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 71. GlStateManager.func_179121_F, the second call of the pair around the scale.
     */
    private static void popMatrix() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(71);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(71,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidType(), 0,
                        "",
                        "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(71, null, error);
            }
        }
        try {
            net.minecraft.client.renderer.GlStateManager.func_179121_F();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 72. Unboxes the second enabledToggle read, which decides whether the int overload of
     * drawWidget runs.
     */
    private static boolean unboxBoolean2(Object value) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(72);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(72,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanType(), 1,
                        "",
                        "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(72, null, error);
            }
        }
        try {
            return ((Boolean) value).booleanValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 73. The second read of enabledToggle in this draw, made after the label, so the inset
     * and this final step can disagree if the toggle changes between them.
     */
    private static Object readEnabledToggle2(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(73);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(73,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectReadType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(73, null, error);
            }
        }
        try {
            return ((Binding) instance).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 74. The lookup for that second toggle read.
     */
    private static PanelState lookupOverlay9(Object registry, Class type) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(74);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(74,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", lookupType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(74, null, error);
            }
        }
        try {
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 75. Packs the colour for the final drawWidget(int) call, with alpha 175 from the
     * four-argument Color constructor.
     */
    private static int colorToRgb5(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(75);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(75,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(75, null, error);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 76. The red channel of that alpha-175 colour.
     */
    private static int colorRed3(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(76);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(76,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(76, null, error);
            }
        }
        try {
            return ((Color) color).getRed();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 77. The toColor read for the red channel of the final colour.
     */
    private static Color readRangeColor7(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(77);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(77,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", colorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(77, null, error);
            }
        }
        try {
            return ((ColorLabel) instance).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 78. The lookup for the red channel of the final colour.
     */
    private static PanelState lookupOverlay10(Object registry, Class type) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(78);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(78,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", lookupType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(78, null, error);
            }
        }
        try {
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 79. The green channel of the alpha-175 colour.
     */
    private static int colorGreen3(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(79);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(79,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(79, null, error);
            }
        }
        try {
            return ((Color) color).getGreen();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 80. The toColor read for its green channel.
     */
    private static Color readRangeColor8(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(80);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(80,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", colorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(80, null, error);
            }
        }
        try {
            return ((ColorLabel) instance).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 81. The lookup for its green channel.
     */
    private static PanelState lookupOverlay11(Object registry, Class type) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(81);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(81,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", lookupType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(81, null, error);
            }
        }
        try {
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 82. The blue channel of the alpha-175 colour.
     */
    private static int colorBlue3(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(82);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(82,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(82, null, error);
            }
        }
        try {
            return ((Color) color).getBlue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 83. The toColor read for its blue channel.
     */
    private static Color readRangeColor9(Object instance) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(83);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(83,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", colorType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(83, null, error);
            }
        }
        try {
            return ((ColorLabel) instance).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 84. The lookup for its blue channel. This and the other alpha-175 helpers run only when
     * setting.owner is null, since the conditional yields -1 otherwise without building a colour.
     */
    private static PanelState lookupOverlay12(Object registry, Class type) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(84);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(84,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", lookupType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(84, null, error);
            }
        }
        try {
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    /**
     * Slot 85, the highest index, which fits the 86-slot array. Calls the int overload of
     * drawWidget on the widget with the colour chosen in drawWidget.
     */
    private static void setSliderColor(Object instance, int value) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(85);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(85,
                        CallSiteLinkage.createSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", setIntType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.store(85, null, error);
            }
        }
        try {
            ((Widget) instance).drawWidget(value);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.rethrow(thrown);
        }
    }

    private static MethodType setIntType() {
        // A void result with the receiver and one int.
        return MethodType.methodType(void.class, Object.class, int.class);
    }

    // Cache of the linked call sites and the bootstrap handle, one cell each; a failed link is kept and rethrown.
    private static final class CallSiteLinkage {
        /**
         * 86 slots, indices 0 through 85. Each starts null and is written at most once through
         * compareAndSet, so it never changes after the first store.
         */
        static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(86);
        /**
         * The linked object, a MethodHandle in slot 1 and a CallSite elsewhere; null when linking
         * failed.
         */
        final Object value;
        /**
         * The failure kept for the slot; when it is set, get rethrows this same instance every
         * time.
         */
        final LinkageError error;

        CallSiteLinkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes an entry only if the slot is still empty, then returns whatever the slot
         * holds. Two threads linking at once both end up with the winner's entry, and a later
         * failure never replaces an earlier success.
         */
        static CallSiteLinkage store(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new CallSiteLinkage(value, error));
            return cells.get(index);
        }

        /**
         * Throws the stored error instead of returning, so a failed slot fails the same way on
         * every call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with all the arguments and accepts only a CallSite whose target type
         * equals args[2], the MethodType the caller passed.
         */
        static Object createSite(MethodHandle bootstrap, Object... args) {
            try {
                // The Object array goes to the bootstrap as its seven arguments; the int flag was
                // already boxed as an Integer by the varargs call.
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite site = (CallSite) result;
                // A mismatch raises WrongMethodTypeException, and because it is not an Error, the
                // second catch wraps it in BootstrapMethodError.
                if (!site.getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * The constant variant requires a bootstrap with at least two parameters and a Lookup
         * first. It then runs the bootstrap and converts the result to the class in args[2]
         * through an identity handle of that type.
         */
        static Object createConstant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // invoke on the identity handle casts the result to that class, or unboxes it for
                // a primitive type; a mismatch throws and is wrapped below.
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective failure to the LinkageError the JVM raises for the same problem,
         * returning a LinkageError cause directly when there is one.
         */
        static LinkageError toLinkageError(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            // The default for any other ReflectiveOperationException, such as
            // ClassNotFoundException; the checks below only narrow it.
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }
            // The cause is the original cause when there is one, otherwise the reflective
            // exception itself. A NoSuchMethodException with no cause becomes a NoSuchMethodError
            // caused by that exception.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /**
         * Throws the throwable unchanged. T is inferred as RuntimeException at each call site, so
         * checked exceptions pass without a throws clause, and the declared return type only lets
         * callers write throw rethrow(t).
         */
        static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
