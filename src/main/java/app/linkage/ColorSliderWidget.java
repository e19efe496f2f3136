/*
 * Draws a horizontal slider for one color channel of a BlockHighlight and lets the user drag it to
 * set a value between 0 and 255. Mouse events set and clear the pressed flag. While that flag is
 * set, each render call turns the clamped mouse offset into a number and writes it into the shared
 * GuiTextField, calls stopRainbow on the style when style.enabled is set, and pushes
 * style.getColor() into either the fill ColorPicker or the outline ColorWheel, depending on
 * ColorConfig.fillMode. Every render then reads the value back from the text field, or from the
 * style's color when the field is empty, and paints the filled part, a dark remainder and a label.
 * The text field, font renderer, color and builder methods that render uses are reached through
 * small static wrappers that rethrow failures unchanged through CallLinkage.pass.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.GuiTextField;

public class ColorSliderWidget {
    public int x, y;
    public int width, height;
    /**
     * Holds an ARGB int. render compares it with the getRGB value of Color.red, green and blue to
     * pick a component and a label, and also uses it directly as the fill color of the bar.
     */
    public int channel;
    public GuiTextField textField;
    public BlockHighlight style;
    /**
     * Set by a left click inside the bar and cleared by any release; render only writes the text
     * field and the targets while it is true.
     */
    public boolean pressed;

    public ColorSliderWidget(int x, int y, int width, int height, int channel, GuiTextField textField, BlockHighlight style) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.channel = channel;
        this.textField = textField;
        this.style = style;
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        // Clamps the cursor's offset from the left edge into 0..width: diffX takes the max with 0,
        // then mapX takes the min with width. With x = 10 and width = 100, mouseX = 150 gives an
        // offset of 140, which becomes 100, and mouseX = 5 gives 0.
        final double value = (double) this.mapX(this.width, this.diffX(0, mouseX - this.x));

        // The channel range; both the drag mapping and the bar length scale linearly between these
        // two bounds.
        double minValue = 0.0;
        double maxValue = 255.0;

        if (this.pressed) {
            // At the left edge the field gets a fixed decoded string instead of a number; every
            // other position writes the computed value followed by a decoded suffix.
            if (value == 0) {
                this.setText(this.textField, StringDecoder.decode("", -1887709534));
            } else {
                // Maps the pixel offset linearly onto minValue..maxValue, passes it through
                // SliderSetting.round with precision 0 and truncates it to int. For width 100 and
                // value 50 the input to round is 50 / 100 * 255 = 127.5, and at value 100 it is
                // 255.0.
                final int result = (int) this.scaleValue(value / (double) this.width * (maxValue - minValue) + minValue, 0);
                this.replaceText(this.textField, this.toText(this.appendText(this.appendInt(new StringBuilder(), result), StringDecoder.decode("", -1882590086))));
            }
            // stopRainbow runs only while style.enabled is true, and it runs before getColor is
            // read for the target below.
            if (this.style.enabled) {
                this.refreshStyle(this.style);
            }

            // ColorConfig.fillMode picks which editor follows the style: fillTarget is handled as
            // a ColorPicker and outlineTarget as a ColorWheel, and both receive style.getColor().
            if (ColorConfig.fillMode) {
                this.paintFill(this.style.fillTarget, this.colorOf(this.style));
            } else {
                this.paintOutline(this.style.outlineTarget, this.outlineColorOf(this.style));
            }
        }

        // channel is matched against the ARGB value of the AWT constant colors (Color.red.getRGB()
        // is 0xFFFF0000), which picks the matching component of style.color; any other channel
        // value yields 0.
        final int quantity;
        if (this.channel == redChannel(Color.red)) {
            quantity = this.style.color.red;
        } else if (this.channel == greenChannel(Color.green)) {
            quantity = this.style.color.green;
        } else if (this.channel == blueChannel(Color.blue)) {
            quantity = this.style.color.blue;
        } else {
            quantity = 0;
        }

        // The text field takes precedence over the style. An empty field falls back to the style's
        // component; otherwise its text goes through Integer.parseInt, and any
        // NumberFormatException leaves render unchanged.
        final int resultf = this.isEmpty(this.getText(this.textField)) ? quantity : this.parseInt(this.readText(this.textField));
        // Both rectangles split the bar at x + (int)(width * resultf / 255). The part right of the
        // split is covered with black at alpha 45, and drawBox below fills the left part using
        // channel itself as the ARGB color. With width 100 and resultf 51, the split lies 20
        // pixels from the left edge.
        this.drawRect(this.x + (int) (this.width * ((resultf - minValue) / (maxValue - minValue))), this.y, this.x + this.width, this.y + this.height, packRgb(new Color(0, 0, 0, 45)));
        this.drawBox(this.x, this.y, this.x + (int) (this.width * ((resultf - minValue) / (maxValue - minValue))), this.y + this.height, this.channel);

        // The label is built in this order: a channel-specific decoded string chosen by the same
        // ARGB comparison as above, then a fixed decoded string, then resultf. It is drawn in
        // opaque white, 5 pixels right of and 1 pixel below the bar's top-left corner.
        this.drawText(MinecraftRef.fontRenderer,
                this.buildText(this.appendValue(this.appendLabel(this.appendSuffix(new StringBuilder(),
                        (this.channel == redKey(Color.red)) ? StringDecoder.decode("", -430543935) :
                                (this.channel == greenKey(Color.green)) ? StringDecoder.decode("", 1374797130) :
                                        (this.channel == blueKey(Color.blue)) ? StringDecoder.decode("", -317928894) :
                                                StringDecoder.decode("", 1743674824)), StringDecoder.decode("", 1769914942)), resultf)),
                (float) (this.x + 5), (float) (this.y + 1), 0xFFFFFFFF);
    }

    /**
     * Clears the drag state for any button and any position, so a drag that ends outside the bar
     * still stops.
     */
    public void mouseReleased(int mouseX, int mouseY, int button) {
        this.pressed = false;
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        // Only the left button (0) over the bar starts a drag; the test goes through checkHover,
        // which calls isHovered on this widget.
        if (this.checkHover(this, mouseX, mouseY) && button == 0) {
            this.pressed = true;
        }
    }

    public boolean isHovered(int mouseX, int mouseY) {
        // Bounds are half-open: x and y are inside while x + width and y + height are outside, so
        // a bar with zero width or height never reports a hover.
        return mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height;
    }

    /**
     * Returns the packed ARGB int of an AWT Color; render compares channel with this value for
     * Color.red, and the green and blue variants below do the same for their colors.
     */
    private static int redChannel(final Object color) {
        try {
            return ((Color) color).getRGB();
        } catch (Throwable e) {
            // pass throws the caught throwable as it is, so a failure such as a ClassCastException
            // from the cast reaches render unchanged; the throw in front only lets the method end
            // without a return value.
            throw CallLinkage.pass(e);
        }
    }

    private static int greenChannel(final Object color) {
        try {
            return ((Color) color).getRGB();
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static int blueChannel(final Object color) {
        try {
            return ((Color) color).getRGB();
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    /**
     * Draws s with FontRenderer.func_175063_a at (n, n2) in color n3 and returns that method's int
     * result.
     */
    private static int drawText(final Object o, final String s, final float n, final float n2, final int n3) {
        try {
            return ((net.minecraft.client.gui.FontRenderer) o).func_175063_a(s, n, n2, n3);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static boolean isEmpty(final Object s) {
        try {
            return ((String) s).isEmpty();
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    /**
     * getText and readText both read the field through func_146179_b; render uses getText for the
     * emptiness test and readText for parsing.
     */
    private static String getText(final Object t) {
        try {
            return ((GuiTextField) t).func_146179_b();
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static String readText(final Object t) {
        try {
            return ((GuiTextField) t).func_146179_b();
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    /**
     * Fills the rectangle from (left, top) to (right, bottom) with Gui.func_73734_a; drawBox makes
     * the same call, and render uses one for the dark remainder and the other for the colored
     * part.
     */
    private static void drawRect(final int left, final int top, final int right, final int bottom, final int color) {
        try {
            net.minecraft.client.gui.Gui.func_73734_a(left, top, right, bottom, color);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    /**
     * Packs the translucent black Color into the ARGB int that drawRect expects.
     */
    private static int packRgb(final Object c) {
        try {
            return ((Color) c).getRGB();
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static void drawBox(final int left, final int top, final int right, final int bottom, final int color) {
        try {
            net.minecraft.client.gui.Gui.func_73734_a(left, top, right, bottom, color);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    /**
     * Performs the same getRGB lookup as redChannel; these three key variants select the label
     * text, while the channel variants select the component value.
     */
    private static int redKey(final Object c) {
        try {
            return ((Color) c).getRGB();
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static int greenKey(final Object c) {
        try {
            return ((Color) c).getRGB();
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static int blueKey(final Object c) {
        try {
            return ((Color) c).getRGB();
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static String buildText(final Object sb) {
        try {
            return ((StringBuilder) sb).toString();
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    /**
     * Each StringBuilder wrapper returns the builder it appended to, which lets render nest the
     * calls; the nesting reads inside out, so appendSuffix runs first and appendValue last.
     */
    private static StringBuilder appendValue(final Object sb, final int v) {
        try {
            return ((StringBuilder) sb).append(v);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static StringBuilder appendLabel(final Object sb, final String label) {
        try {
            return ((StringBuilder) sb).append(label);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static StringBuilder appendSuffix(final Object sb, final String suffix) {
        try {
            return ((StringBuilder) sb).append(suffix);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    /**
     * Returns the smaller of bound and value; render uses it as the upper clamp, with bound set to
     * width.
     */
    private static int mapX(final int bound, final int value) {

        try {
            return Math.min(bound, value);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    /**
     * Returns the larger of bound and value; render applies it with bound 0 as the lower clamp,
     * before mapX.
     */
    private static int diffX(final int bound, final int value) {

        try {
            return Math.max(bound, value);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    /**
     * Casts self back to the widget so that mouseClicked reaches isHovered through the same
     * rethrowing pattern as the other calls.
     */
    private static boolean checkHover(final Object self, final int mouseX, final int mouseY) {

        try {
            return ((ColorSliderWidget) self).isHovered(mouseX, mouseY);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    /**
     * Forwards to SliderSetting.round with the given precision; render always passes 0.
     */
    private static double scaleValue(final double value, final int precision) {

        try {
            return SliderSetting.round(value, precision);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    /**
     * setText and replaceText both call GuiTextField.func_146180_a; render uses the first for the
     * left-edge string and the second for the numeric text.
     */
    private static void setText(final Object textField, final String text) {

        try {
            ((GuiTextField) textField).func_146180_a(text);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static StringBuilder appendInt(final Object sb, final int value) {

        try {
            return ((StringBuilder) sb).append(value);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static void replaceText(final Object textField, final String text) {

        try {
            ((GuiTextField) textField).func_146180_a(text);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static String toText(final Object sb) {

        try {
            return ((StringBuilder) sb).toString();
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static StringBuilder appendText(final Object sb, final String text) {

        try {
            return ((StringBuilder) sb).append(text);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    /**
     * Hands the color to a ColorPicker through setFromColor; a target of another type fails with a
     * ClassCastException, which is rethrown as it is.
     */
    private static void paintFill(final Object target, final Color c) {
        try {
            ((ColorPicker) target).setFromColor(c);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    /**
     * colorOf and outlineColorOf both return BlockHighlight.getColor(), so the fill and outline
     * targets receive the same color.
     */
    private static Color colorOf(final Object self) {

        try {
            return ((BlockHighlight) self).getColor();
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static void refreshStyle(final Object self) {

        try {
            ((BlockHighlight) self).stopRainbow();
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    /**
     * Outline counterpart of paintFill; it casts the target to ColorWheel instead.
     */
    private static void paintOutline(final Object target, final Color c) {
        try {
            ((ColorWheel) target).setFromColor(c);
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    private static Color outlineColorOf(final Object self) {

        try {
            return ((BlockHighlight) self).getColor();
        } catch (Throwable e) {
            throw CallLinkage.pass(e);
        }
    }

    // Links the call site of the given cell on first use; the site or the linkage error is cached.
    private static CallSite cs(final int cell, final String name, final MethodType type, final int kind,
                               final String owner, final String target, final String descriptor) {
        // The cell index keys a slot in CallLinkage.cells, and a filled slot is never replaced, so
        // later calls return the cached site or throw the cached error again without repeating the
        // bootstrap. Only LinkageError is caught here; site turns other failures into
        // BootstrapMethodError, which is itself a LinkageError, so those are cached too.
        CallLinkage linked = CallLinkage.cells.get(cell);
        if (linked == null) {
            try {
                // The lookup, name, type and the four trailing values reach the bootstrap handle
                // as seven arguments; site checks that the third one, the MethodType, matches the
                // target of the resulting site.
                linked = CallLinkage.keep(cell,
                        CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                name, type, kind,
                                owner, target, descriptor), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(cell, null, error);
            }
        }
        return (CallSite) linked.get();
    }

    private static MethodHandle bootstrapHandle() {
        // Cell 1 holds the bootstrap handle itself, resolved once with findStatic on
        // CallSiteFactory using bootstrapType(); failure converts a reflective exception into the
        // matching LinkageError, which is then cached like any other error.
        CallLinkage linked = CallLinkage.cells.get(1);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(1, null, CallLinkage.failure(error));
            } catch (LinkageError error) {
                linked = CallLinkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Seven Object parameters returning Object, matching the seven arguments that cs passes to
        // the bootstrap handle.
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType intPairType() {
        // Each of these MethodType builders has the shape of at least one wrapper above; this one,
        // two ints to int, fits mapX and diffX.
        Class<?>[] parameters = {int.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static MethodType objectStringVoidType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType doubleIntType() {
        Class<?>[] parameters = {double.class, int.class};
        return MethodType.methodType(double.class, parameters);
    }

    private static MethodType objectToStringType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodType appendStringType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    private static MethodType appendIntType() {
        Class<?>[] parameters = {Object.class, int.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    private static MethodType objectVoidType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType objectColorVoidType() {
        Class<?>[] parameters = {Object.class, Color.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType objectToColorType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Color.class, parameters);
    }

    private static MethodType objectToIntType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static MethodType objectToBooleanType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static MethodType stringToIntType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static MethodType rectType() {
        Class<?>[] parameters = {int.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType drawTextType() {
        Class<?>[] parameters = {Object.class, String.class, float.class, float.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static MethodType hoverCheckType() {
        Class<?>[] parameters = {Object.class, int.class, int.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    // Holds a linked value or the error its linkage failed with.
    private static final class CallLinkage {
        /**
         * One slot per cell index; slots start null and are filled at most once, through keep.
         */
        static final AtomicReferenceArray<CallLinkage> cells = new AtomicReferenceArray<>(33);
        final Object value;
        final LinkageError error;

        CallLinkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallLinkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet installs the entry only while the slot is still empty, and reading the
            // slot back returns whichever entry won, so threads racing on the same cell all see
            // the same value or error.
            cells.compareAndSet(cell, null, new CallLinkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // A cached failure is thrown again on every get, not only on the first.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // The bootstrap result must be a CallSite whose target type equals arguments[2],
                // the requested MethodType; otherwise a ClassCastException or
                // WrongMethodTypeException is raised and wrapped below.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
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

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // constant accepts only a bootstrap that takes at least two parameters, the first
                // being a Lookup; its result is passed through an identity handle for the class in
                // arguments[2], which converts it to that type.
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

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause is returned directly. Otherwise the error type follows the
            // exception: IllegalAccessException, NoSuchMethodException and NoSuchFieldException
            // map to their Error namesakes, and any other kind, such as ClassNotFoundException,
            // maps to IncompatibleClassChangeError.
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
            // The new error's cause is the original cause when one exists, and otherwise the
            // exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without wrapping it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the throwable leaves with its own type
            // even when it is a checked exception; callers write throw pass(e) because pass never
            // returns normally.
            throw (T) thrown;
        }
    }
}
