package app.linkage;

import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.math.BlockPos;

/**
 * A waypoint marker drawn by EspModule at a block: its colour, and whether it shows a beam (active),
 * an outline (enabled) and a label (visible).
 */
public class ColoredMarker {
   public BlockPos position;
   public EnumDyeColor color;
   public boolean active;
   public boolean enabled;
   public boolean visible;
}
