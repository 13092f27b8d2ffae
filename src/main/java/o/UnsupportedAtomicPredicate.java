/*
 * Gives subclasses AtomicInteger state while satisfying Filter, whose accept always throws
 * UnsupportedOperationException and cannot be overridden because it is final.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UnsupportedAtomicPredicate<T> extends AtomicInteger implements Filter<T> {
    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean accept(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
