package client.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Timer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.MinecraftRef;
import app.linkage.Registry;

@Mixin(value = Timer.class,priority = 9999  )
public class TimerMixin {
    @Shadow
    public float field_194147_b;
    @Shadow
    private long field_74277_g;
    @Shadow
    private float field_194149_e;
    @Shadow
    public float field_194148_c;
    @Shadow
    public int field_74280_b;

    @Inject(method = {"updateTimer"}, at = {@At("HEAD")}, cancellable = true)
    public void onUpdateTimer(CallbackInfo callbackInfo) {
        float speed;

        float f = 1.0f;
        if (MinecraftRef.minecraft.field_71441_e != null ) {
            speed = Registry.timerSpeed;

            f = speed;
        }

        float f2 =  f;
        // Non-positive speeds fall back to a slow but running timer
        float f3 = f2 <= 0.0f ? 0.1f : f2;
        long currentTime = Minecraft.func_71386_F();
        this.field_194148_c = ((float) (currentTime - this.field_74277_g)) / this.field_194149_e;

        this.field_194148_c *= f3;


        this.field_74277_g = currentTime;
        this.field_194147_b += this.field_194148_c;
        this.field_74280_b = (int) this.field_194147_b;
        this.field_194147_b -= this.field_74280_b;

        callbackInfo.cancel();
    }
}
