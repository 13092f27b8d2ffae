/*
 * Memoizes a provider so its value is created once and shared by all callers. get uses
 * double-checked locking on volatile fields, and once the first value is stored the delegate is
 * dropped. wrap is the way in, and it returns an existing scoped provider unchanged instead of
 * nesting it.
 */
package o;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Provider<T> delegate;
    private volatile Object instance = UNINITIALIZED;

    private ScopedProvider(Provider<T> provider) {
        this.delegate = provider;
    }

    @Override
    public T get() {
        T tInstance = (T) this.instance;
        Object obj = UNINITIALIZED;
        // The unlocked read lets later calls return the cached value without taking the lock; the
        // second read inside the lock covers a thread that stored a value in between.
        if (tInstance == obj) {
            synchronized (this) {
                tInstance = (T) this.instance;
                if (tInstance == obj) {
                    tInstance = this.delegate.get();
                    this.instance = resolve(this.instance, tInstance);
                    // Clearing the delegate lets it and anything it references be garbage
                    // collected once the value is cached.
                    this.delegate = null;
                }
            }
        }
        return tInstance;
    }

    public static Object resolve(Object previous, Object provided) {
        // Throws only when a recursive get through the delegate already stored a different object.
        // If an inner call stores A and the outer call then obtains B, resolve(A, B) fails, while
        // resolve(A, A) returns A; a previous ProviderSentinel value never triggers the error.
        if ((previous != UNINITIALIZED) && !(previous instanceof ProviderSentinel) && previous != provided) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + previous
                    + " & " + provided
                    + ". This is likely "
                    + "due to a circular dependency.");
        }
        return provided;
    }

    public static <P extends Provider<T>, T> Provider<T> wrap(P delegate) {
        NullChecks.checkNotNull(delegate);
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ScopedProvider<>(delegate);
    }
}
