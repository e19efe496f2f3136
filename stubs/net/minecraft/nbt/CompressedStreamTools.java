// Plain stand-in of Minecraft 1.12.2's CompressedStreamTools (stubs/: the game can't be had here): a
// compound tag read from and written to a file in the game's (uncompressed) NBT format.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressedStreamTools {

    public static void func_74795_b(NBTTagCompound compound, File fileIn) throws IOException {
        try (DataOutputStream output = new DataOutputStream(new FileOutputStream(fileIn))) {
            func_74800_a(compound, output);
        }
    }

    /** The compound in the file, null when there is no file. */
    public static NBTTagCompound func_74797_a(File fileIn) throws IOException {
        if (!fileIn.exists()) {
            return null;
        }
        try (DataInputStream input = new DataInputStream(new FileInputStream(fileIn))) {
            return func_152456_a(input, NBTSizeTracker.field_152451_a);
        }
    }

    public static NBTTagCompound func_152456_a(DataInput input, NBTSizeTracker accounter) throws IOException {
        NBTBase tag = func_152455_a(input, 0, accounter);
        if (tag instanceof NBTTagCompound) {
            return (NBTTagCompound) tag;
        }
        throw new IOException("Root tag must be a named compound tag");
    }

    public static void func_74800_a(NBTTagCompound compound, DataOutput output) throws IOException {
        func_150663_a(compound, output);
    }

    private static void func_150663_a(NBTBase tag, DataOutput output) throws IOException {
        output.writeByte(tag.func_74732_a());
        if (tag.func_74732_a() != 0) {
            output.writeUTF("");
            tag.func_74734_a(output);
        }
    }

    private static NBTBase func_152455_a(DataInput input, int depth, NBTSizeTracker accounter) throws IOException {
        byte type = input.readByte();
        if (type == 0) {
            return new NBTTagEnd();
        }
        input.readUTF();
        NBTBase tag = NBTBase.func_150284_a(type);
        if (tag == null) {
            throw new IOException("Unknown NBT tag type " + type);
        }
        // A failing read comes out here as the plain IOException, unlike Minecraft, which catches
        // it, builds a crash report for loading NBT data and throws a ReportedException.
        tag.func_152446_a(input, depth, accounter);
        return tag;
    }
}
