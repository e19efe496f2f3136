/*
 * Shows the installed font families as a scrollable, searchable list of GuiTextButton entries on a
 * Minecraft GUI screen. Init builds one entry per family, stacked 12 pixels apart from y 40, and a
 * 200-pixel search field; each key the field accepts rebuilds the list from the families whose
 * lowercased name contains the lowercased query. Wheel, click, tick and draw events reach the
 * entries and the field through small static helpers, each of which links a call site once through
 * CallSiteCell and then makes its call directly. The fields scroll and totalFonts are shared by
 * the wheel handler, the filter and the draw pass, which bounds scroll before drawing. The static
 * guard flag turns every handler into a no-op.
 */
package app.linkage;

import java.awt.GraphicsEnvironment;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.ScaledResolution;

/**
 * Extends GuiScreen and calls each overridden super method last, so the base screen's own handling
 * runs only after this screen's entries and search field have seen the event.
 */
public class FontPickerScreen2 extends GuiScreen {

    /**
     * Entries currently listed, in drawing order; replaced on init and on each accepted key, and
     * read by index through the wheel, click and draw loops, whose helpers cast it to ArrayList,
     * so it must stay an ArrayList.
     */
    public ArrayList<GuiTextButton> fontButtons = new ArrayList<>();
    /**
     * Vertical offset in pixels, moved by 10 per wheel step and held by the draw pass between the
     * negative content overflow and 0; the filter resets it to 0.
     */
    public int scroll = 0;
    /**
     * Number of entries last listed: every family after init, only the matches after a filter. The
     * draw pass multiplies it by 12 to get the content height.
     */
    public int totalFonts = 0;
    /**
     * Assigned only in func_73866_w_, so every handler that touches it needs that method to have
     * run first; before that, the helpers fail on the null receiver.
     */
    public GuiTextField searchField;

    /**
     * Static, so one value switches off every instance at once. Each handler reads it once into
     * skip on entry and returns without calling super when it is set; loops read it again on each
     * pass and end with a NullPointerException from throw null once it turns true.
     */
    public static boolean guard = false;

    /**
     * Handles a mouse event: a nonzero wheel delta is first given to every entry, then turned into
     * a scroll step; the base screen's mouse handling runs afterwards for every event, wheel or
     * not.
     */
    @Override
    public void func_146274_d() throws IOException {
        boolean skip = guard;
        if (skip) return;
        // Pending wheel delta of the current mouse event; 0 means the wheel did not move, which
        // skips all scrolling below.
        int wheel = wheelDelta();
        if (wheel != 0) {
            // The loop bound is the size read again on each pass, and each entry gets the raw
            // delta, not the scaled step, through its mouseReleased method.
            for (int i = 0; i < entryCount(fontButtons); i++) {
                GuiTextButton btn = (GuiTextButton) entryAt(fontButtons, i);
                if (skip) return;
                scrollEntry(btn, wheel);
                if (guard) throw null;
            }
            if (skip) return;
            // Only the result of scaleScroll(-wheel, -3, 3) drives the offset; the raw delta never
            // touches scroll directly. A turn down (a negative delta) gives a positive step.
            int step = scaleScroll(-wheel, -3, 3);
            // Worked example: a delta of 120 is negated and bounded to -3 by MathHelper, so scroll
            // grows by 30; the draw pass then pulls any positive value back to 0. A delta of -120
            // gives step 3 and lowers scroll by 30.
            scroll -= step * 10;
        }
        if (skip) return;
        super.func_146274_d();
    }

    /**
     * Rebuilds the full, unfiltered list and a fresh search field from the current screen width;
     * the entries list is cleared first so repeated calls do not stack copies.
     */
    @Override
    public void func_73866_w_() {
        boolean skip = guard;
        if (skip) return;
        clearEntries(fontButtons);
        if (skip) return;
        GraphicsEnvironment ge = localGraphicsEnvironment();
        if (skip) return;
        // Entries start 40 pixels down, below the search field at y 10 with height 20, and each
        // further entry sits 12 pixels lower: 40, 52, 64 and so on.
        int y = 40;
        if (skip) return;
        // The count comes from its own query of the family names, separate from the two queries
        // used in the loop, and must agree with them.
        totalFonts = fontFamilies(ge).length;
        if (skip) return;
        // Loop bound and element come from separate calls for the family list, so the code relies
        // on each call reporting the same names in the same order.
        for (int i = 0; i < fontFamilyList(ge).length; i++) {
            String fontName = fontFamilyArray(ge)[i];
            if (skip) return;
            // Centres each entry on the screen with 2 pixels of padding per side: with screen
            // width 320 and a name 50 pixels wide, x is 160 - 25 - 2 = 133 and the width 54, so
            // the entry spans 133 to 187 around the centre 160; every entry is 10 high.
            GuiTextButton btn = new GuiTextButton(
                    this,
                    fontName,
                    field_146294_l / 2 - measureWidth(fontRenderer(), fontName) / 2 - 2,
                    y,
                    measureWidthOf(fontRendererWidth(), fontName) + 4,
                    10
            );
            // The boolean result is ignored; ArrayList.add always returns true, and adding at the
            // end keeps list order equal to the top-to-bottom order of y values.
            addEntry(fontButtons, btn);
            if (skip) return;
            y += 12;
            if (guard) throw null;
        }
        if (skip) return;
        // A new field replaces any earlier one, so text typed before a re-init is not carried
        // over; it is 200 wide and 20 high, centred by x = width / 2 - 100, and reads the font
        // renderer straight from MinecraftRef.
        searchField = new GuiTextField(0, MinecraftRef.fontRenderer,
                field_146294_l / 2 - 100,
                10,
                200,
                20);
        if (skip) return;
        // Turns on the field's background drawing before it is first drawn.
        setBackgroundDrawing(searchField, true);
        if (skip) return;
        super.func_73866_w_();
    }

