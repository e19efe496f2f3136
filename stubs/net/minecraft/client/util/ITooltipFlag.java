// Plain stand-in of Minecraft 1.12.2's ITooltipFlag (stubs/: the game can't be had here): whether a
// tooltip shows the advanced lines (F3+H).
package net.minecraft.client.util;

public interface ITooltipFlag {
    boolean func_194127_a();

    public static enum TooltipFlags implements ITooltipFlag {
        NORMAL(false),
        ADVANCED(true);

        final boolean field_194131_c;

        private TooltipFlags(boolean advanced) {
            this.field_194131_c = advanced;
        }

        @Override
        public boolean func_194127_a() {
            return this.field_194131_c;
        }
    }
}
