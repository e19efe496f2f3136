/*
 * Shows a menu screen built on ScreenBase with one extra AnimatedButton placed in the top-right
 * corner of the panel. Pressing Escape or left-clicking that button sets isEditing and sends the
 * client back to parentScreen. The drawing, key and mouse handlers first defer to ScreenBase and
 * then act on returnButton. Each call to the client, the button or the font goes through a private
 * static helper. The first time a helper runs, it links a call site through a bootstrap handle and
 * caches the result, or the linking error, in a numbered slot of CallSiteLinker.cells; it then
 * makes the call directly on the cast receiver.
 */
package app.linkage;

import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import org.lwjgl.input.Keyboard;

public class MainMenuScreen extends ScreenBase {

    /**
     * Created at the end of func_73866_w_ and repositioned during drawing; it stays unset until an
     * initialisation runs with disabled false.
     */
    public AnimatedButton returnButton;
    /**
     * Set to true just before either exit path switches the client to parentScreen; nothing in
     * this class ever resets it to false.
     */
    public static boolean isEditing = false;
    public static boolean guardFlag;

    public MainMenuScreen(GuiScreen parentScreen) {
        super(parentScreen, null, false);
    }

    /**
     * Wraps text to the given pixel width using FontLoader.titleFont and returns the lines as a
     * new ArrayList copied from func_78271_c's result.
     */
    public ArrayList<String> splitTextToWidth(String text, int width) {
        return wrapText(FontLoader.titleFont, text, width);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Keeps the button 25 pixels wide with its right edge at panelRight - panelPadding. For
        // example, panelRight 300 and panelPadding 10 give x = 265, and y sits 5 pixels below
        // panelTop.
        if (repositioning) {
            returnButton.field_146128_h = panelRight - panelPadding - 25;
            returnButton.field_146129_i = panelTop + 5;
        }
        // The button is drawn after the base screen so that it appears on top of the base content.
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // Draw the return button
        callRender(returnButton, MinecraftRef.minecraft, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_73869_a(char typedChar, int keyCode) throws IOException {
        // The isEditing flag is set before the screen switch, so code that runs during the switch
        // already sees it as true.
        if (keyCode == Keyboard.KEY_ESCAPE) {
            // Escape goes back to the parent screen
            isEditing = true;
            callWithScreen(MinecraftRef.minecraft, this.parentScreen);
        } else  {
            // Keys other than Escape, including typed characters, are handled only by ScreenBase.
            super.func_73869_a(typedChar, keyCode);
        }
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // ScreenBase handles the click first; the return button is checked only afterwards, and
        // only when func_146115_a on it reports true.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        if (checkFlag(returnButton)) {
            if (mouseButton == 0) { // Left click
                 // Passes the client's SoundHandler to the button's func_146113_a before leaving
                 // the screen, then follows the same isEditing-then-switch order as the Escape
                 // path.
                 applySound(returnButton, currentSound(MinecraftRef.minecraft));

                 isEditing = true;
                 callOpenScreen(MinecraftRef.minecraft, this.parentScreen);

            }
        }
    }

    /**
     * When true, func_73866_w_ returns at once, so entries, layout and returnButton are left as
     * they were.
     */
    public static boolean disabled;

    @Override
    public void func_73866_w_() {
        // Initialisation is skipped entirely while the flag is set.
        boolean skip = disabled;
        if (skip) {
            return;
        }
        // The entries are rebuilt through buildEntries before layout and the base initialisation
        // run, so those steps see the new list.
        this.entries = collectList(this);
        callVoid(this);

        super.func_73866_w_();

        // Button id 0, 25 by 20 pixels, placed from panel bounds as they stand after
        // super.func_73866_w_(). The position formula is the same one used while repositioning.
        this.returnButton = new AnimatedButton(0, panelRight - panelPadding - 25, panelTop + 5, 25, 20, StringDecoder.decode("", -1098486952), this);
    }

    /**
     * Uses slot 103. A linking failure is stored in the slot rather than thrown here. The screen
     * switch then happens through func_147108_a, and any throwable it raises is rethrown
     * unchanged.
     */
    private static void callWithScreen(final Object p0, final GuiScreen p1) {
        CallSiteLinker linked = CallSiteLinker.cells.get(103);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(103, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), (Object)"", (Object)screenVoidType(), (Object)1, (Object)"", (Object)"", (Object)""), null);
            }
            catch (final LinkageError linkageError) {
                linked = CallSiteLinker.keep(103, null, linkageError);
            }
        }
        try {
            ((Minecraft) p0).func_147108_a(p1);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Looks up a static method on CallSiteFactory with the seven-argument bootstrapType and caches
     * the handle in slot 104. Because get() rethrows a stored error, every later call fails the
     * same way once the lookup has failed.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker linked = CallSiteLinker.cells.get(104);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(104, (Object)MethodHandles.lookup().findStatic(CallSiteFactory.class, "", (MethodType)bootstrapType()), null);
            }
            catch (final ReflectiveOperationException t) {
                // The reflective exception is turned into the matching LinkageError, so the slot
                // only ever holds a LinkageError.
                linked = CallSiteLinker.keep(104, null, CallSiteLinker.failure(t));
            }
            catch (final LinkageError linkageError) {
                linked = CallSiteLinker.keep(104, null, linkageError);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType() {
        // There are seven Object parameters, one for each argument that the helpers pass to site:
        // the lookup, a name, a MethodType, an int flag and three more strings.
        final Class[] p0 = { Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class };
        return MethodType.methodType((Class)Object.class, (Class[])p0);
    }

    private static MethodType screenVoidType() {
        // This type is shared by the two screen-switch helpers in slots 103 and 110.
        final Class[] p0 = { Object.class, GuiScreen.class };
        return MethodType.methodType((Class)Void.TYPE, (Class[])p0);
    }

    /**
     * Uses slot 105, then draws the button through func_191745_a with the client, the mouse
     * position and partialTicks.
     */
    private static void callRender(final Object p0, final Minecraft p1, final int p2, final int p3, final float p4) {
        CallSiteLinker linked = CallSiteLinker.cells.get(105);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(105, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), (Object)"", (Object)renderType(), (Object)1, (Object)"", (Object)"", (Object)""), null);
            }
            catch (final LinkageError linkageError) {
                linked = CallSiteLinker.keep(105, null, linkageError);
            }
        }
        try {
            ((GuiButton) p0).func_191745_a(p1, p2, p3, p4);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType renderType() {
        final Class[] p0 = { Object.class, Minecraft.class, Integer.TYPE, Integer.TYPE, Float.TYPE };
        return MethodType.methodType((Class)Void.TYPE, (Class[])p0);
    }

    /**
     * Uses slot 106. Unlike the other helpers, it passes 0 rather than 1 as the fourth bootstrap
     * argument. The wrapped lines are copied into a fresh ArrayList.
     */
    private static ArrayList wrapText(final FontRenderer p0, final String p1, final int p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(106);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(106, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), (Object)"", (Object)wrapTextType(), (Object)0, (Object)"", (Object)"", (Object)""), null);
            }
            catch (final LinkageError linkageError) {
                linked = CallSiteLinker.keep(106, null, linkageError);
            }
        }
        try {
            return new ArrayList<>(p0.func_78271_c(p1, p2));
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType wrapTextType() {
        final Class[] p0 = { FontRenderer.class, String.class, Integer.TYPE };
        return MethodType.methodType((Class)ArrayList.class, (Class[])p0);
    }

    /**
     * Uses slot 107 and returns the button's func_146115_a result. A receiver that is not a
     * GuiButton raises ClassCastException, which pass rethrows.
     */
    private static boolean checkFlag(final Object p0) {
        CallSiteLinker linked = CallSiteLinker.cells.get(107);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(107, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), (Object)"", (Object)flagType(), (Object)1, (Object)"", (Object)"", (Object)""), null);
            }
            catch (final LinkageError linkageError) {
                linked = CallSiteLinker.keep(107, null, linkageError);
            }
        }
        try {
            return ((GuiButton) p0).func_146115_a();
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType flagType() {
        final Class[] p0 = { Object.class };
        return MethodType.methodType((Class)Boolean.TYPE, (Class[])p0);
    }

    /**
     * Uses slot 108 and hands the SoundHandler to the button's func_146113_a.
     */
    private static void applySound(final Object p0, final SoundHandler p1) {
        CallSiteLinker linked = CallSiteLinker.cells.get(108);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(108, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), (Object)"", (Object)soundVoidType(), (Object)1, (Object)"", (Object)"", (Object)""), null);
            }
            catch (final LinkageError linkageError) {
                linked = CallSiteLinker.keep(108, null, linkageError);
            }
        }
        try {
            ((GuiButton) p0).func_146113_a(p1);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType soundVoidType() {
        final Class[] p0 = { Object.class, SoundHandler.class };
        return MethodType.methodType((Class)Void.TYPE, (Class[])p0);
    }

    /**
     * Uses slot 109 and returns the client's SoundHandler from func_147118_V.
     */
    private static SoundHandler currentSound(final Object p0) {
        CallSiteLinker linked = CallSiteLinker.cells.get(109);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(109, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), (Object)"", (Object)soundGetType(), (Object)1, (Object)"", (Object)"", (Object)""), null);
            }
            catch (final LinkageError linkageError) {
                linked = CallSiteLinker.keep(109, null, linkageError);
            }
        }
        try {
            return ((Minecraft) p0).func_147118_V();
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType soundGetType() {
        final Class[] p0 = { Object.class };
        return MethodType.methodType((Class)SoundHandler.class, (Class[])p0);
    }

    /**
     * Uses slot 110 and otherwise behaves exactly like callWithScreen. It is the path used by the
     * mouse handler.
     */
    private static void callOpenScreen(final Object p0, final GuiScreen p1) {
        CallSiteLinker linked = CallSiteLinker.cells.get(110);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(110, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), (Object)"", (Object)screenVoidType(), (Object)1, (Object)"", (Object)"", (Object)""), null);
            }
            catch (final LinkageError linkageError) {
                linked = CallSiteLinker.keep(110, null, linkageError);
            }
        }
        try {
            ((Minecraft) p0).func_147108_a(p1);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Uses slot 111. A null p0 raises NullPointerException, which pass rethrows unchanged.
     */
    private static boolean callEquals(final Object p0, final Object p1) {
        CallSiteLinker linked = CallSiteLinker.cells.get(111);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(111, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), (Object)"", (Object)pairBoolType(), (Object)1, (Object)"", (Object)"", (Object)""), null);
            }
            catch (final LinkageError linkageError) {
                linked = CallSiteLinker.keep(111, null, linkageError);
            }
        }
        try {
            return p0.equals(p1);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType pairBoolType() {
        final Class[] p0 = { Object.class, Object.class };
        return MethodType.methodType((Class)Boolean.TYPE, (Class[])p0);
    }

    /**
     * Uses slot 112 and returns ScreenBase.buildEntries() for the given screen.
     */
    private static ArrayList collectList(final Object p0) {
        CallSiteLinker linked = CallSiteLinker.cells.get(112);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(112, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), (Object)"", (Object)listType(), (Object)1, (Object)"", (Object)"", (Object)""), null);
            }
            catch (final LinkageError linkageError) {
                linked = CallSiteLinker.keep(112, null, linkageError);
            }
        }
        try {
            return ((ScreenBase) p0).buildEntries();
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType listType() {
        final Class[] p0 = { Object.class };
        return MethodType.methodType((Class)ArrayList.class, (Class[])p0);
    }

    /**
     * Uses slot 113 and runs ScreenBase.layout() on the given screen.
     */
    private static void callVoid(final Object p0) {
        CallSiteLinker linked = CallSiteLinker.cells.get(113);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(113, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), (Object)"", (Object)objectVoidType(), (Object)1, (Object)"", (Object)"", (Object)""), null);
            }
            catch (final LinkageError linkageError) {
                linked = CallSiteLinker.keep(113, null, linkageError);
            }
        }
        try {
            ((ScreenBase) p0).layout();
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType objectVoidType() {
        final Class[] p0 = { Object.class };
        return MethodType.methodType((Class)Void.TYPE, (Class[])p0);
    }

    /** Caches each lazily linked call site, or the error its linking raised, in a numbered slot. */
    private static final class CallSiteLinker
    {
        /**
         * The slots used in this class are indexed 103 to 113. Any index of 114 or more would
         * throw IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells;
        /**
         * Holds the linked object when linking succeeded.
         */
        final Object value;
        /**
         * Holds the failure when linking did not succeed.
         */
        final LinkageError error;
        
        CallSiteLinker(final Object value, final LinkageError error) {
            super();
            this.value = value;
            this.error = error;
        }
        
        static CallSiteLinker keep(final int n, final Object o, final LinkageError linkageError) {
            // The entry is stored only if the slot is still empty. Concurrent first callers
            // therefore all end up with whichever entry was stored first, and later results for
            // that slot are discarded.
            CallSiteLinker.cells.compareAndSet(n, null, new CallSiteLinker(o, linkageError));
            return CallSiteLinker.cells.get(n);
        }
        
        Object get() {
            // A cached failure is thrown again on every get(), instead of linking being retried.
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        
        static Object site(final MethodHandle methodHandle, final Object... array) {
            try {
                // The array here is the helper's bootstrap arguments, so array[2] is the expected
                // MethodType that the linked target must match.
                final Object invokeWithArguments = methodHandle.invokeWithArguments(array);
                if (!(invokeWithArguments instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)invokeWithArguments).getTarget().type().equals(array[2])) {
                    throw new WrongMethodTypeException();
                }
                return invokeWithArguments;
            }
            catch (final Error error) {
                // Errors pass through as they are; any other throwable, including the
                // ClassCastException above, is wrapped in BootstrapMethodError.
                throw error;
            }
            catch (final Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        
        static Object constant(final MethodHandle methodHandle, final Object... array) {
            try {
                // Accepts only a handle that takes a Lookup first and has at least two parameters.
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The bootstrap result is passed through an identity handle for the class in
                // array[2]. A result of the wrong type therefore fails, and the failure is wrapped
                // as BootstrapMethodError.
                return MethodHandles.identity((Class<?>)array[2]).invoke(methodHandle.invokeWithArguments(array));
            }
            catch (final Error error) {
                throw error;
            }
            catch (final Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        
        static LinkageError failure(final ReflectiveOperationException ex) {
            // A cause that is already a LinkageError is returned as it stands.
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError)ex.getCause();
            }
            // As an example, a NoSuchMethodException with no cause becomes a NoSuchMethodError
            // with the same message, whose cause is that exception. Any other reflective exception
            // falls back to IncompatibleClassChangeError.
            LinkageError linkageError = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(ex.getMessage());
            }
            linkageError.initCause((ex.getCause() == null) ? ex : ex.getCause());
            return linkageError;
        }
        
        // Rethrows any throwable unchecked.
        static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
            // At each call site T is inferred as RuntimeException, so checked exceptions escape
            // without being declared. The RuntimeException return type lets callers write throw
            // pass(t).
            throw (T)t;
        }
        
        static {
            // The array starts with every slot null, which marks each call site as not yet linked.
            cells = new AtomicReferenceArray<CallSiteLinker>(114);
        }
    }
}
