/*
 * Holds a value through a WeakReference, so this holder alone does not keep it from garbage
 * collection.
 */
package o;

import java.lang.ref.WeakReference;

public final class WeakHolder<T> extends WeakReference<T> {
    public WeakHolder(T t) {
        super(t);
    }
}
