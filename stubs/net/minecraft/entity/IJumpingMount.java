// Plain stand-in of Minecraft 1.12.2's IJumpingMount (stubs/: the game can't be had here): a mount its
// rider makes jump by holding and letting go of the jump key.
package net.minecraft.entity;

public interface IJumpingMount {
    void func_110206_u(int jumpPowerIn);

    boolean func_184776_b();

    void func_184775_b(int jumpPowerIn);

    void func_184777_r_();
}
