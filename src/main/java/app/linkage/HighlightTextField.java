/*
 * Draws a text field from func_146194_f, reading the field's state through GuiTextFieldAccessor
 * and GuiTextField getters and issuing each drawing call itself. The method may first draw two
 * nested rectangles, then picks a text color, cuts the text to the part after the scroll offset,
 * and draws it in two pieces split at the cursor. It then draws the cursor and a selection
 * highlight. Each helper first records, once, a call-site linkage in its own slot of the shared
 * CallLinkage.cells array, then makes one direct cast-and-call and rethrows any failure unchanged
 * through CallLinkage.pass. bootstrapHandle supplies the factory handle used for that linking, and
 * the siteType methods supply the method types it is checked against.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

import client.mixin.GuiTextFieldAccessor;

/**
 * All linkage cells are static, so every instance shares them. Each draw recomputes its layout, so
 * the class keeps no state of its own beyond what GuiTextField holds.
 */
public class HighlightTextField extends GuiTextField {
    // While set, drawing is skipped.
    public static boolean $guard;

    /**
     * Hands every argument to GuiTextField unchanged. Nothing else needs setting up, because the
     * linkage cells fill on the first draw.
     */
    public HighlightTextField(int id, FontRenderer fontRenderer, int x, int y, int width, int height) {
        super(id, fontRenderer, x, y, width, height);
    }

