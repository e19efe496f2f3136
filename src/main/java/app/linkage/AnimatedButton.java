/*
 * Draws a GUI button as a translucent dark box with a label at its horizontal midpoint and, once
 * the left ScrollLimiter reports settled, a one-pixel line along its bottom edge extended past
 * each side by the limiters' outputs. The draw method runs once per frame: it tests the mouse
 * against the bounds, compares the result with the previous frame's hover flag to switch both
 * limiters on at entry and off at exit, then updates them before deciding whether to draw the
 * line. Each GL, drawing and limiter call goes through a private static helper that, on first use,
 * links a call site through one shared bootstrap handle and stores the outcome in its own slot of
 * CallSiteCell.cells, then performs the call directly. Slots are filled by compare-and-set, so the
 * first stored result per slot stays for the life of the class, and any throwable from the call
 * itself is rethrown unchanged.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import org.lwjgl.opengl.GL11;

public class AnimatedButton extends GuiButton {

	/**
	 * Animator for the left side; each button owns its own, and its state carries over between
	 * frames. Its limit is reset to half the button width on every draw, and its getOutput value
	 * moves the bottom line's left end further left.
	 */
	public ScrollLimiter leftAnimator = new ScrollLimiter();
	/**
	 * Right-side counterpart of leftAnimator; its getOutput value moves the bottom line's right
	 * end past x + width.
	 */
	public ScrollLimiter rightAnimator = new ScrollLimiter();
	
	public ScreenBase handler;
	
	/**
	 * Hover result from the previous frame, used to detect the frames where the mouse enters or
	 * leaves. It starts false, so a button first drawn under the cursor counts as an entry and
	 * activates both limiters.
	 */
	public boolean wasHovered;

	// When set, the button skips drawing entirely.
	public static boolean suppressed;

	public AnimatedButton(int id, int x, int y, int width, int height, String text, ScreenBase handler) {
		super(id, x, y, width, height, text);
		
		this.handler = handler;
	}
	
	/**
	 * Per-frame draw. Limits are set before any activation change, and both limiters are updated
	 * after it, so this frame's line already reflects an entry or exit. While suppressed is set
	 * nothing is drawn or updated, so limiter state and wasHovered stay frozen until it is
	 * cleared.
	 */
	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if (suppressed)
			return;
		
		// Half-open bounds test: left and top edges count as inside, right and bottom do not. With
		// x 10 and width 100, mouseX 10 and 109 are inside but 110 is outside; the result is kept
		// in field_146123_n for the hover checks below.
		field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
		// Backdrop fill over the full bounds. new Color(0, 0, 0, 45) packs through getRGB to
		// 0x2D000000, black with alpha 45 out of 255.
		drawRect(field_146128_h, field_146129_i, field_146128_h + field_146120_f, field_146129_i + field_146121_g, this.colorToRgb(new Color(0, 0, 0, 45)));
        // beforeLabel here and afterLabel after the label form a pair around the text drawing;
        // removing one without the other leaves them unmatched for the rest of the frame.
        beforeLabel();
        // The enable here and the disable after the label must stay paired so capability 3042 does
        // not stay on for the line drawn later or for other screens.
        enableState(3042);
        blendFunc(770, 771);
        // Label anchored at x + width / 2, with a vertical offset of (height - 8) / 2; for height
        // 20 that is 6 pixels down. Colour 0xC8FFFFFF is white with alpha 0xC8, which is 200.
        drawString(this, MinecraftRef.fontRenderer, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, 0xC8FFFFFF);
        disableState(3042);
        afterLabel();
        
        // Limits are reset every frame from the current width, with integer division before
        // widening to float: width 99 gives 49, not 49.5.
        setLeftOffset(leftAnimator, field_146120_f / 2);
        setRightOffset(rightAnimator, field_146120_f / 2);
        
        // setActive(true) runs only on the frame the mouse enters, not on every hovered frame.
        if (field_146123_n) {
        	if (!wasHovered) {
        		setLeftOpen(leftAnimator, true);
        		setRightOpen(rightAnimator, true);
        	}
        	wasHovered = true;
        }
        else {
        	// Mirror of the entry case: setActive(false) runs once, on the first frame after the
        	// mouse leaves.
        	if (wasHovered) {
        		clearLeftOpen(leftAnimator, false);
        		clearRightOpen(rightAnimator, false);
        	}
        	wasHovered = false;
        }
        
        // Both limiters advance exactly once per drawn frame, after any activation change, so a
        // change takes effect in this frame's update.
        updateLeft(leftAnimator);
        updateRight(rightAnimator);
        
        // Only the left limiter's isSettled result gates the line. The quad spans the bottom pixel
        // row from x - leftOutput to x + width + rightOutput; with x 10, y 30, width 100, height
        // 20 and both outputs 50 it runs from (-40, 49) to (160, 50) in opaque white.
        if (isLeftVisible(leftAnimator)) {
        	drawQuad(field_146128_h - leftExtent(leftAnimator), field_146129_i + field_146121_g - 1, field_146128_h + field_146120_f + rightExtent(rightAnimator), field_146129_i + field_146121_g, 0xFFFFFFFF);
        }
	}

	/**
	 * Cell 0. Every helper below has this shape: read its slot; if empty, build a call site
	 * through the shared bootstrap and store it, or store the LinkageError that linking threw;
	 * then make the call directly. Once the slot holds a result, later calls skip linking
	 * entirely.
	 */
	private static void drawRect(int left, int top, int right, int bottom, int color) {
        CallSiteCell linked = CallSiteCell.cells.get(0);
        if (linked == null) {
            try {
                // The seven arguments (lookup, name, expected type, an int and three strings) line
                // up with the seven Object parameters of bootstrapType; site rejects the result
                // unless its target type equals drawRectType.
                linked = CallSiteCell.keep(0, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u2008\u2007\u2009\u2007\u2009\u200d\u2000\u2009\u2007", drawRectType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22", "\u0bf6\u0be2\u0bdc\u0bc0", "\u209c\u20fd\u20fd\u20fd\u20fd\u20fd\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                // Storing the error keeps later calls from linking again; the draw call below
                // still runs.
                linked = CallSiteCell.keep(0, null, error);
            }
        }
        try {
            Gui.func_73734_a(left, top, right, bottom, color);
        }
        catch(Throwable throwable) {
            // pass rethrows the original throwable, checked or not, without wrapping; the throw
            // keyword only satisfies the compiler, since pass never returns.
            throw CallSiteCell.pass(throwable);
        }
    }

    // Resolves the shared bootstrap method that builds every call site below.
    private static MethodHandle bootstrapHandle() {
        // Cell 1 holds the bootstrap handle itself, so the reflective lookup happens once and
        // every helper shares its result.
        CallSiteCell linked = CallSiteCell.cells.get(1);
        if (linked == null) {
            try {
                // Finds static QGJm on CallSiteFactory with bootstrapType's signature: seven
                // Object parameters returning Object.
                linked = CallSiteCell.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", bootstrapType()), null);
            }
            catch(ReflectiveOperationException exception) {
                // Reflective failures become the matching LinkageError, so one stored type covers
                // both catch paths.
                linked = CallSiteCell.keep(1, null, CallSiteCell.failure(exception));
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(1, null, error);
            }
        }
        // get rethrows a stored linkage error on every call. Helpers call this inside their own
        // try, so such an error is caught there and also stored in the helper's slot.
        return (MethodHandle) linked.get();
    }

    /**
     * Signature the bootstrap is looked up with; findStatic fails with NoSuchMethodException
     * unless QGJm matches it exactly.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, new Class[] {
            Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class
        });
    }

    /**
     * Expected target type for cell 0: five ints returning void, mirroring the drawRect
     * parameters.
     */
    private static MethodType drawRectType() {
        return MethodType.methodType(Void.TYPE, new Class[] {
            Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
        });
    }

    /**
     * Cell 2. The parameter is typed Object, so anything other than a Color fails with
     * ClassCastException at the cast, rethrown unchanged; getRGB returns the colour packed as ARGB
     * in one int.
     */
    private static int colorToRgb(Object color) {
        CallSiteCell linked = CallSiteCell.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(2, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u200d\u200c\u2009\u2007\u2002\u2005\u2001\u2008\u2001", colorToRgbType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f", "\u0bd6\u0bd4\u0bc5\u0be3\u0bf6\u0bf3", "\u209c\u209d\u20fd"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(2, null, error);
            }
        }
        try {
            return ((Color) color).getRGB();
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType colorToRgbType() {
        return MethodType.methodType(Integer.TYPE, new Class[] {
            Object.class
        });
    }

    /**
     * Cell 3; linked with the no-argument void type.
     */
    private static void beforeLabel() {
        CallSiteCell linked = CallSiteCell.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(3, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u2007\u2002\u2006\u2008\u2008\u2003\u200b\u200d\u2000", noArgVoidType(), 0, "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c", "\u0bd6\u0bdd\u0be1\u0bc4\u0bc2\u0bd9\u0bfc\u0bd0\u0bc5\u0bc3\u0bd8\u0bc9", "\u209c\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(3, null, error);
            }
        }
        try {
            GlStateManager.func_179094_E();
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    /**
     * Shared by beforeLabel and afterLabel.
     */
    private static MethodType noArgVoidType() {
        return MethodType.methodType(Void.TYPE, new Class[0]);
    }

    /**
     * Cell 4; the capability constant passes straight through to glEnable.
     */
    private static void enableState(int arg0) {
        CallSiteCell linked = CallSiteCell.cells.get(4);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(4, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u2000\u200a\u2001\u200b\u2001\u200c\u200d\u200e\u200c", intVoidType(), 0, "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c", "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(4, null, error);
            }
        }
        try {
            GL11.glEnable(arg0);
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    /**
     * Shared by enableState and disableState.
     */
    private static MethodType intVoidType() {
        return MethodType.methodType(Void.TYPE, new Class[] {
            Integer.TYPE
        });
    }

    /**
     * Cell 5; both factors go to glBlendFunc in the given order, source first, then destination.
     */
    private static void blendFunc(int arg0, int arg1) {
        CallSiteCell linked = CallSiteCell.cells.get(5);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(5, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200b\u2007\u2005\u2002\u200a\u2003\u2001\u2000\u2003\u2001", twoIntVoidType(), 0, "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c", "\u0bd6\u0bdd\u0bf3\u0bdd\u0bd4\u0bdf\u0bd5\u0bf7\u0bc4\u0bdf\u0bd2", "\u209c\u20fd\u20fd\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(5, null, error);
            }
        }
        try {
            GL11.glBlendFunc(arg0, arg1);
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType twoIntVoidType() {
        return MethodType.methodType(Void.TYPE, new Class[] {
            Integer.TYPE, Integer.TYPE
        });
    }

    /**
     * Cell 6. The receiver arrives as Object and is cast to Gui, which works for this button
     * because GuiButton extends Gui.
     */
    private static void drawString(Object arg0, FontRenderer arg1, String arg2, int arg3, int arg4, int arg5) {
        CallSiteCell linked = CallSiteCell.cells.get(6);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(6, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200c\u2003\u200c\u2001\u2007\u2007\u200b\u2009\u2009\u2004", drawStringType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b18\u0b1e\u0b3f\u0b14", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b82\u0b86\u0b82\u0b83\u0bee\u0bd0", "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d3\u20c1\u20dd\u209b\u20f2\u20db\u20da\u20c0\u20e6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u208f\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u20fd\u20fd\u20fd\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(6, null, error);
            }
        }
        try {
            ((Gui) arg0).func_73732_a(arg1, arg2, arg3, arg4, arg5);
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType drawStringType() {
        return MethodType.methodType(Void.TYPE, new Class[] {
            Object.class, FontRenderer.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE
        });
    }

    /**
     * Cell 7; counterpart of enableState, linked with the same int-to-void type.
     */
    private static void disableState(int arg0) {
        CallSiteCell linked = CallSiteCell.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(7, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u2004\u2009\u2004\u2009\u200c\u2001\u200c\u2001\u2009", intVoidType(), 0, "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c", "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(7, null, error);
            }
        }
        try {
            GL11.glDisable(arg0);
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    /**
     * Cell 8; counterpart of beforeLabel, linked with the same no-argument void type.
     */
    private static void afterLabel() {
        CallSiteCell linked = CallSiteCell.cells.get(8);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(8, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u2004\u2006\u2006\u2000\u2007\u200a\u2009\u200c\u2008", noArgVoidType(), 0, "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c", "\u0bd6\u0bdd\u0be1\u0bde\u0bc1\u0bfc\u0bd0\u0bc5\u0bc3\u0bd8\u0bc9", "\u209c\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(8, null, error);
            }
        }
        try {
            GlStateManager.func_179121_F();
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    /**
     * Cell 9. The int width / 2 from the caller is widened to float before setLimit sees it.
     */
    private static void setLeftOffset(Object arg0, float arg1) {
        CallSiteCell linked = CallSiteCell.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(9, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u200d\u2009\u200b\u200e\u2008\u200a\u2008\u2000\u2000", objectFloatVoidType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bc8\u0bd9\u0bf5\u0bd3", "\u209c\u20f2\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(9, null, error);
            }
        }
        try {
            ((ScrollLimiter) arg0).setLimit(arg1);
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    /**
     * Shared by both offset setters.
     */
    private static MethodType objectFloatVoidType() {
        return MethodType.methodType(Void.TYPE, new Class[] {
            Object.class, Float.TYPE
        });
    }

    /**
     * Cell 10; same link arguments as setLeftOffset apart from the name string and slot, applied
     * to the right limiter.
     */
    private static void setRightOffset(Object arg0, float arg1) {
        CallSiteCell linked = CallSiteCell.cells.get(10);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(10, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200e\u200c\u2002\u200f\u200a\u200b\u2006\u200d\u200b\u2002", objectFloatVoidType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bc8\u0bd9\u0bf5\u0bd3", "\u209c\u20f2\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(10, null, error);
            }
        }
        try {
            ((ScrollLimiter) arg0).setLimit(arg1);
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    /**
     * Cells 11 to 14 all call setActive; the caller picks the open or clear variant by hover
     * transition, and the boolean argument carries the actual value.
     */
    private static void setLeftOpen(Object arg0, boolean arg1) {
        CallSiteCell linked = CallSiteCell.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(11, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200e\u2008\u2004\u2008\u2003\u200d\u2002\u200b\u2008\u200e", objectBooleanVoidType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bda\u0bd8\u0be4\u0bdb", "\u209c\u20ee\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(11, null, error);
            }
        }
        try {
            ((ScrollLimiter) arg0).setActive(arg1);
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    /**
     * Shared by cells 11 to 14.
     */
    private static MethodType objectBooleanVoidType() {
        return MethodType.methodType(Void.TYPE, new Class[] {
            Object.class, Boolean.TYPE
        });
    }

    private static void setRightOpen(Object arg0, boolean arg1) {
        CallSiteCell linked = CallSiteCell.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(12, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200a\u200f\u2001\u200b\u200a\u2009\u200d\u2003\u200e\u2009", objectBooleanVoidType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bda\u0bd8\u0be4\u0bdb", "\u209c\u20ee\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(12, null, error);
            }
        }
        try {
            ((ScrollLimiter) arg0).setActive(arg1);
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    /**
     * Cell 13; receives false from the caller when the mouse leaves.
     */
    private static void clearLeftOpen(Object arg0, boolean arg1) {
        CallSiteCell linked = CallSiteCell.cells.get(13);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(13, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u200c\u2001\u2008\u200b\u2002\u2008\u2008\u200e\u2006", objectBooleanVoidType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bda\u0bd8\u0be4\u0bdb", "\u209c\u20ee\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(13, null, error);
            }
        }
        try {
            ((ScrollLimiter) arg0).setActive(arg1);
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static void clearRightOpen(Object arg0, boolean arg1) {
        CallSiteCell linked = CallSiteCell.cells.get(14);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(14, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200c\u2006\u200a\u2003\u200a\u200d\u2009\u2009\u2000\u200c", objectBooleanVoidType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bda\u0bd8\u0be4\u0bdb", "\u209c\u20ee\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(14, null, error);
            }
        }
        try {
            ((ScrollLimiter) arg0).setActive(arg1);
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    /**
     * Cells 15 and 16 both call update, once per frame, one per limiter.
     */
    private static void updateLeft(Object arg0) {
        CallSiteCell linked = CallSiteCell.cells.get(15);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(15, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u2000\u2000\u200b\u200b\u2006\u200e\u2008\u200a\u200c", objectVoidType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bd5\u0bd6\u0bc4\u0bfc", "\u209c\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(15, null, error);
            }
        }
        try {
            ((ScrollLimiter) arg0).update();
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType objectVoidType() {
        return MethodType.methodType(Void.TYPE, new Class[] {
            Object.class
        });
    }

    private static void updateRight(Object arg0) {
        CallSiteCell linked = CallSiteCell.cells.get(16);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(16, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u200f\u2003\u2007\u200c\u2006\u2002\u2002\u2000\u2004\u2003", objectVoidType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bd5\u0bd6\u0bc4\u0bfc", "\u209c\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(16, null, error);
            }
        }
        try {
            ((ScrollLimiter) arg0).update();
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    /**
     * Cell 17; returns isSettled directly, which the caller uses to decide whether to draw the
     * line.
     */
    private static boolean isLeftVisible(Object arg0) {
        CallSiteCell linked = CallSiteCell.cells.get(17);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(17, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2000\u2005\u2000\u2005\u200e\u200f\u2006\u2005\u2001\u2001", objectBooleanType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bd4\u0bd0\u0bfb\u0bde", "\u209c\u209d\u20ee"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(17, null, error);
            }
        }
        try {
            return ((ScrollLimiter) arg0).isSettled();
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType objectBooleanType() {
        return MethodType.methodType(Boolean.TYPE, new Class[] {
            Object.class
        });
    }

    /**
     * Cell 18. Unlike drawRect this takes doubles, so the float outputs in the caller's arithmetic
     * keep fractional positions.
     */
    private static void drawQuad(double arg0, double arg1, double arg2, double arg3, int arg4) {
        CallSiteCell linked = CallSiteCell.cells.get(18);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(18, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2004\u200c\u2008\u2007\u2004\u2006\u200b\u2008\u200e\u2005", quadType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22", "\u0bd3\u0bc7\u0be6\u0bf2", "\u209c\u20f0\u20f0\u20f0\u20f0\u20fd\u209d\u20e2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(18, null, error);
            }
        }
        try {
            ShapeRenderer.drawRect(arg0, arg1, arg2, arg3, arg4);
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType quadType() {
        return MethodType.methodType(Void.TYPE, new Class[] {
            Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Integer.TYPE
        });
    }

    /**
     * Cells 19 and 20 both return getOutput; the caller subtracts the left one from x and adds the
     * right one after x + width.
     */
    private static float leftExtent(Object arg0) {
        CallSiteCell linked = CallSiteCell.cells.get(19);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(19, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u2005\u200a\u2003\u2002\u2000\u2001\u200a\u200c\u2000", objectFloatType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bd6\u0be5\u0bdf\u0bfe", "\u209c\u209d\u20f2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(19, null, error);
            }
        }
        try {
            return ((ScrollLimiter) arg0).getOutput();
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    private static MethodType objectFloatType() {
        return MethodType.methodType(Float.TYPE, new Class[] {
            Object.class
        });
    }

    private static float rightExtent(Object arg0) {
        CallSiteCell linked = CallSiteCell.cells.get(20);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(20, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u200c\u2006\u2005\u2007\u200b\u200f\u2002\u2005\u2002", objectFloatType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bd6\u0be5\u0bdf\u0bfe", "\u209c\u209d\u20f2"), null);
            }
            catch(LinkageError error) {
                linked = CallSiteCell.keep(20, null, error);
            }
        }
        try {
            return ((ScrollLimiter) arg0).getOutput();
        }
        catch(Throwable throwable) {
            throw CallSiteCell.pass(throwable);
        }
    }

    // One lazily linked call site (or its linkage failure) per cell; the first stored result wins.
    private static final class CallSiteCell {

        /**
         * One slot per helper, indexed by the literal in each helper; a slot starts null and is
         * written at most once.
         */
        final static AtomicReferenceArray<CallSiteCell> cells;
        /**
         * Linked call site or MethodHandle; null when linking failed.
         */
        final Object value;

        /**
         * Linking failure, or null on success; checked first by get.
         */
        final LinkageError error;

        /**
         * Publishes a result for a slot and returns whatever the slot holds afterwards. If two
         * threads race, both may link, but only the first compare-and-set succeeds and both get
         * the winner's cell, so callers must use the returned cell rather than the one they built.
         */
        static CallSiteCell keep(
            int cell, Object value, 
            LinkageError error) {
            cells.compareAndSet(cell, null, new CallSiteCell(value, error));
            return cells.get(cell);
        }

        CallSiteCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Returns value, or throws the stored error. The same error instance is thrown on every
         * call, so its stack trace points at the first failure.
         */
        Object get() {
            if(error != null)
                throw error;
            else
                return value;
        }

        /**
         * Runs the bootstrap with the given arguments and checks the result before returning it.
         * arguments[2] must be the MethodType the caller expects; a non-CallSite result gives
         * ClassCastException and a target of another type gives WrongMethodTypeException, both
         * then wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object callSite = bootstrap.invokeWithArguments(arguments);
                if(!(callSite instanceof CallSite))
                    throw new ClassCastException();
                if(!((CallSite)callSite).getTarget().type().equals(arguments[2]))
                    throw new WrongMethodTypeException();
                return callSite;
            }
            catch(Error error) {
                // Errors, including LinkageError subclasses from the bootstrap, pass through
                // unwrapped so the callers' LinkageError catch can store them.
                throw error;
            }
            catch(Throwable throwable) {
                // Any other throwable, including checked exceptions from the bootstrap and the two
                // checks above, becomes a BootstrapMethodError, which is itself a LinkageError.
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Builds a constant rather than a call site: the bootstrap must take at least two
         * parameters with Lookup first, or BootstrapMethodError is thrown. The result passes
         * through an identity handle of class arguments[2], so a value of the wrong type fails
         * with ClassCastException, wrapped as in site.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch(Error error) {
                throw error;
            }
            catch(Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Maps a reflective failure onto a LinkageError. A LinkageError cause is returned as is;
         * otherwise NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException
         * NoSuchFieldError, IllegalAccessException IllegalAccessError, and anything else
         * IncompatibleClassChangeError, keeping the message.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if(exception.getCause() instanceof LinkageError)
                return (LinkageError)exception.getCause();
            LinkageError linkageError = new IncompatibleClassChangeError(exception.getMessage());
            if(exception instanceof IllegalAccessException)
                linkageError = new IllegalAccessError(exception.getMessage());
            if(exception instanceof NoSuchMethodException)
                linkageError = new NoSuchMethodError(exception.getMessage());
            if(exception instanceof NoSuchFieldException)
                linkageError = new NoSuchFieldError(exception.getMessage());
            // The cause is the original cause when there is one, else the exception itself; a
            // cause-less NoSuchMethodException ends up as the cause of the new NoSuchMethodError.
            linkageError.initCause(exception.getCause() != null ? exception.getCause() : exception);
            return linkageError;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            // The unchecked cast is erased, so the throwable leaves as is; callers infer T as
            // RuntimeException, which lets checked exceptions escape without a throws clause.
            throw (T) throwable;
        }

        static {
            // 21 slots: 0 and 2 to 20 for the helpers, 1 for the bootstrap handle. A helper using
            // a larger index would get IndexOutOfBoundsException from the array.
            cells = new AtomicReferenceArray<>(21);
        }
    }

}
