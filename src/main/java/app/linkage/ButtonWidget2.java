/*
 * Draws and handles a clickable rectangular GUI button for the game client: a vertical gradient
 * box with a text label that turns red under the mouse and plays a click sound before running a
 * callback. The public methods drawButton, drawScaledBox, mouseClicked and mouseReleased do their
 * work through private static helpers, one per library call. The first time each helper runs, it
 * links a call site through the nested CallSiteLinker cache and stores the result or the linkage
 * error in a fixed slot. It then makes the direct call and rethrows any failure unchanged. The
 * static DISABLED flag, shared by every instance, turns drawing and input handling off together.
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
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import org.lwjgl.opengl.GL11;

/**
 * Extends Gui so that drawGradient can call the inherited gradient-drawing method on this very
 * instance.
 */
public class ButtonWidget2 extends Gui {

    /**
     * Stores the arguments as-is, with no checks on size or sign; a null callback is allowed and
     * only skips the click action.
     */
    public ButtonWidget2(GuiScreen parentScreen, String label, int x, int y, int width, int height, ClickCallback callback) {
        this.parentScreen = parentScreen;
        this.label = label;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.callback = callback;
        // Keeps the starting position, so it is still known after x and y are changed through
        // their public fields.
        this.initialX = x;
        this.initialY = y;
        // Starts fully opaque; drawButton uses this as the fill's alpha, and java.awt.Color
        // rejects values outside 0 to 255.
        this.alpha = 255;
    }

    /**
     * Does nothing, so callers may invoke it every frame with no effect.
     */
    public void onFrame(int frame) {

    }

    /**
     * Does nothing on a tick.
     */
    public void tick() {

    }

    /**
     * Works out hover state, sets up GL blending, then draws a gradient box and the label; it
     * returns before touching any state while DISABLED is set.
     */
    public void drawButton(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (DISABLED) return;
        // The bounds are half-open: with x=10 and width=20, mouseX 10 through 29 counts as inside
        // and 30 does not; the result is cached in the hovered field for later reads.
        boolean hovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
        this.hovered = hovered;

        // Resets the GL draw colour to opaque white before blending, so a tint left over from
        // earlier drawing does not carry into the box.
        setColor(1.0F, 1.0F, 1.0F, 1.0F);

        enableBlend();
        // The separate form sets the colour and alpha factors apart; the two-argument call right
        // after then sets standard alpha blending for both, which is the state the gradient is
        // drawn with.
        blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

        // Gradient corners are the top-left and the exclusive bottom-right, matching the hover
        // test above.
        int x0 = this.x;
        int y0 = this.y;
        int x1 = this.x + this.width;
        int y1 = this.y + this.height;

        // Black at alpha 100 packs to 0x64000000; this is the gradient's top colour.
        int borderColor = colorToRgb(new Color(0, 0, 0, 100));
        // Red while hovered, white otherwise
        Color fillColor = new Color(255, this.hovered ? 0 : 255, this.hovered ? 0 : 255, this.alpha);
        // Draws from the translucent black at the top to the fill colour at the bottom; while
        // hovered with alpha 255 the fill packs to 0xFFFF0000.
        drawGradient(this, x0, y0, x1, y1, borderColor, colorToArgb(fillColor));

        // Colour -1 is 0xFFFFFFFF, opaque white; the text starts 7 pixels right of and 4 pixels
        // below the button's top-left corner.
        drawString(FontLoader.smallFont, label, this.x + 7, this.y + 4, -1);
    }

