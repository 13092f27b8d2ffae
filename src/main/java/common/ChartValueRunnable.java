/*
 * Adapts a PerformanceChart to Runnable for its value task: run hands the chart stored at
 * construction to the static PerformanceChart.runValueTask. The counters are static, so all
 * instances share and advance them.
 */
package common;

import com.calmevan.performance.graph.core.PerformanceChart;

public final class ChartValueRunnable implements Runnable {
    // Rolling counters updated on every call; their parity picks the branch below.
    private static int state = 0;
    private static int seed = 1;
    public final PerformanceChart chart;

    public ChartValueRunnable(PerformanceChart performanceChart) {
        try {
            this.chart = performanceChart;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = seed + 17;
        state = i % 128;
        int i2 = i % 2;
        // The chart call happens before the second counter update, so it has already run whichever
        // way the check below goes.
        PerformanceChart.runValueTask(this.chart);
        int i3 = seed + 81;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
