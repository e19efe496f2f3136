package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.AntiPushModule;
import app.linkage.CallSiteBridge9;
import app.linkage.EnderAura;
import app.linkage.EventBus;
import app.linkage.EventHandler;
import app.linkage.PanelState;
import app.linkage.PlayerMoveEvent;
import app.linkage.PlayerPosition;
import app.linkage.PlayerYawModule;
import app.linkage.Registry;
import app.linkage.RotationState;
import app.linkage.TeleportConfirmBlocker;
import app.linkage.WarningModule;
import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.init.Blocks;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketCloseWindow;
import net.minecraft.network.play.client.CPacketPlayer;
import net.minecraft.util.math.BlockPos;
import testing.InGame;

@RunWith(GameRunner.class)
public class ClientPlayerMixinTest {
    private int moveEvents;
    private int rotationEvents;

    @After
    public void leave() {
        EventBus.unregisterAll(this);
        for (Class<? extends PanelState> type : java.util.Arrays.asList(WarningModule.class, EnderAura.class,
                CallSiteBridge9.class, TeleportConfirmBlocker.class, AntiPushModule.class)) {
            PanelState module = Registry.instance.getModule(type);
            if (module.isActive()) module.reset();
        }
        InGame.mc().func_147108_a(null);
        InGame.leave();
    }

