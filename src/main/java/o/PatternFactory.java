/*
 * Supplies AnimatedDrawableBackend instances. get calls create, which wraps the Prefetcher
 * provider as a Lazy through ToEmptyObjectSerializer.valueOf and hands it to createBackend, where
 * the backend is constructed. The static of builds a factory around a provider. Every method here
 * writes stepState but none writes stepCount, so stepCount stays 1 and each parity check sees the
 * same fixed value.
 */
package o;

import dagger.Lazy;

import javax.inject.Provider;

public final class PatternFactory implements Factory {
    // Control-flow counters; some paths deliberately throw.
    private static int stepCount = 1;
    private static int stepState;
    private final Provider<Prefetcher> provider;

    @Override
    public Object get() {
        AnimatedDrawableBackend backend;
        try {
            int i = stepCount + 123;
            stepState = i % 128;
            int parity = i % 2;
            backend = create();
        } catch (Exception e) {
            throw e;
        }
        int i = stepCount + 43;
        stepState = i % 128;
        int parity = i % 2;
        return backend;
    }

    public PatternFactory(Provider<Prefetcher> provider) {
        this.provider = provider;
    }

    public AnimatedDrawableBackend create() {
        int i = stepCount + 29;
        stepState = i % 128;
        int parity = i % 2;
        // A new backend is constructed on each call. With stepCount 1, j is 40, so the check
        // compares 8 with 38 and returns here.
        AnimatedDrawableBackend backend = createBackend(ToEmptyObjectSerializer.valueOf(this.provider));
        int j = stepCount + 39;
        stepState = j % 128;
        if ((j % 2 != 0 ? 38 : 8) != 38) {
            return backend;
        }
        try {
            int trap = 21 / 0;
            return backend;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static PatternFactory of(Provider<Prefetcher> provider) {
        PatternFactory patternFactory = new PatternFactory(provider);
        int i = stepCount + 79;
        stepState = i % 128;
        // With stepCount fixed at 1, i is 80, which is even, so the 69 arm is chosen and the new
        // factory is returned directly.
        if ((i % 2 != 0 ? 85 : 69) != 85) {
            return patternFactory;
        }
        try {
            int trap = 24 / 0;
            return patternFactory;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static AnimatedDrawableBackend createBackend(Lazy<Prefetcher> lazy) {
        AnimatedDrawableBackend backend = new AnimatedDrawableBackend(lazy);
        int i = stepCount + 109;
        stepState = i % 128;
        // Here i is 1 + 109 = 110, which is even and gives 12, so the condition is false and the
        // backend is returned at the end.
        if ((i % 2 != 0 ? 6 : 12) != 12) {
            try {
                int length = ((Object[]) null).length;
                return backend;
            } catch (Throwable e) {
                throw e;
            }
        }
        return backend;
    }
}
