/*
 * Draws a GUI button as a flat rectangle filled with its own colour, with a 2.0-wide border while
 * the mouse is over it and a text label near the top-left corner. The render method func_191745_a
 * runs its steps in a fixed order: colour reset, hover test, blend setup, fill, optional border,
 * hover callback, label. Each step goes through a private static helper. On its first run, the
 * helper asks a bootstrap handle for a call site and stores either the result or the linkage error
 * in a shared ten-slot array, then makes the direct call. The nested CallSiteCell class holds that
 * array and the routines for building, caching and rethrowing.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;

/**
 * Reuses the GuiButton fields field_146128_h and field_146129_i as the corner and field_146120_f
 * and field_146121_g as the extent, as the hover test and drawing calls below show; it adds only a
 * fill colour.
 */
public class ColorButton extends GuiButton {
    /**
     * Fill colour for the rectangle and for both border colour arguments; set once by the
     * constructor and read on every draw.
     */
    int color;
    /**
     * Static, so one assignment affects every ColorButton at once; it is read at the top of each
     * draw.
     */
    public static boolean skipChecks;

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        // While the flag is set the button draws nothing
        if (skipChecks) {
            return;
        }
        // With field_146125_m false nothing is drawn, and field_146123_n keeps whatever value it
        // had from the previous call.
        if (!this.field_146125_m) {
            return;
        }
        FontRenderer fontrenderer = mc.field_71466_p;
        // Resets all four channels to 1.0 before blending, so a tint left over from earlier
        // drawing does not carry into this button.
        setColor(1.0f, 1.0f, 1.0f, 1.0f);
        // The test is half-open on each axis: with field_146128_h = 10 and field_146120_f = 100,
        // mouseX 109 counts as inside but 110 does not.
        boolean hovered = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
        if (hovered && skipChecks) {
            throw new NullPointerException();
        }
        // Stored in the inherited field so the border test below reads this frame's value; the int
        // returned by applyHover on the next line is discarded.
        field_146123_n = hovered;
        applyHover(this, field_146123_n);
        // Blending is switched on before the factors are set and before the fill, so the rectangle
        // is drawn with blending active.
        enableBlend();
        // Sets the factors as two pairs, SRC_ALPHA/ONE_MINUS_SRC_ALPHA and then ONE/ZERO; the next
        // line sets the first pair again through the two-argument form.
        blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        setBlend(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // Corners are (x, y) and (x + width, y + height), using the same fields as the hover test;
        // the int values are widened to float by the helper.
        drawRect(field_146128_h, field_146129_i, field_146128_h + field_146120_f, field_146129_i + field_146121_g, color);
        if (field_146123_n) {
            // Drawn only while hovered, 2.0 wide, with color passed for both colour arguments so
            // the border matches the fill.
            drawBorder(field_146128_h, field_146129_i, field_146128_h + field_146120_f, field_146129_i + field_146121_g, 2.0f, color, color);
        }
        drawHover(this, mc, mouseX, mouseY);
        // j is the label colour handed to drawString; it keeps this first value unless
        // field_146124_l is false.
        int j = 14737632;
        if (!field_146124_l) {
            j = 10526880;
        }
        // The label starts 7 to the right of and 4 below the button's corner, so for a button at
        // (10, 20) it is drawn at (17, 24).
        drawString(field_146126_j, field_146128_h + 7, field_146129_i + 4, j);
    }

