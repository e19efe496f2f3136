package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.opengl.GL11;

import com.mojang.authlib.GameProfile;

import app.linkage.ConfigButton;
import app.linkage.EntityTarget;
import app.linkage.EventBus;
import app.linkage.EventHandler;
import app.linkage.LivingLayerHolder;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import testing.GlFeedback;
import testing.InGame;

@RunWith(GameRunner.class)
public class RenderLivingMixinTest {
    private final List<String> seen = new ArrayList<>();
    private boolean skipLayers;
    private boolean untinted;

    @EventHandler
    void beforeLayer(LivingLayerHolder event) {
        this.seen.add("layer offset=" + GL11.glIsEnabled(GL11.GL_POLYGON_OFFSET_FILL) + " units=" + GL11.glGetFloat(GL11.GL_POLYGON_OFFSET_UNITS));
        event.setEnabled(this.skipLayers);
    }

    @EventHandler
    void afterLayer(LivingLayerHolder.LivingLayerHolderSub event) {
        this.seen.add("drawn");
    }

    @EventHandler
    void onTint(EntityTarget event) {
        event.setEnabled(this.untinted);
    }

    @After
    public void leave() {
        EventBus.unregisterAll(this);
        ConfigButton module = Registry.instance.getModule(ConfigButton.class);
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void whileChamsIsOnALivingEntityIsDrawnWithAPolygonOffsetThatPullsItThroughWalls() {
        otherPlayerAhead();
        EventBus.dispatchToAll(this);

        GlFeedback.worldFrame(1.0F);
        assertTrue(this.seen.toString(), this.seen.size() > 0);
        assertTrue(this.seen.toString(), this.seen.get(0).startsWith("layer offset=false"));

        this.seen.clear();
        Registry.instance.getModule(ConfigButton.class).reset();
        GlFeedback.worldFrame(1.0F);

        assertTrue(this.seen.toString(), this.seen.size() > 0);
        assertEquals("layer offset=true units=-5000000.0", this.seen.get(0));
        // and it is off again once the entity is drawn
        assertFalse(GL11.glIsEnabled(GL11.GL_POLYGON_OFFSET_FILL));
    }

    @Test
    public void aLayerIsDrawnAndReportedUnlessItsEventIsTakenUp() {
        otherPlayerAhead();
        EventBus.dispatchToAll(this);

        GlFeedback.worldFrame(1.0F);
        int layers = count("layer");
        assertTrue(layers > 0);
        assertEquals(layers, count("drawn"));

        this.seen.clear();
        this.skipLayers = true;
        GlFeedback.worldFrame(1.0F);
        assertEquals(layers, count("layer"));
        assertEquals(0, count("drawn"));
    }

    @Test
    public void aHurtEntityIsTintedRedUnlessItsTintEventIsTakenUp() {
        EntityOtherPlayerMP other = otherPlayerAhead();
        other.field_70737_aN = 10;
        EventBus.dispatchToAll(this);

        GlFeedback frame = GlFeedback.worldFrame(1.0F);
        assertFalse(frame.polygons(1.0F, 0.0F, 0.0F).isEmpty());

        this.untinted = true;
        frame = GlFeedback.worldFrame(1.0F);
        assertTrue(frame.polygons(1.0F, 0.0F, 0.0F).isEmpty());
    }

    private int count(String prefix) {
        int n = 0;
        for (String entry : this.seen) {
            if (entry.startsWith(prefix)) n++;
        }
        return n;
    }

    /** Another player standing three blocks in front of the player, in view. */
    private static EntityOtherPlayerMP otherPlayerAhead() {
        InGame.join();
        InGame.mc().field_71439_g.field_70177_z = 0.0F;
        InGame.mc().field_71439_g.field_70125_A = 0.0F;
        EntityOtherPlayerMP other = new EntityOtherPlayerMP(InGame.mc().field_71441_e, new GameProfile(UUID.randomUUID(), "Other"));
        other.func_70107_b(0.5, 64.0, 3.5);
        InGame.mc().field_71441_e.func_72838_d(other);
        return other;
    }
}
