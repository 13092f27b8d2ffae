/*
 * Wraps a provider so its first result is cached and returned by every later get call, using
 * double-checked locking on the volatile instance field. The UNINITIALIZED sentinel marks the
 * empty cache, and the delegate reference is dropped once a value is stored. checkNotRecursive
 * catches a delegate that re-entered get through a cycle and stored a different value before the
 * outer call finished; of avoids wrapping a provider twice.
 */
package o;

import javax.inject.Provider;

public final class SingleInstanceProvider<T> implements Provider<T> {
    /**
     * Private sentinel distinct from any delegate result, so even a null result counts as cached.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Provider<T> delegate;
    private volatile Object instance = UNINITIALIZED;

    private SingleInstanceProvider(Provider<T> provider) {
        this.delegate = provider;
    }

    @Override
    public T get() {
        // Double-checked initialization; the delegate is released once the instance is cached.
        T t = (T)this.instance;
        T t1 = t;
        if (t == UNINITIALIZED)
            synchronized (this) {
                T t2 = (T)this.instance;
                t1 = t2;
                if (t2 == UNINITIALIZED) {
                    t1 = this.delegate.get();
                    // Re-reads the field because a recursive get from the delegate may already
                    // have stored a value.
                    this.instance = checkNotRecursive(this.instance, t1);
                    this.delegate = null;
                }
            }
        return t1;
    }

    public static Object checkNotRecursive(Object currentInstance, Object newInstance) {
        int i;
        // A current value counts as already set unless it is the sentinel or a ProviderSentinel.
        if (currentInstance != UNINITIALIZED && !(currentInstance instanceof ProviderSentinel)) {
            i = 1;
        } else {
            i = 0;
        }
        // The same object returned twice is accepted; two different objects throw.
        if (i != 0 && currentInstance != newInstance) {
            String str1 = String.valueOf(currentInstance);
            String str2 = String.valueOf(newInstance);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Scoped provider was invoked recursively returning different results: ");
            stringBuilder.append(str1);
            stringBuilder.append(" & ");
            stringBuilder.append(str2);
            stringBuilder.append(". This is likely due to a circular dependency.");
            throw new IllegalStateException(stringBuilder.toString());
        }
        return newInstance;
    }

    public static <P extends Provider<T>, T> Provider<T> of(P provider) {
        NullChecks.checkNotNull(provider);
        // A provider that is already wrapped is returned unchanged rather than cached a second
        // time.
        if (provider instanceof SingleInstanceProvider)
            return provider;
        return new SingleInstanceProvider<>(provider);
    }
}
