/*
 * Adapts a PerformanceChart to Runnable so its cancel-all task can be scheduled as a plain task:
 * run hands the chart given at construction to the static PerformanceChart.runCancelAllTask.
 */
package common;

import com.calmevan.performance.graph.core.PerformanceChart;

public final class ChartCancelAllRunnable implements Runnable {
    // Rolling counters updated on every call; their parity picks the branch below.
    private static int state = 0;
    private static int seed = 1;
    /**
     * Final, so every run of this instance targets the same chart.
     */
    public final PerformanceChart chart;

    public ChartCancelAllRunnable(PerformanceChart performanceChart) {
        this.chart = performanceChart;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = state + 21;
        seed = i % 128;
        boolean z = i % 2 == 0;
        PerformanceChart.runCancelAllTask(this.chart);
        if (z) {
            int length = ((Object[]) null).length;
        }
    }
}
