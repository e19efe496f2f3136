// Plain stand-in of Minecraft 1.12.2's RegistryNamespacedDefaultedByKey (stubs/: the game can't be
// had here): a registry that answers an unknown key or number with its default object.
package net.minecraft.util.registry;

public class RegistryNamespacedDefaultedByKey<K, V> extends RegistryNamespaced<K, V> {
    private final K field_148760_d;
    private V field_148761_e;

    public RegistryNamespacedDefaultedByKey(K defaultValueKeyIn) {
        this.field_148760_d = defaultValueKeyIn;
    }

    @Override
    public void func_177775_a(int id, K key, V value) {
        if (this.field_148760_d.equals(key)) {
            this.field_148761_e = value;
        }
        super.func_177775_a(id, key, value);
    }

    @Override
    public V func_82594_a(K name) {
        V value = super.func_82594_a(name);
        return value == null ? this.field_148761_e : value;
    }

    @Override
    public K func_177774_c(V value) {
        K key = super.func_177774_c(value);
        return key == null ? this.field_148760_d : key;
    }

    @Override
    public int func_148757_b(V value) {
        int id = super.func_148757_b(value);
        return id == -1 ? super.func_148757_b(this.field_148761_e) : id;
    }

    @Override
    public V func_148754_a(int id) {
        V value = super.func_148754_a(id);
        return value == null ? this.field_148761_e : value;
    }
}
