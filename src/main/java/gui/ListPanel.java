/*
 * Draws a collapsible panel and passes input and lifecycle events to its child widgets: one
 * FilterWidget added at construction, more in the shared children list, and a separate scroll bar.
 * Drawing, mouse release and dragging the scroll bar work whether or not the panel is focused.
 * Clicks, ticks, layout, init and keys reach the children only while focused, which is also what
 * turns the side arrow from 90 to 180. A list access, widget call or GL call is made through a
 * private static helper that first fills one slot of the shared CallSiteLinkage table and then
 * makes the call directly. Any throwable from that call is rethrown unwrapped through
 * CallSiteLinkage.pass.
 */
package gui;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import app.linkage.*;

/**
 * Children are read by index and cast to Widget when dispatched, except at index 0 in
 * mouseReleased, which is cast to FilterWidget, so the filter added by the constructor must stay
 * first.
 */
public class ListPanel extends PanelWidget {

    /**
     * Passes the parent screen and a decoded title to PanelWidget, then appends the filter widget
     * so it holds index 0 before any event arrives.
     */
    public ListPanel(final LayoutEditorScreen parent) {
        super(parent, StringDecoder.decode("", -636668418));
        // this.children must already exist when this runs, because addChild casts it to ArrayList
        // and calls add on it.
        this.addChild(this.children, new FilterWidget(this.parent, this, 0));
    }

    /**
     * Draw order matters: base panel, optional arrow shadow, white arrow, the children inside a
     * GlStateManager pair with optional clipping, the scroll bar outside that pair, then a pass
     * that calls onMouseReleased on the children when this panel is the selected one.
     */
    @Override
    public void draw(final int mouseX, final int mouseY, final float partialTicks) {
        // The static flag is checked before anything is drawn, so when it is set not even the base
        // panel is drawn.
        if (ListPanel.notEnabled) {
            return;
        }
        super.draw(mouseX, mouseY, partialTicks);
        if (ListPanel.notEnabled) {
            return;
        }
        // The shadow depends on the toggleShadow setting of the ModuleSettings module looked up in
        // Registry.instance. getValue unwraps the Binding and isEnabled unboxes the result as a
        // Boolean, so a null or non-Boolean value throws rather than reading as false.
        if (isEnabled(getValue(((ModuleSettings) findModule(Registry.instance, ModuleSettings.class)).toggleShadow))) {
            if (ListPanel.notEnabled) {
                return;
            }
            // A focused panel points the shadow at 180 and an unfocused one at 90, matching the
            // main arrow drawn below.
            int shadowRotation;
            if (this.focused) {
                shadowRotation = 180;
                if (ListPanel.notEnabled) {
                    throw null;
                }
            } else {
                shadowRotation = 90;
            }
            // The shadow sits 0.75 right of and 0.75 below the main arrow. With x=100, width=80
            // and y=40, the arrow is at (175, 43) and the shadow at (175.75, 43.75). The shadow is
            // drawn first so the opaque white arrow lands on top of the dark grey one.
            this.drawMarker(this.x + this.width - 5 + 0.75, this.y + 3.75, 3.0, shadowRotation, 0xFF3F3F3F);
        }
        // Recomputed here because the shadow branch, which also sets a rotation, may have been
        // skipped.
        int rotation;
        if (this.focused) {
            rotation = 180;
            if (ListPanel.notEnabled) {
                throw null;
            }
        } else {
            rotation = 90;
        }
        // Main arrow near the right edge, 5 units in from x+width, at the same size 3.0 as the
        // shadow.
        this.drawHandle(this.x + this.width - 5, this.y + 3, 3.0, rotation, 0xFFFFFFFF);
        // Opens the GlStateManager call that popScissor closes after the child loop. Both run on
        // any draw that reaches this point, so the pair stays balanced whether or not clipping is
        // on.
        this.redrawOverlay();
        // Clipping is set up only when the OverlayScreen2 linkedSite value, cast to String, equals
        // the decoded string. matchesName calls equals on that value, so a null value throws.
        if (matchesName((String) ((OverlayScreen2) findOverlay(Registry.instance, OverlayScreen2.class)).linkedSite.getValue(), StringDecoder.decode("", -1332801169))) {
            probeParent(this.parent);
            probeParentAgain(this.parent);
            // Rectangle from left 0 to the parent's field_146294_l and from the panel's bottom
            // edge to 240 (20 * 12) below it. With y=50 and height=15 that is top 65 and bottom
            // 305.
            this.fillRect(0.0, this.y + this.height, this.parent.field_146294_l, this.y + this.height + 20 * 12);
            // 3089 is GL_SCISSOR_TEST
            this.setScissor(3089);
        }
        // Declared outside the loop because the selection pass further down reuses it.
        int i;
        // Children are drawn whether or not the panel is focused. The size is read again on each
        // pass, so the loop follows the list's current length.
        for (i = 0; i < this.childCount(this.children); ++i) {
            this.renderChild((Widget) this.childAt(this.children, i), mouseX, mouseY, partialTicks);
            if (ListPanel.notEnabled) {
                throw null;
            }
        }
        // The same setting is read again, through separate helpers and cache slots, before the
        // capability is turned off. The enable and disable each depend on their own read of it.
        if (matchesNameAgain((String) ((OverlayScreen2) findOverlayAgain(Registry.instance, OverlayScreen2.class)).linkedSite.getValue(), StringDecoder.decode("", 1002823583))) {
            this.setScissorEnd(3089);
        }
        // Runs on every draw that gets this far, closing the GlStateManager call opened by
        // redrawOverlay.
        this.popScissor();
        // The scroll bar is drawn after popScissor, so it sits outside the block bracketed by the
        // GlStateManager pair.
        this.renderPanel(this.scrollBar, mouseX, mouseY, partialTicks);
        // This pass calls onMouseReleased with the mouse position on each child, but only while
        // the parent screen's selectedPanel is this instance. Otherwise it walks the list and does
        // nothing.
        for (i = 0; i < this.childCount2(this.children); ++i) {
            if (this.parent.selectedPanel == this) {
                this.drawSelected((Widget) this.childAt2(this.children, i), mouseX, mouseY);
            }
            if (ListPanel.notEnabled) {
                throw null;
            }
        }
    }

