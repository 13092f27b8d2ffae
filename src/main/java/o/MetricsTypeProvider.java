/*
 * Acts as a Dagger factory for MetricsType: get() calls create(), which asks the injected provider
 * for a MetricsSource on each call and hands it to createMetrics, where the module's
 * provideMetricsType builds the result and ProvisionChecks.checkNotNull checks it. Nothing is
 * cached here, so each get() runs the whole chain again.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule;

public final class MetricsTypeProvider implements dagger.internal.Factory {
    private static int seed = 1;
    private static int counter = 0;
    /**
     * Resolved at each create() call rather than in the constructor.
     */
    private final javax.inject.Provider<MetricsSource> provider;

    public MetricsTypeProvider(javax.inject.Provider<MetricsSource> provider) {
        this.provider = provider;
    }

    public MetricsType create() {
        int i = 2 % 2;
        int i2 = seed + 69;
        counter = i2 % 128;
        MetricsType metricsType;
        if (i2 % 2 != 0) {
            metricsType = createMetrics(this.provider.get());
            int i3 = 38 / 0;
        } else {
            metricsType = createMetrics(this.provider.get());
        }
        return metricsType;
    }

    /**
     * Static factory that wraps the given provider in a new instance.
     */
    public static MetricsTypeProvider of(javax.inject.Provider<MetricsSource> provider) {
        int i = 2 % 2;
        MetricsTypeProvider metricsTypeProvider = new MetricsTypeProvider(provider);
        int i2 = seed + 99;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return metricsTypeProvider;
    }

    /**
     * Static, so the same construction can run from a source directly without a factory instance.
     */
    public static MetricsType createMetrics(MetricsSource source) {
        int i = 2 % 2;
        int i2 = seed + 3;
        counter = i2 % 128;
        int i3 = i2 % 2;
        MetricsType metricsType = ProvisionChecks.checkNotNull(InClassPlatformInjectorsModule.Companion.provideMetricsType(source));
        int i4 = seed + 111;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return metricsType;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 91;
        counter = i2 % 128;
        int i3 = i2 % 2;
        MetricsType create = create();
        int i4 = seed + 125;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return create;
    }
}
