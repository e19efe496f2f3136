// Plain stand-in of Minecraft 1.12.2's ServerList (stubs/: the game can't be had here): the saved
// servers, kept in servers.dat in the game folder.
package net.minecraft.client.multiplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ServerList {
    private final Minecraft field_78859_a;
    private final List<ServerData> field_78858_b = new ArrayList<>();

    public ServerList(Minecraft mcIn) {
        this.field_78859_a = mcIn;
        this.func_78853_a();
    }

    public void func_78853_a() {
        try {
            this.field_78858_b.clear();
            NBTTagCompound nbttagcompound = CompressedStreamTools.func_74797_a(new File(this.field_78859_a.field_71412_D, "servers.dat"));
            if (nbttagcompound == null) {
                return;
            }
            NBTTagList nbttaglist = nbttagcompound.func_150295_c("servers", 10);
            for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
                this.field_78858_b.add(ServerData.func_78837_a(nbttaglist.func_150305_b(i)));
            }
        } catch (Exception exception) {
            System.err.println("Couldn't load server list: " + exception);
        }
    }

    public void func_78855_b() {
        try {
            NBTTagList nbttaglist = new NBTTagList();
            for (ServerData serverdata : this.field_78858_b) {
                nbttaglist.func_74742_a(serverdata.func_78836_a());
            }
            NBTTagCompound nbttagcompound = new NBTTagCompound();
            nbttagcompound.func_74782_a("servers", nbttaglist);
            this.field_78859_a.field_71412_D.mkdirs();
            CompressedStreamTools.func_74795_b(nbttagcompound, new File(this.field_78859_a.field_71412_D, "servers.dat"));
        } catch (Exception exception) {
            System.err.println("Couldn't save server list: " + exception);
        }
    }

    public ServerData func_78850_a(int index) {
        return this.field_78858_b.get(index);
    }

    public void func_78849_a(ServerData server) {
        this.field_78858_b.add(server);
    }

    public int func_78856_c() {
        return this.field_78858_b.size();
    }
}
