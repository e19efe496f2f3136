/*
 * Runs an in-game editor screen over a list of widgets, some of which are panels holding children,
 * nested entries and leaf entries in ArrayLists. Each frame it draws the widgets in list order and
 * then recomputes which panel and widget lie under the cursor. Clicks, key presses, wheel
 * movement, ticks, releases and closing are passed on to the widgets; a click moves the hit widget
 * to the end of the list, so it is drawn last and found first by the reverse hit search. Arrow
 * keys and the wheel either move the selected panel's scroll bar or shift the panel vertically,
 * chosen by a string value read from a registry module. Every list, string and widget operation
 * goes through a small static helper, and many helpers first ask CallSiteLinkage to link a call
 * site for a numbered cell, keeping each outcome once per cell.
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

import net.minecraft.client.gui.GuiScreen;

public class LayoutEditorScreen extends GuiScreen
{
    /**
     * Fixed at 20 by the constructor. Together with spacing, its value matches the 20 * 12 = 240
     * scroll threshold that layoutPanel writes as a literal.
     */
    public final int margin;
    /**
     * Fixed at 12. The product 20 * 12 appears as a literal in layoutPanel, not through this
     * field.
     */
    public final int spacing = 12;
    /**
     * Order matters: widgets are drawn from first to last, so the last one is on top. selectAt
     * searches from the end, and a click moves the hit widget to the end.
     */
    public ArrayList<Widget> widgets;
    /**
     * Set by selectAt to the topmost panel under the cursor, or null. The arrow-key and wheel
     * handlers act only on the panel that is identical to this one.
     */
    public PanelWidget selectedPanel;
    /**
     * Deepest widget under the cursor found by selectAt, or the selected panel's scroll bar when
     * that takes priority. It is reset to null before every search.
     */
    public Widget hoveredWidget;
    /**
     * Screen shown when Escape is pressed. After that it is replaced by savedScreen, so a second
     * Escape press shows savedScreen.
     */
    public GuiScreen returnScreen;
    /**
     * Replaces returnScreen after an Escape press has displayed returnScreen.
     */
    public GuiScreen savedScreen;

    public LayoutEditorScreen()
    {
        super();
        this.margin = 20;
        // Starts empty. Widgets are added from outside this class, and the draw and input loops do
        // nothing until then.
        this.widgets = new ArrayList<>();
    }

    // Stacks the panel's children and their visible nested entries below each other.
    public void layoutPanel(PanelWidget panel)
    {
        // Running total of the heights of top-level children, plus the heights of the expanded
        // entries below each focused child. It is compared against 240 at the end.
        int offset = 0;
        for(int i = 0; i < panelChildCount(panel.children); i++)
        {
            Widget child = (Widget)panelChildAt(panel.children, i);
            // Each child gets the running offset before its own height is added. For example,
            // heights 15 and 20 give offsets 0 and 15.
            child.marginLeft = offset;
            offset += child.height;
            // Only a focused child has its nested entries placed and counted. An unfocused child
            // contributes just its own height.
            if(child.focused)
            {
                // Restarts at zero for every child, so nested offsets are relative to their parent
                // child, not to the panel.
                int childOffset = 0;
                for(int j = 0; j < widgetChildCount(child.children); j++)
                {
                    Widget nested = (Widget)widgetChildAt(child.children, j);
                    nested.marginLeft = childOffset;
                    childOffset += nested.height;
                    // A nested entry's leaves are placed only when it has any and is itself
                    // focused. Otherwise the nested entry takes only its own height.
                    if(!isEmptyList(nested.children) && nested.focused)
                    {
                        // Leaves start right after their nested entry. For example, a nested entry
                        // at 0 with height 10 puts its first leaf at 10.
                        int nestedOffset = childOffset;
                        for(int k = 0; k < nestedChildCount(nested.children); k++)
                        {
                            Widget leaf = (Widget)nestedChildAt(nested.children, k);
                            // Disabled leaves are skipped entirely. They get no offset, and their
                            // height is not added, so the enabled leaves close up the gap.
                            if(!leaf.enabled)
                                continue;
                            leaf.marginLeft = nestedOffset;
                            // Leaf heights are also added to childOffset, so the next nested entry
                            // is placed below the leaves of the previous one.
                            childOffset += leaf.height;
                            nestedOffset += leaf.height;
                        }
                    }
                }
                // Example: a focused child of height 15 has nested entries n1 (height 10, focused,
                // with an enabled leaf of height 8 and a disabled leaf) and n2 (height 10). n1
                // gets 0, the leaf 10, n2 18, childOffset ends at 28, so offset becomes 15 + 28 =
                // 43.
                offset += childOffset;
            }
        }
        getClassOf(this);
        getClassOfSelf(this);
        // The scroll bar is active only when the stacked content is taller than 240. For example,
        // children of heights 100, 80 and 70 give 250 and turn it on.
        panel.scrollBar.active = offset > 20 * 12;
        // Reads the linked-site value of the OverlayScreen2 module from the registry. When it
        // equals the decoded string, the scroll bar is moved to the panel's top margin. A null
        // value makes the string comparison throw.
        if(stringEquals((String)readLinkedSite(((OverlayScreen2)findPanelState(Registry.instance, OverlayScreen2.class)).linkedSite), StringDecoder.decode("", 1454485274)))
        {
            setWidgetY(panel.scrollBar, panel.marginTop);
        }
    }
    @Override
    public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks)
    {
        // When the client holds no world, the screen flag call paints a plain background first, so
        // the widgets are not drawn over an empty frame.
        if(MinecraftRef.minecraft.field_71441_e == null)
        {
            setScreenFlag(this, 1);
        }
        // Drawn in list order, so a widget later in the list covers earlier ones.
        for(int i = 0; i < widgetCount(widgets); i++)
        {
            Widget widget = (Widget)widgetAt(widgets, i);
            drawWidget(widget, mouseX, mouseY, partialTicks);
        }
        // Hover and selection are recomputed after drawing on every frame. The key and wheel
        // handlers therefore see the panel under the cursor as of the last frame drawn.
        drawOverlay(this, mouseX, mouseY);
        // The superclass draws its own buttons last, above all widgets.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    @Override
    public void func_146286_b(final int mouseX, final int mouseY, final int state)
    {
        // Every widget receives the release, whatever the position. The helper passes the three
        // values on to each widget's render method.
        for(int i = 0; i < widgetTotal(widgets); i++)
        {
            Widget widget = (Widget)widgetAtIndex(widgets, i);
            releaseWidget(widget, mouseX, mouseY, state);
        }
        super.func_146286_b(mouseX, mouseY, state);
    }
    @Override
    public void func_146281_b()
    {
        // Each widget's layout method runs once when the screen closes, before settings are saved.
        for(int i = 0; i < widgetTally(widgets); i++)
        {
            Widget widget = (Widget)widgetEntry(widgets, i);
            disposeWidget(widget);
        }
        // Saves settings through the client context returned by MinecraftRef.getInstance().
        applyBridge(newBridge());
        // Turns keyboard repeat events off, undoing the call made when the screen was initialized.
        setBridgeEnabled(false);
        super.func_146281_b();
    }
    // Finds the topmost panel under the cursor and the widget hovered inside it.
    public void selectAt(final int mouseX, final int mouseY)
    {
        // Both fields are cleared first, so they stay null when nothing is under the cursor.
        this.selectedPanel = null;
        this.hoveredWidget = null;
        // Walks from the end of the list, so the panel drawn on top is tested first.
        for(int i = widgetSize(widgets) - 1; i >= 0; i--)
        {
            // Only panels take part. A non-panel widget under the cursor leaves both fields null.
            if(widgetAtOrNull(widgets, i) instanceof PanelWidget)
            {
                PanelWidget panel = (PanelWidget)widgetAtCast(widgets, i);
                // The scroll bar is considered only when it exists and is active, the module's
                // linked site matches one decoded string, and its settings value differs from
                // another.
                if(panel.scrollBar != null && panel.scrollBar.active
                        && stringMatches((String)readSite(((OverlayScreen2)findPanelState2(Registry.instance, OverlayScreen2.class)).linkedSite), StringDecoder.decode("", -699263203))
                        && !stringEqualsSetting((String)readSettings(((OverlayScreen2)findPanelState3(Registry.instance, OverlayScreen2.class)).settings), StringDecoder.decode("", 40480527)))
                {
                    // A bar already being dragged keeps the hover even after the cursor leaves it.
                    // Returning here stops the search, and no panel is selected.
                    if(widgetContainsPoint(panel.scrollBar, mouseX, mouseY) || panel.scrollBar.draggable)
                    {
                        this.selectedPanel = null;
                        this.hoveredWidget = panel.scrollBar;
                        return;
                    }
                }
                // The panel is hit if either its isMouseOver or its contains test passes.
                if(panelContainsPoint(panel, mouseX, mouseY) || panelHitTest(panel, mouseX, mouseY))
                {
                    this.selectedPanel = panel;
                    for(int j = 0; j < panelChildCount2(panel.children); j++)
                    {
                        Widget child = (Widget)panelChildAt2(panel.children, j);
                        // Later matches overwrite earlier ones. The hovered widget ends as the
                        // last hit in traversal order, so a nested or leaf entry beats its parent.
                        if(widgetHitTest(child, mouseX, mouseY))
                        {
                            this.hoveredWidget = child;
                        }
                        // Nested entries are hit-tested only below a focused child, the same rule
                        // layoutPanel uses for placing them.
                        if(child.focused)
                        {
                            for(int k = 0; k < widgetChildCount2(child.children); k++)
                            {
                                Widget nested = (Widget)widgetChildAt2(child.children, k);
                                if(childHitTest(nested, mouseX, mouseY))
                                {
                                    this.hoveredWidget = nested;
                                }
                                if(!isEmptyList2(nested.children) && nested.focused)
                                {
                                    for(int l = 0; l < nestedChildCount2(nested.children); l++)
                                    {
                                        Widget leaf = (Widget)nestedChildAt2(nested.children, l);
                                        // Disabled leaves cannot be hovered, matching their
                                        // absence from the layout.
                                        if(!leaf.enabled)
                                            continue;
                                        if(nestedHitTest(leaf, mouseX, mouseY))
                                        {
                                            this.hoveredWidget = leaf;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first panel hit from the top is used. Panels underneath are never
                    // examined, even if they also contain the point.
                    return;
                }
            }
        }
    }
    @Override
    public void func_73866_w_()
    {
        // Turns on keyboard repeat events so held keys keep producing input while the screen is
        // open. Closing the screen turns them off again.
        setBridgeEnabled2(true);
        super.func_73866_w_();
    }
    @Override
    public void func_73876_c()
    {
        // Each widget is ticked once per screen update, in list order.
        for(int i = 0; i < widgetCount2(widgets); i++)
        {
            Widget widget = (Widget)widgetAt3(widgets, i);
            tickWidget(widget);
        }
        super.func_73876_c();
    }
    @Override
    public void func_73869_a(final char typedChar, final int keyCode) throws IOException
    {
        // Key code 1 is Escape in LWJGL.
        if(keyCode == 1)
        {
            showScreen(MinecraftRef.minecraft, this.returnScreen);
            // Shows returnScreen first, then moves savedScreen into its place, so the next Escape
            // goes one step further back.
            this.returnScreen = this.savedScreen;
            // Returning skips the widgets and the superclass, so the superclass's own Escape
            // handling does not also run.
            return;
        }
        // Key codes 200 and 208 are the LWJGL up and down arrows.
        if(keyCode == 200 || keyCode == 208)
        {
            // Up gives 1 and down gives -1.
            int dir = (keyCode == 200) ? 1 : -1;
            // The clamp is called with bounds 1 and -1 in that order. For 1, the value is not
            // below 1 but is above -1, so it returns -1. For -1, it returns 1. After negation,
            // delta equals dir: 1 for up, -1 for down.
            int delta = -scaleStep(dir, 1, -1);
            // When the linked-site value matches this decoded string, the arrows move the scroll
            // bar; otherwise the next branch may shift the panel itself.
            if(stringEqualsCase((String)readSite2(((OverlayScreen2)findPanelState4(Registry.instance, OverlayScreen2.class)).linkedSite), StringDecoder.decode("", 1683929777)))
            {
                for(int i = 0; i < widgetCount3(widgets); i++)
                {
                    Widget widget = (Widget)widgetAt4(widgets, i);
                    if(widget instanceof PanelWidget)
                    {
                        PanelWidget panel = (PanelWidget)widget;
                        // Only the panel that selectAt last selected reacts. Every other panel is
                        // left alone.
                        if(this.selectedPanel == panel)
                        {
                            if(!panel.focused)
                                continue;
                            // A panel without an active scroll bar ignores the arrows in this
                            // mode.
                            if(!panel.scrollBar.active)
                                continue;
                            if(!panel.resizable)
                                continue;
                            // Moves the bar 10 from the panel's top margin. For example, marginTop
                            // 30 and up arrow scroll to 40, and down arrow to 20. Repeated presses
                            // do not add up, since the base is always marginTop.
                            setWidgetY2(panel.scrollBar, panel.marginTop + delta * 10);
                        }
                    }
                }
            }
            else if(stringEqualsAlt((String)readSite3(((OverlayScreen2)findPanelState5(Registry.instance, OverlayScreen2.class)).linkedSite), StringDecoder.decode("", 1090570428)))
            {
                // Same selection rules as above, except no active scroll bar is needed, because
                // the panel moves instead.
                for(int i = 0; i < widgetCount4(widgets); i++)
                {
                    Widget widget = (Widget)widgetAt5(widgets, i);
                    if(widget instanceof PanelWidget)
                    {
                        PanelWidget panel = (PanelWidget)widget;
                        if(this.selectedPanel == panel)
                        {
                            if(!panel.focused)
                                continue;
                            if(!panel.resizable)
                                continue;
                            // Clamps delta to [-1, 1] and scales it by 10. Up moves y by +10 and
                            // down by -10.
                            panel.y += scaleStep2(delta, -1, 1) * 10;
                        }
                    }
                }
            }
        }
        // Every widget then receives the key, including after an arrow press has already moved a
        // panel.
        for(int i = 0; i < widgetCount5(widgets); i++)
        {
            Widget w = (Widget)widgetAt6(widgets, i);
            keyWidget(w, typedChar, keyCode);
        }
        // The superclass sees every key other than Escape.
        super.func_73869_a(typedChar, keyCode);
    }
    @Override
    public void func_146274_d() throws IOException
    {
        // Wheel movement of the current mouse event. It is 0 when the event carries no wheel
        // movement.
        int scroll = wheelDelta();
        // Events without wheel movement only reach the superclass.
        if(scroll != 0)
        {
            if(stringEqualsB((String)readSite4(((OverlayScreen2)findPanelState6(Registry.instance, OverlayScreen2.class)).linkedSite), StringDecoder.decode("", 1095839261)))
            {
                // Clamps with bounds 1 and -1, which turns any positive amount into -1 and any
                // negative amount into 1. Negation gives the sign: 120 becomes 1, and -120 becomes
                // -1.
                int dir = -scaleStep3(scroll, 1, -1);
                for(int i = 0; i < widgetCount6(widgets); i++)
                {
                    Widget widget = (Widget)widgetAt7(widgets, i);
                    if(!(widget instanceof PanelWidget))
                        continue;
                    PanelWidget panel = (PanelWidget)widget;
                    if(this.selectedPanel == panel)
                    {
                        if(!panel.focused)
                            continue;
                        if(!panel.scrollBar.active)
                            continue;
                        if(!panel.resizable)
                            continue;
                        // Scrolls to marginTop plus or minus 10 depending on wheel direction. As
                        // with the arrows, it does not build up over repeated events.
                        setWidgetY3(panel.scrollBar, panel.marginTop + dir * 10);
                    }
                }
            }
            else if(stringEqualsC((String)readSite5(((OverlayScreen2)findPanelState7(Registry.instance, OverlayScreen2.class)).linkedSite), StringDecoder.decode("", -1013804321)))
            {
                for(int i = 0; i < widgetCount7(widgets); i++)
                {
                    Widget widget = (Widget)widgetAt8(widgets, i);
                    if(!(widget instanceof PanelWidget))
                        continue;
                    PanelWidget panel = (PanelWidget)widget;
                    if(this.selectedPanel == panel)
                    {
                        if(!panel.focused)
                            continue;
                        if(!panel.resizable)
                            continue;
                        // Clamps the raw amount to [-1, 1] before scaling, so a delta of 120
                        // shifts y by 10, not 1200.
                        panel.y += scaleStep4(scroll, -1, 1) * 10;
                    }
                }
            }
        }
        super.func_146274_d();
    }
    @Override
    public void func_73864_a(final int mouseX, final int mouseY, final int button) throws IOException
    {
        // Stays null when no widget is under the cursor. Then no widget is reordered or clicked.
        Widget clickedWidget = null;
        for(int i = 0; i < widgetCount8(widgets); i++)
        {
            Widget w = (Widget)widgetAt9(widgets, i);
            // Later widgets in the list overwrite earlier ones, so the topmost hit is kept. A
            // panel passes by isMouseOver only while focused, but any widget passes by contains.
            if((w instanceof PanelWidget && w.focused && panelContainsPoint2((PanelWidget)w, mouseX, mouseY))
                    || widgetContainsPoint2(w, mouseX, mouseY))
            {
                clickedWidget = w;
            }
            if(w instanceof PanelWidget)
            {
                // Every panel receives a mouseReleased call with the press coordinates and button,
                // whether or not it was hit.
                mousePanel((PanelWidget)w, mouseX, mouseY, button);
            }
        }
        if(clickedWidget != null)
        {
            // Removing and re-adding moves the widget to the end of the list. It is then drawn
            // last and found first by selectAt.
            listRemove(widgets, clickedWidget);
            listAppend(widgets, clickedWidget);
            // The click is delivered after the reorder, so the widget already sits on top while it
            // handles the click.
            mouseWidget(clickedWidget, mouseX, mouseY, button);
        }
        super.func_73864_a(mouseX, mouseY, button);
    }

    /**
     * Returns the shared bootstrap handle used by link, looking it up at most once and keeping it
     * in cell 1, which no call site helper uses.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
        if (linked == null) {
            try {
                // Looks up a static method of CallSiteFactory that takes seven Objects and returns
                // an Object. Those seven match the arguments that link passes to site.
                linked = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "",
                        MethodType.methodType(Object.class, Object.class, Object.class, Object.class, Object.class,
                        Object.class, Object.class, Object.class)), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures are converted into the matching LinkageError and kept, so
                // every later call throws the same error.
                linked = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(1, null, error);
            }
        }
        // Throws the kept LinkageError if the lookup failed. Otherwise it returns the handle.
        return (MethodHandle) linked.get();
    }

    /**
     * Returns the size of a panel's children list. Like the helpers below it, it takes Object,
     * casts at the call, and rethrows any failure unchanged.
     */
    private static int panelChildCount(Object panel) {
        try {
            // Each helper owns a fixed cell number. The first call bootstraps that cell, and later
            // calls find it filled. A linkage failure is kept and not thrown.
            CallSiteLinkage.tryLink(0, MethodHandles.lookup(),
                "", MethodType.methodType(int.class, Object.class), 1,
                "", "", "");
            return ((ArrayList) panel).size();
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable as it is, even when checked, without wrapping it.
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object panelChildAt(Object panel, int index) {
        try {
            CallSiteLinkage.tryLink(2, MethodHandles.lookup(),
                "", MethodType.methodType(Object.class, Object.class, int.class), 1,
                "", "", "");
            return ((ArrayList) panel).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int widgetChildCount(Object widget) {
        try {
            CallSiteLinkage.tryLink(3, MethodHandles.lookup(),
                "", MethodType.methodType(int.class, Object.class), 1,
                "", "", "");
            return ((ArrayList) widget).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object widgetChildAt(Object widget, int index) {
        try {
            CallSiteLinkage.tryLink(4, MethodHandles.lookup(),
                "", MethodType.methodType(Object.class, Object.class, int.class), 1,
                "", "", "");
            return ((ArrayList) widget).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Relies on ArrayList.isEmpty. A null list throws NullPointerException.
     */
    private static boolean isEmptyList(Object list) {
        try {
            CallSiteLinkage.tryLink(5, MethodHandles.lookup(),
                "", MethodType.methodType(boolean.class, Object.class), 1,
                "", "", "");
            return ((ArrayList) list).isEmpty();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int nestedChildCount(Object child) {
        try {
            CallSiteLinkage.tryLink(6, MethodHandles.lookup(),
                "", MethodType.methodType(int.class, Object.class), 1,
                "", "", "");
            return ((ArrayList) child).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object nestedChildAt(Object widget, int index) {
        try {
            CallSiteLinkage.tryLink(7, MethodHandles.lookup(),
                "", MethodType.methodType(Object.class, Object.class, int.class), 1,
                "", "", "");
            return ((ArrayList) widget).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Returns the runtime class of its argument. A null argument throws NullPointerException.
     */
    private static Class getClassOf(Object target) {
        try {
            CallSiteLinkage.tryLink(8, MethodHandles.lookup(),
                "", MethodType.methodType(Class.class, Object.class), 1,
                "", "", "");
            return target.getClass();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Class getClassOfSelf(Object target) {
        try {
            CallSiteLinkage.tryLink(9, MethodHandles.lookup(),
                "", MethodType.methodType(Class.class, Object.class), 1,
                "", "", "");
            return target.getClass();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Compares by String.equals with the value as receiver. A null value throws
     * NullPointerException, while a null other only gives false.
     */
    private static boolean stringEquals(Object value, String other) {
        try {
            CallSiteLinkage.tryLink(10, MethodHandles.lookup(),
                "", MethodType.methodType(boolean.class, Object.class, String.class), 1,
                "", "", "");
            return ((String) value).equals(other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object readLinkedSite(Object site) {
        try {
            CallSiteLinkage.tryLink(11, MethodHandles.lookup(),
                "", MethodType.methodType(Object.class, Object.class), 1,
                "", "", "");
            // Reads the current value of a Binding. Callers cast it to String before comparing.
            return ((Binding) site).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static PanelState findPanelState(Object registry, Class type) {
        try {
            CallSiteLinkage.tryLink(12, MethodHandles.lookup(),
                "", MethodType.methodType(PanelState.class, Object.class, Class.class), 1,
                "", "", "");
            // Looks up the module registered for the given class in the HandlerRegistry. Callers
            // cast the result to OverlayScreen2.
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Scrolls a ScrollBar to the given position.
     */
    private static void setWidgetY(Object widget, int marginTop) {
        try {
            CallSiteLinkage.tryLink(13, MethodHandles.lookup(), "",
                MethodType.methodType(void.class, Object.class, int.class), 1,
                "", "", "");
            ((ScrollBar) widget).scrollTo(marginTop);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Calls func_146278_c with the flag on the screen itself. It does not link a cell first.
     */
    private static void setScreenFlag(Object screen, int flag) {
        try {
            ((LayoutEditorScreen) screen).func_146278_c(flag);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * The list helpers from here to the next linked helper read the list directly, without a cell.
     */
    private static int widgetCount(Object widgets) {
        try {
            return ((ArrayList) widgets).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object widgetAt(Object widgets, int index) {
        try {
            return ((ArrayList) widgets).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static void drawWidget(Object widget, int mouseX, int mouseY, float partialTicks) {
        try {
            ((Widget) widget).drawScreen(mouseX, mouseY, partialTicks);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Runs selectAt on the screen with the cursor position. It is called once per frame from the
     * draw method.
     */
    private static void drawOverlay(Object screen, int mouseX, int mouseY) {
        try {
            ((LayoutEditorScreen) screen).selectAt(mouseX, mouseY);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int widgetTotal(Object widgets) {
        try {
            return ((ArrayList) widgets).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object widgetAtIndex(Object widgets, int index) {
        try {
            return ((ArrayList) widgets).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Despite its name, this helper calls the widget's render method with the release coordinates
     * and state.
     */
    private static void releaseWidget(Object widget, int mouseX, int mouseY, int state) {
        try {
            ((Widget) widget).render(mouseX, mouseY, state);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int widgetTally(Object widgets) {
        try {
            return ((ArrayList) widgets).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object widgetEntry(Object widgets, int index) {
        try {
            return ((ArrayList) widgets).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Calls the widget's layout method. The close handler runs it for every widget.
     */
    private static void disposeWidget(Object widget) {
        try {
            ((Widget) widget).layout();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Calls saveSettings on the given client context.
     */
    private static void applyBridge(Object bridge) {
        try {
            ((ClientContext) bridge).saveSettings();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static ClientContext newBridge() {
        try {
            return MinecraftRef.getInstance();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Switches LWJGL keyboard repeat events on or off.
     */
    private static void setBridgeEnabled(boolean enabled) {
        try {
            org.lwjgl.input.Keyboard.enableRepeatEvents(enabled);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int widgetSize(Object widgets) {
        try {
            return ((ArrayList) widgets).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object widgetAtOrNull(Object widgets, int index) {
        try {
            return ((ArrayList) widgets).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object widgetAtCast(Object widgets, int index) {
        try {
            return ((ArrayList) widgets).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean stringMatches(Object value, String other) {
        try {
            return ((String) value).equals(other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object readSite(Object site) {
        try {
            return ((Binding) site).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static PanelState findPanelState2(Object registry, Class type) {
        try {
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean stringEqualsSetting(Object value, String other) {
        try {
            return ((String) value).equals(other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object readSettings(Object settings) {
        try {
            return ((Binding) settings).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static PanelState findPanelState3(Object registry, Class type) {
        try {
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Tests a widget with its contains method. selectAt uses this for the scroll bar.
     */
    private static boolean widgetContainsPoint(Object widget, int mouseX, int mouseY) {
        try {
            return ((Widget) widget).contains(mouseX, mouseY);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Uses the panel's isMouseOver test. selectAt pairs it with panelHitTest, so either one
     * passing counts as a hit.
     */
    private static boolean panelContainsPoint(Object panel, int mouseX, int mouseY) {
        try {
            return ((PanelWidget) panel).isMouseOver(mouseX, mouseY);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Uses the panel's contains test, the second of the two hit tests selectAt tries.
     */
    private static boolean panelHitTest(Object panel, int mouseX, int mouseY) {
        try {
            return ((PanelWidget) panel).contains(mouseX, mouseY);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int panelChildCount2(Object panel) {
        try {
            return ((ArrayList) panel).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object panelChildAt2(Object panel, int index) {
        try {
            return ((ArrayList) panel).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean widgetHitTest(Object widget, int mouseX, int mouseY) {
        try {
            return ((Widget) widget).contains(mouseX, mouseY);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int widgetChildCount2(Object widget) {
        try {
            return ((ArrayList) widget).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object widgetChildAt2(Object widget, int index) {
        try {
            return ((ArrayList) widget).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean childHitTest(Object child, int mouseX, int mouseY) {
        try {
            return ((Widget) child).contains(mouseX, mouseY);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean isEmptyList2(Object list) {
        try {
            return ((ArrayList) list).isEmpty();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int nestedChildCount2(Object widget) {
        try {
            return ((ArrayList) widget).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object nestedChildAt2(Object widget, int index) {
        try {
            return ((ArrayList) widget).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean nestedHitTest(Object widget, int mouseX, int mouseY) {
        try {
            return ((Widget) widget).contains(mouseX, mouseY);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Same operation as setBridgeEnabled. It is used when the screen is initialized.
     */
    private static void setBridgeEnabled2(boolean enabled) {
        try {
            org.lwjgl.input.Keyboard.enableRepeatEvents(enabled);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int widgetCount2(Object widgets) {
        try {
            return ((ArrayList) widgets).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object widgetAt3(Object widgets, int index) {
        try {
            return ((ArrayList) widgets).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Calls the widget's tick method. It is used once per screen update for each widget.
     */
    private static void tickWidget(Object widget) {
        try {
            ((Widget) widget).tick();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Displays the given screen through the client's func_147108_a, which the Escape handler calls
     * with returnScreen.
     */
    private static void showScreen(Object mc, GuiScreen returnScreen) {
        try {
            CallSiteLinkage.tryLink(54, MethodHandles.lookup(), "",
                MethodType.methodType(void.class, Object.class, GuiScreen.class), 1,
                "", "", "");
            ((net.minecraft.client.Minecraft) mc).func_147108_a(returnScreen);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Passes its arguments straight to MathHelper.func_76125_a as value, lower bound and upper
     * bound. Called with bounds 1 and -1, it maps each sign to its opposite, as traced in the key
     * handler.
     */
    private static int scaleStep(int dir, int first, int second) {
        try {
            CallSiteLinkage.tryLink(55, MethodHandles.lookup(),
                "", MethodType.methodType(int.class, int.class, int.class, int.class), 0,
                "", "", "");
            return net.minecraft.util.math.MathHelper.func_76125_a(dir, first, second);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean stringEqualsCase(Object value, String other) {
        try {
            CallSiteLinkage.tryLink(56, MethodHandles.lookup(),
                "", MethodType.methodType(boolean.class, Object.class, String.class), 1,
                "", "", "");
            return ((String) value).equals(other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object readSite2(Object site) {
        try {
            CallSiteLinkage.tryLink(57, MethodHandles.lookup(),
                "", MethodType.methodType(Object.class, Object.class), 1,
                "", "", "");
            return ((Binding) site).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static PanelState findPanelState4(Object registry, Class type) {
        try {
            CallSiteLinkage.tryLink(58, MethodHandles.lookup(),
                "", MethodType.methodType(PanelState.class, Object.class, Class.class), 1,
                "", "", "");
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int widgetCount3(Object widgets) {
        try {
            CallSiteLinkage.tryLink(59, MethodHandles.lookup(),
                "", MethodType.methodType(int.class, Object.class), 1,
                "", "", "");
            return ((ArrayList) widgets).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object widgetAt4(Object widgets, int index) {
        try {
            CallSiteLinkage.tryLink(60, MethodHandles.lookup(),
                "", MethodType.methodType(Object.class, Object.class, int.class), 1,
                "", "", "");
            return ((ArrayList) widgets).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static void setWidgetY2(Object widget, int marginTop) {
        try {
            CallSiteLinkage.tryLink(61, MethodHandles.lookup(), "",
                MethodType.methodType(void.class, Object.class, int.class), 1,
                "", "", "");
            ((ScrollBar) widget).scrollTo(marginTop);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean stringEqualsAlt(Object value, String other) {
        try {
            CallSiteLinkage.tryLink(62, MethodHandles.lookup(),
                "", MethodType.methodType(boolean.class, Object.class, String.class), 1,
                "", "", "");
            return ((String) value).equals(other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object readSite3(Object site) {
        try {
            CallSiteLinkage.tryLink(63, MethodHandles.lookup(),
                "", MethodType.methodType(Object.class, Object.class), 1,
                "", "", "");
            return ((Binding) site).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static PanelState findPanelState5(Object registry, Class type) {
        try {
            CallSiteLinkage.tryLink(64, MethodHandles.lookup(),
                "", MethodType.methodType(PanelState.class, Object.class, Class.class), 1,
                "", "", "");
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int widgetCount4(Object widgets) {
        try {
            CallSiteLinkage.tryLink(65, MethodHandles.lookup(),
                "", MethodType.methodType(int.class, Object.class), 1,
                "", "", "");
            return ((ArrayList) widgets).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object widgetAt5(Object widgets, int index) {
        try {
            CallSiteLinkage.tryLink(66, MethodHandles.lookup(),
                "", MethodType.methodType(Object.class, Object.class, int.class), 1,
                "", "", "");
            return ((ArrayList) widgets).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Same clamp, here called with bounds -1 and 1. It limits a step to at most one unit in either
     * direction.
     */
    private static int scaleStep2(int dir, int first, int second) {
        try {
            CallSiteLinkage.tryLink(67, MethodHandles.lookup(),
                "", MethodType.methodType(int.class, int.class, int.class, int.class), 0,
                "", "", "");
            return net.minecraft.util.math.MathHelper.func_76125_a(dir, first, second);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int widgetCount5(Object widgets) {
        try {
            CallSiteLinkage.tryLink(68, MethodHandles.lookup(),
                "", MethodType.methodType(int.class, Object.class), 1,
                "", "", "");
            return ((ArrayList) widgets).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static void keyWidget(Object widget, char typedChar, int keyCode) {
        try {
            CallSiteLinkage.tryLink(69, MethodHandles.lookup(), "",
                MethodType.methodType(void.class, Object.class, char.class, int.class), 1,
                "", "", "");
            ((Widget) widget).onKeyTyped(typedChar, keyCode);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object widgetAt6(Object widgets, int index) {
        try {
            CallSiteLinkage.tryLink(70, MethodHandles.lookup(),
                "", MethodType.methodType(Object.class, Object.class, int.class), 1,
                "", "", "");
            return ((ArrayList) widgets).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Reads the LWJGL wheel delta of the mouse event being handled.
     */
    private static int wheelDelta() {
        try {
            return org.lwjgl.input.Mouse.getEventDWheel();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean stringEqualsB(Object value, String other) {
        try {
            CallSiteLinkage.tryLink(72, MethodHandles.lookup(),
                "", MethodType.methodType(boolean.class, Object.class, String.class), 1,
                "", "", "");
            return ((String) value).equals(other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object readSite4(Object site) {
        try {
            CallSiteLinkage.tryLink(73, MethodHandles.lookup(),
                "", MethodType.methodType(Object.class, Object.class), 1,
                "", "", "");
            return ((Binding) site).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static PanelState findPanelState6(Object registry, Class type) {
        try {
            CallSiteLinkage.tryLink(74, MethodHandles.lookup(),
                "", MethodType.methodType(PanelState.class, Object.class, Class.class), 1,
                "", "", "");
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Same clamp as scaleStep. The wheel handler calls it with bounds 1 and -1 to turn any amount
     * into the opposite sign.
     */
    private static int scaleStep3(int dir, int first, int second) {
        try {
            CallSiteLinkage.tryLink(75, MethodHandles.lookup(),
                "", MethodType.methodType(int.class, int.class, int.class, int.class), 0,
                "", "", "");
            return net.minecraft.util.math.MathHelper.func_76125_a(dir, first, second);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int widgetCount6(Object widgets) {
        try {
            CallSiteLinkage.tryLink(76, MethodHandles.lookup(),
                "", MethodType.methodType(int.class, Object.class), 1,
                "", "", "");
            return ((ArrayList) widgets).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object widgetAt7(Object widgets, int index) {
        try {
            CallSiteLinkage.tryLink(77, MethodHandles.lookup(),
                "", MethodType.methodType(Object.class, Object.class, int.class), 1,
                "", "", "");
            return ((ArrayList) widgets).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static void setWidgetY3(Object widget, int marginTop) {
        try {
            CallSiteLinkage.tryLink(78, MethodHandles.lookup(), "",
                MethodType.methodType(void.class, Object.class, int.class), 1,
                "", "", "");
            ((ScrollBar) widget).scrollTo(marginTop);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean stringEqualsC(Object value, String other) {
        try {
            CallSiteLinkage.tryLink(79, MethodHandles.lookup(),
                "", MethodType.methodType(boolean.class, Object.class, String.class), 1,
                "", "", "");
            return ((String) value).equals(other);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object readSite5(Object site) {
        try {
            CallSiteLinkage.tryLink(80, MethodHandles.lookup(),
                "", MethodType.methodType(Object.class, Object.class), 1,
                "", "", "");
            return ((Binding) site).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static PanelState findPanelState7(Object registry, Class type) {
        try {
            CallSiteLinkage.tryLink(81, MethodHandles.lookup(),
                "", MethodType.methodType(PanelState.class, Object.class, Class.class), 1,
                "", "", "");
            return ((HandlerRegistry) registry).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int widgetCount7(Object widgets) {
        try {
            CallSiteLinkage.tryLink(82, MethodHandles.lookup(),
                "", MethodType.methodType(int.class, Object.class), 1,
                "", "", "");
            return ((ArrayList) widgets).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object widgetAt8(Object widgets, int index) {
        try {
            CallSiteLinkage.tryLink(83, MethodHandles.lookup(),
                "", MethodType.methodType(Object.class, Object.class, int.class), 1,
                "", "", "");
            return ((ArrayList) widgets).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Same clamp, here with bounds -1 and 1, so a raw wheel amount is limited to one step.
     */
    private static int scaleStep4(int dir, int first, int second) {
        try {
            CallSiteLinkage.tryLink(84, MethodHandles.lookup(),
                "", MethodType.methodType(int.class, int.class, int.class, int.class), 0,
                "", "", "");
            return net.minecraft.util.math.MathHelper.func_76125_a(dir, first, second);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int widgetCount8(Object widgets) {
        try {
            CallSiteLinkage.tryLink(85, MethodHandles.lookup(),
                "", MethodType.methodType(int.class, Object.class), 1,
                "", "", "");
            return ((ArrayList) widgets).size();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object widgetAt9(Object widgets, int index) {
        try {
            CallSiteLinkage.tryLink(86, MethodHandles.lookup(),
                "", MethodType.methodType(Object.class, Object.class, int.class), 1,
                "", "", "");
            return ((ArrayList) widgets).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean panelContainsPoint2(Object panel, int mouseX, int mouseY) {
        try {
            CallSiteLinkage.tryLink(87, MethodHandles.lookup(),
                "", MethodType.methodType(boolean.class, Object.class, int.class, int.class), 1,
                "", "", "");
            return ((PanelWidget) panel).isMouseOver(mouseX, mouseY);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean widgetContainsPoint2(Object widget, int mouseX, int mouseY) {
        try {
            CallSiteLinkage.tryLink(88, MethodHandles.lookup(),
                "", MethodType.methodType(boolean.class, Object.class, int.class, int.class), 1,
                "", "", "");
            return ((Widget) widget).contains(mouseX, mouseY);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Calls mouseReleased on the panel with the press coordinates and button.
     */
    private static void mousePanel(Object panel, int mouseX, int mouseY, int button) {
        try {
            CallSiteLinkage.tryLink(89, MethodHandles.lookup(), "",
                MethodType.methodType(void.class, Object.class, int.class, int.class, int.class), 1,
                "", "", "");
            ((PanelWidget) panel).mouseReleased(mouseX, mouseY, button);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * The item is typed Object, so ArrayList.remove(Object) is chosen over remove(int). It removes
     * the first equal element and returns false if none is found.
     */
    private static boolean listRemove(Object list, Object item) {
        try {
            CallSiteLinkage.tryLink(90, MethodHandles.lookup(),
                "", MethodType.methodType(boolean.class, Object.class, Object.class), 1,
                "", "", "");
            return ((ArrayList) list).remove(item);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Appends to the end of the list. Together with listRemove this moves a widget to the top of
     * the draw order.
     */
    private static boolean listAppend(Object list, Object item) {
        try {
            CallSiteLinkage.tryLink(91, MethodHandles.lookup(),
                "", MethodType.methodType(boolean.class, Object.class, Object.class), 1,
                "", "", "");
            return ((ArrayList) list).add(item);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Delivers the click to the widget's onMouseClicked and returns its boolean result, which the
     * click handler ignores.
     */
    private static boolean mouseWidget(Object widget, int mouseX, int mouseY, int button) {
        try {
            CallSiteLinkage.tryLink(92, MethodHandles.lookup(),
                "", MethodType.methodType(boolean.class, Object.class, int.class, int.class, int.class), 1,
                "", "\u0be6\u0be6\u0be6\u0be6", "");
            return ((Widget) widget).onMouseClicked(mouseX, mouseY, button);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Keeps, per numbered cell, either a linked value or the LinkageError from the failed attempt.
     * Each cell is settled at most once.
     */
    private static final class CallSiteLinkage {
        /**
         * Holds 93 cells, indexed 0 to 92. Cell 1 holds the bootstrap handle, and the other cells
         * hold call sites. An index outside the range throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(93);
        /**
         * The linked object: a MethodHandle in cell 1, or a CallSite elsewhere. It is null when
         * linking failed.
         */
        final Object value;
        /**
         * Non-null only when linking failed. get throws it on every later read.
         */
        final LinkageError error;

        CallSiteLinkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteLinkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet stores the entry only if the cell is still empty, so when two threads
            // race, the first stored outcome wins.
            cells.compareAndSet(cell, null, new CallSiteLinkage(value, error));
            // Returns what the cell holds, which may be another thread's entry instead of the one
            // just built. All callers therefore see one outcome.
            return cells.get(cell);
        }

        Object get() {
            // A failed cell rethrows the same error object on every read and never returns a
            // value.
            if (error != null) {
                throw error;
            }
            return value;
        }

        // Links the call site as link does; a linkage error stays kept for the cell instead of being thrown.
        static void tryLink(int cell, MethodHandles.Lookup caller, String name,
                MethodType type, int kind, String first, String second, String third) {
            // Runs link and discards any LinkageError, including one kept from an earlier failure.
            // The helpers go on with their direct operation either way.
            try {
                link(cell, caller, name, type, kind, first, second, third);
            } catch (LinkageError error) {
            }
        }

        // Links the call site of the given cell once and keeps the result or the linkage error.
        static CallSite link(int cell, MethodHandles.Lookup caller, String name,
                MethodType type, int kind, String first, String second, String third) {
            // A filled cell skips bootstrapping. Only the first call for a cell, or concurrent
            // first calls, invokes the bootstrap method.
            CallSiteLinkage linked = cells.get(cell);
            if (linked == null) {
                try {
                    // A failure to fetch the bootstrap handle is a LinkageError too. It is kept in
                    // this cell as well as in cell 1.
                    linked = keep(cell, site(bootstrapHandle(), caller, name, type, kind, first, second, third), null);
                } catch (LinkageError error) {
                    linked = keep(cell, null, error);
                }
            }
            // Throws the kept error if the cell failed. Otherwise it returns the CallSite.
            return (CallSite) linked.get();
        }

        /**
         * Calls the bootstrap handle with the caller lookup, name, type, kind and three strings,
         * and checks the result before it is kept.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the array into the handle's seven parameters.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    // This exception is caught by the Throwable clause below and leaves the method
                    // as a BootstrapMethodError.
                    throw new ClassCastException();
                }
                // arguments[2] is the requested MethodType. The site's target must have exactly
                // that type, or the result is rejected.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                // Non-Error failures, including the two checks above, are wrapped in
                // BootstrapMethodError, which is a LinkageError, so link keeps them in the cell.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Invokes a bootstrap handle whose first parameter is a Lookup, and returns its result
         * passed through an identity handle for the Class in arguments[2].
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // A handle with fewer than two parameters, or whose first parameter is not a
                // Lookup, is rejected before being invoked.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for the requested class casts the result to that class. A
                // mismatch throws ClassCastException, which is then wrapped.
                return MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup failure to the LinkageError the JVM would raise for the same
         * kind of failure.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is returned as it is, with no new wrapper.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // Any other kind defaults to IncompatibleClassChangeError. The checks below replace it
            // for access, missing-method and missing-field failures.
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
            // The cause is the original cause when there is one, otherwise the reflective
            // exception itself, so the stack trace shows where the lookup failed.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * T is inferred as RuntimeException at each call. Because generics are erased, the cast
         * does nothing at run time, and any Throwable, checked or not, is thrown unchanged.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // Never returns. The declared RuntimeException result only lets callers write throw
            // pass(thrown) so the compiler sees the method end.
            throw (T) thrown;
        }
    }

}
