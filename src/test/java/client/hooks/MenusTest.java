/*
 * Checks, with the game running, that the pause menu's added button 21 opens ConfigScreen and that
 * its button 10 opens Manager.Commands, whose widgets hold exactly one PageFilterWidget per
 * Category. clickButton presses a button by id on whichever screen is open.
 */
package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.EnumSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.Category;
import app.linkage.ConfigScreen;
import app.linkage.Manager;
import app.linkage.PageFilterWidget;
import app.linkage.Widget;
import launcher.GameRunner;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiScreen;
import testing.InGame;

@RunWith(GameRunner.class)
public class MenusTest {
    @After
    public void leave() {
        InGame.mc().func_147108_a(null);
        InGame.leave();
    }

    @Test
    public void thePauseMenusModButtonOpensConfigScreenAndItsButtonTheClickGuiWithAPanelPerCategory() throws Exception {
        InGame.join();
        InGame.mc().func_147108_a(new GuiIngameMenu());
        clickButton(21);
        assertTrue(InGame.mc().field_71462_r instanceof ConfigScreen);

        clickButton(10);
        assertSame(Manager.Commands, InGame.mc().field_71462_r);
        EnumSet<Category> panels = EnumSet.noneOf(Category.class);
        int count = 0;
        for (Widget widget : Manager.Commands.widgets) {
            if (widget instanceof PageFilterWidget) {
                panels.add(((PageFilterWidget) widget).pageType);
                count++;
            }
        }
        // The set proves that every category has a panel, and the count matching the number of
        // categories proves that none has two.
        assertEquals(EnumSet.allOf(Category.class), panels);
        assertEquals(Category.values().length, count);
    }

    @SuppressWarnings("unchecked")
    private static void clickButton(int id) throws Exception {
        GuiScreen screen = InGame.mc().field_71462_r;
        // The button list is not public on GuiScreen, so it is read by reflection under its field
        // name as it stands.
        Field buttons = GuiScreen.class.getDeclaredField("field_146292_n");
        buttons.setAccessible(true);
        for (GuiButton button : (List<GuiButton>) buttons.get(screen)) {
            if (button.field_146127_k == id) {
                // Clicks the button's centre, which is its x plus half its width and its y plus
                // half its height.
                InGame.click(button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2);
                return;
            }
        }
        // Fails and names the screen when no button has this id.
        throw new AssertionError("no button " + id + " on " + screen);
    }
}