    /**
     * Fills a box, then draws a border whose multiplier depends on the current screen scale, and
     * finally restores the GL colour to white so later drawing is untinted.
     */
    public void drawScaledBox(int xpos, int ypos, int width, int height, int scale, int position) {
        if (DISABLED) return;
        drawFilledBox(xpos, ypos, width, height, scale);
        ScaledResolution sr = new ScaledResolution(MinecraftRef.minecraft);
        // Floating-point division: a scale factor of 2 gives 1.0, 4 gives 0.5 and 3 gives about
        // 0.667.
        double multiplier = 2 / (double)getScaleFactor(sr);
        drawScaledRect(xpos, ypos, width, height, multiplier, position);
        // Runs after both draws, because either one may leave the GL colour changed.
        resetColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Plays a click sound and runs the callback for the left button; it does not check the mouse
     * position, so a caller reaching it directly triggers the action wherever the mouse is.
     */
    public void mouseReleased(int mouseX, int mouseY, int button) {
        if (DISABLED) return;
        // Button 0 is the left mouse button; any other button does nothing.
        if (button == 0) {
            // The sound handler is fetched from the shared client on each click, and the sound is
            // built at pitch 1.0.
            playSound(getSoundHandler(MinecraftRef.minecraft), createSound(SoundEvents.field_187909_gi, 1.0F));
            // A null callback still gets the sound, just no action.
            if (callback != null) {
                invokeCallback(callback);
            }
        }
    }

    /**
     * Acts only when the press falls inside the same half-open bounds used for hover.
     */
    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (DISABLED) return;
        if (mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height) {
            // Forwards straight to mouseReleased on this widget, so a press inside the button
            // plays the sound and runs the callback right away.
            handleClick(this, mouseX, mouseY, button);
        }
    }

    /**
     * Ignores drag events.
     */
    public void mouseClickMove(int mouseX, int mouseY, int button) {
    }

    /**
     * The screen that owns this button; only stored here.
     */
    public GuiScreen parentScreen;
    public String label;
    /**
     * Position and size are public and read fresh on every draw and click test, so moving or
     * resizing takes effect on the next frame.
     */
    public int y;
    public int x;
    public int width;
    public int height;
    public ClickCallback callback;
    public int initialX;
    public int initialY;
    /**
     * Written by each drawButton call and read right after to choose the fill colour.
     */
    public boolean hovered;
    public int flags;
    /**
     * Alpha of the gradient's bottom colour, from 0 to 255.
     */
    public int alpha;
    /**
     * Action run on a left click; its boolean constant is not read by the shown code.
     */
    public interface ClickCallback {
        boolean SUPPRESSED = false;

        void onClick();
    }

    // When set, drawing and input handling do nothing
    public static boolean DISABLED;

