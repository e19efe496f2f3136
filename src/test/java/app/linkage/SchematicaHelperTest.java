/*
 * Checks the bridge from Schematica to Baritone. With no schematic loaded it reports none. Once a
 * schematic world is set on Schematica's client proxy, it returns a Baritone schematic with the
 * same dimensions and block states, paired with the world's placement as the origin. Teardown
 * clears the static schematic so a loaded one never outlives the test.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.github.lunatrius.schematica.api.ISchematic;
import com.github.lunatrius.schematica.client.world.SchematicWorld;
import com.github.lunatrius.schematica.proxy.ClientProxy;

import baritone.utils.schematic.schematica.SchematicaHelper;
import launcher.GameRunner;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.Tuple;
import net.minecraft.util.math.BlockPos;

/** Schematica's loaded schematic handed to Baritone's build: a 2 x 3 x 4 schematic of glass with one
 *  stone block, placed by Schematica at (100, 64, -20), is the input. */
@RunWith(GameRunner.class)
public class SchematicaHelperTest {
    @After
    public void unload() {
        ClientProxy.schematic = null;
    }

    @Test
    public void theLoadedSchematicReachesBaritoneWithItsSizeBlocksAndPlace() {
        assertTrue(SchematicaHelper.isAvailable());
        // Nothing is loaded yet, because the teardown clears the proxy's schematic.
        assertFalse(SchematicaHelper.currentSchematic().isPresent());

        SchematicWorld world = new SchematicWorld(new ISchematic() {
            @Override
            public IBlockState getBlockState(BlockPos pos) {
                // Only position (1, 2, 3) gives stone; every other position gives glass.
                return pos.equals(new BlockPos(1, 2, 3)) ? Blocks.field_150348_b.func_176223_P() : Blocks.field_150359_w.func_176223_P();
            }

            @Override
            public int getWidth() {
                return 2;
            }

            @Override
            public int getLength() {
                return 4;
            }

            @Override
            public int getHeight() {
                return 3;
            }
        });
        // This is Schematica's placement, which the helper must report as the origin.
        world.position.x = 100;
        world.position.y = 64;
        world.position.z = -20;
        ClientProxy.schematic = world;

        Optional<Tuple<baritone.api.schematic.ISchematic, BlockPos>> current = SchematicaHelper.currentSchematic();

        assertTrue(current.isPresent());
        baritone.api.schematic.ISchematic schematic = current.get().func_76341_a();
        assertEquals(2, schematic.widthX());
        assertEquals(3, schematic.heightY());
        assertEquals(4, schematic.lengthZ());
        IBlockState air = Blocks.field_150350_a.func_176223_P();
        // Both lookups pass air and an empty list; the stone position and the corner (0, 0, 0)
        // must return stone and glass.
        assertEquals(Blocks.field_150348_b.func_176223_P(), schematic.desiredState(1, 2, 3, air, Collections.<IBlockState>emptyList()));
        assertEquals(Blocks.field_150359_w.func_176223_P(), schematic.desiredState(0, 0, 0, air, Collections.<IBlockState>emptyList()));
        BlockPos origin = current.get().func_76340_b();
        // Rebuilding a plain BlockPos from x, y and z compares the coordinates only, whatever
        // BlockPos type the origin is.
        assertEquals(new BlockPos(100, 64, -20), new BlockPos(origin.func_177958_n(), origin.func_177956_o(), origin.func_177952_p()));
    }
}
