/*
 * Wraps a PerformanceScatterChart in a Runnable whose run() passes that chart to the static
 * PerformanceScatterChart.refresh, so the refresh can be handed to anything that executes
 * Runnables; static counters are updated before and after the call.
 */
package o;

import com.calmevan.profile.post.workout.summary.graph.caesarmetricsoutput.PerformanceScatterChart;

public final class ViewAnnotationAnchorConfig implements Runnable {
    // Parity counters updated around the call in run().
    private static int evenCounter;
    private static int oddCounter = 1;
    public final PerformanceScatterChart chart;

    public ViewAnnotationAnchorConfig(PerformanceScatterChart performanceScatterChart) {
        this.chart = performanceScatterChart;
    }

    @Override
    public final void run() {
        int unused = 2 % 2;
        int next = evenCounter + 119;
        oddCounter = next % 128;
        int parity = next % 2;
        PerformanceScatterChart.refresh(this.chart);
        int after = evenCounter + 43;
        oddCounter = after % 128;
        int afterParity = after % 2;
    }
}
