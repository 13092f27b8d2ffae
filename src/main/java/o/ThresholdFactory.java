/*
 * Builds Threshold objects from three providers, one each for status, metric and collector inputs.
 * get calls provideThreshold, which fetches a value from each provider and passes all three to
 * newInstance. newInstance then calls the Threshold constructor. create and the constructor only
 * store the providers, so nothing is fetched until get is called.
 */
package o;

import javax.inject.Provider;

public final class ThresholdFactory implements dagger.internal.Factory {
    private final Provider<StatusSource> statusProvider;
    private final Provider<ResultCollector> collectorProvider;
    private final Provider<MetricSource> metricProvider;
    private static int counter = 0;
    private static int seed = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 31;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            provideThreshold();
            throw null;
        }
        Threshold note = provideThreshold();
        int i3 = counter + 109;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return note;
    }

    /**
     * The parameter order is status, metric, collector, which differs from the order the fields
     * are declared in, so callers must pass them in this order.
     */
    public ThresholdFactory(Provider<StatusSource> provider, Provider<MetricSource> provider2, Provider<ResultCollector> provider3) {
        this.statusProvider = provider;
        this.metricProvider = provider2;
        this.collectorProvider = provider3;
    }

    public static Threshold newInstance(StatusSource locationEnginePriority, MetricSource longExpression, ResultCollector collection) {
        int i = 2 % 2;
        // The arguments reach the Threshold constructor in status, metric, collector order, the
        // same order newInstance takes them.
        Threshold notePort = new Threshold(locationEnginePriority, longExpression, collection);
        int i2 = seed;
        int i3 = (i2 ^ 113) + ((i2 & 113) << 1);
        counter = i3 % 128;
        int i4 = i3 % 2;
        return notePort;
    }

    public static ThresholdFactory create(Provider<StatusSource> provider, Provider<MetricSource> provider2, Provider<ResultCollector> provider3) {
        int i = 2 % 2;
        ThresholdFactory noteApiImpl = new ThresholdFactory(provider, provider2, provider3);
        int i2 = counter + 73;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            return noteApiImpl;
        }
        int i3 = 50 / 0;
        return noteApiImpl;
    }

    public Threshold provideThreshold() {
        int i = 2 % 2;
        int i2 = counter + 37;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // Each call asks all three providers for values, so whether a Threshold shares inputs with
        // earlier ones depends on how those providers are scoped.
        Threshold note = newInstance(this.statusProvider.get(), this.metricProvider.get(), this.collectorProvider.get());
        int i4 = seed + 69;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return note;
    }
}
