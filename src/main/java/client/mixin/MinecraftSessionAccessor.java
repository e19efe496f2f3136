package client.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Session;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Replaces the game's session (who is signed in), for the mod's sign-in screens (LoginScreen,
 * AccountLoginScreen): cast the game to this interface.
 */
@Mixin(Minecraft.class)
public interface MinecraftSessionAccessor {
    @Mutable
    @Accessor("session")
    void setSession(Session session);
}
