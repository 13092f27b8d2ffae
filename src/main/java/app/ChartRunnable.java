package app;

import com.calmevan.profile.post.workout.summary.graph.caesarmetricsoutput.PerformanceScatterChart;

/**
 * Holds one chart captured at construction. Each run passes that same chart to
 * PerformanceScatterChart.runPosted.
 */
public final class ChartRunnable implements Runnable {
    public final PerformanceScatterChart chart;
    private static int index;
    private static int counter = 1;

    @Override
    public final void run() {
        int zero = 2 % 2;
        int i = counter + 73;
        index = i % 128;
        int i2 = i % 2;
        PerformanceScatterChart.runPosted(this.chart);
        if (i2 != 0) {
            throw null;
        }
    }

    public ChartRunnable(PerformanceScatterChart performanceScatterChart) {
        this.chart = performanceScatterChart;
    }
}
