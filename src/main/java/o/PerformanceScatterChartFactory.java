/*
 * Builds a PerformanceScatterChart from a getRecentlyGrantedPermissions value for dependency
 * injection. get delegates to createChart, which pulls a value from the provider and passes it to
 * the static newChart, where the chart is constructed. create wraps a provider in a new factory.
 * newChart can also be called directly with a value that is already at hand.
 */
package o;

import dagger.internal.Factory;

public final class PerformanceScatterChartFactory implements Factory {
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Queried on every createChart call, so each chart gets whatever the provider returns at that
     * moment.
     */
    private final javax.inject.Provider<getRecentlyGrantedPermissions> provider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = flowCounter + 7;
        flowState = step % 128;
        if (step % 2 == 0) {
            createChart();
            throw null;
        }
        return createChart();
    }

    /**
     * Only stores the provider; nothing is resolved until get or createChart runs.
     */
    public PerformanceScatterChartFactory(javax.inject.Provider<getRecentlyGrantedPermissions> provider) {
        this.provider = provider;
    }

    public PerformanceScatterChart createChart() {
        int zero = 2 % 2;
        int step = flowCounter + 87;
        flowState = step % 128;
        int parity = step % 2;
        PerformanceScatterChart chart = newChart(this.provider.get());
        int nextStep = flowCounter + 87;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return chart;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public static PerformanceScatterChartFactory create(javax.inject.Provider<getRecentlyGrantedPermissions> provider) {
        int zero = 2 % 2;
        PerformanceScatterChartFactory performanceScatterChartFactory = new PerformanceScatterChartFactory(provider);
        int step = flowState + 101;
        flowCounter = step % 128;
        int parity = step % 2;
        return performanceScatterChartFactory;
    }

    /**
     * Static, so a chart can be built from an existing permissions value without a factory or
     * provider.
     */
    public static PerformanceScatterChart newChart(getRecentlyGrantedPermissions permissions) {
        int zero = 2 % 2;
        PerformanceScatterChart performanceScatterChart = new PerformanceScatterChart(permissions);
        int step = flowCounter + 41;
        flowState = step % 128;
        if (step % 2 != 0) {
            return performanceScatterChart;
        }
        throw null;
    }
}
