/*
 * Read-only Map skeleton. Subclasses supply get, size and factories for the entry set, key set and
 * value collection. This class builds each view once, on first request, caches it in a transient
 * field, and derives equality, hashing, containsKey, containsValue, getOrDefault and toString from
 * those views. Every mutating Map method throws UnsupportedOperationException.
 */
package o;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AdapterInfo$1 implements Map, Serializable {
    /**
     * The view caches are transient, so they are not serialized. After deserialization they start
     * as null and are rebuilt on first use.
     */
    private transient AdapterInfo cancel;
    private transient readFromParcel INotificationSideChannel;
    private transient readFromParcel values;

    abstract AdapterInfo cancelAll();

    @Override // java.util.Map
    public abstract Object get(Object obj);

    AdapterInfo$1() {
    }

    /**
     * The entry set is built lazily through the abstract INotificationSideChannel() factory and
     * reused on every later call, including from entrySet() and hashCode().
     */
    public final readFromParcel asInterface() {
        readFromParcel entries = this.INotificationSideChannel;
        if (entries != null) {
            return entries;
        }
        readFromParcel created = INotificationSideChannel();
        this.INotificationSideChannel = created;
        return created;
    }

    abstract readFromParcel INotificationSideChannel();

    /**
     * The value collection is cached the same way, through cancelAll(). It backs both values() and
     * containsValue.
     */
    public final AdapterInfo cancel() {
        AdapterInfo adapterInfo = this.cancel;
        if (adapterInfo != null) {
            return adapterInfo;
        }
        AdapterInfo collection = cancelAll();
        this.cancel = collection;
        return collection;
    }

    @Override // java.util.Map
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // Presence is inferred from a non-null get. A key that a subclass maps to null is
        // therefore reported as absent.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return cancel().contains(obj);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return asInterface();
    }

    @Override // java.util.Map, java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Map) {
            // Equality compares entry sets only, so this map equals any Map with the same entries,
            // whatever its class.
            return entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object defaultValue) {
        Object value = get(obj);
        // A null from get is treated the same as a missing key, so defaultValue is returned in
        // both cases.
        return value != null ? value : defaultValue;
    }

    @Override // java.util.Map, java.lang.Object
    public final int hashCode() {
        // The hash is delegated to a helper that works over the cached entry set, keeping it tied
        // to the same data that equals compares.
        return setMessageChevron.cancelAll(asInterface());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override // java.util.Map
    public final Set keySet() {
        readFromParcel keys = this.values;
        if (keys != null) {
            return keys;
        }
        // The key set comes from the abstract valueOf() factory and is cached in the same way as
        // the other views.
        readFromParcel created = valueOf();
        this.values = created;
        return created;
    }

    @Override // java.util.Map
    @Deprecated
    public final Object put(Object obj, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    abstract readFromParcel valueOf();

    @Override // java.lang.Object
    public final String toString() {
        int size = size();
        // A negative size from a subclass skips the building and raises IllegalArgumentException
        // with the bad value in the message.
        if (size >= 0) {
            // Capacity is estimated at 8 chars per entry and capped at 2^30 so the int cannot
            // overflow. For example, size 10 gives 80, while size 200,000,000 would give 1.6
            // billion and is capped at 1073741824.
            StringBuilder sb = new StringBuilder((int) Math.min(((long) size) * 8, 1073741824L));
            sb.append('{');
            boolean first = true;
            for (Iterator iterator = entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // A separator goes before every entry except the first. Output looks like {a=1,
                // b=2}, or {} when the map is empty.
                if (!first) {
                    sb.append(", ");
                }
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(entry.getValue());
                first = false;
            }
            sb.append('}');
            return sb.toString();
        }
        throw new IllegalArgumentException("size cannot be negative but was: ".concat(String.valueOf(size)));
    }

    @Override // java.util.Map
    public final Collection values() {
        return cancel();
    }
}
