/*
 * Runnable that calls PerformanceChart.refresh on the chart given to its constructor, so the
 * refresh can be handed to anything that accepts a Runnable. It also advances two static counters
 * modulo 128.
 */
package o;

import com.calmevan.performance.graph.core.PerformanceChart;

public final class PerformanceChartRunner implements java.lang.Runnable
{
    private static int seed = 1;
    private static int step;
    public final PerformanceChart chart;
    
    @Override
    public final void run() {
        final int n = 2 % 2;
        final int n2 = PerformanceChartRunner.seed + 117;
        PerformanceChartRunner.step = n2 % 128;
        if (n2 % 2 != 0) {
            PerformanceChart.refresh(this.chart);
            ((Object)null).hashCode();
            throw null;
        }
        PerformanceChart.refresh(this.chart);
        final int n3 = PerformanceChartRunner.step + 123;
        PerformanceChartRunner.seed = n3 % 128;
        if (n3 % 2 == 0) {
            ((Object)null).hashCode();
            throw null;
        }
    }
    
    /**
     * The chart is fixed at construction, and every run refreshes that same chart.
     */
    public PerformanceChartRunner(final PerformanceChart chart) {
        this.chart = chart;
    }
}
