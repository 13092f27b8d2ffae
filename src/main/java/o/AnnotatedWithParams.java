/*
 * Dagger factory that builds ParameterAnnotations from an ExternalDependency. get() calls
 * createAnnotations(), which takes a value from the provider and hands it to the static create().
 * fromProvider() wraps a provider in a new factory. Every method also rewrites the shared static
 * counters seed and state.
 */
package o;

import javax.inject.Provider;

public final class AnnotatedWithParams implements dagger.internal.Factory {
    /**
     * Static, so shared by every instance. Each method sets one counter from the other plus a
     * constant, taken % 128, which keeps it in 0..127.
     */
    private static int seed = 1;
    private static int state;
    private final Provider<ExternalDependency> source;

    @Override
    public Object get() {
        // With seed at its start value 1: next = 12, so state = 12; then mixed = 47, so seed = 47.
        int next = seed + 11;
        state = next % 128;
        int parity = next % 2;
        ParameterAnnotations annotations = createAnnotations();
        int current = state;
        int mixed = current + 35;
        int masked = mixed % 128;
        seed = masked;
        int mixedParity = mixed % 2;
        return annotations;
    }

    public AnnotatedWithParams(Provider<ExternalDependency> source) {
        this.source = source;
    }

    /**
     * Asks the provider for the dependency on every call and builds a new ParameterAnnotations
     * from it. Afterwards state = (seed + 11) % 128.
     */
    public ParameterAnnotations createAnnotations() {
        int next = seed + 119;
        state = next % 128;
        int parity = next % 2;
        ParameterAnnotations annotations = create(source.get());
        int after = seed + 11;
        state = after % 128;
        int afterParity = after % 2;
        return annotations;
    }

    /**
     * Construction does not touch the provider. Only state changes, to (seed + 109) % 128, e.g.
     * 110 when seed is 1.
     */
    public static AnnotatedWithParams fromProvider(Provider<ExternalDependency> provider) {
        AnnotatedWithParams params = new AnnotatedWithParams(provider);
        int current = seed;
        int next = current + 109;
        int masked = next % 128;
        state = masked;
        int parity = next % 2;
        return params;
    }

    public static ParameterAnnotations create(ExternalDependency external) {
        ParameterAnnotations annotations = new ParameterAnnotations(external);
        int next = seed + 53;
        state = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            return annotations;
        }
        return annotations;
    }
}