    /**
     * Returns true when the click is consumed. The base panel is tried first, then the scroll bar,
     * then, only if focused and the point is inside this panel, all children.
     */
    @Override
    public boolean mouseClicked(final int mouseX, final int mouseY, final int mouseButton) {
        if (ListPanel.notEnabled) {
            return true;
        }
        if (super.mouseClicked(mouseX, mouseY, mouseButton)) {
            if (ListPanel.notEnabled) {
                return true;
            }
            return true;
        } else if (panelMouseClicked(this.scrollBar, mouseX, mouseY, mouseButton)) {
            if (ListPanel.notEnabled) {
                return true;
            }
            return true;
        } else if (!this.focused) {
            if (ListPanel.notEnabled) {
                return true;
            }
            return false;
        } else {
            if (ListPanel.notEnabled) {
                return true;
            }
            // containsPoint calls isMouseOver on this panel, which is the override below and
            // delegates to PanelWidget.
            if (!containsPoint(this, mouseX, mouseY)) {
                if (ListPanel.notEnabled) {
                    return true;
                }
                return false;
            }
            if (ListPanel.notEnabled) {
                return true;
            }
            // All children receive the click in list order and their boolean results are ignored.
            // Once the point is inside, the method returns true even if no child handled it or the
            // list is empty.
            int i = 0;
            if (ListPanel.notEnabled) {
                return true;
            }
            while (true) {
                if (ListPanel.notEnabled) {
                    return true;
                }
                // The size is read again on each pass, so a child added by a click handler is also
                // visited.
                if (i >= this.childCount3(this.children)) {
                    break;
                }
                if (ListPanel.notEnabled) {
                    return true;
                }
                clickChild((Widget) this.childAt3(this.children, i), mouseX, mouseY, mouseButton);
                ++i;
                if (ListPanel.notEnabled) {
                    throw null;
                }
            }
            return true;
        }
    }

    /**
     * Ticks the base panel first, then each child, but only while focused, so collapsed panels
     * keep their children frozen.
     */
    @Override
    public void update() {
        if (ListPanel.notEnabled) {
            return;
        }
        super.update();
        if (ListPanel.notEnabled) {
            return;
        }
        // Unfocused, the children are not ticked at all. This mirrors layout, init and keyTyped.
        if (!this.focused) {
            if (ListPanel.notEnabled) {
                return;
            }
            return;
        }
        int i = 0;
        if (ListPanel.notEnabled) {
            return;
        }
        while (true) {
            if (ListPanel.notEnabled) {
                return;
            }
            // The bound is read again each pass; with an empty list the loop exits at once.
            if (i >= this.childCount4(this.children)) {
                break;
            }
            if (ListPanel.notEnabled) {
                return;
            }
            // updateChild calls tick on the child cast to Widget, so a non-Widget entry throws
            // ClassCastException.
            updateChild((Widget) this.childAt4(this.children, i));
            if (ListPanel.notEnabled) {
                return;
            }
            ++i;
            if (ListPanel.notEnabled) {
                throw null;
            }
        }
        if (ListPanel.notEnabled) {
            return;
        }
    }

