// Plain stand-in of Minecraft 1.12.2's DataSerializers (stubs/: the game can't be had here): the kinds
// of synced entity data the code uses.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final DataSerializer<Byte> field_187191_a = new DataSerializer<Byte>() {
        @Override
        public DataParameter<Byte> func_187161_a(int id) {
            return new DataParameter<Byte>(id, this);
        }

        @Override
        public Byte func_192717_a(Byte value) {
            return value;
        }
    };
}
