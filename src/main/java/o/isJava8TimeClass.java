/*
 * Holds a resource in an AtomicReference and releases it once: dispose swaps in null and hands the
 * old value to consume, and the object counts as disposed whenever the reference is null.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

abstract class isJava8TimeClass<T> extends AtomicReference<T> implements isGroovyMetaClassGetter {
    private static final long serialVersionUID = 6537757548749041217L;

    isJava8TimeClass(final T t) {
        // The value passes through getClassDescription.values with the message "value is null"
        // before it is stored.
        super(getClassDescription.values(t, "value is null"));
    }

    @Override
    public final void dispose() {
        // getAndSet lets only one of several concurrent dispose calls receive the non-null value,
        // so consume runs at most once.
        if (this.get() != null) {
            final T andSet = this.getAndSet(null);
            if (andSet != null) {
                this.consume(andSet);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.get() == null;
    }

    protected abstract void consume(final T p0);
}
