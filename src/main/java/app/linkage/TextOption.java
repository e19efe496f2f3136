/*
 * A selectable text row sits directly beneath a ResourceTrail. Each frame, drawOverlay moves it
 * under its trail and, only while the trail is focused, fills its box and draws its label. A left
 * click inside the box makes it the trail's owner or clears that ownership. The owner is filled
 * with a darkened colour taken from the overlay screen's range setting; other rows get a
 * near-black fill that grows more opaque under the pointer. Every private static helper first
 * links a call site once into its own numbered slot of InnerCd.cells, using the handle from
 * bootstrap, and then makes its call directly on its arguments.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class TextOption extends Widget {

    /**
     * Trail this row hangs from; its position, focus flag and owner field drive both drawing and
     * clicks.
     */
    public ResourceTrail parent7;
    /**
     * Text drawn inside the box, inset 3 pixels right and 2 down.
     */
    public String label;

    @Override
    public void tick() {
    }

    @Override
    public void layout() {
    }

    @Override
    public void drawOverlay(int mouseX, int mouseY, float partialTicks) {
        // Position is recomputed every frame, before the focus check, so the row follows its trail
        // even while it is not drawn.
        this.x = this.parent7.x;
        // Vertical gap is the offset kept in marginLeft, plus the trail's marginTop when the
        // setting matches the decoded key; e.g. trail y 40, height 20, offset 14 gives 74, or 79
        // with marginTop 5.
        this.y = this.parent7.y + this.parent7.height
                + (matchesKey((String) unwrap(((OverlayScreen2) lookupState(Registry.instance, OverlayScreen2.class)).linkedSite),
                        StringDecoder.decode("", 1039489770)) ? this.parent7.marginTop : 0)
                + this.marginLeft;
        // Nothing is painted unless the trail is focused, although the position above is still
        // updated.
        if (!this.parent7.focused) {
            return;
        }

        int color;
        // Owner fill: each of red, green and blue comes from its own registry lookup of the range
        // setting's colour, and the resulting opaque Color is darkened before packing.
        if (this.parent7.owner == this) {
            // darker scales each channel by 0.7, so a setting of (200,100,50) becomes (140,70,35),
            // and getRGB packs it with alpha 255 as 0xFF8C4623.
            color = pack(asColor(new Color(
                    redOf(rangeAsColor(((OverlayScreen2) lookupStateB(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    greenOf(rangeAsColorB(((OverlayScreen2) lookupStateC(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    blueOf(rangeAsColorC(((OverlayScreen2) lookupStateD(Registry.instance, OverlayScreen2.class)).rangeSetting)))));
        } else {
            int alpha;
            // The brighter alpha applies only when the pointer is inside this row and the parent
            // screen reports no hovered widget.
            if (isInside(this, mouseX, mouseY) && this.parent.hoveredWidget == null) {
                alpha = 245;
            } else {
                alpha = 215;
            }
            // With alpha 245 this packs to 0xF50F0F0F, and with 215 to 0xD70F0F0F.
            color = packArgb(new Color(15, 15, 15, alpha));
        }

        // fillRect takes opposite corners rather than a size, so right and bottom are x + width
        // and y + height.
        fillRect((float) this.x, (float) this.y, (float) (this.x + this.width), (float) (this.y + this.height), color);

        // -1 has every bit set, which is the packed colour value passed for the text.
        drawText(this.label, this.x + 3, this.y + 2, -1);
    }

    @Override
    public void initGui() {
    }

    /**
     * The offset is stored in marginLeft, where drawOverlay reads it as the gap below the trail.
     */
    public TextOption(LayoutEditorScreen screen, ResourceTrail trail, String label, int offset) {
        // Starts at the same spot drawOverlay computes when the key does not match: the trail's
        // width, 12 pixels tall, offset pixels below the trail's bottom edge.
        super(screen, trail.x, trail.y + trail.height + offset, trail.width, 12);
        this.parent7 = trail;
        this.label = label;
        this.marginLeft = offset;
    }

    @Override
    public boolean onMouseClicked(int mouseX, int mouseY, int button) {
        // Clicks outside the box and clicks with any button but 0 leave ownership unchanged and
        // return false.
        if (!containsPoint(this, mouseX, mouseY)) {
            return false;
        } else if (button != 0) {
            return false;
        } else {
            // Clicking toggles this option as the selected one of its trail
            if (this.parent7.owner == this) {
                // A second click on the current owner clears the owner, leaving no row of this
                // trail selected.
                this.parent7.owner = null;
            } else {
                // owner is a single field, so selecting this row replaces any other row of the
                // same trail.
                this.parent7.owner = this;
            }

            return true;
        }
    }

    @Override
    public void onMouseReleased(int mouseX, int mouseY) {
    }

    @Override
    public void render(int mouseX, int mouseY, int mode) {
    }

    @Override
    public void onKeyTyped(char typedChar, int keyCode) {
    }

    /**
     * Compares the unwrapped setting string with the decoded key through equals. Slot 0 is linked
     * once, and the result comes from the direct comparison.
     */
    private static boolean matchesKey(Object source, String decoded) {
        InnerCd linked = InnerCd.cells.get(0);
        if (linked == null) {
            try {
                // If bootstrap throws its cached LinkageError, or site wraps a failure in
                // BootstrapMethodError, the catch below stores that error in slot 0 instead of
                // rethrowing it.
                linked = InnerCd.keep(0,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", matchesKeyType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(0, null, error);
            }
        }
        // A non-String source fails this cast with a ClassCastException, and pass rethrows that
        // exception unchanged.
        try {
            return ((String) source).equals(decoded);
        } catch (Throwable thrown) {
            // pass never returns; the throw only satisfies the compiler.
            throw InnerCd.pass(thrown);
        }
    }

    /**
     * Resolves the factory handle once into slot 1, shared by every site call in this class. Later
     * calls return the cached handle, or rethrow the cached error each time.
     */
    private static MethodHandle bootstrap() {
        InnerCd linked = InnerCd.cells.get(1);
        if (linked == null) {
            try {
                // findStatic needs the handle's type to match bootstrapType exactly, or it raises
                // a reflective exception.
                linked = InnerCd.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures are converted into the matching LinkageError so they can be
                // cached like a linkage failure.
                linked = InnerCd.keep(1, null, InnerCd.failure(error));
            } catch (LinkageError error) {
                linked = InnerCd.keep(1, null, error);
            }
        }
        // get throws the stored error rather than returning null when lookup failed.
        return (MethodHandle) linked.get();
    }

    /**
     * Seven Object parameters match the seven values each site call forwards: the lookup, a name,
     * the MethodType, an int flag and three strings.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * MethodType that site checks against the linked target for matchesKey: (Object, String)
     * returning boolean.
     */
    private static MethodType matchesKeyType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Reads the current value of a Binding, for example the overlay screen's linked setting before
     * it is compared as a String.
     */
    private static Object unwrap(Object source) {
        InnerCd linked = InnerCd.cells.get(2);
        if (linked == null) {
            try {
                linked = InnerCd.keep(2,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", unwrapType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(2, null, error);
            }
        }
        try {
            return ((Binding) source).getValue();
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    private static MethodType unwrapType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Fetches a module from the registry by class. drawOverlay casts the result to OverlayScreen2,
     * so a registry without that module makes the cast or the field read fail.
     */
    private static PanelState lookupState(Object source, Class requested) {
        InnerCd linked = InnerCd.cells.get(3);
        if (linked == null) {
            try {
                linked = InnerCd.keep(3,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", lookupStateType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(3, null, error);
            }
        }
        try {
            return ((HandlerRegistry) source).getModule(requested);
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    private static MethodType lookupStateType() {
        Class<?>[] parameters = {Object.class, Class.class};
        return MethodType.methodType(PanelState.class, parameters);
    }

    /**
     * Packs a Color to its int ARGB form through getRGB.
     */
    private static int pack(Object color) {
        InnerCd linked = InnerCd.cells.get(4);
        if (linked == null) {
            try {
                linked = InnerCd.keep(4,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", intResultType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(4, null, error);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    private static MethodType intResultType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Despite its name, this returns a darker copy of the colour rather than the same colour.
     */
    private static Color asColor(Object color) {
        InnerCd linked = InnerCd.cells.get(5);
        if (linked == null) {
            try {
                linked = InnerCd.keep(5,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", colorResultType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(5, null, error);
            }
        }
        try {
            return ((Color) color).darker();
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    private static MethodType colorResultType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Color.class, parameters);
    }

    /**
     * Red channel, 0 to 255. greenOf and blueOf below do the same for their channels, each with
     * its own slot.
     */
    private static int redOf(Object colorValue) {
        InnerCd linked = InnerCd.cells.get(6);
        if (linked == null) {
            try {
                linked = InnerCd.keep(6,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", intResultType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(6, null, error);
            }
        }
        try {
            return ((Color) colorValue).getRed();
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    /**
     * Turns a ColorLabel setting into a Color. The B and C variants repeat this with separate
     * slots, one per channel read.
     */
    private static Color rangeAsColor(Object setting) {
        InnerCd linked = InnerCd.cells.get(7);
        if (linked == null) {
            try {
                linked = InnerCd.keep(7,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", colorResultType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(7, null, error);
            }
        }
        try {
            return ((ColorLabel) setting).toColor();
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    /**
     * Same lookup as lookupState with slot 8; lookupStateC and lookupStateD use slots 11 and 14.
     */
    private static PanelState lookupStateB(Object source, Class requested) {
        InnerCd linked = InnerCd.cells.get(8);
        if (linked == null) {
            try {
                linked = InnerCd.keep(8,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", lookupStateType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(8, null, error);
            }
        }
        try {
            return ((HandlerRegistry) source).getModule(requested);
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    private static int greenOf(Object colorValue) {
        InnerCd linked = InnerCd.cells.get(9);
        if (linked == null) {
            try {
                linked = InnerCd.keep(9,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", intResultType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(9, null, error);
            }
        }
        try {
            return ((Color) colorValue).getGreen();
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    private static Color rangeAsColorB(Object setting) {
        InnerCd linked = InnerCd.cells.get(10);
        if (linked == null) {
            try {
                linked = InnerCd.keep(10,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", colorResultType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(10, null, error);
            }
        }
        try {
            return ((ColorLabel) setting).toColor();
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    private static PanelState lookupStateC(Object source, Class requested) {
        InnerCd linked = InnerCd.cells.get(11);
        if (linked == null) {
            try {
                linked = InnerCd.keep(11,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", lookupStateType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(11, null, error);
            }
        }
        try {
            return ((HandlerRegistry) source).getModule(requested);
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    private static int blueOf(Object colorValue) {
        InnerCd linked = InnerCd.cells.get(12);
        if (linked == null) {
            try {
                linked = InnerCd.keep(12,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", intResultType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(12, null, error);
            }
        }
        try {
            return ((Color) colorValue).getBlue();
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    private static Color rangeAsColorC(Object setting) {
        InnerCd linked = InnerCd.cells.get(13);
        if (linked == null) {
            try {
                linked = InnerCd.keep(13,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", colorResultType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(13, null, error);
            }
        }
        try {
            return ((ColorLabel) setting).toColor();
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    private static PanelState lookupStateD(Object source, Class requested) {
        InnerCd linked = InnerCd.cells.get(14);
        if (linked == null) {
            try {
                linked = InnerCd.keep(14,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", lookupStateType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(14, null, error);
            }
        }
        try {
            return ((HandlerRegistry) source).getModule(requested);
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    /**
     * Hit test used for hover shading; containsPoint performs the same contains call for clicks
     * through slot 19.
     */
    private static boolean isInside(Object area, int x, int y) {
        InnerCd linked = InnerCd.cells.get(15);
        if (linked == null) {
            try {
                linked = InnerCd.keep(15,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", boolTripleType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(15, null, error);
            }
        }
        try {
            return ((Widget) area).contains(x, y);
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    private static MethodType boolTripleType() {
        Class<?>[] parameters = {Object.class, int.class, int.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Same packing as pack, kept in its own slot 16.
     */
    private static int packArgb(Object color) {
        InnerCd linked = InnerCd.cells.get(16);
        if (linked == null) {
            try {
                linked = InnerCd.keep(16,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", intResultType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(16, null, error);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    /**
     * Linked with flag 0, like drawText, while the other helpers pass 1.
     */
    private static void fillRect(float left, float top, float right, float bottom, int color) {
        InnerCd linked = InnerCd.cells.get(17);
        if (linked == null) {
            try {
                linked = InnerCd.keep(17,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", voidRectType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(17, null, error);
            }
        }
        try {
            ShapeRenderer.drawRect(left, top, right, bottom, color);
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    private static MethodType voidRectType() {
        Class<?>[] parameters = {float.class, float.class, float.class, float.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Returns whatever int the font renderer's call yields; drawOverlay ignores it.
     */
    private static int drawText(String text, float offsetX, float offsetY, int packedColor) {
        InnerCd linked = InnerCd.cells.get(18);
        if (linked == null) {
            try {
                linked = InnerCd.keep(18,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", textType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(18, null, error);
            }
        }
        try {
            return MinecraftRef.fontRenderer.func_175063_a(text, offsetX, offsetY, packedColor);
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    private static MethodType textType() {
        Class<?>[] parameters = {String.class, float.class, float.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * A false result makes onMouseClicked reject the click before the button is checked.
     */
    private static boolean containsPoint(Object area, int x, int y) {
        InnerCd linked = InnerCd.cells.get(19);
        if (linked == null) {
            try {
                linked = InnerCd.keep(19,
                        InnerCd.site(bootstrap(), MethodHandles.lookup(), "", boolTripleType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = InnerCd.keep(19, null, error);
            }
        }
        try {
            return ((Widget) area).contains(x, y);
        } catch (Throwable thrown) {
            throw InnerCd.pass(thrown);
        }
    }

    // Lazily linked call sites and handles, cached once per slot
    private static final class InnerCd {

        /**
         * One slot per helper, indexed 0 to 19 here; an empty slot means that helper has not
         * linked yet.
         */
        static final AtomicReferenceArray<InnerCd> cells = new AtomicReferenceArray<>(21);
        final Object value;
        final LinkageError error;

        InnerCd(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first entry into a slot stick, so racing threads all receive
         * that same entry even if they computed their own.
         */
        static InnerCd keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new InnerCd(value, error));
            return cells.get(cell);
        }

        /**
         * An entry holds either a value or an error; a stored error is thrown on every read, so
         * failures are never retried.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Calls the factory with the forwarded arguments, whose index 2 is the requested
         * MethodType. The result must be a CallSite whose target type equals that MethodType.
         * Errors pass through unchanged; any other throwable is wrapped in BootstrapMethodError, a
         * LinkageError, which the callers' catch blocks store.
         */
        static Object site(MethodHandle factory, Object... arguments) {
            try {
                Object made = factory.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A target whose type differs from the requested one is rejected with
                // WrongMethodTypeException, which the catch below then wraps.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Requires a factory taking at least two parameters with a Lookup first, then passes its
         * result through an identity handle for the class at index 2. That identity call checks
         * the value against that class.
         */
        static Object constant(MethodHandle factory, Object... arguments) {
            try {
                if (factory.type().parameterCount() < 2 || factory.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(factory.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Maps a reflective exception to the matching LinkageError; a LinkageError cause is
         * returned as is. The three exception types tested are unrelated subclasses, so at most
         * one replaces the default IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError result = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                result = new IllegalAccessError(e.getMessage());
            }

            if (e instanceof NoSuchMethodException) {
                result = new NoSuchMethodError(e.getMessage());
            }

            if (e instanceof NoSuchFieldException) {
                result = new NoSuchFieldError(e.getMessage());
            }

            // The cause is the original cause, or else the exception itself; e.g. a
            // NoSuchMethodException without a cause becomes a NoSuchMethodError caused by that
            // exception.
            result.initCause(e.getCause() == null ? e : e.getCause());
            return result;
        }

        /**
         * The cast to T is unchecked and erased, so any throwable, checked ones included, leaves
         * here unwrapped.
         */
        static <T extends Throwable> RuntimeException pass(Throwable x) throws T {
            throw (T) x;
        }
    }
}
