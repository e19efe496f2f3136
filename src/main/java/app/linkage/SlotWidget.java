/*
 * Draws one 12-pixel row for a ColorLabel beneath another widget and, on a left click inside the
 * row, opens a BlockHighlight screen for that label. The constructor and render both place the row
 * under the widget it hangs from, offset by the index it was built with, so the row follows that
 * widget as it moves. Every outside call goes through a private static helper. On its first run,
 * each helper asks a bootstrap method for a call site matching its MethodType, stores the outcome
 * in its own slot of CallSiteLinker.cells, then makes the call directly. Exceptions from those
 * calls are rethrown unchecked through CallSiteLinker.pass.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.GuiScreen;

public class SlotWidget extends Widget {

    /**
     * Label whose colour fills the swatch and whose text is drawn; it is also handed to
     * BlockHighlight on click.
     */
    public ColorLabel slot;
    /**
     * Widget the row sits under; its position, height, marginTop and focus decide where and
     * whether the row is drawn, and its parent is given to BlockHighlight.
     */
    public Widget parent2;

    /**
     * Starts the row directly below the given widget: with widget.y=40, height 14 and index 12 the
     * row begins at y=66, is 12 high, and takes the widget's x and width. widget.parent must be
     * non-null, since checkedParent dereferences it before super runs.
     */
    public SlotWidget(Widget widget, ColorLabel slot, int index) {
        super(checkedParent(widget.parent), widget.x, widget.y + widget.height + index, widget.width, 12);
        this.parent2 = widget;
        this.slot = slot;

        // marginLeft keeps the index as a vertical offset; render adds it to y each frame rather
        // than shifting the row sideways.
        this.marginLeft = index;
    }

    /**
     * The row keeps no state between frames, so this and the other empty handlers have nothing to
     * do; position is recomputed in render.
     */
    @Override
    public void tick() {

    }

    @Override
    public void init() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public boolean onMouseClicked(int x, int y, int mouseButton) {
        // Only button 0 counts, and the hit test uses the bounds render last set.
        if(mouseButton == 0 && contains(this, x, y)) {
            // The new screen gets the owning widget's parent screen, not this row's, together with
            // this row's label.
            openScreen(MinecraftRef.minecraft, new BlockHighlight(parent2.parent, slot));
        }
        // Reports false whether or not the screen was opened.
        return false;
    }

    @Override
    public void onMouseReleased(int x, int y) {

    }

    @Override
    public void onMouseDragged(int x, int y, int mouseButton) {

    }

    @Override
    public void onKeyTyped(char c, int i) {

    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        x = parent2.x;
        // Below parent2, plus parent2.marginTop only when the value bound to the overlay module's
        // linkedSite equals the decoded string, plus the index held in marginLeft. With
        // parent2.y=40, height 14, marginTop 6 and index 12 this gives 72 on a match, 66
        // otherwise. unwrap's result must be a String or the cast in matches throws.
        y = parent2.y + parent2.height + (matches(unwrap(((OverlayScreen2) lookup(Registry.instance, OverlayScreen2.class)).linkedSite), StringDecoder.decode("", -1638006797)) ? parent2.marginTop : 0) + marginLeft;

        // Position is updated before this check, so an undrawn row still tracks parent2 and
        // hit-tests in the right place.
        if(!parent2.focused) {
            return;
        }

        float x0 = x;
        float y0 = y;
        float x1 = x + width;
        float y1 = y + height;

        // Background alpha is 245 only when the mouse is inside and the parent screen marks this
        // row as its hovered widget; otherwise it is 215.
        drawRect(x0, y0, x1, y1, containsPoint(this, mouseX, mouseY) && parent.hoveredWidget == this ? toRgb(new Color(15, 15, 15, 245)) : toRgbFallback(new Color(15, 15, 15, 215)));
        // Swatch from (x+1, y+2.5) to (x+7, y+8.5), a 6 by 6 square filled with the label's
        // colour.
        drawLine(this.x + 1, this.y + 2.5f, this.x + 7, this.y + 8.5f, toRgbOfColor(getColor(slot)));

        // Text starts just right of the swatch, in opaque white.
        drawString(getText(slot), this.x + 9, this.y + 2, 0xFFFFFFFF);
    }

    // Evaluates the parent's class (null check) before it is handed to the super constructor
    private static LayoutEditorScreen checkedParent(LayoutEditorScreen screen) {
        parentClass(screen);
        return screen;
    }

    /**
     * Hit test for onMouseClicked in cell 0.
     */
    private static boolean contains(Object o, int mouseX, int mouseY) {
        
        // A null cell means nothing has been linked yet; once keep stores a result or an error,
        // later calls go straight to the call below.
        CallSiteLinker linker = CallSiteLinker.cells.get(0);
        if(linker == null) {
            try	{
                // The 1 passed here is used by every helper whose first parameter is a receiver;
                // drawRect, drawLine and drawString, which have none, pass 0.
                Object callsite = CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", containsType(), 1, "", "", "");
                linker = CallSiteLinker.keep(0, callsite, null);
            } catch(LinkageError instantiateError) {
                // A LinkageError, including one rethrown from bootstrapHandle's cached failure, is
                // stored instead, so linking is not attempted again.
                linker = CallSiteLinker.keep(0, null, instantiateError);
            }
        };
        
        try {
            // A non-Widget argument fails the cast with ClassCastException, which pass rethrows.
            return ((Widget) o).contains(mouseX, mouseY);
        }
        catch(Throwable ex) {
            throw CallSiteLinker.pass(ex);
        }
    }

    /**
     * Resolves the bootstrap method once, in cell 1, as a static method of CallSiteFactory; every
     * other helper comes through here on its first run.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker linker = CallSiteLinker.cells.get(1);
        if(linker == null) {
            try {
                Object bootstrap = MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType());
                linker = CallSiteLinker.keep(1, bootstrap, null);
            } catch(ReflectiveOperationException resolutionError) {
                // Reflective failures are converted so the cell only ever holds a LinkageError.
                linker = CallSiteLinker.keep(1, null, CallSiteLinker.failure(resolutionError));
            } catch(LinkageError instantiateError) {
                linker = CallSiteLinker.keep(1, null, instantiateError);
            }
        };
        // get throws the stored error on every call, so a failed lookup surfaces again each time a
        // helper first links.
        return (MethodHandle) linker.get();
    }

    /**
     * Seven Object parameters returning Object, one per argument each helper hands to site:
     * lookup, name, MethodType, the int flag and three strings.
     */
    private static MethodType bootstrapType() {
        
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
     * (Object, int, int) boolean, shared by contains and containsPoint.
     */
    private static MethodType containsType() {
        
        Class[] parameters = new Class[3];
        parameters[0] = Object.class;
        parameters[1] = int.class;
        parameters[2] = int.class;
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Sets the client's current screen; cell 2.
     */
    private static void openScreen(Object o, GuiScreen scr) {
        
        CallSiteLinker linker = CallSiteLinker.cells.get(2);
        if(linker == null) {
            try	{
                Object callsite = CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", openScreenType(), 1, "", "", "");
                linker = CallSiteLinker.keep(2, callsite, null);
            } catch(LinkageError instantiateError) {
                linker = CallSiteLinker.keep(2, null, instantiateError);
            }
        };
        
        try {
            ((net.minecraft.client.Minecraft) o).func_147108_a(scr);
            return;
        }
        catch(Throwable ex) {
            // pass always throws, so the return after it is never reached.
            CallSiteLinker.pass(ex);
            return;
        }
    }

    private static MethodType openScreenType() {
        
        Class[] parameters = new Class[2];
        parameters[0] = Object.class;
        parameters[1] = GuiScreen.class;
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 3; a null o throws NullPointerException rather than returning false.
     */
    private static boolean matches(Object o, String s) {
        
        CallSiteLinker linker = CallSiteLinker.cells.get(3);
        if(linker == null) {
            try	{
                Object callsite = CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", matchesType(), 1, "", "", "");
                linker = CallSiteLinker.keep(3, callsite, null);
            } catch(LinkageError instantiateError) {
                linker = CallSiteLinker.keep(3, null, instantiateError);
            }
        };
        
        try {
            return ((String) o).equals(s);
        }
        catch(Throwable ex) {
            throw CallSiteLinker.pass(ex);
        }
    }

    private static MethodType matchesType() {
        
        Class[] parameters = new Class[2];
        parameters[0] = Object.class;
        parameters[1] = String.class;
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 4; reads Binding.getValue from the given object.
     */
    private static Object unwrap(Object o) {
        
        CallSiteLinker linker = CallSiteLinker.cells.get(4);
        if(linker == null) {
            try	{
                Object callsite = CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", unwrapType(), 1, "", "", "");
                linker = CallSiteLinker.keep(4, callsite, null);
            } catch(LinkageError instantiateError) {
                linker = CallSiteLinker.keep(4, null, instantiateError);
            }
        };
        
        try {
            return ((Binding) o).getValue();
        }
        catch(Throwable ex) {
            // pass throws before anything is returned; the cast only satisfies the compiler.
            return (Object) CallSiteLinker.pass(ex);
        }
    }

    private static MethodType unwrapType() {
        
        Class[] parameters = new Class[1];
        parameters[0] = Object.class;
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 5; asks the registry for the module registered under cls, which render then casts to
     * OverlayScreen2.
     */
    private static PanelState lookup(Object o, Class cls) {
        
        CallSiteLinker linker = CallSiteLinker.cells.get(5);
        if(linker == null) {
            try	{
                Object callsite = CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", lookupType(), 1, "", "", "");
                linker = CallSiteLinker.keep(5, callsite, null);
            } catch(LinkageError instantiateError) {
                linker = CallSiteLinker.keep(5, null, instantiateError);
            }
        };
        
        try {
            return ((HandlerRegistry) o).getModule(cls);
        }
        catch(Throwable ex) {
            throw CallSiteLinker.pass(ex);
        }
    }

    private static MethodType lookupType() {
        
        Class[] parameters = new Class[2];
        parameters[0] = Object.class;
        parameters[1] = Class.class;
        return MethodType.methodType(PanelState.class, parameters);
    }

    /**
     * Same test as contains but in cell 6; render uses it for hover highlighting.
     */
    private static boolean containsPoint(Object o, int mouseX, int mouseY) {
        
        CallSiteLinker linker = CallSiteLinker.cells.get(6);
        if(linker == null) {
            try	{
                Object callsite = CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", containsType(), 1, "", "", "");
                linker = CallSiteLinker.keep(6, callsite, null);
            } catch(LinkageError instantiateError) {
                linker = CallSiteLinker.keep(6, null, instantiateError);
            }
        };
        
        try {
            return ((Widget) o).contains(mouseX, mouseY);
        }
        catch(Throwable ex) {
            throw CallSiteLinker.pass(ex);
        }
    }

    /**
     * Cell 7; Color.getRGB packs alpha in the top byte, so Color(15,15,15,245) gives 0xF50F0F0F.
     */
    private static int toRgb(Object o) {
        
        CallSiteLinker linker = CallSiteLinker.cells.get(7);
        if(linker == null) {
            try	{
                Object callsite = CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", toRgbType(), 1, "", "", "");
                linker = CallSiteLinker.keep(7, callsite, null);
            } catch(LinkageError instantiateError) {
                linker = CallSiteLinker.keep(7, null, instantiateError);
            }
        };
        
        try {
            return ((Color) o).getRGB();
        }
        catch(Throwable ex) {
            throw CallSiteLinker.pass(ex);
        }
    }

    /**
     * (Object) int, shared by toRgb, toRgbFallback and toRgbOfColor.
     */
    private static MethodType toRgbType() {
        
        Class[] parameters = new Class[1];
        parameters[0] = Object.class;
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Same conversion in cell 8, used for the unhovered background: Color(15,15,15,215) gives
     * 0xD70F0F0F.
     */
    private static int toRgbFallback(Object o) {
        
        CallSiteLinker linker = CallSiteLinker.cells.get(8);
        if(linker == null) {
            try	{
                Object callsite = CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", toRgbType(), 1, "", "", "");
                linker = CallSiteLinker.keep(8, callsite, null);
            } catch(LinkageError instantiateError) {
                linker = CallSiteLinker.keep(8, null, instantiateError);
            }
        };
        
        try {
            return ((Color) o).getRGB();
        }
        catch(Throwable ex) {
            throw CallSiteLinker.pass(ex);
        }
    }

    /**
     * Cell 9; forwards corner coordinates and colour to ShapeRenderer.drawRect.
     */
    private static void drawRect(float f, float f1, float f2, float f3, int i) {
        
        CallSiteLinker linker = CallSiteLinker.cells.get(9);
        if(linker == null) {
            try	{
                Object callsite = CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", drawRectType(), 0, "", "", "");
                linker = CallSiteLinker.keep(9, callsite, null);
            } catch(LinkageError instantiateError) {
                linker = CallSiteLinker.keep(9, null, instantiateError);
            }
        };
        
        try {
            ShapeRenderer.drawRect(f, f1, f2, f3, i);
            return;
        }
        catch(Throwable ex) {
            CallSiteLinker.pass(ex);
            return;
        }
    }

    /**
     * (float, float, float, float, int) void, shared by drawRect and drawLine.
     */
    private static MethodType drawRectType() {
        
        Class[] parameters = new Class[5];
        parameters[0] = float.class;
        parameters[1] = float.class;
        parameters[2] = float.class;
        parameters[3] = float.class;
        parameters[4] = int.class;
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 10; forwards its two points to ShapeRenderer.drawRect, so it fills the box they span.
     */
    private static void drawLine(float f, float f1, float f2, float f3, int i) {
        
        CallSiteLinker linker = CallSiteLinker.cells.get(10);
        if(linker == null) {
            try	{
                Object callsite = CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", drawRectType(), 0, "", "", "");
                linker = CallSiteLinker.keep(10, callsite, null);
            } catch(LinkageError instantiateError) {
                linker = CallSiteLinker.keep(10, null, instantiateError);
            }
        };
        
        try {
            ShapeRenderer.drawRect(f, f1, f2, f3, i);
            return;
        }
        catch(Throwable ex) {
            CallSiteLinker.pass(ex);
            return;
        }
    }
    
    /**
     * Cell 11; used for the swatch colour.
     */
    private static int toRgbOfColor(Object o) {
        
        CallSiteLinker linker = CallSiteLinker.cells.get(11);
        if(linker == null) {
            try	{
                Object callsite = CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", toRgbType(), 1, "", "", "");
                linker = CallSiteLinker.keep(11, callsite, null);
            } catch(LinkageError instantiateError) {
                linker = CallSiteLinker.keep(11, null, instantiateError);
            }
        };
        
        try {
            return ((Color) o).getRGB();
        }
        catch(Throwable ex) {
            throw CallSiteLinker.pass(ex);
        }
    }

    /**
     * Cell 12; reads the label's Color via toColor.
     */
    private static Color getColor(Object o) {
        
        CallSiteLinker linker = CallSiteLinker.cells.get(12);
        if(linker == null) {
            try	{
                Object callsite = CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getColorType(), 1, "", "", "");
                linker = CallSiteLinker.keep(12, callsite, null);
            } catch(LinkageError instantiateError) {
                linker = CallSiteLinker.keep(12, null, instantiateError);
            }
        };
        
        try {
            return ((ColorLabel) o).toColor();
        }
        catch(Throwable ex) {
            throw CallSiteLinker.pass(ex);
        }
    }

    private static MethodType getColorType() {
        
        Class[] parameters = new Class[1];
        parameters[0] = Object.class;
        return MethodType.methodType(Color.class, parameters);
    }

    /**
     * Cell 13; draws with the client font renderer and returns its int result, which render
     * ignores.
     */
    private static int drawString(String s, float f, float f1, int i) {
        
        CallSiteLinker linker = CallSiteLinker.cells.get(13);
        if(linker == null) {
            try	{
                Object callsite = CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", drawStringType(), 0, "", "", "");
                linker = CallSiteLinker.keep(13, callsite, null);
            } catch(LinkageError instantiateError) {
                linker = CallSiteLinker.keep(13, null, instantiateError);
            }
        };
        
        try {
            return MinecraftRef.fontRenderer.func_175063_a(s, f, f1, i);
        }
        catch(Throwable ex) {
            throw CallSiteLinker.pass(ex);
        }
    }

    private static MethodType drawStringType() {
        
        Class[] parameters = new Class[4];
        parameters[0] = String.class;
        parameters[1] = float.class;
        parameters[2] = float.class;
        parameters[3] = int.class;
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 14; supplies the label text render draws.
     */
    private static String getText(Object o) {
        
        CallSiteLinker linker = CallSiteLinker.cells.get(14);
        if(linker == null) {
            try	{
                Object callsite = CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getTextType(), 1, "", "", "");
                linker = CallSiteLinker.keep(14, callsite, null);
            } catch(LinkageError instantiateError) {
                linker = CallSiteLinker.keep(14, null, instantiateError);
            }
        };
        
        try {
            return ((ColorLabel) o).getText();
        }
        catch(Throwable ex) {
            throw CallSiteLinker.pass(ex);
        }
    }

    private static MethodType getTextType() {
        
        Class[] parameters = new Class[1];
        parameters[0] = Object.class;
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 15; getClass on a null argument throws NullPointerException, which is how checkedParent
     * rejects a missing parent.
     */
    private static Class parentClass(Object o) {
        
        CallSiteLinker linker = CallSiteLinker.cells.get(15);
        if(linker == null) {
            try	{
                Object callsite = CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", requireParentType(), 1, "", "", "");
                linker = CallSiteLinker.keep(15, callsite, null);
            } catch(LinkageError instantiateError) {
                linker = CallSiteLinker.keep(15, null, instantiateError);
            }
        };
        
        try {
            return o.getClass();
        }
        catch(Throwable ex) {
            throw CallSiteLinker.pass(ex);
        }
    }

    private static MethodType requireParentType() {
        
        Class[] parameters = new Class[1];
        parameters[0] = Object.class;
        return MethodType.methodType(Class.class, parameters);
    }

    /**
     * Holds one linking outcome: the linked object, or the LinkageError raised while producing it.
     */
    private static final class CallSiteLinker {
        /**
         * Indices 0 to 15 are each claimed by exactly one method in this class; every cell starts
         * null.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(16);
        final Object value;
        final LinkageError error;

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteLinker keep(int id, Object value, LinkageError error) {
            CallSiteLinker linker = new CallSiteLinker(value, error);
            // Only the first writer wins; a thread that loses the race gets the winner's linker
            // back, so every caller sees one result per cell.
            cells.compareAndSet(id, null, linker);
            return cells.get(id);
        }

        Object get() {
            // Cached errors are thrown again, never retried.
            if (error != null) throw error;
            return value;
        }

        /**
         * Runs the bootstrap handle with the given arguments; args[2] must be the expected
         * MethodType.
         */
        static Object site(MethodHandle boot, Object... args) {
            try {
                Object result = boot.invokeWithArguments(args);
                // The result must be a CallSite whose target type equals that MethodType exactly;
                // otherwise ClassCastException or WrongMethodTypeException, which the catch below
                // wraps.
                if (!(result instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                // Errors pass through unchanged; any other Throwable becomes a
                // BootstrapMethodError with it as cause.
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Runs a bootstrap that yields a constant: the handle must take at least two parameters
         * with a Lookup first, and args[2] is the Class the result must fit.
         */
        static Object constant(MethodHandle boot, Object... args) {
            try {
                if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                Class constantType = (Class) args[2];
                Object result = boot.invokeWithArguments(args);
                // identity(constantType) casts or unboxes the result to that class; a mismatch is
                // thrown and wrapped as BootstrapMethodError.
                return MethodHandles.identity(constantType).invoke(result);
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static LinkageError failure(ReflectiveOperationException resolutionError) {
            // A cause that is already a LinkageError is returned as is.
            if (resolutionError.getCause() instanceof LinkageError)
                return (LinkageError) resolutionError.getCause();
            // IncompatibleClassChangeError is the default; the checks below replace it, e.g.
            // NoSuchMethodException becomes NoSuchMethodError.
            LinkageError error = new IncompatibleClassChangeError(resolutionError.getMessage());
            if (resolutionError instanceof IllegalAccessException)
                error = new IllegalAccessError(resolutionError.getMessage());
            if (resolutionError instanceof NoSuchMethodException)
                error = new NoSuchMethodError(resolutionError.getMessage());
            if (resolutionError instanceof NoSuchFieldException)
                error = new NoSuchFieldError(resolutionError.getMessage());
            // The cause is the original exception's cause when there is one, else the exception
            // itself.
            error.initCause(resolutionError.getCause() == null ? resolutionError : resolutionError.getCause());
            return error;
        }

        /**
         * T is inferred as RuntimeException at each call site, so checked exceptions escape
         * undeclared; the return type only lets callers write throw pass(ex).
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
