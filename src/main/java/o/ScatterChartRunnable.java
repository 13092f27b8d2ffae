/*
 * Runnable that, when run, passes its stored PerformanceScatterChart to the static
 * PerformanceScatterChart.findIgnoreUnknownProperties. The call is thereby deferred to whichever
 * thread or queue runs it.
 */
package o;

import com.calmevan.profile.post.workout.summary.graph.caesarmetricsoutput.PerformanceScatterChart;

public final class ScatterChartRunnable implements Runnable {
    public final PerformanceScatterChart chart;

    public ScatterChartRunnable(PerformanceScatterChart performanceScatterChart) {
        this.chart = performanceScatterChart;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PerformanceScatterChart.findIgnoreUnknownProperties(this.chart);
    }
}
