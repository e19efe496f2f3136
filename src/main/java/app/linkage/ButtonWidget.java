/*
 * Draws a collapsible header row beneath an owning container and holds one SlotWidget child for
 * each registry label whose note equals the row's text. render recomputes the row's position from
 * the owner on every frame, stops when the owner is not focused, and otherwise draws the
 * background, the text, an arrow and the children. A click with button 1 inside the row toggles
 * its own focused flag and reports the owner to the parent; while the row is focused, each click
 * is forwarded to every child. Every outside call goes through a private static helper that, on
 * its first call, links a call site through a bootstrap handle and stores the result or the
 * LinkageError in a shared slot array. It then makes the plain call directly.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class ButtonWidget extends Widget {
    /**
     * Container this row hangs under; its x, y, height, marginTop and focused fields decide where
     * the row sits and whether it draws at all.
     */
    public WidgetContainerScreen owner;
    /**
     * Drawn as the row label, and also the key matched against label notes in the constructor.
     */
    public String text;

    
    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        // Copied on every frame so the row follows the owner when the owner moves.
        x = owner.x;
        // Starts at the owner's bottom edge, e.g. owner y 40 and height 12 give top 52.
        int top = owner.y + owner.height;

        // The registry result is cast to OverlayScreen2, so any other type throws
        // ClassCastException, which rethrow passes on unchanged.
        OverlayScreen2 overlay = (OverlayScreen2) lookupInstance(Registry.instance, OverlayScreen2.class);
        Object linked = unwrap(overlay.linkedSite);
        // matches casts the unwrapped value to String, so a non-String value throws instead of
        // returning false.
        boolean line = matches(linked, StringDecoder.decode("", 396446255));

        // With top 52, marginTop 4 and marginLeft 2, y becomes 58 when matched and 54 otherwise.
        if (line) {
            top += owner.marginTop;
        }

        // marginLeft acts as a vertical gap here; the constructor sets it from ml.
        y = top + marginLeft;

        // Layout runs before this return, so the position stays current while hidden; nothing is
        // drawn when the owner is unfocused, children included.
        if (!owner.focused) {
            return;
        }

        // Hover needs both the hit test and the parent naming this widget as hovered, so only one
        // of several overlapping widgets lights up. Both colours are RGB 15,15,15 and differ only
        // in alpha, 245 versus 215, packed as ARGB by getRGB.
        int color = isHovered(this, mouseX, mouseY) && parent.hoveredWidget == this ? rgbOfHover(new Color(15, 15, 15, 245)) : rgbOfIdle(new Color(15, 15, 15, 215));
        // Takes two corners rather than a width and a height.
        fillRect(x, y, x + width, y + height, color);

        // Opaque white text, inset 3 pixels right and 2 pixels down.
        drawString(
            text,
            x + 3, y + 2, 0xFFFFFFFF
        );

        // Expand arrow: rotated 180 when open, 90 when closed
        ModuleSettings module = (ModuleSettings) lookupModule(Registry.instance, ModuleSettings.class);
        // The shadow needs toggleShadow's bound value to be Boolean true; a null or non-Boolean
        // value throws. It is shifted 0.75 down and right in dark grey and drawn first so the
        // white arrow covers it. The fourth argument carries the angle and the fifth the colour.
        if (isTrue(unwrapEnabled(module.toggleShadow))) {
            drawDot(x + width - 5 + 0.75, y + 3.75, 3, focused ? 180 : 90, 0xFF3F3F3F);
        }

        // Main arrow, drawn whether or not the shadow is on.
        drawDotSecond(x + width - 5, y + 3, 3, focused ? 180 : 90, 0xFFFFFFFF);

        // The list size is read on every pass; children are only drawn here, after the focus check
        // above.
        for (int i = 0; i < childCount(children); i++) {
            Widget child = (Widget) childAt(children, i);
            renderChild(child, mouseX, mouseY, partialTicks);
        }
    }

    /**
     * No-op: drags are neither handled nor passed to children.
     */
    @Override
    public void onMouseDragged(int mouseX, int mouseY, int button) {
        
    }

    /**
     * No-op.
     */
    @Override
    public void initGui() {
        
    }

    /**
     * No-op; positioning happens in render instead.
     */
    @Override
    public void layout() {
        
    }

    @Override
    public boolean onMouseClicked(int mouseX, int mouseY, int button) {
        // Only button 1 toggles; other buttons still reach the children while the row is focused.
        if (button == 1) {
            if (isClicked(this, mouseX, mouseY)) {
                // This is the row's own flag, separate from owner.focused, which gates drawing;
                // the arrow angle follows this flag.
                focused = !focused;
                // selectWidget casts the parent to LayoutEditorScreen and passes the owner as a
                // PanelWidget.
                selectWidget(parent, owner);
            }
        }

        // Tested after the toggle, so the click that opens the row also reaches the children,
        // while the click that closes it does not.
        if (focused) {
            for (int i = 0; i < countChildren(children); i++) {
                // Every child receives the click and the children's return values are ignored.
                onClickChild(getChild(children, i), mouseX, mouseY, button);
            }
        }

        // Always reports the click as not consumed.
        return false;
    }

    @Override
    public void tick() {
        
    }

    @Override
    public void onKeyTyped(char typedChar, int keyCode) {
        
    }

    @Override
    public void onMouseReleased(int mouseX, int mouseY) {
        
    }

    /**
     * ml is the vertical gap below the owner.
     */
    public ButtonWidget(WidgetContainerScreen owner, String name, int ml) {
        // Starting geometry: the owner's width and x, a fixed height of 12, and a top of owner
        // bottom plus ml; render later recomputes x and y.
        super(owner.parent, owner.x, owner.y + owner.height + ml, owner.width, 12);
        this.owner = owner;
        this.text = name;
        this.marginLeft = ml;
        // Stacks child slots 12 pixels apart: the first match gets 0, the second 12, the third 24.
        int off = 0;

        // iteratorOf casts the label collection to ArrayList.
        Iterator iterator = iteratorOf(Registry.RegistryKeys.LABELS);
        while (hasNext(iterator)) {
            ColorLabel val = (ColorLabel) next(iterator);

            // Null notes are skipped before equals is called; the match is note.equals(name), so
            // it is exact, and duplicate labels each get their own slot.
            if (val.note != null && noteEquals(val.note, name)){
                addChild(children, new SlotWidget(this, val, off));
                off += 12;
            }
        }
    }

    /**
     * Holds one link outcome per helper, keyed by a fixed slot index that each helper hardcodes.
     */
    private static final class CallSiteCache {
        /**
         * Static, so it is shared by all instances; each slot is written at most once.
         */
        static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(29);

        /**
         * At most one of value and error is meaningful; a non-null error marks a failed link.
         */
        final Object value;
        final LinkageError error;

        CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet means the first writer wins; a racing thread gets the winner's entry back
         * from get, even if it ran the bootstrap as well.
         */
        static CallSiteCache store(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new CallSiteCache(value, error));
            return cells.get(index);
        }

        /**
         * Replays the stored error on every read, so a failed link fails the same way each time.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with all args and accepts only a CallSite whose target type equals
         * args[2], the MethodType each caller passes.
         */
        static Object link(MethodHandle bootstrap, Object... args) {
            try {
                Object value = bootstrap.invokeWithArguments(args);
                // Any non-CallSite result is refused here.
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)value).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters and a Lookup first, invokes it, then
         * passes the result through identity on the class in args[2] to adapt it to that type.
         */
        static Object linkConstant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    // Thrown inside the try but it is an Error, so the first catch rethrows it
                    // unwrapped.
                    throw new BootstrapMethodError();
                }
                MethodHandle identity = MethodHandles.identity((Class<?>)args[2]);
                Object target = bootstrap.invokeWithArguments(args);
                return identity.invoke(target);
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Turns a reflective exception into a LinkageError; a cause that is already a LinkageError
         * is returned as it is.
         */
        static LinkageError toError(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            }
            // The default applies when none of the three checks below matches; a later match
            // replaces it.
            LinkageError le = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                le = new IllegalAccessError(e.getMessage());
            } if (e instanceof NoSuchMethodException) {
                le = new NoSuchMethodError(e.getMessage());
            } if (e instanceof NoSuchFieldException) {
                le = new NoSuchFieldError(e.getMessage());
            }
            // The cause is the original cause if there is one, otherwise the exception itself.
            le.initCause(e.getCause() != null ? e.getCause() : e);
            return le;
        }

        /**
         * The cast to T is erased, so any throwable, checked ones included, leaves unwrapped; the
         * RuntimeException return type only lets callers write throw.
         */
        static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T)t;
        }
    }

    /**
     * Slot 0. Every helper below follows this shape: link once and cache, then do the direct call
     * whatever the cached entry holds.
     */
    private static boolean matches(Object object, String pattern) {
        int i = 0;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                // The fourth link argument is 0 in helpers whose MethodType has no receiver
                // parameter and 1 where the first parameter is the receiver.
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", matchesType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            // A null object throws NullPointerException; a null pattern gives false.
            return ((String) object).equals(pattern);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    /**
     * Slot 1, reached from every other helper's first call. A failed lookup is stored as a
     * LinkageError, so each later call throws it again.
     */
    private static MethodHandle bootstrapHandle() {
        int i = 1;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                MethodHandles.Lookup l = MethodHandles.lookup();
                // Looks up a static method on CallSiteFactory with the seven-Object signature from
                // factoryType.
                MethodHandle handle = l.findStatic(CallSiteFactory.class, "", factoryType());
                cache = CallSiteCache.store(i, handle, null);
            } catch (ReflectiveOperationException e) {
                cache = CallSiteCache.store(i, null, CallSiteCache.toError(e));
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        // Throws the stored error when the lookup failed; the calling helper catches it as a
        // LinkageError and stores it in its own slot.
        return (MethodHandle)cache.get();
    }

    private static MethodType factoryType() {
        // Seven Object parameters, one for each argument the helpers pass to link.
        Class<?>[] arr = new Class<?>[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, arr);
    }

    private static MethodType matchesType() {
        // Receiver plus the String pattern, returning boolean.
        Class<?>[] arr = new Class<?>[]{Object.class, String.class};
        return MethodType.methodType(boolean.class, arr);
    }

    /**
     * Slot 2: reads a Binding's current value; a non-Binding argument throws ClassCastException.
     */
    private static Object unwrap(Object object) {
        int i = 2;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", unwrapType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((Binding) object).getValue();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType unwrapType() {
        // One Object in, one Object out; also used by unwrapEnabled and next.
        Class<?>[] arr = new Class<?>[]{Object.class};
        return MethodType.methodType(Object.class, arr);
    }

    /**
     * Slot 3: asks a HandlerRegistry for the module of the given class; the caller casts the
     * result further.
     */
    private static PanelState lookupInstance(Object registry, Class clazz) {
        int i = 3;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", lookupType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((HandlerRegistry) registry).getModule(clazz);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType lookupType() {
        Class<?>[] arr = new Class<?>[]{Object.class, Class.class};
        return MethodType.methodType(PanelState.class, arr);
    }

    /**
     * Slot 4: hit test through Widget.contains, used for hover.
     */
    private static boolean isHovered(Object widget, int x, int y) {
        int i = 4;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", pointType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((Widget) widget).contains(x, y);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType pointType() {
        // Receiver and two int coordinates, returning boolean; shared with isClicked.
        Class<?>[] arr = new Class<?>[]{Object.class, int.class, int.class};
        return MethodType.methodType(boolean.class, arr);
    }

    /**
     * Slot 5: packed ARGB of a Color.
     */
    private static int rgbOfHover(Object color) {
        int i = 5;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", intFromObjectType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType intFromObjectType() {
        Class<?>[] arr = new Class<?>[]{Object.class};
        return MethodType.methodType(int.class, arr);
    }

    /**
     * Slot 6: same body as rgbOfHover with its own cache slot.
     */
    private static int rgbOfIdle(Object color) {
        int i = 6;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", intFromObjectType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    /**
     * Slot 7: static rectangle fill, so the MethodType has no receiver.
     */
    private static void fillRect(float left, float top, float right, float bottom, int color) {
        int i = 7;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", fillRectType(), 0, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            ShapeRenderer.drawRect(left, top, right, bottom, color);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType fillRectType() {
        Class<?>[] arr = new Class<?>[]{float.class, float.class, float.class, float.class, int.class};
        return MethodType.methodType(void.class, arr);
    }

    /**
     * Slot 8: draws through the shared font renderer and returns its int result, which render
     * ignores.
     */
    private static int drawString(String text, float x, float y, int color) {
        int i = 8;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", drawStringType(), 0, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return MinecraftRef.fontRenderer.func_175063_a(text, x, y, color);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType drawStringType() {
        Class<?>[] arr = new Class<?>[]{String.class, float.class, float.class, int.class};
        return MethodType.methodType(int.class, arr);
    }

    /**
     * Slot 9: unboxes a Boolean; null throws NullPointerException.
     */
    private static boolean isTrue(Object value) {
        int i = 9;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((Boolean) value).booleanValue();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType booleanType() {
        Class<?>[] arr = new Class<?>[]{Object.class};
        return MethodType.methodType(boolean.class, arr);
    }

    /**
     * Slot 10: same body as unwrap, cached separately.
     */
    private static Object unwrapEnabled(Object object) {
        int i = 10;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", unwrapType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((Binding) object).getValue();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    /**
     * Slot 11: same body as lookupInstance, cached separately.
     */
    private static PanelState lookupModule(Object registry, Class clazz) {
        int i = 11;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", lookupType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((HandlerRegistry) registry).getModule(clazz);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    /**
     * Slot 12: static arrow draw; arguments go through in the order received.
     */
    private static void drawDot(double x, double y, double radius, int color, int alpha) {
        int i = 12;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", doubleDrawType(), 0, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            ArrowShape.draw(x, y, radius, color, alpha);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType doubleDrawType() {
        Class<?>[] arr = new Class<?>[]{double.class, double.class, double.class, int.class, int.class};
        return MethodType.methodType(void.class, arr);
    }

    /**
     * Slot 13: same body as drawDot with its own slot.
     */
    private static void drawDotSecond(double x, double y, double radius, int color, int alpha) {
        int i = 13;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", doubleDrawType(), 0, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            ArrowShape.draw(x, y, radius, color, alpha);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    /**
     * Slot 14: size of the children list, cast to ArrayList.
     */
    private static int childCount(Object children) {
        int i = 14;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", intFromObjectType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((java.util.ArrayList) children).size();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    /**
     * Slot 15: draws a child through its drawScreen method.
     */
    private static void renderChild(Object child, int mouseX, int mouseY, float partialTicks) {
        int i = 15;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", renderChildType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            ((Widget) child).drawScreen(mouseX, mouseY, partialTicks);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType renderChildType() {
        Class<?>[] arr = new Class<?>[]{Object.class, int.class, int.class, float.class};
        return MethodType.methodType(void.class, arr);
    }

    /**
     * Slot 16: an index outside 0 to size minus 1 throws IndexOutOfBoundsException.
     */
    private static Object childAt(Object children, int index) {
        int i = 16;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", childAtType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((java.util.ArrayList) children).get(index);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType childAtType() {
        Class<?>[] arr = new Class<?>[]{Object.class, int.class};
        return MethodType.methodType(Object.class, arr);
    }

    /**
     * Slot 17: same hit test as isHovered, used for clicks.
     */
    private static boolean isClicked(Object widget, int x, int y) {
        int i = 17;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", pointType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((Widget) widget).contains(x, y);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    /**
     * Slot 18: hands the clicked owner to the parent's layoutPanel.
     */
    private static void selectWidget(Object container, PanelWidget clicked) {
        int i = 18;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", selectWidgetType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            ((LayoutEditorScreen) container).layoutPanel(clicked);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType selectWidgetType() {
        Class<?>[] arr = new Class<?>[]{Object.class, PanelWidget.class};
        return MethodType.methodType(void.class, arr);
    }

    /**
     * Slot 19: same as childCount, used on the click path.
     */
    private static int countChildren(Object children) {
        int i = 19;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", intFromObjectType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((java.util.ArrayList) children).size();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    /**
     * Slot 20: forwards the click and returns the child's result.
     */
    private static boolean onClickChild(Object child, int mouseX, int mouseY, int button) {
        int i = 20;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", clickChildType(), 1, "", "\u0be6\u0be6\u0be6\u0be6", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((Widget) child).onMouseClicked(mouseX, mouseY, button);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType clickChildType() {
        Class<?>[] arr = new Class<?>[]{Object.class, int.class, int.class, int.class};
        return MethodType.methodType(boolean.class, arr);
    }

    /**
     * Slot 21: same as childAt, used on the click path.
     */
    private static Object getChild(Object children, int index) {
        int i = 21;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", childAtType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((java.util.ArrayList) children).get(index);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    /**
     * Slot 23: iterator over a collection cast to ArrayList.
     */
    private static Iterator iteratorOf(Object children) {
        int i = 23;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", iteratorType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((java.util.ArrayList) children).iterator();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType iteratorType() {
        Class<?>[] arr = new Class<?>[]{Object.class};
        return MethodType.methodType(Iterator.class, arr);
    }

    /**
     * Slot 24.
     */
    private static boolean hasNext(Object iterator) {
        int i = 24;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((Iterator) iterator).hasNext();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    /**
     * Slot 25: throws NoSuchElementException once the iterator is used up; the constructor calls
     * hasNext first.
     */
    private static Object next(Object iterator) {
        int i = 25;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", unwrapType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((Iterator) iterator).next();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    /**
     * Slot 26: equality is decided by the note's equals method.
     */
    private static boolean noteEquals(Object note, Object nameObj) {
        int i = 26;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", equalsType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return note.equals(nameObj);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType equalsType() {
        // Two Objects returning boolean; addChild links with this same shape.
        Class<?>[] arr = new Class<?>[]{Object.class, Object.class};
        return MethodType.methodType(boolean.class, arr);
    }

    /**
     * Slot 27: appends to the children list, cast to ArrayList, and returns add's result.
     */
    private static boolean addChild(Object children, Object child) {
        int i = 27;
        CallSiteCache cache = CallSiteCache.cells.get(i);
        if (cache == null) {
            try {
                cache = CallSiteCache.store(i, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", equalsType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cache = CallSiteCache.store(i, null, e);
            }
        }
        try {
            return ((java.util.ArrayList) children).add(child);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }


}
