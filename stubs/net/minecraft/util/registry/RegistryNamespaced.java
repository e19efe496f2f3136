// Plain stand-in of Minecraft 1.12.2's RegistryNamespaced (stubs/: the game can't be had here):
// objects by key and by number, each object's key and number; iteration goes by number.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RegistryNamespaced<K, V> extends RegistrySimple<K, V> {
    private final List<V> byId = new ArrayList<>();
    private final Map<V, Integer> ids = new IdentityHashMap<>();
    protected final Map<V, K> field_148758_b = new IdentityHashMap<>();

    public void func_177775_a(int id, K key, V value) {
        while (this.byId.size() <= id) {
            this.byId.add(null);
        }
        this.byId.set(id, value);
        this.ids.put(value, id);
        this.func_82595_a(key, value);
    }

    @Override
    public void func_82595_a(K key, V value) {
        super.func_82595_a(key, value);
        this.field_148758_b.put(value, key);
    }

    public K func_177774_c(V value) {
        return this.field_148758_b.get(value);
    }

    public int func_148757_b(V value) {
        Integer id = this.ids.get(value);
        return id == null ? -1 : id;
    }

    public V func_148754_a(int id) {
        return id >= 0 && id < this.byId.size() ? this.byId.get(id) : null;
    }

    @Override
    public Iterator<V> iterator() {
        return this.byId.stream().filter(Objects::nonNull).iterator();
    }
}
