/*
 * Keeps keyed values and a set of Closeable resources for an object that is cleared once.
 * setIfAbsent stores a value under a key only when none is present, and returns whichever value
 * ends up stored. closeAll marks the holder closed, closes each Closeable among the stored values
 * and in the closeable set, then calls onCleared. Both collections are guarded by synchronizing on
 * the collection itself, and the volatile closed flag makes a value added after clearing get
 * closed at once.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class TagHolder {
    private final Set<Closeable> closeables = new LinkedHashSet<Closeable>();
    private final Map<String, Object> valuesByKey = new HashMap<String, Object>();
    private volatile boolean closed = false;

    final void closeAll() {
        TagHolder tagHolder = this;
        // closed is set before anything is closed, so a concurrent setIfAbsent whose value the
        // loops miss still sees the flag and closes that value itself.
        tagHolder.closed = true;
        Object object = tagHolder.valuesByKey;
        if (object != null) {
            synchronized (object) {
                Iterator<Object> iterator = tagHolder.valuesByKey.values().iterator();
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    TagHolder.closeResource(obj);
                }
            }
        }
        if ((object = tagHolder.closeables) != null) {
            synchronized (object) {
                Iterator<Closeable> iterator = tagHolder.closeables.iterator();
                while (iterator.hasNext()) {
                    Closeable closeable = iterator.next();
                    TagHolder.closeResource(closeable);
                }
            }
        }
        tagHolder.onCleared();
    }

    <T> T setIfAbsent(String key, T value) {
        Object previous;
        synchronized (this.valuesByKey) {
            previous = this.valuesByKey.get(key);
            if (previous == null) {
                this.valuesByKey.put(key, value);
            }
        }
        if (previous != null) {
            // The value already stored takes priority over the argument, so callers must use the
            // returned object.
            value = (T)previous;
        }
        if (this.closed) {
            TagHolder.closeResource(value);
        }
        return value;
    }

    <T> T getTag(String string) {
        TagHolder tagHolder = this;
        Object object = tagHolder.valuesByKey;
        if (object == null) {
            return null;
        }
        object = tagHolder.valuesByKey;
        synchronized (object) {
            return (T)tagHolder.valuesByKey.get(string);
        }
    }

    private static void closeResource(Object object) {
        if (object instanceof Closeable) {
            try {
                ((Closeable)object).close();
            }
            catch (IOException iOException) {
                throw new RuntimeException(iOException);
            }
        }
    }

    public void onCleared() {
    }
}
