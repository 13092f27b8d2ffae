/*
 * Creates MetricsPath objects from a MetricsServiceGrpc, an ExpressionSource and a StatsSource,
 * each taken from its own provider. get() calls newPath(), which resolves all three providers on
 * every call and passes the results to pathFor(). pathFor() then constructs a new MetricsPath. The
 * constructor and the static create() only store the providers.
 */
package app;

import javax.inject.Provider;

public final class MetricsPathFactory implements BindingFactory {
    // Counters that drive the obfuscation branches.
    private static int countA = 1;
    private static int countB;
    private final Provider<ExpressionSource> expressionProvider;
    private final Provider<MetricsServiceGrpc> grpcProvider;
    private final Provider<StatsSource> statsProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = countB + 49;
        countA = i2 % 128;
        if (i2 % 2 == 0) {
            newPath();
            throw null;
        }
        return newPath();
    }

    /**
     * The parameters come in the order grpc, expression, stats, which is also the order that
     * pathFor and the MetricsPath constructor take. Providers of different types cannot be swapped
     * without a compile error.
     */
    public MetricsPathFactory(Provider<MetricsServiceGrpc> provider, Provider<ExpressionSource> provider2, Provider<StatsSource> provider3) {
        this.grpcProvider = provider;
        this.expressionProvider = provider2;
        this.statsProvider = provider3;
    }

    /**
     * No MetricsPath is cached: every call yields a new object built from freshly requested
     * dependencies.
     */
    public MetricsPath newPath() {
        int i = 2 % 2;
        int i2 = countB + 15;
        countA = i2 % 128;
        if (i2 % 2 == 0) {
            pathFor(this.grpcProvider.get(), this.expressionProvider.get(), this.statsProvider.get());
            throw null;
        }
        MetricsPath pathFor = pathFor(this.grpcProvider.get(), this.expressionProvider.get(), this.statsProvider.get());
        int i3 = countA + 113;
        countB = i3 % 128;
        int i4 = i3 % 2;
        return pathFor;
    }

    public static MetricsPathFactory create(Provider<MetricsServiceGrpc> provider, Provider<ExpressionSource> provider2, Provider<StatsSource> provider3) {
        int i = 2 % 2;
        MetricsPathFactory factory = new MetricsPathFactory(provider, provider2, provider3);
        int i2 = countB + 7;
        countA = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Static, so a MetricsPath can be built from already resolved values without a factory
     * instance.
     */
    public static MetricsPath pathFor(MetricsServiceGrpc metricsServiceGrpc, ExpressionSource expressionSource, StatsSource statsSource) {
        int i = 2 % 2;
        MetricsPath path = new MetricsPath(metricsServiceGrpc, expressionSource, statsSource);
        int i2 = countB + 13;
        countA = i2 % 128;
        int i3 = i2 % 2;
        return path;
    }
}