    /**
     * Returns nothing and draws directly. Every value is read again through the helpers on each
     * call, so changes to the field between calls appear on the next one. Nothing is drawn when
     * isVisible reports false.
     */
    public void func_146194_f() {
        // The flag is copied once, and the early-return checks below test this copy. The checks
        // that throw read the static field again.
        boolean guarded = $guard;
        if (!guarded && !guarded) {
            // resolveAccessor hands back this same object through Class.cast. The cast to
            // GuiTextFieldAccessor throws ClassCastException, before anything is drawn, if the
            // runtime class does not implement that interface.
            GuiTextFieldAccessor accessor = (GuiTextFieldAccessor) resolveAccessor(HighlightTextField.class, this);
            if (!guarded && !guarded) {
                if (isVisible(this)) {
                    if (guarded || guarded) {
                        return;
                    }
                    if (isBackgroundDrawn(this)) {
                        if (guarded || guarded) {
                            return;
                        }
                        // The first rectangle reaches one unit past the second on every side, so
                        // drawing it first leaves a one-unit ring of this color once the second
                        // fill covers the middle. Example: f=10, g=20, h=100, i=20 gives
                        // (9,19)-(111,41) here, then (10,20)-(110,40).
                        drawBorder(this.field_146209_f - 1, this.field_146210_g - 1, this.field_146209_f + this.field_146218_h + 1, this.field_146210_g + this.field_146219_i + 1, -6250336);
                        if (guarded || guarded) {
                            return;
                        }
                        // This must come after the outer rectangle, or it would be covered and the
                        // ring would not show.
                        fillInterior(this.field_146209_f, this.field_146210_g, this.field_146209_f + this.field_146218_h, this.field_146210_g + this.field_146219_i, -16777216);
                        if (guarded) {
                            return;
                        }
                    }
                    if (guarded) {
                        return;
                    }
                    int color;
                    // The color comes from getEnabledColor when isFieldEnabled is true and from
                    // getDisabledColor otherwise. The same color is used for both text pieces and
                    // for the cursor glyph.
                    if (checkFlagA(accessor)) {
                        if (guarded) {
                            return;
                        }
                        color = readColorA(accessor);
                        if ($guard) {
                            throw null;
                        }
                    } else {
                        color = readColorB(accessor);
                    }
                    // Cursor index relative to the first visible character. Example: cursor 12
                    // with scroll offset 5 gives 7. Cursor 3 with scroll offset 5 gives -2, which
                    // falls out of range below.
                    int cursorOffset = readIntB(accessor) - readIntC(accessor);
                    // Computed the same way from getSelectionPos. It may be clamped on a later
                    // line before it is used.
                    int selectionOffset = readIntD(accessor) - readIntE(accessor);
                    // Takes the current text from the scroll offset onward, then passes it to the
                    // font's func_78269_a together with this field's func_146200_o value. All
                    // later offsets index into this result.
                    String visibleText = siteText(siteFont(accessor), siteSubstring(siteText2(accessor), readIntF(accessor)), readIntG(this));
                    int cursorInRange;
                    // A cursor equal to the visible length still counts as in range, because it
                    // then sits just after the last visible character. Example: visible length 10
                    // and cursorOffset 10 gives 1, while 11 gives 0.
                    if (cursorOffset >= 0 && cursorOffset <= readLength(visibleText)) {
                        cursorInRange = 1;
                        if ($guard) {
                            throw null;
                        }
                    } else {
                        cursorInRange = 0;
                    }
                    int cursorBlink;
                    // Integer division makes the counter show the cursor for 6 ticks and hide it
                    // for the next 6. Counter 0 to 5 gives 0, which is even, so it is shown.
                    // Counter 6 to 11 gives 1 and hides it, and 12 shows it again. The field must
                    // also be focused and the cursor must be in range.
                    if (checkFlagB(accessor) && readIntH(accessor) / 6 % 2 == 0 && cursorInRange != 0) {
                        cursorBlink = 1;
                        if ($guard) {
                            throw null;
                        }
                    } else {
                        cursorBlink = 0;
                    }
                    int textX;
                    // When isBackgroundDrawing is true, the text is inset 4 units from the left
                    // edge. Otherwise it starts at the edge.
                    if (checkFlagC(accessor)) {
                        textX = this.field_146209_f + 4;
                        if ($guard) {
                            throw null;
                        }
                    } else {
                        textX = this.field_146209_f;
                    }
                    int textY;
                    if (checkFlagD(accessor)) {
                        // This centers an 8-unit line vertically. Example: g=20 and i=20 give 20 +
                        // (20-8)/2 = 26. Odd leftovers round down, so i=21 also gives 26.
                        textY = this.field_146210_g + (this.field_146219_i - 8) / 2;
                        if ($guard) {
                            throw null;
                        }
                    } else {
                        textY = this.field_146210_g;
                    }
                    // Starts at textX and, once the first piece is drawn, holds the x where the
                    // rest of the text begins.
                    int drawX = textX;
                    // Keeps the selection end within the visible text, so the later substring up
                    // to it cannot overrun. Example: selection 30 with scroll 5 gives 25, and a
                    // visible length of 18 cuts it to 18.
                    if (selectionOffset > readIntI(visibleText)) {
                        selectionOffset = readIntJ(visibleText);
                    }
                    // With no visible text the first draw is skipped and drawX stays at textX.
                    if (!siteEmpty(visibleText)) {
                        String beforeCursor;
                        // Only the part up to the cursor is drawn first, so the cursor can be
                        // placed at its end. An out-of-range cursor draws the whole visible text
                        // in one go.
                        if (cursorInRange != 0) {
                            beforeCursor = siteRange(visibleText, 0, cursorOffset);
                            if ($guard) {
                                throw null;
                            }
                        } else {
                            beforeCursor = visibleText;
                        }
                        // The piece is run through String.replaceAll with a pattern and
                        // replacement that StringDecoder.decode produces, then drawn at (textX,
                        // textY). The int that func_175063_a returns becomes drawX.
                        drawX = siteDraw(siteFont2(accessor), siteJoin(beforeCursor, StringDecoder.decode("", -212907596), StringDecoder.decode("", 379464649)), textX, textY, color);
                    }
                    // Non-zero: the cursor is drawn as a vertical bar instead of a glyph.
                    int drawBar;
                    // drawBar is 0 only when getCursorPos is at or past the end of the full
                    // current text and that text is shorter than this field's func_146208_g value.
                    // Example: text of length 3, cursor 3 and a value of 32 give 0, so a glyph is
                    // drawn. A cursor at 1 gives 1, so a bar is drawn.
                    if (readIntK(accessor) >= readIntL(siteString(accessor)) && readIntM(siteString2(accessor)) < readIntN(this)) {
                        drawBar = 0;
                    } else {
                        drawBar = 1;
                        if ($guard) {
                            throw null;
                        }
                    }
                    int cursorX = drawX;
                    // An out-of-range cursor is pinned to an edge. A positive offset puts it at
                    // textX plus field_146218_h, and a negative one puts it at textX.
                    if (cursorInRange == 0) {
                        if (cursorOffset > 0) {
                            cursorX = textX + this.field_146218_h;
                            if ($guard) {
                                throw null;
                            }
                        } else {
                            cursorX = textX;
                        }
                        if ($guard) {
                            throw null;
                        }
                    } else if (drawBar != 0) {
                        // Both positions move one unit left and end equal. Example: drawX 57
                        // becomes cursorX 56 and drawX 56, so the remaining text starts where the
                        // bar is drawn.
                        cursorX = drawX - 1;
                        drawX--;
                    }
                    // The second piece is drawn only when characters remain after an in-range
                    // cursor. The check cursorOffset < length keeps substring from starting at the
                    // end of the text.
                    if (!siteEmpty2(visibleText) && cursorInRange != 0 && cursorOffset < readLength2(visibleText)) {
                        // The text from the cursor onward gets the same replaceAll treatment as
                        // the first piece and is drawn starting at drawX.
                        siteDraw2(siteFont3(accessor), siteJoin2(siteSubstringFrom(visibleText, cursorOffset), StringDecoder.decode("", 1056491130), StringDecoder.decode("", 34369356)), drawX, textY, color);
                    }
                    // The cursor is drawn only during the visible half of the blink cycle, after
                    // the text, so it lies on top of it.
                    if (cursorBlink != 0) {
                        if (drawBar != 0) {
                            // A rectangle one unit wide at cursorX, running from one unit above
                            // textY to one unit below textY plus the font's field_78288_b.
                            siteHighlight(cursorX, textY - 1, cursorX + 1, textY + 1 + siteFont4(accessor).field_78288_b, -3092272);
                            if ($guard) {
                                throw null;
                            }
                        } else {
                            // The glyph is a string from StringDecoder.decode, drawn at the cursor
                            // in the current text color.
                            siteDraw3(siteFont5(accessor), StringDecoder.decode("", 1108405655), cursorX, textY, color);
                        }
                    }
                    // A selection box is drawn only when the two ends differ. One x end is
                    // cursorX, and the other is textX plus the width of the visible text up to
                    // selectionOffset, minus 1. The y span matches the bar cursor.
                    if (selectionOffset != cursorOffset) {
                        siteHighlight2(accessor, cursorX, textY - 1, textX + siteWidth(siteFont6(accessor), siteSubstringTo(visibleText, 0, selectionOffset)) - 1, textY + 1 + siteFont7(accessor).field_78288_b);
                    }
                }
                // Reached after a full draw or when the field is not visible.
                return;
            }
        }
    }

