package client.mixin;

import net.minecraft.client.entity.EntityPlayerSP;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Writes the private state of the game's EntityPlayerSP: the horse jump power (StrafeModule's horse-jump group
 * holds it at full): cast the player to this interface.
 */
@Mixin(EntityPlayerSP.class)
public interface EntityPlayerSPAccessor {
    @Accessor("horseJumpPower")
    void setHorseJumpPower(float horseJumpPower);
}
