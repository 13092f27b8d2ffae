package o;

import java.io.Closeable;

/**
 * An Iterable that knows its size and can be closed.
 */
public interface SizedCloseableIterable<T> extends Iterable<T>, appendTimeZoneName, Closeable {
    /**
     * Gives positional access alongside iteration; close it when finished.
     */
    T get(int index);
    int size();
}
