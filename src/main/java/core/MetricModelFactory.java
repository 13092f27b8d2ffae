/*
 * Builds MetricModel instances from two injected providers. get delegates to createMetric, which
 * pulls one MultisetSource and one ScoreSource on each call and hands them to newMetric, which
 * runs the MetricModel constructor. The static create builds a factory from the two providers.
 * Each method also rewrites the static stateIndex from stateSeed, and both are shared by every
 * instance.
 */
package core;

public final class MetricModelFactory implements InstanceFactory {
    // Rolling counters that only feed the branch checks below.
    private static int stateIndex = 1;
    private static int stateSeed;
    private final javax.inject.Provider<MultisetSource> multisetsProvider;
    private final javax.inject.Provider<ScoreSource> scoreProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Worked example: with stateSeed 0, i1 is 97, stateIndex becomes 97, and since 97 is odd
        // the call returns createMetric().
        int i1 = stateSeed + 97;
        stateIndex = i1 % 128;
        if (i1 % 2 == 0) {
            createMetric();
            throw null;
        }
        return createMetric();
    }

    public MetricModelFactory(javax.inject.Provider<MultisetSource> multisetsProvider, javax.inject.Provider<ScoreSource> scoreProvider) {
        this.multisetsProvider = multisetsProvider;
        this.scoreProvider = scoreProvider;
    }

    public MetricModel createMetric() {
        int i = 2 % 2;
        int i1 = stateSeed + 19;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        // Each call asks both providers again, so whether instances are shared depends on the
        // providers, not this factory.
        MetricModel metric = newMetric(this.multisetsProvider.get(), this.scoreProvider.get());
        int i3 = stateSeed + 55;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 16 / 0;
        }
        return metric;
    }

    public static MetricModelFactory create(javax.inject.Provider<MultisetSource> multisetsProvider, javax.inject.Provider<ScoreSource> scoreProvider) {
        int i = 2 % 2;
        MetricModelFactory factory = new MetricModelFactory(multisetsProvider, scoreProvider);
        int i1 = stateSeed + 17;
        stateIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * A static entry point that builds a model from ready values, usable without a factory or
     * providers.
     */
    public static MetricModel newMetric(MultisetSource multisets, ScoreSource score) {
        int i = 2 % 2;
        MetricModel metric = new MetricModel(multisets, score);
        int i1 = stateSeed + 95;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        return metric;
    }
}