    /**
     * Links cell 0 with siteType1 on first use, then returns arg1 cast to the class in arg0. The
     * same link-once-then-call pattern is repeated by every helper below, each with its own cell
     * index.
     */
    private static Object resolveAccessor(Object arg0, Object arg1) {
        CallLinkage linkage = CallLinkage.cells.get(0);
        // Only a caller that finds the cell empty attempts linking. Once any result or failure is
        // stored, later calls go straight to the direct call.
        if (linkage == null) {
            try {
                // bootstrapHandle is called inside this try, so a LinkageError it rethrows from
                // cell 1 is also stored here in cell 0. An Error that is not a LinkageError
                // escapes and leaves the cell empty, so linking is tried again on the next call.
                linkage = CallLinkage.keep(0, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType1(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(0, null, linkageError);
            }
        }
        try {
            // Class.cast returns arg1 unchanged when it is null or an instance of the class, and
            // throws ClassCastException otherwise.
            return ((Class) arg0).cast(arg1);
        } catch (Throwable throwable) {
            // pass rethrows the original throwable without wrapping it, so callers see exactly
            // what the cast threw.
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Looks up, once, a static method of CallSiteFactory with type siteType0 and stores it in cell
     * 1. Every helper calls this while linking its own cell.
     */
    private static MethodHandle bootstrapHandle() {
        CallLinkage linkage = CallLinkage.cells.get(1);
        if (linkage == null) {
            try {
                // The lookup is checked against siteType0, so the factory must take exactly seven
                // Object arguments and return Object.
                linkage = CallLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", siteType0()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                // Reflection failures are turned into the matching LinkageError by failure and
                // stored, so later calls rethrow them instead of searching again.
                linkage = CallLinkage.keep(1, null, CallLinkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(1, null, linkageError);
            }
        }
        // Throws the stored error on every call after a failed lookup; otherwise returns the
        // cached handle.
        return (MethodHandle)linkage.get();
    }

    /**
     * Seven Object parameters match the seven values each helper passes to CallLinkage.site: a
     * lookup, a name, a MethodType, an int and three strings.
     */
    private static MethodType siteType0() {
        Class[] arrclass = new Class[7];
        arrclass[0] = Object.class;
        arrclass[1] = Object.class;
        arrclass[2] = Object.class;
        arrclass[3] = Object.class;
        arrclass[4] = Object.class;
        arrclass[5] = Object.class;
        arrclass[6] = Object.class;
        return MethodType.methodType(Object.class, arrclass);
    }

    /**
     * (Object, Object)Object, the shape of resolveAccessor's two arguments and its result.
     */
    private static MethodType siteType1() {
        Class[] arrclass = new Class[2];
        arrclass[0] = Object.class;
        arrclass[1] = Object.class;
        return MethodType.methodType(Object.class, arrclass);
    }

    /**
     * Cell 2. Reads GuiTextField.func_146176_q on the field. A false result makes func_146194_f
     * draw nothing.
     */
    private static boolean isVisible(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(2, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType2(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(2, null, linkageError);
            }
        }
        try {
            return ((GuiTextField) arg0).func_146176_q();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * (Object)boolean. It is shared by every single-argument boolean helper: isVisible,
     * isBackgroundDrawn, checkFlagA to checkFlagD, siteEmpty and siteEmpty2.
     */
    private static MethodType siteType2() {
        Class[] arrclass = new Class[1];
        arrclass[0] = Object.class;
        return MethodType.methodType(Boolean.TYPE, arrclass);
    }

    /**
     * Cell 3. Reads GuiTextField.func_146181_i. When it is true, the two rectangles are drawn
     * before the text.
     */
    private static boolean isBackgroundDrawn(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(3, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType2(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(3, null, linkageError);
            }
        }
        try {
            return ((GuiTextField) arg0).func_146181_i();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 4. Calls the static Gui.func_73734_a with the five ints. Like the other static
     * rectangle helpers, it passes 0 where the instance-call helpers pass 1 to site.
     */
    private static void drawBorder(int left, int top, int right, int bottom, int color) {
        CallLinkage linkage = CallLinkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(4, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType3(), 0, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(4, null, linkageError);
            }
        }
        try {
            net.minecraft.client.gui.Gui.func_73734_a(left, top, right, bottom, color);
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Five ints returning void, used only by drawBorder, fillInterior and siteHighlight, the three
     * static rectangle calls.
     */
    private static MethodType siteType3() {
        Class[] arrclass = new Class[5];
        arrclass[0] = Integer.TYPE;
        arrclass[1] = Integer.TYPE;
        arrclass[2] = Integer.TYPE;
        arrclass[3] = Integer.TYPE;
        arrclass[4] = Integer.TYPE;
        return MethodType.methodType(Void.TYPE, arrclass);
    }

    /**
     * Cell 5. Makes the same static call as drawBorder but links its own cell, so a linking
     * failure in one does not fill the other.
     */
    private static void fillInterior(int left, int top, int right, int bottom, int color) {
        CallLinkage linkage = CallLinkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(5, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType3(), 0, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(5, null, linkageError);
            }
        }
        try {
            net.minecraft.client.gui.Gui.func_73734_a(left, top, right, bottom, color);
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 6. Reads isFieldEnabled, which decides between the enabled and disabled color.
     */
    private static boolean checkFlagA(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(6, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType2(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(6, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).isFieldEnabled();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 7. Reads getEnabledColor, used only when checkFlagA returned true.
     */
    private static int readColorA(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(7, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(7, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getEnabledColor();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * (Object)int. It is shared by the color readers, the position and offset readers, and every
     * String length helper.
     */
    private static MethodType siteType4() {
        Class[] arrclass = new Class[1];
        arrclass[0] = Object.class;
        return MethodType.methodType(Integer.TYPE, arrclass);
    }

    /**
     * Cell 8. Reads getDisabledColor, used when checkFlagA returned false.
     */
    private static int readColorB(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(8, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(8, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getDisabledColor();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 9. Reads getCursorPos, from which the scroll offset is subtracted to give cursorOffset.
     */
    private static int readIntB(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(9, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(9, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getCursorPos();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 10. Reads getLineScrollOffset, which is subtracted from the cursor position.
     */
    private static int readIntC(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(10, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(10, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getLineScrollOffset();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 11. Reads getSelectionPos, from which the scroll offset is subtracted to give
     * selectionOffset.
     */
    private static int readIntD(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(11, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(11, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getSelectionPos();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 12. Reads getLineScrollOffset again, this time to subtract it from the selection
     * position.
     */
    private static int readIntE(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(12, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(12, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getLineScrollOffset();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 13. Calls the font's func_78269_a with the text and an int limit. Its result is the
     * visible text that every later offset indexes into.
     */
    private static String siteText(Object arg0, String arg1, int arg2) {
        CallLinkage linkage = CallLinkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(13, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType5(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(13, null, linkageError);
            }
        }
        try {
            return ((FontRenderer) arg0).func_78269_a(arg1, arg2);
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * (Object, String, int)String, matching siteText's font receiver, text and int argument.
     */
    private static MethodType siteType5() {
        Class[] arrclass = new Class[3];
        arrclass[0] = Object.class;
        arrclass[1] = String.class;
        arrclass[2] = Integer.TYPE;
        return MethodType.methodType(String.class, arrclass);
    }

    /**
     * Cell 14. Reads getFontRenderer, the font used to cut the visible text.
     */
    private static FontRenderer siteFont(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(14, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType6(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(14, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getFontRenderer();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * (Object)FontRenderer, shared by all seven font getters siteFont to siteFont7.
     */
    private static MethodType siteType6() {
        Class[] arrclass = new Class[1];
        arrclass[0] = Object.class;
        return MethodType.methodType(FontRenderer.class, arrclass);
    }

    /**
     * Cell 15. Drops the first arg1 characters. If arg1 is negative or larger than the length,
     * String.substring throws StringIndexOutOfBoundsException, which pass rethrows unchanged.
     */
    private static String siteSubstring(Object arg0, int arg1) {
        CallLinkage linkage = CallLinkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(15, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType7(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(15, null, linkageError);
            }
        }
        try {
            return ((String) arg0).substring(arg1);
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * (Object, int)String, shared by siteSubstring and siteSubstringFrom.
     */
    private static MethodType siteType7() {
        Class[] arrclass = new Class[2];
        arrclass[0] = Object.class;
        arrclass[1] = Integer.TYPE;
        return MethodType.methodType(String.class, arrclass);
    }

    /**
     * Cell 16. Reads getCurrentText, the full text before the scroll offset is cut off.
     */
    private static String siteText2(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(16, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType8(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(16, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getCurrentText();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * (Object)String, shared by siteText2, siteString and siteString2.
     */
    private static MethodType siteType8() {
        Class[] arrclass = new Class[1];
        arrclass[0] = Object.class;
        return MethodType.methodType(String.class, arrclass);
    }

    /**
     * Cell 17. Reads getLineScrollOffset as the start index for cutting the current text.
     */
    private static int readIntF(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(17, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(17, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getLineScrollOffset();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 18. Reads this field's func_146200_o, which is passed as the int argument of siteText.
     */
    private static int readIntG(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(18, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(18, null, linkageError);
            }
        }
        try {
            return ((GuiTextField) arg0).func_146200_o();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 19. String length used as the upper bound of the cursor range check.
     */
    private static int readLength(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(19, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(19, null, linkageError);
            }
        }
        try {
            return ((String) arg0).length();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 20. Reads isFieldFocused. The cursor blinks only when this is true.
     */
    private static boolean checkFlagB(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(20, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType2(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(20, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).isFieldFocused();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 21. Reads getCursorCounter. Its value divided by 6 picks the blink phase.
     */
    private static int readIntH(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(21, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(21, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getCursorCounter();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 22. Reads isBackgroundDrawing to decide the 4-unit horizontal inset.
     */
    private static boolean checkFlagC(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(22, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType2(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(22, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).isBackgroundDrawing();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 23. Reads isBackgroundDrawing again, this time to decide vertical centering.
     */
    private static boolean checkFlagD(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(23, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType2(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(23, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).isBackgroundDrawing();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 24. Visible length compared against selectionOffset before clamping.
     */
    private static int readIntI(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(24);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(24, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(24, null, linkageError);
            }
        }
        try {
            return ((String) arg0).length();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 25. Visible length that selectionOffset is clamped to.
     */
    private static int readIntJ(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(25);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(25, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(25, null, linkageError);
            }
        }
        try {
            return ((String) arg0).length();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 26. An empty visible text skips drawing the first piece.
     */
    private static boolean siteEmpty(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(26);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(26, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType2(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(26, null, linkageError);
            }
        }
        try {
            return ((String) arg0).isEmpty();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 27. Returns characters arg1 up to but not including arg2. The caller passes 0 and a
     * cursorOffset already checked to lie between 0 and the length.
     */
    private static String siteRange(Object arg0, int arg1, int arg2) {
        CallLinkage linkage = CallLinkage.cells.get(27);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(27, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType9(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(27, null, linkageError);
            }
        }
        try {
            return ((String) arg0).substring(arg1, arg2);
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * (Object, int, int)String, shared by siteRange and siteSubstringTo.
     */
    private static MethodType siteType9() {
        Class[] arrclass = new Class[3];
        arrclass[0] = Object.class;
        arrclass[1] = Integer.TYPE;
        arrclass[2] = Integer.TYPE;
        return MethodType.methodType(String.class, arrclass);
    }

    /**
     * Cell 28. Draws the first text piece at the given coordinates. The ints from the caller widen
     * to float here, and the int that func_175063_a returns becomes drawX.
     */
    private static int siteDraw(Object arg0, String arg1, float arg2, float arg3, int arg4) {
        CallLinkage linkage = CallLinkage.cells.get(28);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(28, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType10(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(28, null, linkageError);
            }
        }
        try {
            return ((FontRenderer) arg0).func_175063_a(arg1, arg2, arg3, arg4);
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * (Object, String, float, float, int)int, shared by the three draw helpers siteDraw, siteDraw2
     * and siteDraw3.
     */
    private static MethodType siteType10() {
        Class[] arrclass = new Class[5];
        arrclass[0] = Object.class;
        arrclass[1] = String.class;
        arrclass[2] = Float.TYPE;
        arrclass[3] = Float.TYPE;
        arrclass[4] = Integer.TYPE;
        return MethodType.methodType(Integer.TYPE, arrclass);
    }

    /**
     * Cell 29. Reads getFontRenderer, the font used to draw the first piece.
     */
    private static FontRenderer siteFont2(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(29);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(29, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType6(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(29, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getFontRenderer();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 30. String.replaceAll treats arg1 as a regular expression and arg2 as a replacement in
     * which $ and backslash are special.
     */
    private static String siteJoin(Object arg0, String arg1, String arg2) {
        CallLinkage linkage = CallLinkage.cells.get(30);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(30, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType11(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(30, null, linkageError);
            }
        }
        try {
            return ((String) arg0).replaceAll(arg1, arg2);
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * (Object, String, String)String, shared by siteJoin and siteJoin2.
     */
    private static MethodType siteType11() {
        Class[] arrclass = new Class[3];
        arrclass[0] = Object.class;
        arrclass[1] = String.class;
        arrclass[2] = String.class;
        return MethodType.methodType(String.class, arrclass);
    }

    /**
     * Cell 31. Reads getCursorPos without the scroll offset, for the comparison against the full
     * text length.
     */
    private static int readIntK(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(31);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(31, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(31, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getCursorPos();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 32. Length of the full current text, compared with the raw cursor position.
     */
    private static int readIntL(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(32);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(32, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(32, null, linkageError);
            }
        }
        try {
            return ((String) arg0).length();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 33. Reads getCurrentText for the cursor-at-end check.
     */
    private static String siteString(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(33);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(33, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType8(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(33, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getCurrentText();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 34. Length of the full current text, compared with func_146208_g.
     */
    private static int readIntM(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(34);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(34, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(34, null, linkageError);
            }
        }
        try {
            return ((String) arg0).length();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 35. Reads getCurrentText again for the second half of the drawBar condition.
     */
    private static String siteString2(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(35);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(35, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType8(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(35, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getCurrentText();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 36. Reads this field's func_146208_g. The text length must stay below it for the glyph
     * cursor to be chosen.
     */
    private static int readIntN(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(36);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(36, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(36, null, linkageError);
            }
        }
        try {
            return ((GuiTextField) arg0).func_146208_g();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 37. Empty visible text skips drawing the second piece.
     */
    private static boolean siteEmpty2(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(37);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(37, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType2(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(37, null, linkageError);
            }
        }
        try {
            return ((String) arg0).isEmpty();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 38. Visible length that cursorOffset must stay below for a second piece to exist.
     */
    private static int readLength2(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(38);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(38, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(38, null, linkageError);
            }
        }
        try {
            return ((String) arg0).length();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 39. Draws the text after the cursor, starting at drawX. Its return value is not kept.
     */
    private static int siteDraw2(Object arg0, String arg1, float arg2, float arg3, int arg4) {
        CallLinkage linkage = CallLinkage.cells.get(39);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(39, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType10(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(39, null, linkageError);
            }
        }
        try {
            return ((FontRenderer) arg0).func_175063_a(arg1, arg2, arg3, arg4);
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 40. Reads getFontRenderer, the font used to draw the second piece.
     */
    private static FontRenderer siteFont3(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(40);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(40, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType6(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(40, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getFontRenderer();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 41. Applies the same kind of regex replacement to the second piece as siteJoin does to
     * the first.
     */
    private static String siteJoin2(Object arg0, String arg1, String arg2) {
        CallLinkage linkage = CallLinkage.cells.get(41);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(41, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType11(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(41, null, linkageError);
            }
        }
        try {
            return ((String) arg0).replaceAll(arg1, arg2);
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 42. Text from the cursor onward. The caller only reaches this when cursorOffset is
     * below the length.
     */
    private static String siteSubstringFrom(Object arg0, int arg1) {
        CallLinkage linkage = CallLinkage.cells.get(42);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(42, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType7(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(42, null, linkageError);
            }
        }
        try {
            return ((String) arg0).substring(arg1);
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 43. Static call to Gui.func_73734_a for the one-unit bar cursor.
     */
    private static void siteHighlight(int arg0, int arg1, int arg2, int arg3, int arg4) {
        CallLinkage linkage = CallLinkage.cells.get(43);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(43, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType3(), 0, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(43, null, linkageError);
            }
        }
        try {
            net.minecraft.client.gui.Gui.func_73734_a(arg0, arg1, arg2, arg3, arg4);
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 44. Reads getFontRenderer, whose field_78288_b sets the bar height.
     */
    private static FontRenderer siteFont4(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(44);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(44, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType6(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(44, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getFontRenderer();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 45. Draws the cursor glyph string at cursorX.
     */
    private static int siteDraw3(Object arg0, String arg1, float arg2, float arg3, int arg4) {
        CallLinkage linkage = CallLinkage.cells.get(45);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(45, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType10(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(45, null, linkageError);
            }
        }
        try {
            return ((FontRenderer) arg0).func_175063_a(arg1, arg2, arg3, arg4);
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 46. Reads getFontRenderer, the font used to draw the cursor glyph.
     */
    private static FontRenderer siteFont5(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(46);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(46, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType6(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(46, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getFontRenderer();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 47. Calls callDrawSelectionBox with the four coordinates. The ends are passed in the
     * order func_146194_f computes them, which may be right-to-left.
     */
    private static void siteHighlight2(Object arg0, int arg1, int arg2, int arg3, int arg4) {
        CallLinkage linkage = CallLinkage.cells.get(47);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(47, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType12(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(47, null, linkageError);
            }
        }
        try {
            ((GuiTextFieldAccessor) arg0).callDrawSelectionBox(arg1, arg2, arg3, arg4);
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * (Object, int, int, int, int)void, the shape of siteHighlight2.
     */
    private static MethodType siteType12() {
        Class[] arrclass = new Class[5];
        arrclass[0] = Object.class;
        arrclass[1] = Integer.TYPE;
        arrclass[2] = Integer.TYPE;
        arrclass[3] = Integer.TYPE;
        arrclass[4] = Integer.TYPE;
        return MethodType.methodType(Void.TYPE, arrclass);
    }

    /**
     * Cell 48. Measures a string with the font's func_78256_a. Its result places the far edge of
     * the selection box.
     */
    private static int siteWidth(Object arg0, String arg1) {
        CallLinkage linkage = CallLinkage.cells.get(48);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(48, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType13(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(48, null, linkageError);
            }
        }
        try {
            return ((FontRenderer) arg0).func_78256_a(arg1);
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * (Object, String)int, the shape of siteWidth.
     */
    private static MethodType siteType13() {
        Class[] arrclass = new Class[2];
        arrclass[0] = Object.class;
        arrclass[1] = String.class;
        return MethodType.methodType(Integer.TYPE, arrclass);
    }

    /**
     * Cell 49. Reads getFontRenderer, the font used to measure the selected text.
     */
    private static FontRenderer siteFont6(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(49);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(49, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType6(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(49, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getFontRenderer();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 50. Text up to selectionOffset. The clamp in func_146194_f keeps the end from exceeding
     * the visible length.
     */
    private static String siteSubstringTo(Object arg0, int arg1, int arg2) {
        CallLinkage linkage = CallLinkage.cells.get(50);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(50, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType9(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(50, null, linkageError);
            }
        }
        try {
            return ((String) arg0).substring(arg1, arg2);
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    /**
     * Cell 51. Reads getFontRenderer, whose field_78288_b sets the selection box height.
     */
    private static FontRenderer siteFont7(Object arg0) {
        CallLinkage linkage = CallLinkage.cells.get(51);
        if (linkage == null) {
            try {
                linkage = CallLinkage.keep(51, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType6(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = CallLinkage.keep(51, null, linkageError);
            }
        }
        try {
            return ((GuiTextFieldAccessor) arg0).getFontRenderer();
        } catch (Throwable throwable) {
            throw CallLinkage.pass(throwable);
        }
    }

    // One lazily linked call site (or its linkage failure) per cell.
    private static final class CallLinkage {
        /**
         * Every keep call in this file sets exactly one of value and error; the other is null.
         */
        final Object value;
        final LinkageError error;
        /**
         * One slot per index. Indices 0 to 51 are each used by exactly one method: 1 by
         * bootstrapHandle and the rest by the helpers.
         */
        static final AtomicReferenceArray<CallLinkage> cells;
        static {
            // Sized 52 to cover indices 0 to 51. A new helper needs a new index and a larger
            // array.
            cells = new AtomicReferenceArray<>(52);
        }

        CallLinkage(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        /**
         * Only the first store into an empty cell takes effect. Racing callers all receive
         * whatever the winner stored, whether a linkage or a failure, and that never changes
         * afterward.
         */
        static CallLinkage keep(int n, Object object, LinkageError linkageError) {
            cells.compareAndSet(n, null, new CallLinkage(object, linkageError));
            return cells.get(n);
        }

        /**
         * A stored failure is thrown again on each call, so one failed link fails every later
         * lookup the same way.
         */
        Object get() {
            if (this.error != null) throw this.error;
            return this.value;
        }

        /**
         * Invokes the factory with the lookup, name, type, int and three strings. It requires a
         * CallSite back whose target type equals the requested type.
         */
        static Object site(MethodHandle methodHandle, Object ... arrobject) {
            try {
                Object object = methodHandle.invokeWithArguments(arrobject);
                if (!(object instanceof CallSite)) throw new ClassCastException();
                // arrobject[2] is the MethodType each helper passes third. A siteType that does
                // not match exactly ends in WrongMethodTypeException.
                if (((CallSite)object).getTarget().type().equals(arrobject[2])) return object;
                throw new WrongMethodTypeException();
            } catch (Error error) {
                // An Error, including a LinkageError from the factory, passes through unwrapped.
                throw error;
            }
            catch (Throwable throwable) {
                // Anything else, including the ClassCastException and WrongMethodTypeException
                // thrown above, is wrapped in BootstrapMethodError, which is a LinkageError the
                // helpers then store.
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Runs a handle whose first parameter is a Lookup and converts its result through an
         * identity handle for the class in arrobject[2].
         */
        static Object constant(MethodHandle methodHandle, Object ... arrobject) {
            try {
                // Fewer than two parameters, or a first parameter that is not
                // MethodHandles.Lookup, is rejected before the handle runs.
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // MethodHandle.invoke adapts the argument to the class in arrobject[2]. A
                // reference type that does not match raises an exception that the catch below
                // wraps.
                return MethodHandles.identity((Class)arrobject[2]).invoke(methodHandle.invokeWithArguments(arrobject));
            } catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Converts a reflective failure into the LinkageError the JVM would raise for the same
         * problem, so a stored failure looks like an ordinary linking error.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            // A cause that is already a LinkageError is returned as it is, without wrapping.
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            // The default is IncompatibleClassChangeError. IllegalAccessException,
            // NoSuchMethodException and NoSuchFieldException get the more specific subclass
            // instead. Example: NoSuchMethodException("x") becomes NoSuchMethodError("x").
            IncompatibleClassChangeError incompatibleClassChangeError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                incompatibleClassChangeError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                incompatibleClassChangeError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                incompatibleClassChangeError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            // The new error's cause is the exception's own cause when it has one, and otherwise
            // the exception itself, so the reflective detail stays reachable.
            incompatibleClassChangeError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return incompatibleClassChangeError;
        }

        /**
         * Rethrows any throwable, checked or not, without declaring it, because T is erased. It
         * never returns, and the RuntimeException return type only lets callers write throw
         * pass(t).
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }
}
