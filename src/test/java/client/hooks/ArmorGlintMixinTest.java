package client.hooks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.mojang.authlib.GameProfile;

import app.linkage.EmptyComponent;
import app.linkage.EventBus;
import app.linkage.EventHandler;
import app.linkage.LoginQuery;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import testing.InGame;
import testing.Screen;

@RunWith(GameRunner.class)
public class ArmorGlintMixinTest {
    private final LoginQuery glint = Registry.instance.getModule(LoginQuery.class);
    private boolean hideGlint;

    /** Starts with the module off, whatever ran before. */
    @Before
    public void off() {
        if (glint.isActive()) glint.reset();
    }

    @After
    public void leave() {
        EventBus.unregisterAll(this);
        if (glint.isActive()) glint.reset();
        InGame.leave();
    }

    @Test
    public void whileTheGlintModuleIsOnEnchantedArmourGlintsInTheRainbowColour() throws Exception {
        EntityOtherPlayerMP other = wearingAnEnchantedHelmet();

        render(other);
        assertArrayEquals(new float[] {0.38F, 0.19F, 0.608F, 1.0F}, Screen.currentColor(), 0.01F);

        glint.reset();
        render(other);
        // full brightness at 0.8 saturation: the strongest channel is full, the weakest a fifth of it
        float[] color = Screen.currentColor();
        assertEquals(1.0F, Math.max(color[0], Math.max(color[1], color[2])), 0.01F);
        assertEquals(0.2F, Math.min(color[0], Math.min(color[1], color[2])), 0.01F);
    }

    @Test
    public void aSubscriberOfTheGlintEventCanLeaveTheArmourGlintOut() throws Exception {
        EntityOtherPlayerMP other = wearingAnEnchantedHelmet();
        EventBus.dispatchToAll(this);
        hideGlint = true;

        render(other);

        // only the armour model's own white is set
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F, 1.0F}, Screen.currentColor(), 0.01F);
    }

    @EventHandler
    public void onGlint(EmptyComponent event) {
        if (hideGlint) event.setEnabled(true);
    }

    /** Another player, two blocks ahead, in an enchanted diamond helmet. */
    private static EntityOtherPlayerMP wearingAnEnchantedHelmet() {
        InGame.join();
        Minecraft mc = InGame.mc();
        EntityOtherPlayerMP other = new EntityOtherPlayerMP(mc.field_71441_e, new GameProfile(UUID.randomUUID(), "Other"));
        other.func_70107_b(0.5, 64.0, 2.5);
        mc.field_71441_e.func_72838_d(other);
        ItemStack helmet = new ItemStack(Items.field_151161_ac);
        NBTTagCompound protection = new NBTTagCompound();
        protection.func_74777_a("id", (short) 0);
        protection.func_74777_a("lvl", (short) 1);
        NBTTagList enchantments = new NBTTagList();
        enchantments.func_74742_a(protection);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("ench", enchantments);
        helmet.func_77982_d(tag);
        other.field_71071_by.field_70460_b.set(3, helmet);
        return other;
    }

    /** Draws the player as the world's render pass draws each entity. */
    private static void render(EntityOtherPlayerMP other) {
        Minecraft mc = InGame.mc();
        mc.func_175607_a(mc.field_71439_g);
        mc.func_175598_ae().func_180597_a(mc.field_71441_e, mc.field_71466_p, mc.field_71439_g, null, mc.field_71474_y, 1.0F);
        mc.func_175598_ae().func_188388_a(other, 1.0F, false);
    }
}
