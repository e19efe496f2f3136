// Plain stand-in of Minecraft 1.12.2's TabCompleter (stubs/: the game can't be had here): Tab in a
// text field. The first Tab asks the server for completions of the text before the cursor; once
// they arrive (setCompletions) the common start is filled in, and each further Tab puts the next
// completion in place of the last word.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.network.play.client.CPacketTabComplete;
import net.minecraft.util.math.BlockPos;

public abstract class TabCompleter {
    protected final GuiTextField field_186844_a;
    protected final boolean field_186845_b;
    protected boolean field_186846_c;
    protected boolean field_186847_d;
    protected int field_186848_e;
    protected List<String> field_186849_f = new ArrayList<>();

    public TabCompleter(GuiTextField textFieldIn, boolean hasTargetBlockIn) {
        this.field_186844_a = textFieldIn;
        this.field_186845_b = hasTargetBlockIn;
    }

    public void func_186841_a() {
        if (this.field_186846_c) {
            this.field_186844_a.func_146175_b(0);
            this.field_186844_a.func_146175_b(this.field_186844_a.func_146197_a(-1, this.field_186844_a.func_146198_h(), false) - this.field_186844_a.func_146198_h());
            if (this.field_186848_e >= this.field_186849_f.size()) {
                this.field_186848_e = 0;
            }
        } else {
            int i = this.field_186844_a.func_146197_a(-1, this.field_186844_a.func_146198_h(), false);
            this.field_186849_f.clear();
            this.field_186848_e = 0;
            String s = this.field_186844_a.func_146179_b().substring(0, this.field_186844_a.func_146198_h());
            this.func_186838_a(s);
            if (this.field_186849_f.isEmpty()) {
                return;
            }
            this.field_186846_c = true;
            this.field_186844_a.func_146175_b(i - this.field_186844_a.func_146198_h());
        }
        this.field_186844_a.func_146191_b(StringUtils.func_76338_a(this.field_186849_f.get(this.field_186848_e++)));
    }

    private void func_186838_a(String prefix) {
        if (prefix.length() >= 1) {
            Minecraft.func_71410_x().field_71439_g.field_71174_a.func_147297_a(new CPacketTabComplete(prefix, this.func_186839_b(), this.field_186845_b));
            this.field_186847_d = true;
        }
    }

    public abstract BlockPos func_186839_b();

    public void func_186840_a(String... newCompl) {
        if (this.field_186847_d) {
            this.field_186846_c = false;
            this.field_186849_f.clear();
            for (String s : newCompl) {
                if (!s.isEmpty()) {
                    this.field_186849_f.add(s);
                }
            }
            String current = this.field_186844_a.func_146179_b().substring(this.field_186844_a.func_146197_a(-1, this.field_186844_a.func_146198_h(), false));
            String common = StringUtils.func_76338_a(commonPrefix(newCompl));
            if (!common.isEmpty() && !current.equalsIgnoreCase(common)) {
                this.field_186844_a.func_146175_b(0);
                this.field_186844_a.func_146175_b(this.field_186844_a.func_146197_a(-1, this.field_186844_a.func_146198_h(), false) - this.field_186844_a.func_146198_h());
                this.field_186844_a.func_146191_b(common);
            } else if (!this.field_186849_f.isEmpty()) {
                this.field_186846_c = true;
                this.func_186841_a();
            }
        }
    }

    /**
     * Stands in for Apache Commons Lang's getCommonPrefix, which the game calls here; that method
     * gives an empty string when any entry is null, while this loop throws on a null entry.
     */
    private static String commonPrefix(String... strings) {
        if (strings.length == 0) {
            return "";
        }
        String prefix = strings[0];
        for (String s : strings) {
            int i = 0;
            while (i < prefix.length() && i < s.length() && prefix.charAt(i) == s.charAt(i)) {
                ++i;
            }
            prefix = prefix.substring(0, i);
        }
        return prefix;
    }

    public void func_186842_c() {
        this.field_186846_c = false;
    }

    public void func_186843_d() {
        this.field_186847_d = false;
    }
}