    /**
     * Plays a sound through the given handler, which must really be a SoundHandler or the cast
     * throws ClassCastException. Slot 0 is linked only on the first call.
     */
    private static void playSound(Object handler, ISound sound) {
        // A non-null slot means linking already ran, successfully or not, so the linking block is
        // skipped on later calls.
        CallSiteLinker linked = CallSiteLinker.cells.get(0);
        if (linked == null) {
            try {
                // Builds a call site through the bootstrap handle; the argument list is the
                // lookup, a name, the expected MethodType, an int flag and three strings.
                linked = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u2009\u200e\u2002\u200f\u2000\u2008\u2009\u2001\u200f", playSoundType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2c\u0b38\u0b29\u0b24\u0b22\u0b63\u0b1e\u0b22\u0b38\u0b23\u0b29\u0b05\u0b2c\u0b23\u0b29\u0b21\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b86\u0b87\u0b89\u0b83\u0bee\u0bd0", "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d5\u20c1\u20d0\u20dd\u20db\u209b\u20fd\u20e7\u20db\u20c1\u20da\u20d0\u208f\u209d\u20e2"), null);
            } catch (LinkageError linkageError) {
                // The linkage error is stored in the slot rather than thrown, so later calls do
                // not retry the linking.
                linked = CallSiteLinker.keep(0, null, linkageError);
            }
        }
        try
        {
            ((SoundHandler) handler).func_147682_a(sound);
        }
        catch (Throwable throwable)
        {
            // Rethrows the failure as it is, checked or not, with no wrapping, so callers see the
            // original exception type.
            throw CallSiteLinker.pass(throwable);
        }
    }

    /**
     * Looks up the static bootstrap method on CallSiteFactory once and caches it in slot 1; every
     * other helper's linking goes through here.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker linked = CallSiteLinker.cells.get(1);
        if (linked == null) {
            try {
                // The lookup type must match bootstrapType exactly, or findStatic throws
                // NoSuchMethodException.
                linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", bootstrapType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                // Reflection failures are turned into the matching LinkageError so that only one
                // error type needs storing.
                linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(1, null, linkageError);
            }
        }
        // Throws the stored error on every call once the lookup has failed; otherwise it returns
        // the cached handle.
        return (MethodHandle) linked.get();
    }

    /**
     * Seven Object parameters returning Object; this must stay in step with the bootstrap method's
     * real signature.
     */
    private static MethodType bootstrapType() {
        Class<?>[] arrclass = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, arrclass);
    }

    /**
     * The receiver is typed Object, then ISound, returning void; CallSiteLinker.site checks the
     * linked target against this type.
     */
    private static MethodType playSoundType() {
        Class<?>[] arrclass = new Class[]{Object.class, ISound.class};
        return MethodType.methodType(Void.TYPE, arrclass);
    }

    /**
     * Returns the client's sound handler; the argument is cast to Minecraft, so any other type
     * throws ClassCastException.
     */
    private static SoundHandler getSoundHandler(Object minecraft) {
        CallSiteLinker linked = CallSiteLinker.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u2009\u200f\u2000\u2008\u200d\u200a\u2007\u2000\u2002", soundHandlerType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b00\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b86\u0b80\u0b80\u0b89\u0bee\u0be7", "\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d5\u20c1\u20d0\u20dd\u20db\u209b\u20e7\u20db\u20c1\u20da\u20d0\u20fc\u20d5\u20da\u20d0\u20d8\u20d1\u20c6\u208f"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(2, null, linkageError);
            }
        }
        try
        {
            return ((Minecraft) minecraft).func_147118_V();
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    /**
     * One Object receiver returning SoundHandler.
     */
    private static MethodType soundHandlerType() {
        Class<?>[] arrclass = new Class[]{Object.class};
        return MethodType.methodType(SoundHandler.class, arrclass);
    }

    /**
     * Builds a positioned sound record from the event and pitch through a static factory; slot 3.
     */
    private static PositionedSoundRecord createSound(SoundEvent event, float pitch) {
        CallSiteLinker linked = CallSiteLinker.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u2008\u200c\u200f\u2003\u2000\u2005\u200e\u2006\u200d", soundRecordType(), 0, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2c\u0b38\u0b29\u0b24\u0b22\u0b63\u0b1d\u0b22\u0b3e\u0b24\u0b39\u0b24\u0b22\u0b23\u0b28\u0b29\u0b1e\u0b22\u0b38\u0b23\u0b29\u0b1f\u0b28\u0b2e\u0b22\u0b3f\u0b29", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b89\u0b85\u0b82\u0b86\u0b80\u0bee\u0bd0", "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20e7\u20db\u20c1\u20da\u20d0\u20f1\u20c2\u20d1\u20da\u20c0\u208f\u20f2\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d5\u20c1\u20d0\u20dd\u20db\u209b\u20e4\u20db\u20c7\u20dd\u20c0\u20dd\u20db\u20da\u20d1\u20d0\u20e7\u20db\u20c1\u20da\u20d0\u20e6\u20d1\u20d7\u20db\u20c6\u20d0\u208f"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(3, null, linkageError);
            }
        }
        try
        {
            return PositionedSoundRecord.func_184371_a(event, pitch);
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    /**
     * A static shape: SoundEvent and a primitive float, with no receiver slot.
     */
    private static MethodType soundRecordType() {
        Class<?>[] arrclass = new Class[]{SoundEvent.class, Float.TYPE};
        return MethodType.methodType(PositionedSoundRecord.class, arrclass);
    }

    /**
     * Runs the callback's onClick. The argument is typed Object, so a non-ClickCallback throws
     * ClassCastException; anything onClick throws passes through unchanged.
     */
    private static void invokeCallback(Object callback) {
        CallSiteLinker linked = CallSiteLinker.cells.get(4);
        if (linked == null) {
            try {
                // The int argument here is 1; across these helpers it is 1 wherever the call below
                // has a receiver and 0 wherever the call is static.
                linked = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u200f\u2009\u2000\u200a\u200a\u2008\u2009\u2007\u2009", callbackType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b3c\u0b19\u0b0e\u0b03", "\u0be8\u0bda\u0bc3\u0be8", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(4, null, linkageError);
            }
        }
        try
        {
            ((ClickCallback) callback).onClick();
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    private static MethodType callbackType() {
        Class<?>[] arrclass = new Class[]{Object.class};
        return MethodType.methodType(Void.TYPE, arrclass);
    }

    /**
     * Sets the GL colour state from four floats, each expected in the range 0.0 to 1.0; slot 5.
     */
    private static void setColor(float red, float green, float blue, float alpha) {
        CallSiteLinker linked = CallSiteLinker.cells.get(5);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u200a\u2004\u2008\u2009\u2001\u2002\u2004\u200b\u200d", colorType(), 0, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b0a\u0b21\u0b1e\u0b39\u0b2c\u0b39\u0b28\u0b00\u0b2c\u0b23\u0b2c\u0b2a\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b86\u0b88\u0b80\u0b82\u0b80\u0bee\u0bd2", "\u209c\u20f2\u20f2\u20f2\u20f2\u209d\u20e2"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(5, null, linkageError);
            }
        }
        try
        {
            GlStateManager.func_179131_c(red, green, blue, alpha);
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    /**
     * Four primitive floats and void; shared by setColor and resetColor.
     */
    private static MethodType colorType() {
        Class<?>[] arrclass = new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE};
        return MethodType.methodType(Void.TYPE, arrclass);
    }

    /**
     * Turns on GL blending through the state manager; slot 6.
     */
    private static void enableBlend() {
        CallSiteLinker linked = CallSiteLinker.cells.get(6);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u200a\u2006\u200f\u200e\u2006\u200d\u200a\u2006\u200d", noArgsType(), 0, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b0a\u0b21\u0b1e\u0b39\u0b2c\u0b39\u0b28\u0b00\u0b2c\u0b23\u0b2c\u0b2a\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b86\u0b88\u0b80\u0b85\u0b86\u0bee\u0bdd", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(6, null, linkageError);
            }
        }
        try
        {
            GlStateManager.func_179147_l();
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    /**
     * Empty parameter list and void.
     */
    private static MethodType noArgsType() {
        Class<?>[] arrclass = new Class[0];
        return MethodType.methodType(Void.TYPE, arrclass);
    }

    /**
     * Sets the colour and alpha blend factors separately; slot 7.
     */
    private static void blendFuncSeparate(GlStateManager.SourceFactor sourceFactor, GlStateManager.DestFactor destFactor, GlStateManager.SourceFactor sourceFactorAlpha, GlStateManager.DestFactor destFactorAlpha) {
        CallSiteLinker linked = CallSiteLinker.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200e\u2002\u2004\u2005\u2005\u2000\u2005\u2002\u2008\u200f", blendFuncSeparateType(), 0, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b0a\u0b21\u0b1e\u0b39\u0b2c\u0b39\u0b28\u0b00\u0b2c\u0b23\u0b2c\u0b2a\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b89\u0b86\u0b85\u0b83\u0b89\u0bee\u0bd0", "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f3\u20d8\u20e7\u20c0\u20d5\u20c0\u20d1\u20f9\u20d5\u20da\u20d5\u20d3\u20d1\u20c6\u2090\u20e7\u20db\u20c1\u20c6\u20d7\u20d1\u20f2\u20d5\u20d7\u20c0\u20db\u20c6\u208f\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f3\u20d8\u20e7\u20c0\u20d5\u20c0\u20d1\u20f9\u20d5\u20da\u20d5\u20d3\u20d1\u20c6\u2090\u20f0\u20d1\u20c7\u20c0\u20f2\u20d5\u20d7\u20c0\u20db\u20c6\u208f\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f3\u20d8\u20e7\u20c0\u20d5\u20c0\u20d1\u20f9\u20d5\u20da\u20d5\u20d3\u20d1\u20c6\u2090\u20e7\u20db\u20c1\u20c6\u20d7\u20d1\u20f2\u20d5\u20d7\u20c0\u20db\u20c6\u208f\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f3\u20d8\u20e7\u20c0\u20d5\u20c0\u20d1\u20f9\u20d5\u20da\u20d5\u20d3\u20d1\u20c6\u2090\u20f0\u20d1\u20c7\u20c0\u20f2\u20d5\u20d7\u20c0\u20db\u20c6\u208f\u209d\u20e2"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(7, null, linkageError);
            }
        }
        try
        {
            GlStateManager.func_187428_a(sourceFactor, destFactor, sourceFactorAlpha, destFactorAlpha);
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    /**
     * Parameter order is colour source, colour destination, alpha source, alpha destination.
     */
    private static MethodType blendFuncSeparateType() {
        Class<?>[] arrclass = new Class[]{GlStateManager.SourceFactor.class, GlStateManager.DestFactor.class, GlStateManager.SourceFactor.class, GlStateManager.DestFactor.class};
        return MethodType.methodType(Void.TYPE, arrclass);
    }

    /**
     * Sets one source and destination factor for both colour and alpha; slot 8.
     */
    private static void blendFunc(GlStateManager.SourceFactor sourceFactor, GlStateManager.DestFactor destFactor) {
        CallSiteLinker linked = CallSiteLinker.cells.get(8);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(8, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u2005\u2002\u2009\u2009\u2008\u2003\u200b\u2000\u2004", blendFuncType(), 0, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b0a\u0b21\u0b1e\u0b39\u0b2c\u0b39\u0b28\u0b00\u0b2c\u0b23\u0b2c\u0b2a\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b89\u0b86\u0b85\u0b81\u0b80\u0bee\u0bd0", "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f3\u20d8\u20e7\u20c0\u20d5\u20c0\u20d1\u20f9\u20d5\u20da\u20d5\u20d3\u20d1\u20c6\u2090\u20e7\u20db\u20c1\u20c6\u20d7\u20d1\u20f2\u20d5\u20d7\u20c0\u20db\u20c6\u208f\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f3\u20d8\u20e7\u20c0\u20d5\u20c0\u20d1\u20f9\u20d5\u20da\u20d5\u20d3\u20d1\u20c6\u2090\u20f0\u20d1\u20c7\u20c0\u20f2\u20d5\u20d7\u20c0\u20db\u20c6\u208f\u209d\u20e2"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(8, null, linkageError);
            }
        }
        try
        {
            GlStateManager.func_187401_a(sourceFactor, destFactor);
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    private static MethodType blendFuncType() {
        Class<?>[] arrclass = new Class[]{GlStateManager.SourceFactor.class, GlStateManager.DestFactor.class};
        return MethodType.methodType(Void.TYPE, arrclass);
    }

    /**
     * Packs a java.awt.Color into an int as 0xAARRGGBB using getRGB; slot 9.
     */
    private static int colorToRgb(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(9, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u2004\u2006\u2004\u2003\u200c\u2002\u2003\u200c\u2001", intGetterType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f", "\u0bd6\u0bd4\u0bc5\u0be3\u0bf6\u0bf3", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(9, null, linkageError);
            }
        }
        try
        {
            return ((Color) color).getRGB();
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    /**
     * One Object receiver returning a primitive int; shared by both colour getters and
     * getScaleFactor.
     */
    private static MethodType intGetterType() {
        Class<?>[] arrclass = new Class[]{Object.class};
        return MethodType.methodType(Integer.TYPE, arrclass);
    }

    /**
     * Draws a vertical gradient rectangle using the target widget's inherited Gui method; the
     * target must be a ButtonWidget2.
     */
    private static void drawGradient(Object target, int left, int top, int right, int bottom, int startColor, int endColor) {
        CallSiteLinker linked = CallSiteLinker.cells.get(10);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u2009\u200f\u2002\u200b\u2000\u2006\u2002\u200d\u2007", drawGradientType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b38\u0b2f\u0b3e\u0b0f", "\u0be0\u0bc2\u0bdd\u0be4", "\u209c\u20fd\u20fd\u20fd\u20fd\u20fd\u20fd\u209d\u20e2"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(10, null, linkageError);
            }
        }
        try
        {
            ((ButtonWidget2) target).func_73733_a(left, top, right, bottom, startColor, endColor);
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    /**
     * Receiver plus four corner coordinates and two packed colours, all primitive ints.
     */
    private static MethodType drawGradientType() {
        Class<?>[] arrclass = new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(Void.TYPE, arrclass);
    }

    /**
     * The same getRGB packing as colorToRgb, but cached in its own slot, 11, so the two linkings
     * are independent.
     */
    private static int colorToArgb(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(11, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2004\u2008\u2006\u2005\u2003\u2002\u2000\u200b\u2002\u200e", intGetterType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f", "\u0bd6\u0bd4\u0bc5\u0be3\u0bf6\u0bf3", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(11, null, linkageError);
            }
        }
        try
        {
            return ((Color) color).getRGB();
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    /**
     * Draws text with the given font renderer at a position and packed colour; the font must be a
     * FontRenderer or the cast fails.
     */
    private static void drawString(Object font, String text, int textX, int textY, int color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(12, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u2005\u2003\u200f\u2006\u200d\u2007\u200d\u200e\u2004", drawStringType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b03\u0b17\u0b3c\u0b1b", "\u0bd4\u0bf7\u0bdf\u0bf4", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u20fd\u20fd\u20fd\u209d\u20e2"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(12, null, linkageError);
            }
        }
        try
        {
            ((FontRenderer) font).func_78276_b(text, textX, textY, color);
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    private static MethodType drawStringType() {
        Class<?>[] arrclass = new Class[]{Object.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(Void.TYPE, arrclass);
    }

    /**
     * Fills a rectangle through Gui's static fill method, passing all five ints in the order
     * given; slot 13.
     */
    private static void drawFilledBox(int xpos, int ypos, int width, int height, int scale) {
        CallSiteLinker linked = CallSiteLinker.cells.get(13);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(13, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u200e\u2003\u2005\u2000\u2001\u2008\u200e\u2003\u2005", drawFilledBoxType(), 0, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b0a\u0b38\u0b24", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b82\u0b86\u0b82\u0b85\u0bee\u0bd0", "\u209c\u20fd\u20fd\u20fd\u20fd\u20fd\u209d\u20e2"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(13, null, linkageError);
            }
        }
        try
        {
            Gui.func_73734_a(xpos, ypos, width, height, scale);
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    private static MethodType drawFilledBoxType() {
        Class<?>[] arrclass = new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(Void.TYPE, arrclass);
    }

    /**
     * Delegates to ShapeRenderer.drawBorder with the scale multiplier; slot 14.
     */
    private static void drawScaledRect(int xpos, int ypos, int width, int height, double multiplier, int position) {
        CallSiteLinker linked = CallSiteLinker.cells.get(14);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u2004\u2009\u2006\u200a\u2007\u2007\u2009\u200b\u2007", drawScaledRectType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22", "\u0bde\u0bda\u0beb\u0be3", "\u209c\u20fd\u20fd\u20fd\u20fd\u20f0\u20fd\u209d\u20e2"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(14, null, linkageError);
            }
        }
        try
        {
            ShapeRenderer.drawBorder(xpos, ypos, width, height, multiplier, position);
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    /**
     * Four ints, a double multiplier, then an int, matching drawBorder's parameter order.
     */
    private static MethodType drawScaledRectType() {
        Class<?>[] arrclass = new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Double.TYPE, Integer.TYPE};
        return MethodType.methodType(Void.TYPE, arrclass);
    }

    /**
     * Returns the scale factor from a ScaledResolution; drawScaledBox divides 2 by it.
     */
    private static int getScaleFactor(Object resolution) {
        CallSiteLinker linked = CallSiteLinker.cells.get(15);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(15, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u2004\u2009\u200f\u200b\u2001\u2001\u2005\u200b\u200b", intGetterType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b1e\u0b2e\u0b2c\u0b21\u0b28\u0b29\u0b1f\u0b28\u0b3e\u0b22\u0b21\u0b38\u0b39\u0b24\u0b22\u0b23", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b82\u0b83\u0b84\u0bee\u0bd4", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(15, null, linkageError);
            }
        }
        try
        {
            return ((ScaledResolution) resolution).func_78325_e();
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    /**
     * Sets the colour directly through GL11, bypassing the state manager's cached colour; slot 16.
     */
    private static void resetColor(float red, float green, float blue, float alpha) {
        CallSiteLinker linked = CallSiteLinker.cells.get(16);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(16, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u2008\u2000\u200e\u2002\u2007\u2002\u2004\u2004\u2009", colorType(), 0, "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c", "\u0bd6\u0bdd\u0bf2\u0bde\u0bdd\u0bde\u0bc3\u0b85\u0bd7", "\u209c\u20f2\u20f2\u20f2\u20f2\u209d\u20e2"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(16, null, linkageError);
            }
        }
        try
        {
            GL11.glColor4f(red, green, blue, alpha);
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    /**
     * Calls mouseReleased on the given widget; this is how a press inside the bounds triggers the
     * click action.
     */
    private static void handleClick(Object widget, int mouseX, int mouseY, int button) {
        CallSiteLinker linked = CallSiteLinker.cells.get(17);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(17, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u200d\u2009\u2007\u200a\u2004\u200c\u2004\u200e\u2009", handleClickType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b38\u0b2f\u0b3e\u0b0f", "\u0beb\u0bf9\u0be6\u0bdf", "\u209c\u20fd\u20fd\u20fd\u209d\u20e2"), null);
            } catch (LinkageError linkageError) {
                linked = CallSiteLinker.keep(17, null, linkageError);
            }
        }
        try
        {
            ((ButtonWidget2) widget).mouseReleased(mouseX, mouseY, button);
        }
        catch (Throwable throwable)
        {
            throw CallSiteLinker.pass(throwable);
        }
    }

    private static MethodType handleClickType() {
        Class<?>[] arrclass = new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(Void.TYPE, arrclass);
    }

    // Per-slot cache of a linked call site or handle, or of the error raised while linking it
    private static final class CallSiteLinker {
        /**
         * The linked result; it is null whenever error is set.
         */
        final Object value;
        /**
         * Non-null when linking failed; get throws it.
         */
        final LinkageError error;
        /**
         * Eighteen slots, indices 0 to 17, and each private helper in ButtonWidget2 uses exactly
         * one; a new helper needs a new index and a larger array.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(18);

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores a result only if the slot is still empty, then returns whatever the slot holds.
         * If two threads race, both get the first stored entry and the loser's is dropped.
         */
        static CallSiteLinker keep(int index, Object object, LinkageError linkageError) {
            CallSiteLinker.cells.compareAndSet(index, null, new CallSiteLinker(object, linkageError));
            return CallSiteLinker.cells.get(index);
        }

        /**
         * Rethrows the same stored error object on each failing call instead of building a new
         * one.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Invokes a bootstrap handle with the given arguments and checks that it produced a call
         * site of exactly the expected type; objectArray[2] must be that MethodType.
         */
        static Object site(MethodHandle methodHandle, Object ... objectArray) {
            try {
                Object made = methodHandle.invokeWithArguments(objectArray);
                // A non-CallSite result raises ClassCastException, which the catch below wraps in
                // BootstrapMethodError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // MethodType equality is exact: a target of (Object)int would not match
                // (Object)long, and a mismatch ends up as a wrapped WrongMethodTypeException.
                if (!((CallSite) made).getTarget().type().equals(objectArray[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            }
            catch (Error error) {
                // Errors, including LinkageErrors, pass through unwrapped, so callers can catch
                // and store them as they are.
                throw error;
            }
            catch (Throwable throwable) {
                // BootstrapMethodError is itself a LinkageError, which is why each helper's catch
                // of LinkageError also covers bootstrap failures.
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Runs a bootstrap that must take a Lookup first and have at least two parameters, then
         * passes its result through an identity handle of the class in arguments[2], which casts
         * it to that class.
         */
        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                // Checking the shape before invoking turns a malformed bootstrap into a plain
                // BootstrapMethodError, with no invocation attempted.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // If the result cannot be cast to the class in arguments[2], invoke throws
                // ClassCastException, and the catch below wraps it.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Maps a reflection exception to the LinkageError the JVM would raise for the same
         * failure; a cause that is already a LinkageError is returned as is.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError) reflectiveOperationException.getCause();
            }
            // The default when no more specific case below matches.
            LinkageError error = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            // At most one of these instanceof tests can be true, since the three exception types
            // are separate classes.
            if (reflectiveOperationException instanceof IllegalAccessException) {
                error = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            // Links the original cause if there is one, otherwise the reflection exception itself,
            // so the stack trace leads back to the real failure.
            error.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return error;
        }

        /**
         * Throws any throwable without declaring it: the unchecked cast to T is erased, so checked
         * exceptions escape too. It never returns; the RuntimeException return type only lets
         * callers write throw pass(t).
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }
}
