// Plain stand-in of Minecraft 1.12.2's DataParameter (stubs/: the game can't be had here): the key of
// one entry of an entity's synced data: its number and the kind of value.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final int field_187157_a;
    private final DataSerializer<T> field_187158_b;

    public DataParameter(int idIn, DataSerializer<T> serializerIn) {
        this.field_187157_a = idIn;
        this.field_187158_b = serializerIn;
    }

    public int func_187155_a() {
        return this.field_187157_a;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other != null && this.getClass() == other.getClass() && this.field_187157_a == ((DataParameter<?>) other).field_187157_a;
    }

    @Override
    public int hashCode() {
        return this.field_187157_a;
    }
}
