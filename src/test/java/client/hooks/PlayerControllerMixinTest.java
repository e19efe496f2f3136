package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.AttackedEntityEvent;
import app.linkage.EntityWrapper;
import app.linkage.EventBus;
import app.linkage.EventHandler;
import app.linkage.EventTypes;
import app.linkage.Registry;
import app.linkage.ToggleButton2;
import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.init.Blocks;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketPlayerDigging;
import net.minecraft.network.play.client.CPacketPlayerTryUseItemOnBlock;
import net.minecraft.network.play.client.CPacketUseEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.GameType;
import testing.InGame;

@RunWith(GameRunner.class)
public class PlayerControllerMixinTest {
    private static final BlockPos FLOOR = new BlockPos(1, 63, 0);

    private boolean cancel;
    private final List<Object> events = new ArrayList<>();

    @EventHandler
    void onBreak(EventTypes.BlockEvent event) {
        events.add(event);
        event.setEnabled(cancel);
    }

    @EventHandler
    void onDamage(EventTypes.EntityEvent event) {
        events.add(event);
        event.setEnabled(cancel);
    }

    @EventHandler
    void onRightClick(EventTypes.PacketReceive event) {
        events.add(event);
        event.setEnabled(cancel);
    }

    @EventHandler
    void onAttack(EntityWrapper event) {
        events.add(event);
        event.setEnabled(cancel);
    }

    @EventHandler
    void onAttacked(AttackedEntityEvent event) {
        events.add(event);
    }

    @After
    public void leave() {
        EventBus.unregisterAll(this);
        ToggleButton2 ghost = Registry.instance.getModule(ToggleButton2.class);
        if (ghost.isActive()) ghost.reset();
        InGame.leave();
    }

    @Test
    public void withToggleButton2OnABrokenBlockStaysInTheWorld() throws Exception {
        InGame.join();
        Minecraft mc = InGame.mc();
        mc.field_71442_b.func_78746_a(GameType.CREATIVE);
        Registry.instance.getModule(ToggleButton2.class).reset();

        mc.field_71442_b.func_180511_b(FLOOR, EnumFacing.UP);
        assertSame(Blocks.field_150348_b, mc.field_71441_e.func_180495_p(FLOOR).func_177230_c());

        Registry.instance.getModule(ToggleButton2.class).reset();
        mc.field_71442_b.func_180511_b(FLOOR, EnumFacing.UP);
        assertSame(Blocks.field_150350_a, mc.field_71441_e.func_180495_p(FLOOR).func_177230_c());
    }

    @Test
    public void breakingABlockPostsItsPositionAndCancellingKeepsTheBlock() throws Exception {
        InGame.join();
        Minecraft mc = InGame.mc();
        EventBus.dispatchToAll(this);
        cancel = true;

        assertFalse(mc.field_71442_b.func_187103_a(FLOOR));
        assertSame(Blocks.field_150348_b, mc.field_71441_e.func_180495_p(FLOOR).func_177230_c());
        cancel = false;
        assertTrue(mc.field_71442_b.func_187103_a(FLOOR));
        assertSame(Blocks.field_150350_a, mc.field_71441_e.func_180495_p(FLOOR).func_177230_c());

        assertEquals(2, events.size());
        assertEquals(FLOOR, ((EventTypes.BlockEvent) events.get(1)).pos);
    }

    @Test
    public void hittingABlockPostsItsPositionAndCancellingStopsTheDigging() throws Exception {
        NetworkManager connection = InGame.join();
        PlayerControllerMP controller = InGame.mc().field_71442_b;
        EventBus.dispatchToAll(this);
        cancel = true;

        assertFalse(controller.func_180512_c(FLOOR, EnumFacing.UP));
        assertEquals(0, count(connection, CPacketPlayerDigging.class));
        cancel = false;
        assertTrue(controller.func_180512_c(FLOOR, EnumFacing.UP));
        assertEquals(1, count(connection, CPacketPlayerDigging.class));

        assertEquals(2, events.size());
        assertEquals(FLOOR, ((EventTypes.EntityEvent) events.get(0)).pos);
    }

    @Test
    public void rightClickingABlockPostsItsPositionAndHandAndCancellingSendsNothing() throws Exception {
        NetworkManager connection = InGame.join();
        Minecraft mc = InGame.mc();
        EventBus.dispatchToAll(this);
        Vec3d hit = new Vec3d(1.5, 64.0, 0.5);
        cancel = true;

        mc.field_71442_b.func_187099_a(mc.field_71439_g, mc.field_71441_e, FLOOR, EnumFacing.UP, hit, EnumHand.OFF_HAND);
        assertEquals(0, count(connection, CPacketPlayerTryUseItemOnBlock.class));
        cancel = false;
        EnumActionResult result = mc.field_71442_b.func_187099_a(mc.field_71439_g, mc.field_71441_e, FLOOR, EnumFacing.UP, hit, EnumHand.OFF_HAND);
        assertEquals(EnumActionResult.PASS, result);
        assertEquals(1, count(connection, CPacketPlayerTryUseItemOnBlock.class));

        EventTypes.PacketReceive event = (EventTypes.PacketReceive) events.get(0);
        assertEquals(FLOOR, event.coords);
        assertEquals(EnumHand.OFF_HAND, event.hand);
    }

    @Test
    public void attackingPostsTheTargetBeforeAndAfterAndCancellingStopsTheAttack() throws Exception {
        NetworkManager connection = InGame.join();
        Minecraft mc = InGame.mc();
        EntityEnderman target = new EntityEnderman(mc.field_71441_e);
        target.func_70107_b(1.5, 64.0, 0.5);
        mc.field_71441_e.func_72838_d(target);
        EventBus.dispatchToAll(this);
        float health = target.func_110143_aJ();
        cancel = true;

        mc.field_71442_b.func_78764_a(mc.field_71439_g, target);
        assertEquals(0, count(connection, CPacketUseEntity.class));
        assertEquals(health, target.func_110143_aJ(), 0);
        assertEquals(1, events.size());

        cancel = false;
        mc.field_71442_b.func_78764_a(mc.field_71439_g, target);
        assertEquals(1, count(connection, CPacketUseEntity.class));
        assertTrue(target.func_110143_aJ() < health);
        assertEquals(3, events.size());
        assertSame(target, ((EntityWrapper) events.get(1)).entity);
        assertSame(target, ((AttackedEntityEvent) events.get(2)).entity);
    }

    private static int count(NetworkManager connection, Class<?> type) {
        int n = 0;
        for (Packet<?> packet : connection.sentPackets) {
            if (type.isInstance(packet)) n++;
        }
        return n;
    }
}
