/*
 * LinkedEntryMap whose key lookups go through a HashMap of nodes, which put, remove and
 * containsKey keep current.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class KeyedCache<K, V> extends LinkedEntryMap<K, V> {
    private final HashMap<K, LinkedEntryMap.Node<K, V>> entries = new HashMap<>();

    @Override
    protected LinkedEntryMap.Node<K, V> findEntry(K k) {
        return this.entries.get(k);
    }

    // An existing value is kept and returned; only absent keys get a new entry.
    @Override
    public V put(K k, V v) {
        LinkedEntryMap.Node<K, V> findEntry = findEntry(k);
        if (findEntry != null) {
            return findEntry.value;
        }
        this.entries.put(k, createEntry(k, v));
        return null;
    }

    @Override
    public V remove(K k) {
        // The parent removal runs while the key is still mapped, so any findEntry lookup it makes
        // still finds the node.
        V v = super.remove(k);
        this.entries.remove(k);
        return v;
    }

    public boolean containsKey(K k) {
        return this.entries.containsKey(k);
    }

    public Map.Entry<K, V> getEntry(K k) {
        if (containsKey(k)) {
            // Returns the node reached through previous, not the key's own node; an absent key
            // gives null.
            return this.entries.get(k).previous;
        }
        return null;
    }
}
