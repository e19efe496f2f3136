package app.linkage;

import net.minecraft.util.math.BlockPos;

/**
 * A note block played: its position, its pitch (0-24) and its instrument.
 */
public class NoteBlockEvent extends ToggleState {
   public BlockPos pos;
   public int pitch;
   public int instrument;

   public NoteBlockEvent(BlockPos pos, int pitch, int instrument) {
      this.pos = pos;
      this.pitch = pitch;
      this.instrument = instrument;
   }
}
