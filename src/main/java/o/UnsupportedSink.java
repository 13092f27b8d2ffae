/*
 * Abstract fused-queue base whose AtomicInteger superclass supplies an int counter. The final
 * offer() always throws UnsupportedOperationException, so subclasses cannot accept values through
 * it.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UnsupportedSink<T> extends AtomicInteger implements FusedQueue<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
