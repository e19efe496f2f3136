/*
 * Base class for rectangular elements placed on a LayoutEditorScreen: it stores the element's
 * bounds, parent screen and child list, and routes screen events to hooks that subclasses
 * override. drawScreen fans out to four draw hooks, while initGui, layout, onKeyTyped and the
 * three-int render each forward to one hook; subclasses must supply tick, onMouseReleased and
 * onMouseClicked. drawWidget(int) draws a two-vertex vertical mark near the widget's left edge
 * through a fixed chain of static helpers. On its first call, each helper resolves a call site
 * through a bootstrap method and caches it, or the linking error, in one slot of the shared
 * Linkage table; it then makes its rendering call directly.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class Widget {

    public boolean focused;
    public boolean enabled = true;
    /**
     * Current position, which may move after construction; originX and originY keep the values the
     * constructor received.
     */
    public int x;
    public int y;
    public final int originX;
    public final int originY;
    public int width;
    public int height;
    public LayoutEditorScreen parent;
    /**
     * Created empty in the constructor, so it is never null once a widget exists.
     */
    public ArrayList<Widget> children;
    public int marginLeft;
    public int marginTop;
    public static boolean disabledFlag;

    public void initGui() {
        init();
    }

    /**
     * Three-int overload; drawScreen passes a float third argument and so selects render(int, int,
     * float) instead, which means the two overloads receive different events.
     */
    public void render(int i, int i2, int i3) {
        onMouseDragged(i, i2, i3);
    }

    public void layout() {
        onClose();
    }

    public abstract void tick();

    /**
     * Calls the hooks in this fixed order; because f is a float, drawWidget and render resolve to
     * their (int, int, float) overloads, never to drawWidget(int) or render(int, int, int).
     */
    public void drawScreen(int i, int i2, float f) {
        draw(i, i2, f);
        drawOverlay(i, i2, f);
        drawWidget(i, i2, f);
        render(i, i2, f);
    }

    public abstract void onMouseReleased(int i, int i2);

    public abstract boolean onMouseClicked(int i, int i2, int i3);

    public void onKeyTyped(char c, int i) {
        keyTyped(c, i);
    }


    // The hooks above under the other names the subclasses give them: initGui, render(int, int, int)
    // (the mouse release), layout (the screen closing), drawScreen and onKeyTyped call these, so a
    // subclass overrides whichever name it uses. Each does nothing here.
    public void init() {
    }

    public void onMouseDragged(int mouseX, int mouseY, int state) {
    }

    public void onClose() {
    }

    public void draw(int mouseX, int mouseY, float partialTicks) {
    }

    public void drawOverlay(int mouseX, int mouseY, float partialTicks) {
    }

    public void drawWidget(int mouseX, int mouseY, float partialTicks) {
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
    }

    public void keyTyped(char typedChar, int keyCode) {
    }


    /**
     * Records the start position twice so that x and y can change later while originX and originY
     * stay fixed; new Widget(screen, 10, 20, 30, 40) gives x = originX = 10 and y = originY = 20.
     */
    public Widget(LayoutEditorScreen parent2, int x2, int y2, int width2, int height2) {
        this.parent = parent2;
        this.x = x2;
        this.y = y2;
        this.width = width2;
        this.height = height2;
        this.children = new ArrayList<>();
        this.originX = x2;
        this.originY = y2;
    }

    /**
     * Half-open bounds: with x = 10 and width = 20, mouseX 10 through 29 is inside and 30 is
     * outside; a zero or negative width or height contains no point at all.
     */
    public boolean contains(int mouseX, int mouseY) {
        return mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height;
    }

    /**
     * Constant 0 for every widget that does not override it.
     */
    public int getZIndex() {
        return 0;
    }

    /**
     * Draws in color bgColor, with line width 2.0, two vertices from (x + 3, y) to (x + 3, y +
     * height); for x = 10, y = 20, height = 15 that is (13, 20) to (13, 35). The opening calls are
     * closed in reverse order: beginDraw by endDraw, prepareDraw by finishDraw, beginShape by
     * endShape. If one helper throws, the helpers after it do not run.
     */
    public void drawWidget(int bgColor) {
        beginDraw();
        prepareDraw();
        applyColor(bgColor);
        applyLineWidth(2.0F);
        // Both vertices must come after beginShape and before endShape, as glBegin and glEnd
        // require.
        beginShape(3);
        addFirstVertex(x + 3, y);
        addSecondVertex(x + 3, y + height);
        endShape();
        finishDraw();
        endDraw();
    }

    /**
     * Uses cell 0. The linking step runs only while the cell is empty, and the rendering call
     * below runs afterwards on every invocation. A LinkageError raised during linking is stored
     * rather than thrown, so the call still runs; any other Error from linking propagates before
     * it.
     */
    private static void beginDraw() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", noArgType(), 0,
                        "",
                        "",
                        ""), null);
            } catch (LinkageError error) {
                // Stores the error with a null value, so the cell stays filled and linking is not
                // retried on later calls.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            net.minecraft.client.renderer.GlStateManager.func_179094_E();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 is shared by every helper: each linking step calls this first, so the handle is
     * resolved once no matter which helper runs first.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures are turned into LinkageErrors by failure, so they are cached
                // like any other linking error.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Throws the cached error on each call once the lookup has failed. Inside a helper's try
        // block that error is caught and stored in the helper's own cell, so one failed lookup
        // fills every helper cell it reaches with the same error.
        return (MethodHandle) linked.get();
    }

    /**
     * Seven Object parameters, matching the seven arguments each helper passes to site: lookup,
     * name, type, 0 and three strings. invokeWithArguments adapts the arguments to this type; a
     * different count fails with WrongMethodTypeException, which site wraps in
     * BootstrapMethodError.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * The type a call site must report to pass site's check for the helpers that take no
     * arguments; intArgType, floatArgType and doubleArgsType play the same role for the helpers
     * that take arguments.
     */
    private static MethodType noArgType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    private static void prepareDraw() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", noArgType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ShapeRenderer.prepareRenderState();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void applyColor(int color) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", intArgType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ShapeRenderer.setColorArgb(color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType intArgType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void applyLineWidth(float lineWidth) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", floatArgType(), 0,
                        "",
                        "",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glLineWidth(lineWidth);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType floatArgType() {
        Class<?>[] parameters = {float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void beginShape(int mode) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", intArgType(), 0,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glBegin(mode);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void addFirstVertex(double vertexX, double vertexY) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", doubleArgsType(), 0,
                        "",
                        "",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glVertex2d(vertexX, vertexY);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType doubleArgsType() {
        Class<?>[] parameters = {double.class, double.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void addSecondVertex(double vertexX, double vertexY) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", doubleArgsType(), 0,
                        "",
                        "",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glVertex2d(vertexX, vertexY);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void endShape() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", noArgType(), 0,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glEnd();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void finishDraw() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", noArgType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            ShapeRenderer.resetRenderState();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void endDraw() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", noArgType(), 0,
                        "",
                        "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            net.minecraft.client.renderer.GlStateManager.func_179121_F();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each resolved call site or bootstrap handle, or the error raised while linking it.
    private static final class Linkage {
        /**
         * Eleven slots, 0 through 10: slot 1 holds the bootstrap handle and each other slot holds
         * one helper's call site; an index outside 0 to 10 throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        /**
         * In every call shown, exactly one of value and error is set: keep receives either a
         * non-null result with a null error, or a null value with an error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // The first writer wins: if two threads link the same slot at once, both get back the
            // one stored Linkage, and a slot never changes once it is filled.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Replays the stored error to every caller instead of linking again.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with the lookup, name, type and extra arguments, and accepts the
         * result only if it is a CallSite whose target type equals arguments[2]; for example, cell
         * 3 needs type (int)void from intArgType.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the MethodType the caller passed, so this index relies on the
                // lookup and name coming first.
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
         * Like site, but for a plain value: the bootstrap must take at least two parameters with a
         * Lookup first. Its result is converted through identity to the Class in arguments[2],
         * which throws ClassCastException when the result is not of that class; that exception is
         * then wrapped as BootstrapMethodError.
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
         * Maps a reflective failure to a LinkageError. A LinkageError cause is returned as it is.
         * Otherwise IllegalAccessException becomes IllegalAccessError, NoSuchMethodException
         * becomes NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, and anything
         * else becomes IncompatibleClassChangeError, each keeping the message.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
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
            // The cause is the exception's own cause when it has one, else the exception itself,
            // so the reflective failure stays visible in the stack trace.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