    /** Counts the walking update's events; spoofs what the update sends while spoof is set. */
    private boolean spoof;
    private boolean skip;
    private double moveBy;

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        ++moveEvents;
        if (spoof) {
            event.posX += 5.0;
            event.posY += 1.0;
            event.posZ -= 2.0;
            event.yaw = 45.0F;
            event.pitch = 10.0F;
            event.onGround = true;
        }
        if (skip) event.setEnabled(true);
    }

    @EventHandler
    public void onRotation(RotationState event) {
        ++rotationEvents;
    }

    @EventHandler
    public void onPlayerPosition(PlayerPosition event) {
        event.posX += moveBy;
    }

    @Test
    public void anEnabledModulesTickHookRunsEachGameTickAndADisabledOnesDoesNot() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        PlayerYawModule module = Registry.instance.getModule(PlayerYawModule.class);

        player.field_70144_Y = 0;
        InGame.tick();
        assertEquals(0, player.field_70144_Y, 0);

        module.applyActive(true);
        try {
            InGame.tick();
            assertEquals(1, player.field_70144_Y, 0);
            player.field_70144_Y = 0;
            InGame.tick();
            assertEquals(1, player.field_70144_Y, 0);
        } finally {
            module.applyActive(false);
        }
    }

    @Test
    public void aPrefixedChatLineRunsACommandInsteadOfBeingSent() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;

        player.func_71165_d("hello");
        // every command's name is a hidden string, "" here, so ". hi" names the first one, the
        // "say" command, which sends the rest of the line itself
        player.func_71165_d(". hi");

        assertEquals(java.util.Arrays.asList("hello", " hi"), InGame.sentChat(connection));
    }

    @Test
    public void theWalkingUpdateSendsWhatItsMoveEventHoldsThenPostsTheRotationEvent() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        EventBus.dispatchToAll(this);
        spoof = true;

        InGame.tick();

        CPacketPlayer sent = lastPlayerPacket(connection);
        assertEquals(5.5, sent.func_186997_a(0.0), 1e-9);
        assertEquals(65.0, sent.func_186996_b(0.0), 1e-9);
        assertEquals(-1.5, sent.func_187000_c(0.0), 1e-9);
        assertEquals(45.0F, sent.func_186999_a(0.0F), 0.0F);
        assertEquals(10.0F, sent.func_186998_b(0.0F), 0.0F);
        assertTrue(sent.func_149465_i());
        // only the packet is spoofed: the player stays where it is
        assertEquals(0.5, player.field_70165_t, 1e-9);
        assertEquals(0.0F, player.field_70177_z, 0.0F);
        assertEquals(1, moveEvents);
        assertEquals(1, rotationEvents);
    }

    @Test
    public void anEnabledMoveEventSkipsTheWalkingUpdate() throws Exception {
        NetworkManager connection = InGame.join();
        EventBus.dispatchToAll(this);
        skip = true;

        InGame.tick();

        assertNull(lastPlayerPacket(connection));
        assertEquals(1, moveEvents);
        assertEquals(0, rotationEvents);
    }

    @Test
    public void whileRidingEachTickStillPostsTheMoveAndRotationEvents() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        EntityBoat boat = new EntityBoat(InGame.mc().field_71441_e);
        boat.func_70107_b(0.5, 64.0, 0.5);
        InGame.mc().field_71441_e.func_72838_d(boat);
        player.func_184220_m(boat);
        EventBus.dispatchToAll(this);

        InGame.tick();
        InGame.tick();

        assertEquals(2, moveEvents);
        assertEquals(2, rotationEvents);
    }

    @Test
    public void thePlayerMovesByWhatItsMoveEventSays() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        InGame.tick();
        assertEquals(0.5, player.field_70165_t, 1e-9);

        EventBus.dispatchToAll(this);
        moveBy = 1.0;
        InGame.tick();

        assertEquals(1.5, player.field_70165_t, 1e-9);
    }

    /** The sprint module's mode names are hidden strings, "" here, so its setting ("") is the mode that keeps sprinting. */
    @Test
    public void inTheHiddenSprintModeSlowForwardInputKeepsSprinting() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        player.field_71158_b.field_192832_b = 0.5F;
        player.func_70031_b(true);
        InGame.tick();
        assertFalse(player.func_70051_ag());

        Registry.instance.getModule(WarningModule.class).reset();
        InGame.tick();
        InGame.tick();
        assertTrue(player.func_70051_ag());
    }

    /** The sprint module's mode names are hidden strings, "" here, so its setting ("") is the mode with the jump boost. */
    @Test
    public void inTheHiddenSprintModeAJumpIsPushedTowardTheInput() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        // the player reads its movement input while it is the camera, as after the game's loadWorld
        InGame.mc().func_175607_a(player);
        InGame.tick();
        InGame.tick();
        // facing +z, strafing left is toward +x
        player.field_71158_b.field_78902_a = 1.0F;
        player.field_71158_b.field_78901_c = true;
        InGame.tick();
        assertEquals(0.5, player.field_70165_t, 1e-9);
        assertEquals(64.42, player.field_70163_u, 1e-9);

        // back on the ground, the same jump with the module on
        player.field_71158_b.field_78901_c = false;
        for (int i = 0; i < 40; i++) InGame.tick();
        Registry.instance.getModule(WarningModule.class).reset();
        player.field_71158_b.field_78901_c = true;
        InGame.tick();
        assertEquals(0.7, player.field_70165_t, 1e-9);
        assertEquals(64.42, player.field_70163_u, 1e-9);
    }

    /** The elytra module's mode names are hidden strings, "" here, so its mode setting ("") is the one that hides elytra flight. */
    @Test
    public void inTheHiddenElytraModeThePlayerDoesNotCountAsElytraFlying() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        Method setFlag = Entity.class.getDeclaredMethod("func_70052_a", int.class, boolean.class);
        setFlag.setAccessible(true);
        setFlag.invoke(player, 7, true);
        InGame.tick();
        assertEquals(1, player.func_184599_cB());

        Registry.instance.getModule(CallSiteBridge9.class).reset();
        InGame.tick();
        assertEquals(0, player.func_184599_cB());
    }

    /** The aim modes are hidden strings, "" here, so both mode settings ("") match. */
    @Test
    public void inTheHiddenAimModesATurnOntoAVisibleEndermanIsDropped() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        EntityEnderman enderman = new EntityEnderman(InGame.mc().field_71441_e);
        enderman.func_70107_b(0.5, 64.0, 5.5);
        InGame.mc().field_71441_e.func_72838_d(enderman);
        Registry.instance.getModule(EnderAura.class).reset();

        player.field_70177_z = -10.0F;
        player.func_70082_c(10.0F / 0.15F, 0.0F);
        assertEquals(-10.0F, player.field_70177_z, 0.0F);
        // a turn that does not end on it goes through
        player.func_70082_c(-10.0F / 0.15F, 0.0F);
        assertEquals(-20.0F, player.field_70177_z, 1e-4F);

        Registry.instance.getModule(EnderAura.class).reset();
        player.field_70177_z = -10.0F;
        player.func_70082_c(10.0F / 0.15F, 0.0F);
        assertEquals(0.0F, player.field_70177_z, 1e-4F);
    }

    @Test
    public void inAPortalTheOpenScreenStaysWhileTheKeepScreensSettingIsOn() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        InGame.mc().field_71441_e.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150427_aO.func_176223_P());
        TeleportConfirmBlocker module = Registry.instance.getModule(TeleportConfirmBlocker.class);
        module.reset();
        InGame.mc().func_147108_a(new GuiInventory(player));

        InGame.tick();
        InGame.tick();
        assertTrue(InGame.mc().field_71462_r instanceof GuiInventory);
        assertFalse(connection.sentPackets.stream().anyMatch(p -> p instanceof CPacketCloseWindow));

        module.reset();
        InGame.tick();
        assertNull(InGame.mc().field_71462_r);
        assertTrue(connection.sentPackets.stream().anyMatch(p -> p instanceof CPacketCloseWindow));
    }

    @Test
    public void whileTheFreecamIsOnThePlayerIsNotPushedOutOfABlock() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        InGame.tick();
        InGame.tick();
        // stone around the player's legs; the block to the west is open
        InGame.mc().field_71441_e.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150348_b.func_176223_P());
        AntiPushModule freecam = Registry.instance.getModule(AntiPushModule.class);
        freecam.reset();
        // what keeps it in place is the hook, not the freecam's no-clip
        player.field_70145_X = false;
        InGame.tick();
        assertEquals(0.5, player.field_70165_t, 1e-9);

        freecam.reset();
        player.field_70145_X = false;
        InGame.tick();
        assertTrue(player.field_70165_t < 0.5);
    }

    private static CPacketPlayer lastPlayerPacket(NetworkManager connection) {
        CPacketPlayer last = null;
        for (Packet<?> packet : connection.sentPackets) {
            if (packet instanceof CPacketPlayer) last = (CPacketPlayer) packet;
        }
        return last;
    }

}
