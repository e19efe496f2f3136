// Plain stand-in of Minecraft 1.12.2's EntityDataManager (stubs/: the game can't be had here): an
// entity's synced data, entries by key number; the server's values arrive through setEntryValues.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Keeps an entity's synced values by key number, with no lock around the map; the game's class
 * guards it with a read-write lock.
 */
public class EntityDataManager {
    private static final Map<Class<? extends Entity>, Integer> field_187232_a = new HashMap<>();
    private final Entity field_187233_b;
    private final Map<Integer, EntityDataManager.DataEntry<?>> field_187234_c = new HashMap<>();
    private boolean field_187237_f;

    public EntityDataManager(Entity entityIn) {
        this.field_187233_b = entityIn;
    }

    /** A new key for the class: numbered after the keys of the classes it extends. */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        int j;
        if (field_187232_a.containsKey(clazz)) {
            j = field_187232_a.get(clazz) + 1;
        } else {
            int i = 0;
            Class<?> oclass = clazz;
            while (oclass != Entity.class) {
                oclass = oclass.getSuperclass();
                if (field_187232_a.containsKey(oclass)) {
                    i = field_187232_a.get(oclass) + 1;
                    break;
                }
            }
            j = i;
        }
        if (j > 254) {
            throw new IllegalArgumentException("Data value id is too big with " + j + "! (Max is " + 254 + ")");
        }
        field_187232_a.put(clazz, j);
        return serializer.func_187161_a(j);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        int i = key.func_187155_a();
        if (i > 254) {
            throw new IllegalArgumentException("Data value id is too big with " + i + "! (Max is " + 254 + ")");
        } else if (this.field_187234_c.containsKey(i)) {
            throw new IllegalArgumentException("Duplicate id value for " + i + "!");
        }
        this.field_187234_c.put(i, new EntityDataManager.DataEntry<T>(key, value));
    }

    @SuppressWarnings("unchecked")
    private <T> EntityDataManager.DataEntry<T> func_187219_c(DataParameter<T> key) {
        EntityDataManager.DataEntry<T> entry = (EntityDataManager.DataEntry<T>) this.field_187234_c.get(key.func_187155_a());
        // A missing key throws here, while the game's class returns null and the caller then fails
        // with a NullPointerException.
        if (entry == null) {
            throw new IllegalArgumentException("No data entry for " + key.func_187155_a() + " in " + this.field_187233_b);
        }
        return entry;
    }

    public <T> T func_187225_a(DataParameter<T> key) {
        return this.func_187219_c(key).func_187206_b();
    }

    public static class DataEntry<T> {
        private final DataParameter<T> field_187211_a;
        private T field_187212_b;
        private boolean field_187213_c;

        public DataEntry(DataParameter<T> keyIn, T valueIn) {
            this.field_187211_a = keyIn;
            this.field_187212_b = valueIn;
            this.field_187213_c = true;
        }

        public DataParameter<T> func_187205_a() {
            return this.field_187211_a;
        }

        public void func_187210_a(T valueIn) {
            this.field_187212_b = valueIn;
        }

        public T func_187206_b() {
            return this.field_187212_b;
        }

        public void func_187208_a(boolean dirtyIn) {
            this.field_187213_c = dirtyIn;
        }
    }
}
