// Plain stand-in of Minecraft 1.12.2's GuiScreen (stubs/: the game can't be had here): a screen
// gets the game, its size and the font when it is shown, then builds itself in initGui. It draws
// its buttons; a left click on a button performs it, typed keys reach keyTyped, and Escape
// closes the screen.
package net.minecraft.client.gui;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;

/**
 * Receives the game, size and font in func_146280_a, then builds itself; LWJGL mouse and key
 * events become click, release and key calls.
 */
public abstract class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    protected FontRenderer field_146289_q;
    protected boolean field_146291_p;
    private GuiButton field_146290_a;

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : this.field_146292_n) {
            button.func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            // After this closes the screen, the game also gives the game window input focus when
            // no new screen took its place; this stub only closes it.
            this.field_146297_k.func_147108_a(null);
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (GuiButton button : new ArrayList<>(this.field_146292_n)) {
                if (button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                    this.field_146290_a = button;
                    button.func_146113_a(this.field_146297_k.func_147118_V());
                    this.func_146284_a(button);
                }
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (this.field_146290_a != null && state == 0) {
            this.field_146290_a.func_146118_a(mouseX, mouseY);
            this.field_146290_a = null;
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    protected <T extends GuiButton> T func_189646_b(T buttonIn) {
        this.field_146292_n.add(buttonIn);
        return buttonIn;
    }

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_() {
    }

    /** A mouse event, in screen coordinates (the window is scaled and its y axis flipped). */
    public void func_146274_d() throws IOException {
        int x = Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c;
        int y = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / this.field_146297_k.field_71440_d - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            this.func_73864_a(x, y, button);
        } else if (button != -1) {
            this.func_146286_b(x, y, button);
        }
    }

    public void func_146282_l() throws IOException {
        char c = Keyboard.getEventCharacter();
        if (Keyboard.getEventKey() == 0 && c >= ' ' || Keyboard.getEventKeyState()) {
            // The game also passes each key event on to the client's own key handling afterwards;
            // this stub does not.
            this.func_73869_a(c, Keyboard.getEventKey());
        }
    }

    public void func_73876_c() {
    }

    public void func_73878_a(boolean result, int id) {
    }

    public boolean func_73868_f() {
        return true;
    }

    /** Sends the line as the player's chat message, after keeping it in the chat history. */
    public void func_175275_f(String msg) {
        this.func_175281_b(msg, true);
    }

    public void func_175281_b(String msg, boolean addToChat) {
        if (addToChat) {
            this.field_146297_k.field_71456_v.func_146158_b().func_146239_a(msg);
        }
        this.field_146297_k.field_71439_g.func_71165_d(msg);
    }

    public void func_146281_b() {
    }

    public void func_146276_q_() {
        this.func_146270_b(0);
    }

    /** In a world, a dark see-through gradient over it; otherwise the options background. */
    public void func_146270_b(int tint) {
        if (this.field_146297_k.field_71441_e != null) {
            this.func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, -1072689136, -804253680);
        } else {
            this.func_146278_c(tint);
        }
    }

    /** The options background (a blank placeholder texture here), tiled 32 pixels at a time and darkened. */
    public void func_146278_c(int tint) {
        this.field_146297_k.func_110434_K().func_110577_a(field_110325_k);
        GL11.glColor4f(0.25F, 0.25F, 0.25F, 1.0F);
        func_146110_a(0, 0, 0.0F, (float) tint, this.field_146294_l, this.field_146295_m, 32.0F, 32.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public static String func_146277_j() {
        try {
            Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
            if (contents != null && contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                return (String) contents.getTransferData(DataFlavor.stringFlavor);
            }
        } catch (Exception e) {
            // no clipboard to read
        }
        return "";
    }

    public static void func_146275_d(String copyText) {
        if (copyText != null && !copyText.isEmpty()) {
            try {
                StringSelection selection = new StringSelection(copyText);
                Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, null);
            } catch (Exception e) {
                // no clipboard to write
            }
        }
    }

    public static boolean func_146271_m() {
        // Only the left and right Ctrl keys count here; on macOS the game checks the Command keys
        // instead.
        return Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157);
    }

    public static boolean func_146272_n() {
        return Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54);
    }

    public static boolean func_175277_d(int keyID) {
        return keyID == 45 && func_146271_m() && !func_146272_n() && !func_175283_s();
    }

    public static boolean func_175279_e(int keyID) {
        return keyID == 47 && func_146271_m() && !func_146272_n() && !func_175283_s();
    }

    public static boolean func_175280_f(int keyID) {
        return keyID == 46 && func_146271_m() && !func_146272_n() && !func_175283_s();
    }

    public static boolean func_175278_g(int keyID) {
        return keyID == 30 && func_146271_m() && !func_146272_n() && !func_175283_s();
    }

    public static boolean func_175283_s() {
        return Keyboard.isKeyDown(56) || Keyboard.isKeyDown(184);
    }
}