    /**
     * Runs the base layout, then lays out each child only while focused. Layout of a collapsed
     * panel leaves the children's state as it was.
     */
    @Override
    public void layout() {
        if (ListPanel.notEnabled) {
            return;
        }
        super.layout();
        if (ListPanel.notEnabled) {
            return;
        }
        if (!this.focused) {
            if (ListPanel.notEnabled) {
                return;
            }
            return;
        }
        int i = 0;
        if (ListPanel.notEnabled) {
            return;
        }
        while (true) {
            if (ListPanel.notEnabled) {
                return;
            }
            // Re-read size on each pass, starting at index 0 for the filter widget.
            if (i >= this.childCount5(this.children)) {
                break;
            }
            if (ListPanel.notEnabled) {
                return;
            }
            // layoutChild calls layout on the child cast to Widget.
            layoutChild((Widget) this.childAt5(this.children, i));
            if (ListPanel.notEnabled) {
                return;
            }
            ++i;
            if (ListPanel.notEnabled) {
                throw null;
            }
        }
        if (ListPanel.notEnabled) {
            return;
        }
    }

    /**
     * Delegates to PanelWidget. When the static flag is set it reports the point as over the
     * panel.
     */
    @Override
    public boolean isMouseOver(final int x, final int y) {
        if (ListPanel.notEnabled) {
            return true;
        }
        return super.isMouseOver(x, y);
    }

    /**
     * Initialises the base panel, then calls initGui on each child only while focused, in list
     * order.
     */
    @Override
    public void init() {
        if (ListPanel.notEnabled) {
            return;
        }
        super.init();
        if (ListPanel.notEnabled) {
            return;
        }
        if (!this.focused) {
            if (ListPanel.notEnabled) {
                return;
            }
            return;
        }
        int i = 0;
        if (ListPanel.notEnabled) {
            return;
        }
        while (true) {
            if (ListPanel.notEnabled) {
                return;
            }
            // An empty list leaves the loop at once; the size is read again each pass.
            if (i >= this.childCount6(this.children)) {
                break;
            }
            if (ListPanel.notEnabled) {
                return;
            }
            // initChild calls initGui on the child cast to Widget.
            initChild((Widget) this.childAt6(this.children, i));
            if (ListPanel.notEnabled) {
                return;
            }
            ++i;
            if (ListPanel.notEnabled) {
                throw null;
            }
        }
        if (ListPanel.notEnabled) {
            return;
        }
    }

    /**
     * Passes the release to the filter's text field whether or not the panel is focused. Other
     * children get no release through this path.
     */
    @Override
    public void mouseReleased(final int mouseX, final int mouseY, final int state) {
        if (ListPanel.notEnabled) {
            return;
        }
        super.mouseReleased(mouseX, mouseY, state);
        if (ListPanel.notEnabled) {
            return;
        }
        // Guards the index-0 lookup below: with an empty list childAt7 would throw
        // IndexOutOfBoundsException.
        if (this.childCount7(this.children) <= 0) {
            if (ListPanel.notEnabled) {
                return;
            }
            return;
        }
        if (ListPanel.notEnabled) {
            return;
        }
        // The first child is cast to FilterWidget and its filter field gets func_146192_a with the
        // release position and state in the button position. The boolean result is dropped.
        forwardClick(((FilterWidget) this.childAt7(this.children, 0)).filter, mouseX, mouseY, state);
        if (ListPanel.notEnabled) {
            return;
        }
    }

