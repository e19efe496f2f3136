// Plain stand-in of Minecraft 1.12.2's ServerData (stubs/: the game can't be had here): a server in
// the list: its name, address and icon (base64 PNG), read from and written to NBT as servers.dat
// keeps them.
package net.minecraft.client.multiplayer;

import net.minecraft.nbt.NBTTagCompound;

public class ServerData {
    public String field_78847_a;
    public String field_78845_b;
    private String field_147411_m;
    private final boolean field_181042_l;

    public ServerData(String name, String ip, boolean isLan) {
        this.field_78847_a = name;
        this.field_78845_b = ip;
        this.field_181042_l = isLan;
    }

    public NBTTagCompound func_78836_a() {
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        nbttagcompound.func_74778_a("name", this.field_78847_a);
        nbttagcompound.func_74778_a("ip", this.field_78845_b);
        if (this.field_147411_m != null) {
            nbttagcompound.func_74778_a("icon", this.field_147411_m);
        }
        return nbttagcompound;
    }

    public static ServerData func_78837_a(NBTTagCompound nbtCompound) {
        ServerData serverdata = new ServerData(nbtCompound.func_74779_i("name"), nbtCompound.func_74779_i("ip"), false);
        if (nbtCompound.func_150297_b("icon", 8)) {
            serverdata.func_147407_a(nbtCompound.func_74779_i("icon"));
        }
        return serverdata;
    }

    public String func_147409_e() {
        return this.field_147411_m;
    }

    public void func_147407_a(String icon) {
        this.field_147411_m = icon;
    }
}
