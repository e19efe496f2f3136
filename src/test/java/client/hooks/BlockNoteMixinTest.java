package client.hooks;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.EventBus;
import app.linkage.EventHandler;
import app.linkage.NoteBlockEvent;
import launcher.GameRunner;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;

@RunWith(GameRunner.class)
public class BlockNoteMixinTest {
    private final List<NoteBlockEvent> notes = new ArrayList<>();

    @EventHandler
    void onNote(NoteBlockEvent event) {
        notes.add(event);
    }

    @Test
    public void aNotePlayedInTheWorldIsPostedWithPositionPitchAndInstrument() {
        WorldClient world = new WorldClient(null, null, 0, EnumDifficulty.NORMAL, new Profiler());
        BlockPos pos = new BlockPos(3, 64, -7);
        world.func_175656_a(pos, Blocks.field_150323_B.func_176223_P());
        EventBus.dispatchToAll(this);
        try {
            world.func_175641_c(pos, Blocks.field_150323_B, 4, 17);
        } finally {
            EventBus.unregisterAll(this);
        }
        assertEquals(1, notes.size());
        assertEquals(pos, notes.get(0).pos);
        assertEquals(17, notes.get(0).pitch);
        assertEquals(4, notes.get(0).instrument);
    }
}