    /**
     * Focused, each child's render gets the drag, then the scroll bar does. Unfocused, only the
     * scroll bar gets it. Both paths end with the scroll bar, so it can be dragged in either
     * state.
     */
    @Override
    public void mouseDragged(final int mouseX, final int mouseY, final int clickedMouseButton) {
        if (ListPanel.notEnabled) {
            return;
        }
        super.mouseDragged(mouseX, mouseY, clickedMouseButton);
        if (ListPanel.notEnabled) {
            return;
        }
        // Collapsed panels skip the children but still pass the drag to the scroll bar before
        // returning.
        if (!this.focused) {
            if (ListPanel.notEnabled) {
                return;
            }
            dragPanel(this.scrollBar, mouseX, mouseY, clickedMouseButton);
            if (ListPanel.notEnabled) {
                return;
            }
            return;
        }
        int i = 0;
        if (ListPanel.notEnabled) {
            return;
        }
        while (true) {
            if (ListPanel.notEnabled) {
                return;
            }
            if (i >= this.childCount8(this.children)) {
                break;
            }
            if (ListPanel.notEnabled) {
                return;
            }
            // dragChild calls render with the position and button on the child cast to Widget.
            dragChild((Widget) this.childAt8(this.children, i), mouseX, mouseY, clickedMouseButton);
            if (ListPanel.notEnabled) {
                return;
            }
            ++i;
            if (ListPanel.notEnabled) {
                throw null;
            }
        }
        if (ListPanel.notEnabled) {
            return;
        }
        // Reached after all children, so the scroll bar sees the drag last on the focused path.
        dragPanel(this.scrollBar, mouseX, mouseY, clickedMouseButton);
    }

    /**
     * Sends keys to every child via onKeyTyped only while focused, after the base panel has
     * handled them.
     */
    @Override
    public void keyTyped(final char typedChar, final int keyCode) {
        if (ListPanel.notEnabled) {
            return;
        }
        super.keyTyped(typedChar, keyCode);
        if (ListPanel.notEnabled) {
            return;
        }
        if (!this.focused) {
            if (ListPanel.notEnabled) {
                return;
            }
            return;
        }
        int i = 0;
        if (ListPanel.notEnabled) {
            return;
        }
        while (true) {
            if (ListPanel.notEnabled) {
                return;
            }
            // Bound re-read each pass; an empty list does nothing.
            if (i >= this.childCount9(this.children)) {
                break;
            }
            if (ListPanel.notEnabled) {
                return;
            }
            // Each child receives the same character and key code; none can stop the others from
            // seeing it.
            typeChild((Widget) this.childAt9(this.children, i), typedChar, keyCode);
            if (ListPanel.notEnabled) {
                return;
            }
            ++i;
            if (ListPanel.notEnabled) {
                throw null;
            }
        }
        if (ListPanel.notEnabled) {
            return;
        }
    }

    /**
     * Delegates to PanelWidget unless the static flag is set, when a fixed value is returned
     * instead.
     */
    @Override
    public int getHeight() {
        if (ListPanel.notEnabled) {
            return -417621017;
        }
        return super.getHeight();
    }

    /**
     * Static, so shared by all ListPanel instances. Each overriding method checks it first and
     * returns early. In draw and the event methods the checks inside loops may instead throw a
     * NullPointerException from throw null.
     */
    public static boolean notEnabled;
    public static boolean lastRegion;

