/*
 * Adapts a PerformanceChart to Runnable for its single-cancel task: run passes the stored chart to
 * the static PerformanceChart.runCancelTask and updates the two static counters before and after
 * that call.
 */
package common;

import com.calmevan.performance.graph.core.PerformanceChart;

public final class ChartCancelRunnable implements Runnable {
    // Rolling counters updated on every call.
    private static int seed = 1;
    private static int state = 0;
    /**
     * Set once by the constructor, so every run of this instance cancels on this same chart.
     */
    public final PerformanceChart chart;

    public ChartCancelRunnable(PerformanceChart performanceChart) {
        this.chart = performanceChart;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int i = state + 123;
            seed = i % 128;
            int i2 = i % 2;
            PerformanceChart.runCancelTask(this.chart);
            int i3 = seed;
            int i4 = i3 + 19;
            state = i4 % 128;
            int i5 = i4 % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
