/*
 * Wraps a `Provider` so that its value is computed at most once and then cached, and exposes it
 * both as a `Provider` and as a Dagger `Lazy`. `get` uses double-checked locking on a sentinel,
 * calls the delegate under the lock, checks the result with `resolve`, and then drops the
 * delegate. The static factories avoid wrapping an object that already has the needed behaviour.
 */
package o;

import dagger.Lazy;

import javax.inject.Provider;

public final class ToEmptyObjectSerializer<T> implements Provider<T>, Lazy<T> {
    /**
     * A private sentinel that no provider can return, so a null result is still cached as a real
     * value.
     */
    private static final Object UNINITIALIZED = new Object();
    /**
     * Volatile so that a value written under the lock is visible to the unlocked fast-path read in
     * `get`.
     */
    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> delegate;

    private ToEmptyObjectSerializer(Provider<T> provider) {
        this.delegate = provider;
    }

    public static <P extends Provider<T>, T> Provider<T> provider(P provider) {
        ArrayType.cancelAll(provider);
        // An existing wrapper is returned as it is, so its cached value is shared and the provider
        // is not wrapped twice.
        return provider instanceof ToEmptyObjectSerializer ? provider : new ToEmptyObjectSerializer<>(provider);
    }

    public static <P extends Provider<T>, T> Lazy<T> lazy(P provider) {
        // The check here is for any `Lazy`, not only this class, so a `Lazy` from elsewhere is
        // returned without wrapping.
        return provider instanceof Lazy ? (Lazy) provider : new ToEmptyObjectSerializer<>(ArrayType.cancelAll(provider));
    }

    /**
     * {@link #lazy} under the other names that the decompiled factories call.
     */
    public static <P extends Provider<T>, T> Lazy<T> valueOf(P provider) {
        return lazy(provider);
    }

    public static <P extends Provider<T>, T> Lazy<T> toLazy(P provider) {
        return lazy(provider);
    }

    public static <P extends Provider<T>, T> Lazy<T> lazyOf(P provider) {
        return lazy(provider);
    }

    @Override // dagger.Lazy, javax.inject.Provider
    public T get() {
        Object obj = this.instance;
        Object uninitialized = UNINITIALIZED;
        // Fast path: once a value is stored, later calls return it without taking the lock.
        if (obj == uninitialized) {
            synchronized (this) {
                obj = this.instance;
                // A second check under the lock, because another thread may have stored the value
                // while this one waited.
                if (obj == uninitialized) {
                    obj = this.delegate.get();
                    // If `delegate.get()` called back into this `get` on the same thread, the
                    // reentrant lock let the inner call store a value first, and `resolve`
                    // compares the two.
                    this.instance = resolve(this.instance, obj);
                    // Set only after a successful store, so if `delegate.get()` throws, the
                    // instance stays at the sentinel and a later call retries.
                    this.delegate = null;
                }
            }
        }
        return (T) obj;
    }

    private static Object resolve(Object obj, Object obj2) {
        // Equivalent to `obj == UNINITIALIZED || obj == obj2`. For example, if the inner call
        // stored A and the outer call got the same A, A is kept. If it got a different B, the
        // method throws.
        if (!(obj != UNINITIALIZED) || obj == obj2) {
            return obj2;
        }
        String valueOf = String.valueOf(obj);
        String valueOf2 = String.valueOf(obj2);
        // Both branches build the same text, and a null value shows as "null" through
        // `String.valueOf`.
        throw new IllegalStateException(valueOf.length() != 0 ? "Scoped provider was invoked recursively returning different results: ".concat(valueOf).concat(" & ").concat(valueOf2).concat(". This is likely due to a circular dependency.") : new String("Scoped provider was invoked recursively returning different results: ") + valueOf + " & " + valueOf2 + ". This is likely due to a circular dependency.");
    }
}