    /**
     * Passes a click to every entry in list order, with no early stop when one is hit, then to the
     * search field, then to the base screen.
     */
    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        boolean skip = guard;
        if (skip) return;
        for (int i = 0; i < entryCountForClick(fontButtons); i++) {
            GuiTextButton btn = (GuiTextButton) entryAtForClick(fontButtons, i);
            if (skip) return;
            entryMouseClicked(btn, mouseX, mouseY, mouseButton);
            if (guard) throw null;
        }
        if (skip) return;
        // The field's boolean result is dropped, so a click on the field does not keep the base
        // screen from seeing it.
        searchFieldMouseClicked(searchField, mouseX, mouseY, mouseButton);
        if (skip) return;
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    /**
     * Gives each key to the search field first; only when the field reports that it used the key
     * is the list rebuilt from the filtered families, while super runs afterwards in both cases.
     */
    @Override
    public void func_73869_a(char typedChar, int keyCode) throws IOException {
        boolean skip = guard;
        if (skip) return;
        if (searchFieldKeyTyped(searchField, typedChar, keyCode)) {
            if (skip) return;
            // The list is emptied and scroll reset before matching, so filtered results always
            // show from the top.
            clearList(fontButtons);
            if (skip) return;
            scroll = 0;
            if (skip) return;
            GraphicsEnvironment ge = environmentForSearch();
            // y restarts at 40 and advances only for matches, so filtered entries are packed
            // without gaps; it counts the same matches that totalFonts receives.
            int y = 40;
            int it = 0;
            // As in init, the bound and the element come from separate family-list calls that must
            // report the same names in the same order.
            for (int i = 0; i < fontFamilyNames(ge).length; i++) {
                String fontName = fontFamilyTable(ge)[i];
                // Worked example: a query MONO is lowered to mono; a family Sans Mono, lowered to
                // sans mono, contains it and is placed at y 40, Serif is skipped, and the next
                // match lands at y 52.
                if (skip) return;
                // An empty query lists every font, otherwise only matching names
                if (isEmpty(searchText(searchField))
                        || containsText(lowerCaseFont(fontName), lowerCaseQuery(searchFieldText(searchField)))) {
                    if (skip) return;
                    // Same centring as in init: x = width / 2 - textWidth / 2 - 2 and width =
                    // textWidth + 4, height 10.
                    GuiTextButton btn = new GuiTextButton(
                            this,
                            fontName,
                            field_146294_l / 2 - measureWidthAt(fontRendererLeft(), fontName) / 2 - 2,
                            y,
                            measureWidthAlt(fontRendererCount(), fontName) + 4,
                            10
                    );
                    appendEntry(fontButtons, btn);
                    if (skip) return;
                    y += 12;
                    if (skip) return;
                    it++;
                }
                if (guard) throw null;
            }
            if (skip) return;
            // totalFonts becomes the match count, so the draw pass sizes the scroll range to the
            // filtered list; with no match it is 0 and the draw pass forces scroll to 0.
            totalFonts = it;
        }
        if (skip) return;
        // Runs for every key, whether the field used it or not.
        super.func_73869_a(typedChar, keyCode);
    }


    /**
     * Bounds scroll, then draws the backdrop, the entries between enabling and disabling one GL
     * capability, the search field and finally the base screen, in that order.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        boolean skip = guard;
        if (skip) return;
        // Keep the scroll offset inside the range covered by the listed fonts
        if (totalFonts < (field_146295_m - 70) / 12) {
            if (skip) return;
            scroll = 0;
            if (guard) throw null;
        } else if (scroll > 0) {
            if (skip) return;
            scroll = 0;
            if (guard) throw null;
        } else if (clampScroll(scroll) > totalFonts * 12 - (field_146295_m - 70)) {
            if (skip) return;
            scroll = -(totalFonts * 12 - (field_146295_m - 70));
        }

        if (skip) return;
        // Built each frame from the Minecraft instance, so the backdrop follows the current scaled
        // size after a window change.
        ScaledResolution sr = new ScaledResolution(MinecraftRef.minecraft);
        if (skip) return;
        // Opened here and closed by teardownRenderState after the entries, so the backdrop and
        // entries are drawn inside that span and the search field after it.
        setupRenderState();
        if (skip) return;
        prepareResolution(sr);
        if (skip) return;
        // Backdrop starts at x 0, y 40 and gets the screen width and the scaled height less 30;
        // with a scaled height of 250 the last argument is 220.
        drawBackdrop(0.0, 40.0, field_146294_l, scaledHeight(sr) - 30.0);
        if (skip) return;
        // Enables GL capability 3089, disabled again with the same value right after the entry
        // loop, so only entry drawing runs with it on.
        setRenderColor(3089);
        if (skip) return;
        // Entries are drawn in list order, each given the mouse position and partial tick; the
        // bound is re-read on each pass.
        for (int i = 0; i < entryCountForRender(fontButtons); i++) {
            GuiTextButton btn = (GuiTextButton) entryAtForRender(fontButtons, i);
            if (skip) return;
            renderEntry(btn, mouseX, mouseY, partialTicks);
            if (guard) throw null;
        }
        if (skip) return;
        setFontColor(3089);
        if (skip) return;
        teardownRenderState();
        if (skip) return;
        // Drawn after the capability is off and the state span is closed, so neither applies to
        // the field.
        drawSearchField(searchField);
        if (skip) return;
        // The base screen draws last, on top of the list and the field.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Adds nothing but the guard check; entries do not receive release events from here, only the
     * wheel delta through their mouseReleased method.
     */
    @Override
    public void func_146286_b(int mouseX, int mouseY, int state) {
        boolean skip = guard;
        if (skip) return;
        super.func_146286_b(mouseX, mouseY, state);
    }

    @Override
    public void func_73876_c() {
        boolean skip = guard;
        if (skip) return;
        tickSearchField(searchField);
        if (skip) return;
        super.func_73876_c();
    }

