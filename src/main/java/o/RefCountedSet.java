/*
 * Multiset that records every added element in insertion order, keeps a count for each element,
 * and maintains the set of distinct elements. Every mutation runs under one lock and replaces the
 * list and set with new unmodifiable copies instead of editing them. As a result, iterators and
 * sets handed out earlier keep showing their old snapshot. The count map is the only structure
 * edited in place, and it is read only under the lock.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RefCountedSet<E> implements Iterable<E> {
    private final Object lock = new Object();
    private final Map<E, Integer> counts = new HashMap();
    private Set<E> uniqueItems = Collections.emptySet();
    private java.util.List<E> items = Collections.emptyList();

    public void add(E item) {
        synchronized (this.lock) {
            ArrayList<E> newItems = new ArrayList<>(this.items);
            newItems.add(item);
            this.items = Collections.unmodifiableList(newItems);
            Integer count = this.counts.get(item);
            // A null count means the element is new, and only then is the distinct set rebuilt.
            if (count == null) {
                HashSet<E> newSet = new HashSet<>(this.uniqueItems);
                newSet.add(item);
                this.uniqueItems = Collections.unmodifiableSet(newSet);
            }
            this.counts.put(item, Integer.valueOf(count != null ? count.intValue() + 1 : 1));
        }
    }

    public void remove(E item) {
        synchronized (this.lock) {
            Integer count = this.counts.get(item);
            if (count == null) {
                return;
            }
            ArrayList<E> newItems = new ArrayList<>(this.items);
            // Removes only the first equal occurrence; for example, items [a, b, a] become [b, a].
            newItems.remove(item);
            this.items = Collections.unmodifiableList(newItems);
            // At count 1 the element leaves both the map and the distinct set, which keeps counts
            // and membership consistent.
            if (count.intValue() == 1) {
                this.counts.remove(item);
                HashSet<E> newSet = new HashSet<>(this.uniqueItems);
                newSet.remove(item);
                this.uniqueItems = Collections.unmodifiableSet(newSet);
            } else {
                this.counts.put(item, Integer.valueOf(count.intValue() - 1));
            }
        }
    }

    public Set<E> getUnique() {
        Set<E> set;
        synchronized (this.lock) {
            set = this.uniqueItems;
        }
        return set;
    }

    @Override
    public Iterator<E> iterator() {
        synchronized (this.lock) {
            return this.items.iterator();
        }
    }

    public int count(E item) {
        int intValue;
        synchronized (this.lock) {
            intValue = this.counts.containsKey(item) ? this.counts.get(item).intValue() : 0;
        }
        return intValue;
    }
}
