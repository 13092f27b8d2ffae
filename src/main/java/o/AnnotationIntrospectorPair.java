/*
 * Dagger factory that yields AnnotationCollector$TwoAnnotations. get() goes through collect(),
 * which pulls a ThrottlingProducer from the provider and passes it to the static wrap(). As in the
 * other factories, each call also advances the static counters seed and state, each kept in 0..127
 * by % 128.
 */
package o;

import javax.inject.Provider;

public final class AnnotationIntrospectorPair implements dagger.internal.Factory {
    private static int state;
    private static int seed = 1;
    private final Provider<ThrottlingProducer<ThrottledItem>> delegate;

    @Override
    public Object get() {
        // Example with seed 1: next = 2, so state = 2.
        int next = seed + 1;
        state = next % 128;
        AnnotationCollector$TwoAnnotations annotations;
        if (next % 2 == 0) {
            annotations = collect();
        } else {
            annotations = collect();
            int unreachable = 42 / 0;
        }
        int after = seed + 93;
        state = after % 128;
        if (after % 2 == 0) {
            return annotations;
        }
        int length = ((Object[]) null).length;
        return annotations;
    }

    public AnnotationIntrospectorPair(Provider<ThrottlingProducer<ThrottledItem>> delegate) {
        this.delegate = delegate;
    }

    /**
     * The two counters feed each other. Starting from state 2: seed = 39, then after = 152, so
     * state = 24.
     */
    public AnnotationCollector$TwoAnnotations collect() {
        int current = state;
        int next = current + 37;
        int masked = next % 128;
        seed = masked;
        int parity = next % 2;
        AnnotationCollector$TwoAnnotations annotations = wrap(delegate.get());
        int after = seed + 113;
        state = after % 128;
        int afterParity = after % 2;
        return annotations;
    }

    /**
     * Builds the factory without calling the provider. seed becomes (state + 125) % 128.
     */
    public static AnnotationIntrospectorPair fromProvider(Provider<ThrottlingProducer<ThrottledItem>> provider) {
        AnnotationIntrospectorPair pair = new AnnotationIntrospectorPair(provider);
        int next = state + 125;
        seed = next % 128;
        int parity = next % 2;
        return pair;
    }

    /**
     * Wraps whatever producer it is given. A null producer is passed straight to the constructor.
     */
    public static AnnotationCollector$TwoAnnotations wrap(ThrottlingProducer<ThrottledItem> producer) {
        AnnotationCollector$TwoAnnotations annotations = new AnnotationCollector$TwoAnnotations(producer);
        int next = seed + 61;
        state = next % 128;
        int parity = next % 2;
        return annotations;
    }
}