    /**
     * Fills cache slot 0, then unboxes moduleRef as a Boolean. A null reference throws
     * NullPointerException and any other type throws ClassCastException; pass rethrows both
     * unchanged.
     */
    private static boolean isEnabled(final Object moduleRef) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
        // A null cell means this slot has never been linked. After keep, the cell holds either a
        // site or an error, so later calls skip the linking block.
        if (linked == null) {
            try {
                // site runs the bootstrap handle with a fresh lookup, a name, the boolean(Object)
                // type, an int and three strings. A failure in bootstrapHandle or in site reaches
                // this point as a LinkageError and is caught below.
                linked = CallSiteLinkage.keep(0, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToBoolean(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                // The error is stored instead of thrown, so the direct call below still runs; this
                // slot is never linked again.
                linked = CallSiteLinkage.keep(0, null, error);
            }
        }
        try {
            // The result comes from this direct call, not from the cached cell.
            return ((Boolean) moduleRef).booleanValue();
        } catch (Throwable th) {
            // pass rethrows the original throwable without wrapping. The throw here only lets the
            // compiler see that the method does not fall through.
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Looks up a static method of CallSiteFactory taking seven Objects and returning Object, and
     * caches it in slot 1. Unlike the other helpers it calls get, so a failed lookup throws its
     * stored LinkageError every time it is asked for.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
        if (linked == null) {
            try {
                // bootstrapType matches the seven values the helpers pass to site: lookup, name,
                // call type, an int and three strings.
                linked = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures are turned into LinkageError subtypes, such as
                // NoSuchMethodException into NoSuchMethodError, so the callers' single catch of
                // LinkageError covers them.
                linked = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(1, null, error);
            }
        }
        // Returns the handle, or throws the cached error for this slot.
        return (MethodHandle) linked.get();
    }

    /**
     * Built on each call; MethodType equality, not identity, is what site compares against.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, new Class<?>[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class});
    }

    private static MethodType objectToBoolean() {
        return MethodType.methodType(boolean.class, new Class<?>[]{Object.class});
    }

    /**
     * Uses slot 2. It casts settingRef to Binding and returns its getValue result, which draw then
     * hands to isEnabled.
     */
    private static Object getValue(final Object settingRef) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(2, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToObject(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(2, null, error);
            }
        }
        try {
            // A non-Binding argument throws ClassCastException here and is rethrown as is.
            return ((Binding) settingRef).getValue();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType objectToObject() {
        return MethodType.methodType(Object.class, new Class<?>[]{Object.class});
    }

    /**
     * Uses slot 3. It casts the registry to HandlerRegistry and calls getModule with the raw
     * class; the caller casts the result to the concrete module type.
     */
    private static PanelState findModule(final Object panels, final Class<?> targetType) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(3, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectClassToPanel(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(3, null, error);
            }
        }
        try {
            // The raw Class cast removes the wildcard so getModule accepts any class token. A
            // wrong token only fails at the caller's cast.
            return ((HandlerRegistry) panels).getModule((Class) targetType);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType objectClassToPanel() {
        return MethodType.methodType(PanelState.class, new Class<?>[]{Object.class, Class.class});
    }

    /**
     * Uses slot 4 and draws the shadow arrow through the static ArrowShape.draw. It shares its
     * type with drawHandle but has a separate slot.
     */
    private static void drawMarker(final double centerX, final double topY, final double size, final int rotation, final int color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(4);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(4, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", drawBoxType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(4, null, error);
            }
        }
        try {
            ArrowShape.draw(centerX, topY, size, rotation, color);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType drawBoxType() {
        return MethodType.methodType(void.class, new Class<?>[]{double.class, double.class, double.class, int.class, int.class});
    }

    /**
     * Uses slot 5 and draws the main arrow through ArrowShape.draw with the same parameter order:
     * position, size, rotation in degrees, then ARGB colour.
     */
    private static void drawHandle(final double x, final double y, final double size, final int rotation, final int color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(5);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(5, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", drawBoxType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(5, null, error);
            }
        }
        try {
            ArrowShape.draw(x, y, size, rotation, color);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 6 and makes the GlStateManager call that opens the pair closed by popScissor in
     * draw.
     */
    private static void redrawOverlay() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(6);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(6, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", noArgVoid(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(6, null, error);
            }
        }
        try {
            net.minecraft.client.renderer.GlStateManager.func_179094_E();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType noArgVoid() {
        return MethodType.methodType(void.class, new Class<?>[]{});
    }

    /**
     * Uses slot 7 and compares with String.equals. A null currentName throws NullPointerException;
     * a null expectedName gives false.
     */
    private static boolean matchesName(final Object currentName, final String expectedName) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(7, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectStringToBoolean(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(7, null, error);
            }
        }
        try {
            return ((String) currentName).equals(expectedName);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType objectStringToBoolean() {
        return MethodType.methodType(boolean.class, new Class<?>[]{Object.class, String.class});
    }

    /**
     * Uses slot 8, with the same lookup as findModule, and returns the OverlayScreen2 instance
     * whose linkedSite draw reads before clipping.
     */
    private static PanelState findOverlay(final Object panels, final Class<?> targetType) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(8);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(8, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectClassToPanel(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(8, null, error);
            }
        }
        try {
            return ((HandlerRegistry) panels).getModule((Class) targetType);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 9 and returns the runtime class of panel; a null panel throws
     * NullPointerException.
     */
    private static Class<?> probeParent(final Object panel) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(9, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToClass(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(9, null, error);
            }
        }
        try {
            return panel.getClass();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType objectToClass() {
        return MethodType.methodType(Class.class, new Class<?>[]{Object.class});
    }

    /**
     * Uses slot 10 with the same body as probeParent but its own cache slot.
     */
    private static Class<?> probeParentAgain(final Object panel) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(10);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(10, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToClass(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(10, null, error);
            }
        }
        try {
            return panel.getClass();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 11 and passes the four edges straight to ShapeRenderer.drawScaledRect in left,
     * top, right, bottom order.
     */
    private static void fillRect(final double left, final double top, final double right, final double bottom) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(11, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", fourDoublesVoid(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(11, null, error);
            }
        }
        try {
            ShapeRenderer.drawScaledRect(left, top, right, bottom);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType fourDoublesVoid() {
        return MethodType.methodType(void.class, new Class<?>[]{double.class, double.class, double.class, double.class});
    }

    /**
     * Uses slot 12 and enables the given GL capability through GL11.glEnable; setScissorEnd
     * disables it.
     */
    private static void setScissor(final int cap) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(12, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", intVoid(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(12, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glEnable(cap);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType intVoid() {
        return MethodType.methodType(void.class, new Class<?>[]{int.class});
    }

    /**
     * Uses slot 13. The list must be an ArrayList; any other List type throws ClassCastException
     * here.
     */
    private static int childCount(final Object list) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(13);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(13, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToInt(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(13, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).size();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType objectToInt() {
        return MethodType.methodType(int.class, new Class<?>[]{Object.class});
    }

    /**
     * Uses slot 14 and calls drawScreen on the child cast to Widget with the mouse position and
     * partial ticks.
     */
    private static void renderChild(final Object child, final int mouseX, final int mouseY, final float partialTicks) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(14);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(14, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntIntFloatVoid(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(14, null, error);
            }
        }
        try {
            ((Widget) child).drawScreen(mouseX, mouseY, partialTicks);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType objectIntIntFloatVoid() {
        return MethodType.methodType(void.class, new Class<?>[]{Object.class, int.class, int.class, float.class});
    }

    /**
     * Uses slot 15. Indexes past the end throw IndexOutOfBoundsException, rethrown unchanged.
     */
    private static Object childAt(final Object list, final int index) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(15);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(15, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntToObject(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(15, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).get(index);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType objectIntToObject() {
        return MethodType.methodType(Object.class, new Class<?>[]{Object.class, int.class});
    }

    /**
     * Uses slot 16 with the same comparison as matchesName; draw uses it for the second read of
     * the clipping setting.
     */
    private static boolean matchesNameAgain(final Object currentName, final String expectedName) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(16);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(16, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectStringToBoolean(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(16, null, error);
            }
        }
        try {
            return ((String) currentName).equals(expectedName);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 17 with the same registry lookup as findOverlay, for the second read in draw.
     */
    private static PanelState findOverlayAgain(final Object panels, final Class<?> targetType) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(17);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(17, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectClassToPanel(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(17, null, error);
            }
        }
        try {
            return ((HandlerRegistry) panels).getModule((Class) targetType);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 18 and disables the capability through GL11.glDisable, undoing setScissor when the
     * setting still matches.
     */
    private static void setScissorEnd(final int cap) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(18);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(18, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", intVoid(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(18, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glDisable(cap);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 19 and makes the GlStateManager call that closes the pair opened by redrawOverlay.
     */
    private static void popScissor() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(19);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(19, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", noArgVoid(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(19, null, error);
            }
        }
        try {
            net.minecraft.client.renderer.GlStateManager.func_179121_F();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 20 and draws the scroll bar by calling drawScreen on it cast to Widget, so the
     * scroll bar must be a Widget.
     */
    private static void renderPanel(final Object panel, final int mouseX, final int mouseY, final float partialTicks) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(20);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(20, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntIntFloatVoid(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(20, null, error);
            }
        }
        try {
            ((Widget) panel).drawScreen(mouseX, mouseY, partialTicks);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 21; it is the size read for the selection pass in draw.
     */
    private static int childCount2(final Object list) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(21);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(21, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToInt(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(21, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).size();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 22 and calls onMouseReleased with only the position on the child cast to Widget.
     * No button is passed.
     */
    private static void drawSelected(final Object menu, final int mouseX, final int mouseY) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(22);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(22, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntIntVoid(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(22, null, error);
            }
        }
        try {
            ((Widget) menu).onMouseReleased(mouseX, mouseY);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType objectIntIntVoid() {
        return MethodType.methodType(void.class, new Class<?>[]{Object.class, int.class, int.class});
    }

    /**
     * Uses slot 23; it is the index read for the selection pass in draw.
     */
    private static Object childAt2(final Object list, final int index) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(23);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(23, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntToObject(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(23, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).get(index);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 24. It calls onMouseClicked on the scroll bar cast to Widget and returns whether
     * the bar consumed the click.
     */
    private static boolean panelMouseClicked(final Object panel, final int mouseX, final int mouseY, final int mouseButton) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(24);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(24, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntIntIntToBoolean(), 1, "", "\u0be6\u0be6\u0be6\u0be6", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(24, null, error);
            }
        }
        try {
            return ((Widget) panel).onMouseClicked(mouseX, mouseY, mouseButton);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType objectIntIntIntToBoolean() {
        return MethodType.methodType(boolean.class, new Class<?>[]{Object.class, int.class, int.class, int.class});
    }

    /**
     * Uses slot 25. It calls isMouseOver on panel cast to PanelWidget, so for a ListPanel it
     * dispatches to the override above.
     */
    private static boolean containsPoint(final Object panel, final int mouseX, final int mouseY) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(25);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(25, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntIntToBoolean(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(25, null, error);
            }
        }
        try {
            return ((PanelWidget) panel).isMouseOver(mouseX, mouseY);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType objectIntIntToBoolean() {
        return MethodType.methodType(boolean.class, new Class<?>[]{Object.class, int.class, int.class});
    }

    /**
     * Uses slot 26; it is the size read for the click loop.
     */
    private static int childCount3(final Object list) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(26);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(26, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToInt(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(26, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).size();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 27; it is the index read for the click loop.
     */
    private static Object childAt3(final Object list, final int index) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(27);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(27, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntToObject(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(27, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).get(index);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 28 and returns the child's onMouseClicked result, which mouseClicked ignores.
     */
    private static boolean clickChild(final Object child, final int mouseX, final int mouseY, final int mouseButton) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(28);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(28, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntIntIntToBoolean(), 1, "", "\u0be6\u0be6\u0be6\u0be6", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(28, null, error);
            }
        }
        try {
            return ((Widget) child).onMouseClicked(mouseX, mouseY, mouseButton);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 29; it is the size read for the tick loop in update.
     */
    private static int childCount4(final Object list) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(29);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(29, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToInt(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(29, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).size();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 30 and calls tick on the child cast to Widget.
     */
    private static void updateChild(final Object child) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(30);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(30, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToVoid(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(30, null, error);
            }
        }
        try {
            ((Widget) child).tick();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType objectToVoid() {
        return MethodType.methodType(void.class, new Class<?>[]{Object.class});
    }

    /**
     * Uses slot 31; it is the index read for the tick loop.
     */
    private static Object childAt4(final Object list, final int index) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(31);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(31, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntToObject(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(31, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).get(index);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 32; it is the size read for the layout loop.
     */
    private static int childCount5(final Object list) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(32);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(32, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToInt(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(32, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).size();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 33 and calls layout on the child cast to Widget.
     */
    private static void layoutChild(final Object child) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(33);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(33, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToVoid(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(33, null, error);
            }
        }
        try {
            ((Widget) child).layout();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 34; it is the index read for the layout loop.
     */
    private static Object childAt5(final Object list, final int index) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(34);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(34, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntToObject(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(34, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).get(index);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 35; it is the size read for the init loop.
     */
    private static int childCount6(final Object list) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(35);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(35, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToInt(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(35, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).size();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 36 and calls initGui on the child cast to Widget.
     */
    private static void initChild(final Object child) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(36);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(36, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToVoid(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(36, null, error);
            }
        }
        try {
            ((Widget) child).initGui();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 37; it is the index read for the init loop.
     */
    private static Object childAt6(final Object list, final int index) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(37);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(37, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntToObject(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(37, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).get(index);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 38; it gives the size that mouseReleased tests before reading index 0.
     */
    private static int childCount7(final Object list) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(38);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(38, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToInt(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(38, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).size();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 39. It casts the filter field to GuiTextField and returns its func_146192_a
     * result, which mouseReleased drops.
     */
    private static boolean forwardClick(final Object children, final int mouseX, final int mouseY, final int mouseButton) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(39);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(39, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntIntIntToBoolean(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(39, null, error);
            }
        }
        try {
            return ((net.minecraft.client.gui.GuiTextField) children).func_146192_a(mouseX, mouseY, mouseButton);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 40 and reads index 0 for mouseReleased after the size check.
     */
    private static Object childAt7(final Object list, final int index) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(40);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(40, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntToObject(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(40, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).get(index);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 41 and returns ArrayList.add, which always returns true, so the constructor can
     * ignore the result.
     */
    private static boolean addChild(final Object panel, final Object child) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(41);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(41, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObjectToBoolean(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(41, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) panel).add(child);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType objectObjectToBoolean() {
        return MethodType.methodType(boolean.class, new Class<?>[]{Object.class, Object.class});
    }

    /**
     * Uses slot 42; it is the size read for the drag loop.
     */
    private static int childCount8(final Object list) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(42);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(42, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToInt(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(42, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).size();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 43 and calls render with the position and button on the child cast to Widget;
     * mouseDragged sends drags through it.
     */
    private static void dragChild(final Object child, final int mouseX, final int mouseY, final int clickedMouseButton) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(43);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(43, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntIntIntVoid(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(43, null, error);
            }
        }
        try {
            ((Widget) child).render(mouseX, mouseY, clickedMouseButton);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType objectIntIntIntVoid() {
        return MethodType.methodType(void.class, new Class<?>[]{Object.class, int.class, int.class, int.class});
    }

    /**
     * Uses slot 44; it is the index read for the drag loop.
     */
    private static Object childAt8(final Object list, final int index) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(44);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(44, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntToObject(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(44, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).get(index);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 45. It calls render on the scroll bar cast to Widget and runs at the end of both
     * drag paths.
     */
    private static void dragPanel(final Object panel, final int mouseX, final int mouseY, final int clickedMouseButton) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(45);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(45, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntIntIntVoid(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(45, null, error);
            }
        }
        try {
            ((Widget) panel).render(mouseX, mouseY, clickedMouseButton);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 46; it is the size read for the key loop.
     */
    private static int childCount9(final Object list) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(46);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(46, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToInt(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(46, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).size();
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    /**
     * Uses slot 47 and calls onKeyTyped with the character and key code on the child cast to
     * Widget.
     */
    private static void typeChild(final Object child, final char typedChar, final int keyCode) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(47);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(47, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectCharIntVoid(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(47, null, error);
            }
        }
        try {
            ((Widget) child).onKeyTyped(typedChar, keyCode);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    private static MethodType objectCharIntVoid() {
        return MethodType.methodType(void.class, new Class<?>[]{Object.class, char.class, int.class});
    }

    /**
     * Uses slot 48, the highest index in the 49-slot table.
     */
    private static Object childAt9(final Object list, final int index) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(48);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(48, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntToObject(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(48, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) list).get(index);
        } catch (Throwable th) {
            throw CallSiteLinkage.pass(th);
        }
    }

    // Links each call site once and caches either the result or the linkage error.
    private static final class CallSiteLinkage {
        /**
         * One slot per helper, indexes 0 to 48. A new helper needs an unused index and a larger
         * array, or cells.get throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(49);

        /**
         * The linked object (a call site or a method handle), or null when linking failed.
         */
        final Object value;

        /**
         * Non-null exactly when linking failed; get throws this same instance on each call.
         */
        final LinkageError error;

        CallSiteLinkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first store win. If two threads both find the slot empty,
         * the second thread's cell is dropped and both return the one stored first, so a slot is
         * never overwritten.
         */
        static CallSiteLinkage keep(final int id, final Object value, final LinkageError error) {
            cells.compareAndSet(id, null, new CallSiteLinkage(value, error));
            return cells.get(id);
        }

        /**
         * Throws the cached error instead of returning a value, so a failed slot fails the same
         * way on each call.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Invokes the bootstrap with all arguments, checks that the result is a CallSite whose
         * target type equals the requested type, and returns it. Errors pass through. Other
         * throwables, including the ClassCastException and WrongMethodTypeException thrown here,
         * become BootstrapMethodError, which callers catch as a LinkageError.
         */
        static Object site(final MethodHandle bootstrap, final Object... arguments) {
            try {
                final Object value = bootstrap.invokeWithArguments(arguments);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the MethodType each helper passes after the lookup and the name,
                // so a site built for another shape is rejected.
                if (!((CallSite) value).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (final Error error) {
                throw error;
            } catch (final Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters whose first is a Lookup. It then
         * passes the bootstrap's result through an identity handle for the class in arguments[2],
         * so a value of the wrong type fails the cast and is wrapped as a BootstrapMethodError.
         */
        static Object constant(final MethodHandle bootstrap, final Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (final Error error) {
                throw error;
            } catch (final Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * A LinkageError already sitting in the cause is returned as is. Otherwise the exception
         * type selects the error: IllegalAccessException gives IllegalAccessError,
         * NoSuchMethodException gives NoSuchMethodError, NoSuchFieldException gives
         * NoSuchFieldError, and anything else gives IncompatibleClassChangeError.
         */
        static LinkageError failure(final ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError result = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                result = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                result = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                result = new NoSuchFieldError(cause.getMessage());
            }
            // The new error gets the inner cause when one exists, else the reflective exception
            // itself. For example, a bare IllegalAccessException becomes an IllegalAccessError
            // whose cause is that exception.
            result.initCause((cause.getCause() == null) ? cause : cause.getCause());
            return result;
        }

        /**
         * T is inferred as RuntimeException at each call site, so checked throwables leave
         * undeclared. The RuntimeException return type lets callers write throw pass(th) to end a
         * catch block.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(final Throwable cause) throws T {
            throw (T) cause;
        }
    }
}
