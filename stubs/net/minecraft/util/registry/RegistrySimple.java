// Plain stand-in of Minecraft 1.12.2's RegistrySimple (stubs/: the game can't be had here): objects
// by key.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RegistrySimple<K, V> implements Iterable<V> {
    protected final Map<K, V> field_82596_a = this.func_148740_a();

    protected Map<K, V> func_148740_a() {
        return new HashMap<>();
    }

    public V func_82594_a(K name) {
        return this.field_82596_a.get(name);
    }

    public void func_82595_a(K key, V value) {
        this.field_82596_a.put(key, value);
    }

    public boolean func_148741_d(K key) {
        return this.field_82596_a.containsKey(key);
    }

    @Override
    public Iterator<V> iterator() {
        return this.field_82596_a.values().iterator();
    }
}
