package testing;

import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

import app.linkage.LayoutEditorScreen;
import app.linkage.Manager;
import app.linkage.PanelWidget;
import app.linkage.Widget;
import net.minecraft.client.gui.GuiIngameMenu;

/**
 * Opens the mod's menus as a player does (the pause menu's mod button, then ConfigScreen's button)
 * and moves their panels with the mouse, all through real X events. The GUI scale is set to 1 first
 * (a game option), so the screen is the window's 854 x 480 and the panels below the first few fit.
 */
public final class ModMenus {
    private static int guiScale;
    /** Where each panel and row of the menus was and whether it was expanded, to be put back on close. */
    private static final Map<Widget, int[]> kept = new IdentityHashMap<>();
    private static final ArrayList<Widget> order = new ArrayList<>();
    private static LayoutEditorScreen menu;

    private ModMenus() {
    }

    /** Joins a world, opens the pause menu and from it ConfigScreen, then presses its button with this id. */
    public static void openFromConfigScreen(int buttonId) throws Exception {
        guiScale = InGame.mc().field_71474_y.field_74335_Z;
        InGame.mc().field_71474_y.field_74335_Z = 1;
        InGame.join();
        InGame.mc().func_147108_a(new GuiIngameMenu());
        InGame.clickButton(21);
        menu = buttonId == 10 ? Manager.Commands : buttonId == 7 ? Manager.Chunks.Registry : null;
        if (menu != null) {
            order.clear();
            order.addAll(menu.widgets);
            for (Widget panel : menu.widgets) {
                keep(panel);
            }
        }
        InGame.clickButton(buttonId);
        InGame.frame();
    }

    private static void keep(Widget widget) {
        kept.put(widget, new int[] {widget.x, widget.y, widget.focused ? 1 : 0, widget.marginTop});
        for (Widget child : widget.children) {
            keep(child);
        }
    }

    /** The click GUI (ConfigScreen's button 10). */
    public static LayoutEditorScreen openClickGui() throws Exception {
        openFromConfigScreen(10);
        return Manager.Commands;
    }

    /** The colour menu (ConfigScreen's button 7). */
    public static LayoutEditorScreen openColourMenu() throws Exception {
        openFromConfigScreen(7);
        return Manager.Chunks.Registry;
    }

    /** Drags the panel by its header so that its header's left end is at (x, y), then draws a frame. */
    public static void move(PanelWidget panel, int x, int y) throws Exception {
        InGame.drag(panel.x + 4, panel.y + 3, x + 4, y + 3);
        InGame.frame();
    }

    /** Right-clicks the panel's header if it is collapsed, then draws a frame (which lays out its rows). */
    public static void expand(PanelWidget panel) throws Exception {
        if (!panel.focused) {
            InGame.click(panel.x + 4, panel.y + 3, InputEvent.BUTTON3_DOWN_MASK);
        }
        InGame.frame();
    }

    /** Left-clicks the middle of a widget as it was last drawn, then draws a frame. */
    public static void click(Widget widget) throws Exception {
        InGame.click(widget.x + widget.width / 2, widget.y + widget.height / 2);
        InGame.frame();
    }

    /** Right-clicks the middle of a widget as it was last drawn, then draws a frame. */
    public static void rightClick(Widget widget) throws Exception {
        InGame.click(widget.x + widget.width / 2, widget.y + widget.height / 2, InputEvent.BUTTON3_DOWN_MASK);
        InGame.frame();
    }

    /** Closes the open screen, leaves the world and puts the GUI scale back. */
    public static void close() {
        InGame.mc().func_147108_a(null);
        for (Map.Entry<Widget, int[]> entry : kept.entrySet()) {
            Widget widget = entry.getKey();
            widget.x = entry.getValue()[0];
            widget.y = entry.getValue()[1];
            widget.focused = entry.getValue()[2] != 0;
            widget.marginTop = entry.getValue()[3];
        }
        kept.clear();
        if (menu != null) {
            menu.widgets.clear();
            menu.widgets.addAll(order);
            menu = null;
        }
        InGame.leave();
        InGame.mc().field_71474_y.field_74335_Z = guiScale;
    }
}
