/*
 * Builds an UpdateChecker from an injected ArraySerializer provider: get delegates to create,
 * which reads the provider once and passes it to the static newUpdateChecker, and newFactory wraps
 * the provider in a new factory. Each method besides the constructor updates the static counters
 * by adding an odd constant to the other, so seed stays odd and state even and no parity check
 * throws.
 */
package app;

import javax.inject.Provider;

public final class UpdateCheckerFactory implements Factory {
    // Shared call counters; some parities make a call fail on purpose.
    private static int state;
    private static int seed = 1;
    private final Provider<ArraySerializer> serializerProvider;

    @Override
    public Object get() {
        int step = state + 51;
        seed = step % 128;
        UpdateChecker update = create();
        // From a fresh start, create and newUpdateChecker leave state at 2, so step here is 99,
        // seed becomes 99, and the odd step passes.
        step = state + 97;
        seed = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return update;
    }

    public UpdateCheckerFactory(Provider<ArraySerializer> provider) {
        this.serializerProvider = provider;
    }

    public UpdateChecker create() {
        int step = seed + 71;
        state = step % 128;
        UpdateChecker update = newUpdateChecker(this.serializerProvider.get());
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        step = seed + 79;
        state = step % 128;
        return update;
    }

    public static UpdateCheckerFactory newFactory(Provider<ArraySerializer> provider) {
        UpdateCheckerFactory factory = new UpdateCheckerFactory(provider);
        int step = state + 43;
        seed = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return factory;
    }

    public static UpdateChecker newUpdateChecker(ArraySerializer arrayOperationsWrapper) {
        UpdateChecker update = new UpdateChecker(arrayOperationsWrapper);
        int step = seed + 123;
        state = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return update;
    }
}