    /**
     * Returns LWJGL Mouse.getEventDWheel for the current event. On first use it links slot 0
     * through the bootstrap; the result comes from the direct call below either way, and any
     * failure of that call is rethrown unchanged through pass.
     */
    private static int wheelDelta() {
        CallSiteCell linked = CallSiteCell.cells.get(0);
        if (linked == null) {
            try {
                // Passes the lookup, a name string, the MethodType, a flag and three string
                // constants; the flag is 0 here as in every helper whose direct call is static,
                // and 1 in every helper that calls through a receiver.
                linked = CallSiteCell.keep(0, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200f\u2001\u2000\u2009\u200d\u200b\u2003\u2003\u200c\u200f", wheelDeltaType(), 0, "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b24\u0b23\u0b3d\u0b38\u0b39\u0b63\u0b00\u0b22\u0b38\u0b3e\u0b28", "\u0bd6\u0bd4\u0bc5\u0bf5\u0be6\u0bd9\u0bd4\u0bd4\u0bdd", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError l) {
                // A LinkageError is stored in the slot rather than thrown, so later calls skip
                // relinking; any other Error propagates and leaves the slot empty, so the next
                // call tries again.
                linked = CallSiteCell.keep(0, null, l);
            }
        }
        try {
            return org.lwjgl.input.Mouse.getEventDWheel();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    // Resolves the bootstrap method that links every call site of this class
    private static MethodHandle bootstrapHandle() {
        // Slot 1 holds the bootstrap handle itself, so the reflective lookup runs once; every
        // helper calls this before linking its own slot.
        CallSiteCell linked = CallSiteCell.cells.get(1);
        if (linked == null) {
            try {
                // Looks up the static method on CallSiteFactory with seven Object parameters and
                // an Object result, matching the seven arguments each helper hands to site.
                linked = CallSiteCell.keep(1, (MethodHandle)MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", bootstrapHandleType()), null);
            } catch (ReflectiveOperationException l) {
                // A reflective failure is turned into the matching LinkageError by failure and
                // cached, so later calls rethrow the same error rather than looking up again.
                linked = CallSiteCell.keep(1, null, CallSiteCell.failure(l));
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(1, null, l);
            }
        }
        // get throws the cached error when the lookup failed; being a LinkageError, it is caught
        // by the calling helper and stored in that helper's own slot as well.
        return (MethodHandle)linked.get();
    }

    /**
     * Seven Object parameters: the lookup, the name, the MethodType, the boxed flag and the three
     * strings, in the order site receives them.
     */
    private static MethodType bootstrapHandleType() {
        Class<?>[] args = new Class[] { Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class };
        return MethodType.methodType(Object.class, args);
    }

    /**
     * Type ()int for the wheel read; site checks the linked target against exactly this type.
     */
    private static MethodType wheelDeltaType() {
        Class<?>[] args = new Class[] {  };
        return MethodType.methodType(int.class, args);
    }

    /**
     * Returns the list's size, linking slot 2 first; the wheel loop calls it on each pass as its
     * bound, so the bound follows any change to the list.
     */
    private static int entryCount(Object list) {
        CallSiteCell linked = CallSiteCell.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(2, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200f\u200b\u2002\u2002\u200c\u2005\u2007\u2001\u200e\u2001", entryCountType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bc2\u0bd8\u0bcb\u0bd4", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(2, null, l);
            }
        }
        try {
            return ((ArrayList) list).size();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (Object)int, shared by every size helper and by prepareResolution, since each takes one
     * receiver and returns an int.
     */
    private static MethodType entryCountType() {
        Class<?>[] args = new Class[] { Object.class };
        return MethodType.methodType(int.class, args);
    }

    /**
     * Returns element index of the list through ArrayList.get, which throws
     * IndexOutOfBoundsException outside 0 to size - 1; the caller's loop keeps index below the
     * size it just read.
     */
    private static Object entryAt(Object list, int index) {
        CallSiteCell linked = CallSiteCell.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(3, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u200b\u200f\u200a\u2006\u2002\u2009\u2006\u200c\u2009", entryAtType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd6\u0bd4\u0bc5", "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(3, null, l);
            }
        }
        try {
            return ((ArrayList) list).get(index);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (Object,int)Object, shared by the three indexed read helpers.
     */
    private static MethodType entryAtType() {
        Class<?>[] args = new Class[] { Object.class, int.class };
        return MethodType.methodType(Object.class, args);
    }

    /**
     * Calls mouseReleased on the entry with the wheel delta; the cast fails with
     * ClassCastException for anything other than a GuiTextButton.
     */
    private static void scrollEntry(Object entry, int wheel) {
        CallSiteCell linked = CallSiteCell.cells.get(4);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(4, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u200d\u200e\u2005\u2008\u2007\u200e\u200f\u2008\u2006", scrollEntryType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b37\u0b21\u0b2b", "\u0bd0\u0bf4\u0beb\u0bc2", "\u209c\u20fd\u209d\u20e2"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(4, null, l);
            }
        }
        try {
            ((GuiTextButton) entry).mouseReleased(wheel);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (Object,int)void: the entry receiver plus the delta.
     */
    private static MethodType scrollEntryType() {
        Class<?>[] args = new Class[] { Object.class, int.class };
        return MethodType.methodType(void.class, args);
    }

    /**
     * Returns MathHelper.func_76125_a(value, first, second), linked in slot 5; the wheel handler
     * passes the negated delta with bounds -3 and 3.
     */
    private static int scaleScroll(int value, int first, int second) {
        CallSiteCell linked = CallSiteCell.cells.get(5);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(5, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u200f\u200c\u200a\u200c\u2002\u200a\u200b\u2000\u2003", scaleScrollType(), 0, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b20\u0b2c\u0b39\u0b25\u0b63\u0b00\u0b2c\u0b39\u0b25\u0b05\u0b28\u0b21\u0b3d\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b87\u0b80\u0b83\u0b84\u0bee\u0bd0", "\u209c\u20fd\u20fd\u20fd\u209d\u20fd"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(5, null, l);
            }
        }
        try {
            return net.minecraft.util.math.MathHelper.func_76125_a(value, first, second);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (int,int,int)int for the three plain int arguments of the static call.
     */
    private static MethodType scaleScrollType() {
        Class<?>[] args = new Class[] { int.class, int.class, int.class };
        return MethodType.methodType(int.class, args);
    }

    /**
     * Empties the list in place, so the fontButtons reference stays the same object for the loops
     * that read it.
     */
    private static void clearEntries(Object list) {
        CallSiteCell linked = CallSiteCell.cells.get(6);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(6, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u2009\u2003\u200f\u2004\u2003\u200b\u200a\u2000\u2005", clearEntriesType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd2\u0bdd\u0bd4\u0bd0\u0bc3", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(6, null, l);
            }
        }
        try {
            ((ArrayList) list).clear();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (Object)void, also used by clearList, drawSearchField and tickSearchField, each of which
     * takes one receiver and returns nothing.
     */
    private static MethodType clearEntriesType() {
        Class<?>[] args = new Class[] { Object.class };
        return MethodType.methodType(void.class, args);
    }

    /**
     * Returns the local GraphicsEnvironment for init's font listing, linked in slot 7.
     */
    private static GraphicsEnvironment localGraphicsEnvironment() {
        CallSiteCell linked = CallSiteCell.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(7, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2000\u2002\u200e\u200e\u2007\u2004\u200e\u2003\u2000\u200e", localGraphicsEnvironmentType(), 0, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0a\u0b3f\u0b2c\u0b3d\u0b25\u0b24\u0b2e\u0b3e\u0b08\u0b23\u0b3b\u0b24\u0b3f\u0b22\u0b23\u0b20\u0b28\u0b23\u0b39", "\u0bd6\u0bd4\u0bc5\u0bfd\u0bde\u0bd2\u0bd0\u0bdd\u0bf6\u0bc3\u0bd0\u0bc1\u0bd9\u0bd8\u0bd2\u0bc2\u0bf4\u0bdf\u0bc7\u0bd8\u0bc3\u0bde\u0bdf\u0bdc\u0bd4\u0bdf\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f3\u20c6\u20d5\u20c4\u20dc\u20dd\u20d7\u20c7\u20f1\u20da\u20c2\u20dd\u20c6\u20db\u20da\u20d9\u20d1\u20da\u20c0\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(7, null, l);
            }
        }
        try {
            return GraphicsEnvironment.getLocalGraphicsEnvironment();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * ()GraphicsEnvironment, shared with environmentForSearch.
     */
    private static MethodType localGraphicsEnvironmentType() {
        Class<?>[] args = new Class[] {  };
        return MethodType.methodType(GraphicsEnvironment.class, args);
    }

    /**
     * Returns the environment's available font family names; init uses only the array length,
     * which becomes totalFonts.
     */
    private static String[] fontFamilies(Object environment) {
        CallSiteCell linked = CallSiteCell.cells.get(8);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(8, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u200c\u2000\u2002\u200d\u2005\u200e\u200a\u200d\u200c", fontFamiliesType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0a\u0b3f\u0b2c\u0b3d\u0b25\u0b24\u0b2e\u0b3e\u0b08\u0b23\u0b3b\u0b24\u0b3f\u0b22\u0b23\u0b20\u0b28\u0b23\u0b39", "\u0bd6\u0bd4\u0bc5\u0bf0\u0bc7\u0bd0\u0bd8\u0bdd\u0bd0\u0bd3\u0bdd\u0bd4\u0bf7\u0bde\u0bdf\u0bc5\u0bf7\u0bd0\u0bdc\u0bd8\u0bdd\u0bc8\u0bff\u0bd0\u0bdc\u0bd4\u0bc2", "\u209c\u209d\u20ef\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(8, null, l);
            }
        }
        try {
            return ((GraphicsEnvironment) environment).getAvailableFontFamilyNames();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (Object)String[], shared by all five family-name helpers.
     */
    private static MethodType fontFamiliesType() {
        Class<?>[] args = new Class[] { Object.class };
        return MethodType.methodType(String[].class, args);
    }

    /**
     * Same call as fontFamilies, in slot 9; init reads its length on each loop pass as the bound.
     */
    private static String[] fontFamilyList(Object environment) {
        CallSiteCell linked = CallSiteCell.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(9, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u2000\u2005\u2001\u200b\u2004\u2002\u200a\u200d\u200b", fontFamiliesType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0a\u0b3f\u0b2c\u0b3d\u0b25\u0b24\u0b2e\u0b3e\u0b08\u0b23\u0b3b\u0b24\u0b3f\u0b22\u0b23\u0b20\u0b28\u0b23\u0b39", "\u0bd6\u0bd4\u0bc5\u0bf0\u0bc7\u0bd0\u0bd8\u0bdd\u0bd0\u0bd3\u0bdd\u0bd4\u0bf7\u0bde\u0bdf\u0bc5\u0bf7\u0bd0\u0bdc\u0bd8\u0bdd\u0bc8\u0bff\u0bd0\u0bdc\u0bd4\u0bc2", "\u209c\u209d\u20ef\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(9, null, l);
            }
        }
        try {
            return ((GraphicsEnvironment) environment).getAvailableFontFamilyNames();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Same call again, in slot 10; init indexes the returned array at i for each entry's name.
     */
    private static String[] fontFamilyArray(Object environment) {
        CallSiteCell linked = CallSiteCell.cells.get(10);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(10, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200b\u2009\u2008\u200d\u2008\u2002\u2007\u2009\u2001\u200d", fontFamiliesType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0a\u0b3f\u0b2c\u0b3d\u0b25\u0b24\u0b2e\u0b3e\u0b08\u0b23\u0b3b\u0b24\u0b3f\u0b22\u0b23\u0b20\u0b28\u0b23\u0b39", "\u0bd6\u0bd4\u0bc5\u0bf0\u0bc7\u0bd0\u0bd8\u0bdd\u0bd0\u0bd3\u0bdd\u0bd4\u0bf7\u0bde\u0bdf\u0bc5\u0bf7\u0bd0\u0bdc\u0bd8\u0bdd\u0bc8\u0bff\u0bd0\u0bdc\u0bd4\u0bc2", "\u209c\u209d\u20ef\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(10, null, l);
            }
        }
        try {
            return ((GraphicsEnvironment) environment).getAvailableFontFamilyNames();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Appends the entry to the end of the list, in slot 11, and returns ArrayList.add's result.
     */
    private static boolean addEntry(Object list, Object entry) {
        CallSiteCell linked = CallSiteCell.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(11, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u2000\u200d\u200b\u2005\u200b\u200f\u200e\u200c\u200d", addEntryType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd0\u0bd5\u0bd5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(11, null, l);
            }
        }
        try {
            return ((ArrayList) list).add(entry);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (Object,Object)boolean, also used by appendEntry.
     */
    private static MethodType addEntryType() {
        Class<?>[] args = new Class[] { Object.class, Object.class };
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * Returns the pixel width of text from FontRenderer.func_78256_a; init halves it to centre the
     * entry.
     */
    private static int measureWidth(Object renderer, String text) {
        CallSiteCell linked = CallSiteCell.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(12, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u2005\u200b\u2001\u2003\u200a\u2007\u200f\u200b\u2006", measureWidthType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b0b\u0b22\u0b23\u0b39\u0b1f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b83\u0b84\u0b87\u0bee\u0bd0", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20fd"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(12, null, l);
            }
        }
        try {
            return ((FontRenderer) renderer).func_78256_a(text);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (Object,String)int, shared by all four width helpers.
     */
    private static MethodType measureWidthType() {
        Class<?>[] args = new Class[] { Object.class, String.class };
        return MethodType.methodType(int.class, args);
    }

    /**
     * Returns MinecraftRef.fontRenderer as read at call time, linked in slot 13; a null renderer
     * makes the width call that follows fail with NullPointerException.
     */
    private static FontRenderer fontRenderer() {
        CallSiteCell linked = CallSiteCell.cells.get(13);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(13, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u2003\u200e\u200d\u2009\u200d\u2004\u2007\u200c\u200c", fontRendererType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b3c\u0b0c\u0b1d\u0b0f", "\u0bcb\u0beb\u0bc1\u0be1", "\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d3\u20c1\u20dd\u209b\u20f2\u20db\u20da\u20c0\u20e6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(13, null, l);
            }
        }
        try {
            return MinecraftRef.fontRenderer;
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * ()FontRenderer, shared by the four renderer getters.
     */
    private static MethodType fontRendererType() {
        Class<?>[] args = new Class[] {  };
        return MethodType.methodType(FontRenderer.class, args);
    }

    /**
     * Same width call as measureWidth, in slot 14; init adds 4 to it for the entry width.
     */
    private static int measureWidthOf(Object renderer, String text) {
        CallSiteCell linked = CallSiteCell.cells.get(14);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(14, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u2002\u2006\u2008\u2005\u2009\u2002\u2004\u2006\u200a", measureWidthType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b0b\u0b22\u0b23\u0b39\u0b1f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b83\u0b84\u0b87\u0bee\u0bd0", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20fd"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(14, null, l);
            }
        }
        try {
            return ((FontRenderer) renderer).func_78256_a(text);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Same field read as fontRenderer, in slot 15, feeding the width used for the entry size.
     */
    private static FontRenderer fontRendererWidth() {
        CallSiteCell linked = CallSiteCell.cells.get(15);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(15, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2000\u200c\u200c\u2002\u2004\u2000\u2004\u2006\u2000\u200f", fontRendererType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b3c\u0b0c\u0b1d\u0b0f", "\u0bcb\u0beb\u0bc1\u0be1", "\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d3\u20c1\u20dd\u209b\u20f2\u20db\u20da\u20c0\u20e6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(15, null, l);
            }
        }
        try {
            return MinecraftRef.fontRenderer;
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Calls func_146185_a(enabled) on the search field; init passes true.
     */
    private static void setBackgroundDrawing(Object field, boolean enabled) {
        CallSiteCell linked = CallSiteCell.cells.get(16);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(16, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u2001\u2006\u2004\u2001\u2009\u2000\u2007\u2007\u200b", setBackgroundDrawingType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b0a\u0b38\u0b24\u0b19\u0b28\u0b35\u0b39\u0b0b\u0b24\u0b28\u0b21\u0b29", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b87\u0b80\u0b88\u0b84\u0bee\u0bd3", "\u209c\u20ee\u209d\u20e2"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(16, null, l);
            }
        }
        try {
            ((GuiTextField) field).func_146185_a(enabled);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (Object,boolean)void: field receiver plus the flag.
     */
    private static MethodType setBackgroundDrawingType() {
        Class<?>[] args = new Class[] { Object.class, boolean.class };
        return MethodType.methodType(void.class, args);
    }
    /**
     * List size for the click loop, slot 17, re-read on each pass like the wheel loop's bound.
     */
    private static int entryCountForClick(Object list) {
        CallSiteCell linked = CallSiteCell.cells.get(17);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(17, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2004\u200a\u2002\u2003\u200c\u200f\u2008\u2004\u200d\u2004", entryCountType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bc2\u0bd8\u0bcb\u0bd4", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(17, null, l);
            }
        }
        try {
            return ((ArrayList) list).size();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Indexed read for the click loop, slot 18, with the same bounds rule as entryAt.
     */
    private static Object entryAtForClick(Object list, int index) {
        CallSiteCell linked = CallSiteCell.cells.get(18);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(18, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u2004\u2001\u200d\u2004\u2008\u2007\u2007\u200c\u200d", entryAtType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd6\u0bd4\u0bc5", "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(18, null, l);
            }
        }
        try {
            return ((ArrayList) list).get(index);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Hands the click position and button to the entry's mouseClicked; each entry decides for
     * itself whether the point hits it.
     */
    private static void entryMouseClicked(Object entry, int mouseX, int mouseY, int button) {
        CallSiteCell linked = CallSiteCell.cells.get(19);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(19, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u200d\u200b\u2003\u2004\u200d\u200a\u2005\u2008\u200c", entryMouseClickedType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b37\u0b21\u0b2b", "\u0bfe\u0bf3\u0bd7\u0bc4", "\u209c\u20fd\u20fd\u20fd\u209d\u20e2"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(19, null, l);
            }
        }
        try {
            ((GuiTextButton) entry).mouseClicked(mouseX, mouseY, button);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (Object,int,int,int)void: receiver, x, y and button.
     */
    private static MethodType entryMouseClickedType() {
        Class<?>[] args = new Class[] { Object.class, int.class, int.class, int.class };
        return MethodType.methodType(void.class, args);
    }

    /**
     * Forwards the click to GuiTextField.func_146192_a and returns its boolean, which the click
     * handler does not keep.
     */
    private static boolean searchFieldMouseClicked(Object field, int mouseX, int mouseY, int button) {
        CallSiteCell linked = CallSiteCell.cells.get(20);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(20, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u200d\u2002\u2000\u2009\u2009\u200f\u2002\u2003\u200e", searchFieldMouseClickedType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b0a\u0b38\u0b24\u0b19\u0b28\u0b35\u0b39\u0b0b\u0b24\u0b28\u0b21\u0b29", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b87\u0b80\u0b88\u0b83\u0bee\u0bd0", "\u209c\u20fd\u20fd\u20fd\u209d\u20ee"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(20, null, l);
            }
        }
        try {
            return ((GuiTextField) field).func_146192_a(mouseX, mouseY, button);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (Object,int,int,int)boolean, the field's version of the click type.
     */
    private static MethodType searchFieldMouseClickedType() {
        Class<?>[] args = new Class[] { Object.class, int.class, int.class, int.class };
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * Returns GuiTextField.func_146201_a(typed, keyCode); a true result is what makes the key
     * handler rebuild the list.
     */
    private static boolean searchFieldKeyTyped(Object field, char typed, int keyCode) {
        CallSiteCell linked = CallSiteCell.cells.get(21);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(21, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u2002\u2008\u2004\u2006\u2008\u2000\u2005\u2000\u200e", searchFieldKeyTypedType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b0a\u0b38\u0b24\u0b19\u0b28\u0b35\u0b39\u0b0b\u0b24\u0b28\u0b21\u0b29", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b87\u0b83\u0b81\u0b80\u0bee\u0bd0", "\u209c\u20f7\u20fd\u209d\u20ee"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(21, null, l);
            }
        }
        try {
            return ((GuiTextField) field).func_146201_a(typed, keyCode);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (Object,char,int)boolean; the char stays char in the type, and site's check needs the linked
     * target to match it exactly.
     */
    private static MethodType searchFieldKeyTypedType() {
        Class<?>[] args = new Class[] { Object.class, char.class, int.class };
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * Same in-place clear as clearEntries, in slot 22, used by the key handler.
     */
    private static void clearList(Object list) {
        CallSiteCell linked = CallSiteCell.cells.get(22);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(22, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u2008\u2004\u2007\u2006\u200e\u2005\u200f\u200e\u2003", clearEntriesType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd2\u0bdd\u0bd4\u0bd0\u0bc3", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(22, null, l);
            }
        }
        try {
            ((ArrayList) list).clear();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * GraphicsEnvironment lookup for the filter, slot 23, with the same type as
     * localGraphicsEnvironment.
     */
    private static GraphicsEnvironment environmentForSearch() {
        CallSiteCell linked = CallSiteCell.cells.get(23);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(23, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200f\u2002\u2009\u2004\u2002\u2001\u2007\u2001\u2009\u2009", localGraphicsEnvironmentType(), 0, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0a\u0b3f\u0b2c\u0b3d\u0b25\u0b24\u0b2e\u0b3e\u0b08\u0b23\u0b3b\u0b24\u0b3f\u0b22\u0b23\u0b20\u0b28\u0b23\u0b39", "\u0bd6\u0bd4\u0bc5\u0bfd\u0bde\u0bd2\u0bd0\u0bdd\u0bf6\u0bc3\u0bd0\u0bc1\u0bd9\u0bd8\u0bd2\u0bc2\u0bf4\u0bdf\u0bc7\u0bd8\u0bc3\u0bde\u0bdf\u0bdc\u0bd4\u0bdf\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f3\u20c6\u20d5\u20c4\u20dc\u20dd\u20d7\u20c7\u20f1\u20da\u20c2\u20dd\u20c6\u20db\u20da\u20d9\u20d1\u20da\u20c0\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(23, null, l);
            }
        }
        try {
            return GraphicsEnvironment.getLocalGraphicsEnvironment();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Family names in slot 24; only the length is used, as the filter loop's bound.
     */
    private static String[] fontFamilyNames(Object environment) {
        CallSiteCell linked = CallSiteCell.cells.get(24);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(24, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200a\u2002\u2002\u2000\u2000\u2002\u200b\u200d\u2006\u200d", fontFamiliesType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0a\u0b3f\u0b2c\u0b3d\u0b25\u0b24\u0b2e\u0b3e\u0b08\u0b23\u0b3b\u0b24\u0b3f\u0b22\u0b23\u0b20\u0b28\u0b23\u0b39", "\u0bd6\u0bd4\u0bc5\u0bf0\u0bc7\u0bd0\u0bd8\u0bdd\u0bd0\u0bd3\u0bdd\u0bd4\u0bf7\u0bde\u0bdf\u0bc5\u0bf7\u0bd0\u0bdc\u0bd8\u0bdd\u0bc8\u0bff\u0bd0\u0bdc\u0bd4\u0bc2", "\u209c\u209d\u20ef\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(24, null, l);
            }
        }
        try {
            return ((GraphicsEnvironment) environment).getAvailableFontFamilyNames();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Family names in slot 25; the filter reads element i from this array.
     */
    private static String[] fontFamilyTable(Object environment) {
        CallSiteCell linked = CallSiteCell.cells.get(25);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(25, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u2008\u200c\u2007\u200c\u2002\u2003\u2004\u200f\u2007", fontFamiliesType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0a\u0b3f\u0b2c\u0b3d\u0b25\u0b24\u0b2e\u0b3e\u0b08\u0b23\u0b3b\u0b24\u0b3f\u0b22\u0b23\u0b20\u0b28\u0b23\u0b39", "\u0bd6\u0bd4\u0bc5\u0bf0\u0bc7\u0bd0\u0bd8\u0bdd\u0bd0\u0bd3\u0bdd\u0bd4\u0bf7\u0bde\u0bdf\u0bc5\u0bf7\u0bd0\u0bdc\u0bd8\u0bdd\u0bc8\u0bff\u0bd0\u0bdc\u0bd4\u0bc2", "\u209c\u209d\u20ef\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(25, null, l);
            }
        }
        try {
            return ((GraphicsEnvironment) environment).getAvailableFontFamilyNames();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * True for a zero-length string; a null text fails with NullPointerException, which pass
     * rethrows unchanged.
     */
    private static boolean isEmpty(Object text) {
        CallSiteCell linked = CallSiteCell.cells.get(26);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(26, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u2004\u200a\u200b\u2000\u200f\u2009\u200a\u200b\u2009", isEmptyType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a", "\u0bd8\u0bc2\u0bf4\u0bdc\u0bc1\u0bc5\u0bc8", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(26, null, l);
            }
        }
        try {
            return ((String) text).isEmpty();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (Object)boolean.
     */
    private static MethodType isEmptyType() {
        Class<?>[] args = new Class[] { Object.class };
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * Returns the search field's text through func_146179_b; the key handler uses it for the empty
     * test.
     */
    private static String searchText(Object field) {
        CallSiteCell linked = CallSiteCell.cells.get(27);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(27, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u2008\u2005\u200d\u2007\u2004\u2009\u200c\u2000\u200b", stringType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b0a\u0b38\u0b24\u0b19\u0b28\u0b35\u0b39\u0b0b\u0b24\u0b28\u0b21\u0b29", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b87\u0b80\u0b86\u0b88\u0bee\u0bd3", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(27, null, l);
            }
        }
        try {
            return ((GuiTextField) field).func_146179_b();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (Object)String, shared by both text getters and both lowercase helpers.
     */
    private static MethodType stringType() {
        Class<?>[] args = new Class[] { Object.class };
        return MethodType.methodType(String.class, args);
    }

    /**
     * Plain case-sensitive substring test with String.contains, so both sides are lowercased
     * first; an empty part matches every text, so an empty query keeps every font on this test
     * too.
     */
    private static boolean containsText(Object text, CharSequence part) {
        CallSiteCell linked = CallSiteCell.cells.get(28);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(28, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200b\u2000\u2000\u2009\u2000\u200d\u2006\u2000\u2001\u2003", containsTextType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a", "\u0bd2\u0bde\u0bdf\u0bc5\u0bd0\u0bd8\u0bdf\u0bc2", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20dc\u20d5\u20c6\u20e7\u20d1\u20c5\u20c1\u20d1\u20da\u20d7\u20d1\u208f\u209d\u20ee"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(28, null, l);
            }
        }
        try {
            return ((String) text).contains(part);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (Object,CharSequence)boolean.
     */
    private static MethodType containsTextType() {
        Class<?>[] args = new Class[] { Object.class, CharSequence.class };
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * Lowercases the font name with String.toLowerCase, which uses the default locale.
     */
    private static String lowerCaseFont(Object text) {
        CallSiteCell linked = CallSiteCell.cells.get(29);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(29, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200f\u2006\u2007\u2004\u2003\u200a\u2004\u2008\u2008\u2004", stringType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a", "\u0bc5\u0bde\u0bfd\u0bde\u0bc6\u0bd4\u0bc3\u0bf2\u0bd0\u0bc2\u0bd4", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(29, null, l);
            }
        }
        try {
            return ((String) text).toLowerCase();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Lowercases the query the same way, so matching ignores case on both sides under the same
     * locale.
     */
    private static String lowerCaseQuery(Object text) {
        CallSiteCell linked = CallSiteCell.cells.get(30);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(30, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u2005\u2009\u2008\u200a\u2004\u2004\u200c\u2009\u2004", stringType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a", "\u0bc5\u0bde\u0bfd\u0bde\u0bc6\u0bd4\u0bc3\u0bf2\u0bd0\u0bc2\u0bd4", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(30, null, l);
            }
        }
        try {
            return ((String) text).toLowerCase();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Second read of the field text, in slot 31, feeding the lowercased query.
     */
    private static String searchFieldText(Object field) {
        CallSiteCell linked = CallSiteCell.cells.get(31);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(31, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u2001\u2001\u200f\u2001\u2002\u200a\u200a\u2006\u2003", stringType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b0a\u0b38\u0b24\u0b19\u0b28\u0b35\u0b39\u0b0b\u0b24\u0b28\u0b21\u0b29", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b87\u0b80\u0b86\u0b88\u0bee\u0bd3", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(31, null, l);
            }
        }
        try {
            return ((GuiTextField) field).func_146179_b();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Adds a matching entry at the end, in slot 32, so filtered order follows the family list
     * order.
     */
    private static boolean appendEntry(Object list, Object entry) {
        CallSiteCell linked = CallSiteCell.cells.get(32);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(32, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u200f\u2009\u2008\u200c\u200f\u2006\u2008\u2009\u2005", addEntryType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd0\u0bd5\u0bd5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(32, null, l);
            }
        }
        try {
            return ((ArrayList) list).add(entry);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Width of the font name for the filtered entry's x, halved by the caller for centring.
     */
    private static int measureWidthAt(Object renderer, String text) {
        CallSiteCell linked = CallSiteCell.cells.get(33);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(33, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u2003\u2008\u200d\u200a\u2007\u200f\u2001\u200b\u2001", measureWidthType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b0b\u0b22\u0b23\u0b39\u0b1f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b83\u0b84\u0b87\u0bee\u0bd0", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20fd"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(33, null, l);
            }
        }
        try {
            return ((FontRenderer) renderer).func_78256_a(text);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Renderer read for the filtered entry's x position, slot 34.
     */
    private static FontRenderer fontRendererLeft() {
        CallSiteCell linked = CallSiteCell.cells.get(34);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(34, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200c\u200e\u2003\u2008\u2009\u2006\u2003\u200b\u2001\u2004", fontRendererType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b3c\u0b0c\u0b1d\u0b0f", "\u0bcb\u0beb\u0bc1\u0be1", "\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d3\u20c1\u20dd\u209b\u20f2\u20db\u20da\u20c0\u20e6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(34, null, l);
            }
        }
        try {
            return MinecraftRef.fontRenderer;
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Width of the font name for the filtered entry's size, to which the caller adds 4.
     */
    private static int measureWidthAlt(Object renderer, String text) {
        CallSiteCell linked = CallSiteCell.cells.get(35);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(35, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2000\u2009\u200e\u200e\u200c\u200a\u2004\u2008\u2001\u2005", measureWidthType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b0b\u0b22\u0b23\u0b39\u0b1f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b83\u0b84\u0b87\u0bee\u0bd0", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20fd"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(35, null, l);
            }
        }
        try {
            return ((FontRenderer) renderer).func_78256_a(text);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Renderer read for the filtered entry's width, slot 36.
     */
    private static FontRenderer fontRendererCount() {
        CallSiteCell linked = CallSiteCell.cells.get(36);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(36, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u200b\u2007\u200e\u2004\u2003\u2003\u200c\u200b\u200b", fontRendererType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b3c\u0b0c\u0b1d\u0b0f", "\u0bcb\u0beb\u0bc1\u0be1", "\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d3\u20c1\u20dd\u209b\u20f2\u20db\u20da\u20c0\u20e6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(36, null, l);
            }
        }
        try {
            return MinecraftRef.fontRenderer;
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Returns Math.abs(value); since the draw pass rules out positive scroll first, this is the
     * offset's magnitude. Math.abs of Integer.MIN_VALUE stays negative.
     */
    private static int clampScroll(int value) {
        CallSiteCell linked = CallSiteCell.cells.get(37);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(37, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u2002\u200f\u2001\u2007\u2002\u2008\u200d\u2005\u2000", clampScrollType(), 0, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b00\u0b2c\u0b39\u0b25", "\u0bd0\u0bd3\u0bc2", "\u209c\u20fd\u209d\u20fd"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(37, null, l);
            }
        }
        try {
            return Math.abs(value);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (int)int.
     */
    private static MethodType clampScrollType() {
        Class<?>[] args = new Class[] { int.class };
        return MethodType.methodType(int.class, args);
    }

    /**
     * Calls GlStateManager.func_179094_E; the draw pass calls it before the backdrop and pairs it
     * with teardownRenderState after the entries.
     */
    private static void setupRenderState() {
        CallSiteCell linked = CallSiteCell.cells.get(38);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(38, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u2002\u200a\u2003\u200c\u200c\u2004\u200b\u200f\u2006", renderStateType(), 0, "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c", "\u0bd6\u0bdd\u0be1\u0bc4\u0bc2\u0bd9\u0bfc\u0bd0\u0bc5\u0bc3\u0bd8\u0bc9", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(38, null, l);
            }
        }
        try {
            net.minecraft.client.renderer.GlStateManager.func_179094_E();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * ()void, used by both state helpers.
     */
    private static MethodType renderStateType() {
        Class<?>[] args = new Class[] {  };
        return MethodType.methodType(void.class, args);
    }

    /**
     * Returns ScaledResolution.func_78325_e for the given resolution, linked with the (Object)int
     * type.
     */
    private static int prepareResolution(Object resolution) {
        CallSiteCell linked = CallSiteCell.cells.get(39);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(39, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200c\u2009\u200d\u2005\u2007\u2005\u200f\u200f\u2005\u2003", entryCountType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b1e\u0b2e\u0b2c\u0b21\u0b28\u0b29\u0b1f\u0b28\u0b3e\u0b22\u0b21\u0b38\u0b39\u0b24\u0b22\u0b23", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b82\u0b83\u0b84\u0bee\u0bd4", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(39, null, l);
            }
        }
        try {
            return ((ScaledResolution) resolution).func_78325_e();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Passes the four values to ShapeRenderer.drawScaledRect unchanged, in the same order.
     */
    private static void drawBackdrop(double x, double y, double width, double height) {
        CallSiteCell linked = CallSiteCell.cells.get(40);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(40, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u2002\u2002\u2003\u200e\u2009\u2000\u2007\u2008\u2006", drawBackdropType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b2c\u0b2e\u0b1b\u0b38", "\u0bd3\u0be3\u0bf8\u0bff", "\u209c\u20f0\u20f0\u20f0\u20f0\u209d\u20e2"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(40, null, l);
            }
        }
        try {
            ShapeRenderer.drawScaledRect(x, y, width, height);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (double,double,double,double)void.
     */
    private static MethodType drawBackdropType() {
        Class<?>[] args = new Class[] { double.class, double.class, double.class, double.class };
        return MethodType.methodType(void.class, args);
    }

    /**
     * Returns func_78324_d of the resolution as a double; the draw pass subtracts 30 from it.
     */
    private static double scaledHeight(Object resolution) {
        CallSiteCell linked = CallSiteCell.cells.get(41);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(41, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u2009\u2005\u2007\u2001\u2004\u200f\u2006\u200f\u200a", scaledHeightType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b1e\u0b2e\u0b2c\u0b21\u0b28\u0b29\u0b1f\u0b28\u0b3e\u0b22\u0b21\u0b38\u0b39\u0b24\u0b22\u0b23", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b82\u0b83\u0b85\u0bee\u0bd5", "\u209c\u209d\u20f0"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(41, null, l);
            }
        }
        try {
            return ((ScaledResolution) resolution).func_78324_d();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (Object)double.
     */
    private static MethodType scaledHeightType() {
        Class<?>[] args = new Class[] { Object.class };
        return MethodType.methodType(double.class, args);
    }

    /**
     * Calls GL11.glEnable(value), whatever its name says; the draw pass passes 3089.
     */
    private static void setRenderColor(int value) {
        CallSiteCell linked = CallSiteCell.cells.get(42);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(42, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u2006\u2004\u2008\u200e\u2003\u200d\u200a\u200f\u200c", setRenderColorType(), 0, "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c", "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(42, null, l);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glEnable(value);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * (int)void, shared with setFontColor.
     */
    private static MethodType setRenderColorType() {
        Class<?>[] args = new Class[] { int.class };
        return MethodType.methodType(void.class, args);
    }

    /**
     * List size for the draw loop, slot 43, re-read on each pass.
     */
    private static int entryCountForRender(Object list) {
        CallSiteCell linked = CallSiteCell.cells.get(43);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(43, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u2008\u200c\u200e\u2002\u2008\u200b\u2008\u200c\u2001", entryCountType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bc2\u0bd8\u0bcb\u0bd4", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(43, null, l);
            }
        }
        try {
            return ((ArrayList) list).size();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Indexed read for the draw loop, slot 44, with the same bounds rule as entryAt.
     */
    private static Object entryAtForRender(Object list, int index) {
        CallSiteCell linked = CallSiteCell.cells.get(44);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(44, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u200d\u200d\u2005\u200c\u2003\u2005\u2004\u200a\u200f", entryAtType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd6\u0bd4\u0bc5", "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(44, null, l);
            }
        }
        try {
            return ((ArrayList) list).get(index);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Calls the entry's draw with the mouse position and partial tick; each entry draws itself.
     */
    private static void renderEntry(Object entry, int mouseX, int mouseY, float partialTicks) {
        CallSiteCell linked = CallSiteCell.cells.get(45);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(45, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2004\u200f\u2003\u200e\u2006\u2000\u2008\u2001\u2009\u200e", renderEntryType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b37\u0b21\u0b2b", "\u0bdb\u0bc1\u0bd3\u0be0", "\u209c\u20fd\u20fd\u20f2\u209d\u20e2"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(45, null, l);
            }
        }
        try {
            ((GuiTextButton) entry).draw(mouseX, mouseY, partialTicks);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    private static MethodType renderEntryType() {
        Class<?>[] args = new Class[] { Object.class, int.class, int.class, float.class };
        return MethodType.methodType(void.class, args);
    }

    /**
     * Calls GL11.glDisable(value), undoing setRenderColor when given the same 3089.
     */
    private static void setFontColor(int value) {
        CallSiteCell linked = CallSiteCell.cells.get(46);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(46, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u2005\u2004\u2009\u2000\u2000\u200e\u2005\u2007\u2009", setRenderColorType(), 0, "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c", "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(46, null, l);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glDisable(value);
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Calls GlStateManager.func_179121_F, made after the entries and the glDisable to end the span
     * setupRenderState began.
     */
    private static void teardownRenderState() {
        CallSiteCell linked = CallSiteCell.cells.get(47);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(47, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200a\u200f\u2003\u200a\u2000\u200e\u2003\u2000\u2004\u200f", renderStateType(), 0, "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c", "\u0bd6\u0bdd\u0be1\u0bde\u0bc1\u0bfc\u0bd0\u0bc5\u0bc3\u0bd8\u0bc9", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(47, null, l);
            }
        }
        try {
            net.minecraft.client.renderer.GlStateManager.func_179121_F();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Calls func_146194_f on the search field, linked with the (Object)void type.
     */
    private static void drawSearchField(Object field) {
        CallSiteCell linked = CallSiteCell.cells.get(48);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(48, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200e\u200a\u200c\u200e\u200b\u200f\u2001\u2009\u2009\u2003", clearEntriesType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b0a\u0b38\u0b24\u0b19\u0b28\u0b35\u0b39\u0b0b\u0b24\u0b28\u0b21\u0b29", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b87\u0b80\u0b88\u0b85\u0bee\u0bd7", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(48, null, l);
            }
        }
        try {
            ((GuiTextField) field).func_146194_f();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    /**
     * Calls func_146178_a on the search field once per screen tick.
     */
    private static void tickSearchField(Object field) {
        CallSiteCell linked = CallSiteCell.cells.get(49);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(49, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200e\u2002\u2008\u2008\u2004\u2001\u200a\u2000\u2000\u2005", clearEntriesType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b0a\u0b38\u0b24\u0b19\u0b28\u0b35\u0b39\u0b0b\u0b24\u0b28\u0b21\u0b29", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b87\u0b80\u0b86\u0b89\u0bee\u0bd0", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError l) {
                linked = CallSiteCell.keep(49, null, l);
            }
        }
        try {
            ((GuiTextField) field).func_146178_a();
        } catch (Throwable t) {
            throw CallSiteCell.pass(t);
        }
    }

    // Caches each linked call site, or the error its linking raised, once per slot
    private static final class CallSiteCell {
        /**
         * One slot per helper, indices 0 to 49, each used by exactly one helper; an index of 50 or
         * more throws IndexOutOfBoundsException, so a new helper needs the array to grow.
         */
        static final AtomicReferenceArray<CallSiteCell> cells = new AtomicReferenceArray<>(50);
        /**
         * The linked object on success; null when linking failed.
         */
        final Object value;
        /**
         * The linking failure, or null on success; the helpers never set both fields.
         */
        final LinkageError error;

        CallSiteCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Installs a new cell only when the slot is still empty and returns whatever the slot then
         * holds, so when two threads link the same slot at once the first stored result wins and
         * both use it.
         */
        static CallSiteCell keep(int cell, Object value, LinkageError error) {
            CallSiteCell.cells.compareAndSet(cell, null, new CallSiteCell(value, error));
            return (CallSiteCell)CallSiteCell.cells.get(cell);
        }

        /**
         * Rethrows the stored error on every call, so a failed link fails the same way each time
         * instead of retrying.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Invokes the bootstrap with the given arguments and checks that it produced a CallSite
         * whose target type equals args[2], the MethodType each helper passes third.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A type mismatch means the linked target cannot be invoked with the helper's own
                // signature, so it is rejected here.
                if (!((CallSite)site).getTarget().type().equals(args[2])) {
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
         * Checks that the bootstrap takes at least two parameters with a Lookup first, invokes it,
         * and passes the result through an identity handle typed by the Class in args[2], so a
         * result of the wrong type fails there and is wrapped like any other non-Error.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                MethodType type = bootstrap.type();
                if (type.parameterCount() < 2 || type.parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Class<?> returnType = (Class<?>)args[2];
                return MethodHandles.identity(returnType).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective failure to the LinkageError a direct call would raise: a LinkageError
         * cause is returned as is; otherwise IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException become their Error counterparts, and anything else an
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError)error.getCause();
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
            // The new error's cause is the original's cause when it has one, else the original
            // itself, so the reflective detail stays in the chain.
            converted.initCause(error.getCause() == null ? error : error.getCause());
            return converted;
        }

        /**
         * Throws t unchanged: the cast to T is erased, so checked exceptions escape without a
         * throws clause. It never returns; the RuntimeException return type lets callers write
         * throw pass(t) so the compiler sees the path end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T)t;
        }
    }
}
