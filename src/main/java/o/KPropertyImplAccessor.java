/*
 * ViewModel base that owns resources attached to it, either under a string tag or in a set of
 * Closeables. setTagIfAbsent() and getTagged() reach the tag map only while holding its lock.
 * close2() marks the model cleared before it closes anything. A resource tagged after that point
 * is closed as soon as it is added.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class KPropertyImplAccessor extends androidx.lifecycle.ViewModel {
    private final Set<Closeable> closeables;

    private volatile boolean isCleared;
    private final Map<String, Object> taggedValues;

    public KPropertyImplAccessor() {
        this.taggedValues = new HashMap();
        this.closeables = new LinkedHashSet();
        this.isCleared = false;
    }

    // Closes every tagged value and registered closeable, then calls onCleared().
    final void close2() {
        // The flag is set before any closing, so a setTagIfAbsent() running at the same time sees
        // it and closes its own value.
        this.isCleared = true;
        Map<String, Object> map = this.taggedValues;
        if (map != null) {
            synchronized (map) {
                for (Object next : this.taggedValues.values()) {
                    closeResource(next);
                }
            }
        }
        Set<Closeable> set = closeables;
        if (set != null) {
            synchronized (set) {
                for (Closeable closeable : closeables) {
                    closeResource(closeable);
                }
            }
            // Only the closeable set is emptied. Tagged values stay in the map, so getTagged()
            // still returns them after clearing.
            closeables.clear();
        }
        onCleared();
    }

    /**
     * Subclass hook, empty here. It runs after every resource has been closed.
     */
    public void onCleared() {
    }

    <T> T setTagIfAbsent(String str, T t) {
        Object obj;
        T t2 = t;
        synchronized (this.taggedValues) {
            obj = this.taggedValues.get(str);
            if (obj == null) {
                this.taggedValues.put(str, t);
            }
        }
        // A duplicate tag keeps the first value. The new t is dropped, not closed, and the stored
        // one is returned; two calls with "a" both return the first object.
        if (obj != null) {
            t2 = (T) obj;
        }
        // This check runs outside the lock. A value added after clearing is closed immediately,
        // yet it is still returned and left in the map.
        if (this.isCleared) {
            closeResource(t2);
        }
        return t2;
    }

    <T> T getTagged(String str) {
        Map<String, Object> map = this.taggedValues;
        if (map == null) {
            return null;
        }
        synchronized (map) {
            return (T) this.taggedValues.get(str);
        }
    }

    private static void closeResource(Object obj) {
        // Values that are not Closeable are ignored. An IOException from close() is rethrown
        // unchecked, which ends the loop in close2() early.
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
