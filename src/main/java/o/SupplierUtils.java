/*
 * Memoizes a ValueSupplier so its delegate runs only until its first successful return, and that
 * result, null included, is given to all later callers. memoize picks one of two nested wrappers:
 * a Serializable one that keeps its delegate, or one that drops the delegate after the first
 * success so it can be collected. Both use double-checked locking on a volatile initialized flag,
 * and the non-volatile value becomes visible through the write to that flag.
 */
package o;

import java.io.Serializable;

public final class SupplierUtils {
    public static <T> ValueSupplier<T> memoize(ValueSupplier<T> supplier) {
        // Suppliers that are already memoized come back unchanged, so repeated memoize calls never
        // stack wrappers.
        if ((supplier instanceof DelegateClearingSupplier) || (supplier instanceof MemoizingSupplier)) {
            return supplier;
        }
        // Serializable inputs get a serializable wrapper; the delegate-clearing wrapper does not
        // implement Serializable.
        if (supplier instanceof Serializable) {
            return new MemoizingSupplier<>(supplier);
        }
        return new DelegateClearingSupplier<>(supplier);
    }

    static class MemoizingSupplier<T> implements ValueSupplier<T>, Serializable {
        private static final long serialVersionUID = 0;
        final ValueSupplier<T> delegate;
        /**
         * Both value and initialized are transient, so a deserialized copy starts uninitialized
         * and calls the delegate again.
         */
        transient T value;
        transient volatile boolean initialized;

        MemoizingSupplier(ValueSupplier<T> supplier) {
            this.delegate = NullChecks.checkNotNull(supplier);
        }

        @Override
        public T get() {
            if (!this.initialized) {
                synchronized (this) {
                    // This second check under the lock stops two threads that both saw false from
                    // both calling the delegate. If the delegate throws, initialized stays false
                    // and the next get() tries again.
                    if (!this.initialized) {
                        T t = this.delegate.get();
                        this.value = t;
                        // value is written before this volatile write, so any thread that later
                        // reads initialized as true also sees value.
                        this.initialized = true;
                        return t;
                    }
                }
            }
            // Once initialized, get() takes this path without locking.
            return Casts.uncheckedCast(this.value);
        }

        @Override
        public String toString() {
            // Shows the returned value once initialized and the delegate otherwise; for example,
            // Suppliers.memoize(<supplier that returned 42>).
            Object obj;
            if (this.initialized) {
                String valueOf = String.valueOf(this.value);
                obj = new StringBuilder(valueOf.length() + 25).append("<supplier that returned ").append(valueOf).append(">").toString();
            } else {
                obj = this.delegate;
            }
            String valueOf2 = String.valueOf(obj);
            return new StringBuilder(valueOf2.length() + 19).append("Suppliers.memoize(").append(valueOf2).append(")").toString();
        }
    }

    static class DelegateClearingSupplier<T> implements ValueSupplier<T> {
        volatile ValueSupplier<T> delegate;
        T value;
        volatile boolean initialized;

        DelegateClearingSupplier(ValueSupplier<T> supplier) {
            this.delegate = NullChecks.checkNotNull(supplier);
        }

        @Override
        public T get() {
            if (!this.initialized) {
                synchronized (this) {
                    if (!this.initialized) {
                        // The delegate is cleared after the first success, but that can only
                        // happen after initialized is true, so this read under the lock still
                        // finds it set.
                        T t = java.util.Objects.requireNonNull(this.delegate).get();
                        this.value = t;
                        this.initialized = true;
                        // The delegate is dropped after success so it and what it references can
                        // be collected; readers that see initialized as true never touch it.
                        this.delegate = null;
                        return t;
                    }
                }
            }
            return Casts.uncheckedCast(this.value);
        }

        @Override
        public String toString() {
            // A null delegate means initialization has finished, so the stored value is shown
            // instead.
            Object supplier = this.delegate;
            if (supplier == null) {
                String valueOf = String.valueOf(this.value);
                supplier = new StringBuilder(valueOf.length() + 25).append("<supplier that returned ").append(valueOf).append(">").toString();
            }
            String valueOf2 = String.valueOf(supplier);
            return new StringBuilder(valueOf2.length() + 19).append("Suppliers.memoize(").append(valueOf2).append(")").toString();
        }
    }
}
