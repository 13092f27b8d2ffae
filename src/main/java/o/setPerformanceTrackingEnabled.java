/*
 * Closeable, iterable sequence with a size from getCount and indexed access through get.
 */
package o;

import java.io.Closeable;

public interface setPerformanceTrackingEnabled<T>
extends Iterable<T>,
moveModel,
Closeable {
    public int getCount();

    public T get(int index);
}
