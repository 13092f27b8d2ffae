/*
 * Memoizing wrapper around a provider: the first get() calls the delegate, stores the result and
 * drops the delegate, and later calls return the stored value, even when that value is null.
 */
package o;

public final class SingletonProvider<T> implements javax.inject.Provider<T> {
    /**
     * A sentinel distinct from any real value, so a delegate that returns null still counts as
     * initialized.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile javax.inject.Provider<T> delegate;
    private volatile Object instance = UNINITIALIZED;

    private SingletonProvider(javax.inject.Provider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        Object t = this.instance;
        if (t == UNINITIALIZED) {
            javax.inject.Provider<T> provider = this.delegate;
            if (provider == null) {
                t = this.instance;
            } else {
                t = provider.get();
                // The instance is stored before the delegate is cleared, so a thread that sees a
                // null delegate also sees the stored value. There is no lock, so concurrent first
                // calls may each invoke the delegate.
                this.instance = t;
                this.delegate = null;
            }
        }
        return (T) t;
    }

    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> wrap(P delegate) {
        // Providers that already memoize are returned unchanged, so no second caching layer is
        // added.
        if ((delegate instanceof SingletonProvider) || (delegate instanceof dagger.internal.DoubleCheck)) {
            return delegate;
        }
        return new SingletonProvider<>(Checks.requireNonNull(delegate));
    }
}
