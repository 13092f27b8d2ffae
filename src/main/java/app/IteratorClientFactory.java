/*
 * Builds an IteratorClient for dependency injection from an ArrayIterator and an
 * IteratorClientSupport. create stores the two providers, get hands off to build, and build takes
 * one value from each provider and passes them to newInstance, which calls the constructor. The
 * static counters are shared by every factory instance and are rewritten modulo 128 on each call.
 * Since they start at 0 and 1 and each step adds less than 128, they stay in 0..127.
 */
package app;

import o.ArrayIterator;

public final class IteratorClientFactory implements dagger.internal.Factory {
    // Obfuscation counters, updated on every call and read only by opaque branches.
    private static int state;
    private static int seed = 1;
    /**
     * A value is requested from this provider on every build, never once at construction time.
     */
    private final javax.inject.Provider<ArrayIterator> iteratorProvider;
    private final javax.inject.Provider<IteratorClientSupport> supportProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int before = state + 91;
        seed = before % 128;
        if (before % 2 == 0) {
            build();
            throw null;
        }
        IteratorClient client = build();
        int after = state + 103;
        seed = after % 128;
        int afterParity = after % 2;
        return client;
    }

    public IteratorClientFactory(javax.inject.Provider<ArrayIterator> provider, javax.inject.Provider<IteratorClientSupport> provider2) {
        this.iteratorProvider = provider;
        this.supportProvider = provider2;
    }

    public IteratorClient build() {
        int i = 2 % 2;
        int before = state + 101;
        seed = before % 128;
        int beforeParity = before % 2;
        // The iterator provider is queried before the support provider, in the same order as the
        // constructor parameters.
        IteratorClient client = newInstance(this.iteratorProvider.get(), this.supportProvider.get());
        int after = state + 111;
        seed = after % 128;
        if (after % 2 == 0) {
            int quotient = 47 / 0;
        }
        return client;
    }

    public static IteratorClientFactory create(javax.inject.Provider<ArrayIterator> provider, javax.inject.Provider<IteratorClientSupport> provider2) {
        int i = 2 % 2;
        IteratorClientFactory factory = new IteratorClientFactory(provider, provider2);
        // Example with seed at its start value 1: after is 52, so state becomes 52 % 128 = 52.
        int after = seed + 51;
        state = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static IteratorClient newInstance(ArrayIterator iterator, IteratorClientSupport support) {
        int i = 2 % 2;
        IteratorClient client = new IteratorClient(iterator, support);
        int after = seed + 101;
        state = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return client;
    }
}