    /**
     * Passes id, position, size and text straight to GuiButton and keeps theColor for the fill; no
     * argument is checked.
     */
    public ColorButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText, int theColor) {
        super(buttonId, x, y, widthIn, heightIn, buttonText);
        color = theColor;
    }

    private static void setColor(float r, float g, float b, float a) {
        // Slot 0 is linked at most once: the first call builds the call site through
        // bootstrapHandle and CallSiteCell.site, and later calls find the stored cell and go
        // straight to the draw call.
        CallSiteCell cell = CallSiteCell.cells.get(0);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(0, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u200b\u2009\u200f\u2003\u200b\u2009\u2008\u200b\u2002", colorType(), 0, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b0a\u0b21\u0b1e\u0b39\u0b2c\u0b39\u0b28\u0b00\u0b2c\u0b23\u0b2c\u0b2a\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b86\u0b88\u0b80\u0b82\u0b80\u0bee\u0bd2", "\u209c\u20f2\u20f2\u20f2\u20f2\u209d\u20e2"), null);
            }
            catch (LinkageError error) {
                // A linking failure is cached in slot 0 rather than thrown, so the direct call
                // below still runs; setColor never calls cell.get(), so it never reads the stored
                // error.
                cell = CallSiteCell.keep(0, null, error);
            }
        }
        try {
            GlStateManager.func_179131_c(r, g, b, a);
        }
        catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged through pass, which is why a bare
            // Throwable catch compiles here without a throws clause.
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Slot 1 holds the bootstrap handle itself rather than a call site, and every helper
        // fetches it from here before linking its own slot.
        CallSiteCell cell = CallSiteCell.cells.get(1);
        if (cell == null) {
            try {
                // Looks up the static method QGJm on CallSiteFactory with the seven-Object
                // signature from bootstrapType.
                cell = CallSiteCell.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", bootstrapType()), null);
            }
            catch (ReflectiveOperationException e2) {
                // Reflective failures are converted by failure into the matching LinkageError
                // subtype before being cached.
                cell = CallSiteCell.keep(1, null, CallSiteCell.failure(e2));
            }
            catch (LinkageError linkageError) {
                cell = CallSiteCell.keep(1, null, linkageError);
            }
        }
        // A cached error is rethrown on every call, not only the first; inside a helper that throw
        // lands in the helper's own LinkageError catch and is cached in the helper's slot.
        return (MethodHandle) cell.get();
    }

    private static MethodType bootstrapType() {
        // Seven Object parameters, matching the seven arguments each helper passes to site:
        // lookup, name, type, an int and three strings.
        return MethodType.methodType(Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class);
    }

    private static MethodType colorType() {
        // Four floats and no result, the same shape as setColor; site compares the linked target's
        // type against this.
        return MethodType.methodType(Void.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE);
    }

    private static int applyHover(Object guiButton, boolean hovered) {
        CallSiteCell cell = CallSiteCell.cells.get(2);
        if (cell == null) {
            try {
                // Here the int argument to the bootstrap is 1, where the static-call helpers pass
                // 0; drawHover also passes 1.
                cell = CallSiteCell.keep(2, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u2009\u2008\u200c\u2002\u2002\u2000\u2005\u200e\u200e", hoverType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b0a\u0b07\u0b2f\u0b3b", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b87\u0b80\u0b80\u0b85\u0bee\u0bd0", "\u209c\u20ee\u209d\u20fd"), null);
            }
            catch (LinkageError error) {
                cell = CallSiteCell.keep(2, null, error);
            }
        }
        try {
            // The receiver arrives as Object and is cast back to ColorButton; any other object
            // fails with ClassCastException, which pass rethrows as it is.
            return ((ColorButton) guiButton).func_146114_a(hovered);
        }
        catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType hoverType() {
        // Receiver typed as Object first, then the boolean, returning int, matching applyHover's
        // own parameters.
        return MethodType.methodType(Integer.TYPE, Object.class, Boolean.TYPE);
    }

    private static void enableBlend() {
        // Slot 3, linked once like the others, with the no-argument type from enableBlendType.
        CallSiteCell cell = CallSiteCell.cells.get(3);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(3, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200b\u2008\u2009\u200a\u2002\u200f\u200b\u200e\u2005\u2004", enableBlendType(), 0, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b0a\u0b21\u0b1e\u0b39\u0b2c\u0b39\u0b28\u0b00\u0b2c\u0b23\u0b2c\u0b2a\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b86\u0b88\u0b80\u0b85\u0b86\u0bee\u0bdd", "\u209c\u209d\u20e2"), null);
            }
            catch (LinkageError error) {
                cell = CallSiteCell.keep(3, null, error);
            }
        }
        try {
            GlStateManager.func_179147_l();
        }
        catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType enableBlendType() {
        // No arguments and no result, which matches the bare call in enableBlend.
        return MethodType.methodType(Void.TYPE, new Class[0]);
    }

    private static void blendFunc(GlStateManager.SourceFactor srcFactor, GlStateManager.DestFactor dstFactor, GlStateManager.SourceFactor srcFactorAlpha, GlStateManager.DestFactor dstFactorAlpha) {
        // Slot 4; the four factors are forwarded in the order they arrive.
        CallSiteCell cell = CallSiteCell.cells.get(4);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(4, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u2009\u200e\u2003\u200b\u200a\u200c\u200b\u2005\u2003", blendFuncType(), 0, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b0a\u0b21\u0b1e\u0b39\u0b2c\u0b39\u0b28\u0b00\u0b2c\u0b23\u0b2c\u0b2a\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b89\u0b86\u0b85\u0b83\u0b89\u0bee\u0bd0", "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f3\u20d8\u20e7\u20c0\u20d5\u20c0\u20d1\u20f9\u20d5\u20da\u20d5\u20d3\u20d1\u20c6\u2090\u20e7\u20db\u20c1\u20c6\u20d7\u20d1\u20f2\u20d5\u20d7\u20c0\u20db\u20c6\u208f\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f3\u20d8\u20e7\u20c0\u20d5\u20c0\u20d1\u20f9\u20d5\u20da\u20d5\u20d3\u20d1\u20c6\u2090\u20f0\u20d1\u20c7\u20c0\u20f2\u20d5\u20d7\u20c0\u20db\u20c6\u208f\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f3\u20d8\u20e7\u20c0\u20d5\u20c0\u20d1\u20f9\u20d5\u20da\u20d5\u20d3\u20d1\u20c6\u2090\u20e7\u20db\u20c1\u20c6\u20d7\u20d1\u20f2\u20d5\u20d7\u20c0\u20db\u20c6\u208f\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f3\u20d8\u20e7\u20c0\u20d5\u20c0\u20d1\u20f9\u20d5\u20da\u20d5\u20d3\u20d1\u20c6\u2090\u20f0\u20d1\u20c7\u20c0\u20f2\u20d5\u20d7\u20c0\u20db\u20c6\u208f\u209d\u20e2"), null);
            }
            catch (LinkageError error) {
                cell = CallSiteCell.keep(4, null, error);
            }
        }
        try {
            GlStateManager.func_187428_a(srcFactor, dstFactor, srcFactorAlpha, dstFactorAlpha);
        }
        catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType blendFuncType() {
        // Mirrors blendFunc's parameters exactly: source, destination, source, destination,
        // returning void.
        return MethodType.methodType(Void.TYPE, GlStateManager.SourceFactor.class, GlStateManager.DestFactor.class, GlStateManager.SourceFactor.class, GlStateManager.DestFactor.class);
    }

    private static void setBlend(GlStateManager.SourceFactor srcFactor, GlStateManager.DestFactor dstFactor) {
        // Slot 5, the two-factor counterpart of slot 4.
        CallSiteCell cell = CallSiteCell.cells.get(5);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(5, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200a\u2005\u2006\u2009\u200e\u200d\u2008\u2004\u2003\u2008", setBlendType(), 0, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b0a\u0b21\u0b1e\u0b39\u0b2c\u0b39\u0b28\u0b00\u0b2c\u0b23\u0b2c\u0b2a\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b89\u0b86\u0b85\u0b81\u0b80\u0bee\u0bd0", "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f3\u20d8\u20e7\u20c0\u20d5\u20c0\u20d1\u20f9\u20d5\u20da\u20d5\u20d3\u20d1\u20c6\u2090\u20e7\u20db\u20c1\u20c6\u20d7\u20d1\u20f2\u20d5\u20d7\u20c0\u20db\u20c6\u208f\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f3\u20d8\u20e7\u20c0\u20d5\u20c0\u20d1\u20f9\u20d5\u20da\u20d5\u20d3\u20d1\u20c6\u2090\u20f0\u20d1\u20c7\u20c0\u20f2\u20d5\u20d7\u20c0\u20db\u20c6\u208f\u209d\u20e2"), null);
            }
            catch (LinkageError error) {
                cell = CallSiteCell.keep(5, null, error);
            }
        }
        try {
            GlStateManager.func_187401_a(srcFactor, dstFactor);
        }
        catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType setBlendType() {
        return MethodType.methodType(Void.TYPE, GlStateManager.SourceFactor.class, GlStateManager.DestFactor.class);
    }

    private static void drawRect(float left, float top, float right, float bottom, int color) {
        // Slot 6; the float corners reach ShapeRenderer.drawRect unchanged.
        CallSiteCell cell = CallSiteCell.cells.get(6);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(6, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u2001\u2008\u200c\u2008\u2009\u2009\u2008\u200d\u200e", drawRectType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b2c\u0b2e\u0b1b\u0b38", "\u0bc0\u0bd7\u0bde\u0bdc", "\u209c\u20f2\u20f2\u20f2\u20f2\u20fd\u209d\u20e2"), null);
            }
            catch (LinkageError error) {
                cell = CallSiteCell.keep(6, null, error);
            }
        }
        try {
            ShapeRenderer.drawRect(left, top, right, bottom, color);
        }
        catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType drawRectType() {
        return MethodType.methodType(Void.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Integer.TYPE);
    }

    private static void drawBorder(float left, float top, float right, float bottom, float width, int colorTop, int colorBottom) {
        CallSiteCell cell = CallSiteCell.cells.get(7);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(7, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u2007\u200a\u2002\u2002\u200f\u200b\u200a\u200c\u2002", drawBorderType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b2c\u0b2e\u0b1b\u0b38", "\u0bf7\u0bc9\u0bc3\u0bc1", "\u209c\u20f2\u20f2\u20f2\u20f2\u20f2\u20fd\u20fd\u209d\u20e2"), null);
            }
            catch (LinkageError error) {
                cell = CallSiteCell.keep(7, null, error);
            }
        }
        try {
            // The corners are truncated to int here, so a left of 10.9 becomes 10; the width stays
            // a float.
            ShapeRenderer.drawBox((int) left, (int) top, (int) right, (int) bottom, width, colorTop, colorBottom);
        }
        catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType drawBorderType() {
        // Declares all five coordinates as float to match drawBorder's own parameters, even though
        // four of them are cast to int before the call.
        return MethodType.methodType(Void.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE);
    }

    private static void drawHover(Object guiButton, Minecraft mc, int mouseX, int mouseY) {
        // Slot 8; like applyHover, it passes its receiver as an Object that is cast back before
        // the call.
        CallSiteCell cell = CallSiteCell.cells.get(8);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(8, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u2004\u2000\u200b\u2006\u2004\u200d\u200b\u2006\u2006", drawHoverType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b0a\u0b07\u0b2f\u0b3b", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b87\u0b80\u0b80\u0b88\u0bee\u0bd3", "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20f9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u208f\u20fd\u20fd\u209d\u20e2"), null);
            }
            catch (LinkageError error) {
                cell = CallSiteCell.keep(8, null, error);
            }
        }
        try {
            ((ColorButton) guiButton).func_146119_b(mc, mouseX, mouseY);
        }
        catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType drawHoverType() {
        return MethodType.methodType(Void.TYPE, Object.class, Minecraft.class, Integer.TYPE, Integer.TYPE);
    }

    private static int drawString(String text, float x, float y, int color) {
        // Slot 9, linked once before the text is drawn.
        CallSiteCell cell = CallSiteCell.cells.get(9);
        if (cell == null) {
            try {
                cell = CallSiteCell.keep(9, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2004\u2003\u2003\u200d\u2004\u2005\u2003\u200d\u200b\u200b", drawStringType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b3c\u0b0c\u0b1d\u0b0f", "\u0be5\u0bf7\u0bd5\u0be7", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u20f2\u20f2\u20fd\u209d\u20fd"), null);
            }
            catch (LinkageError error) {
                cell = CallSiteCell.keep(9, null, error);
            }
        }
        try {
            // Uses the font renderer in MinecraftRef.fontRenderer rather than one taken from an
            // argument, and returns that call's int result.
            return MinecraftRef.fontRenderer.func_175063_a(text, x, y, color);
        }
        catch (Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType drawStringType() {
        return MethodType.methodType(Integer.TYPE, String.class, Float.TYPE, Float.TYPE, Integer.TYPE);
    }

    // One lazily linked call site per index; a failed link is cached as its error and rethrown on use
    private static final class CallSiteCell {
        /**
         * Ten slots, indexes 0 to 9, one per helper plus the bootstrap handle in slot 1; a null
         * slot means it has not been linked yet.
         */
        static final AtomicReferenceArray<CallSiteCell> cells = new AtomicReferenceArray<>(10);
        /**
         * Each keep call here passes either a value with a null error or a null value with an
         * error.
         */
        final Object value;
        final LinkageError error;

        CallSiteCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteCell keep(int n, Object value, LinkageError error) {
            // compareAndSet fills only an empty slot. If two threads link the same index at once,
            // the second cell is dropped, and both callers return the winner read back on the next
            // line.
            CallSiteCell.cells.compareAndSet(n, null, new CallSiteCell(value, error));
            return CallSiteCell.cells.get(n);
        }

        Object get() {
            if (this.error != null) {
                // The same error instance is thrown each time, so its stack trace always points at
                // the first failed link.
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object ... args) {
            try {
                // args[0] is the lookup, args[1] the name and args[2] the expected MethodType,
                // followed by the remaining bootstrap arguments.
                Object callSite = bootstrap.invokeWithArguments(args);
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // For setColor, a target typed (float, float, float, float) void passes; any other
                // type throws WrongMethodTypeException.
                if (!((CallSite)callSite).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            }
            catch (Error throwable) {
                // Errors from the bootstrap pass through unwrapped. The ClassCastException and
                // WrongMethodTypeException thrown above are not Errors, so they reach the next
                // branch and are wrapped in BootstrapMethodError, which the helpers' LinkageError
                // catches then cache.
                throw throwable;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            }
            catch (Error throwable) {
                throw throwable;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException e2) {
            // A cause that is already a LinkageError is returned as it is, without wrapping.
            if (e2.getCause() instanceof LinkageError) {
                return (LinkageError)e2.getCause();
            }
            // IncompatibleClassChangeError is the default, and the three checks replace it for
            // their exception types; for example, a NoSuchMethodException becomes a
            // NoSuchMethodError with the same message.
            IncompatibleClassChangeError error = new IncompatibleClassChangeError(e2.getMessage());
            if (e2 instanceof IllegalAccessException) {
                error = new IllegalAccessError(e2.getMessage());
            }
            if (e2 instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e2.getMessage());
            }
            if (e2 instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e2.getMessage());
            }
            // The cause chain keeps the real reason: the underlying cause when there is one,
            // otherwise the reflective exception itself.
            error.initCause(e2.getCause() == null ? e2 : e2.getCause());
            return error;
        }

        /**
         * Throws t unchanged while the compiler treats it as an unchecked T, inferred as
         * RuntimeException at each call site. Checked throwables therefore escape without a throws
         * clause, and the return type only lets callers write throw pass(t); no value is ever
         * returned.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
