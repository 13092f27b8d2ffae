/*
 * Holds a scatter chart and, when run as a Runnable, refreshes it through the chart's static
 * refresh method while updating a shared static counter.
 */
package o;

import com.calmevan.profile.post.workout.summary.graph.caesarmetricsoutput.PerformanceScatterChart;

public final
class ChartRefresher implements Runnable {
    private static int nextState;
    private static int sequence = 1;
    public final PerformanceScatterChart chart;
    public ChartRefresher(final PerformanceScatterChart chart) {
        this.chart = chart;
    }
    @Override
    public final void run() {
        // Rotating counter; on some calls the run throws after refreshing.
        int odd = nextState + 79;
        sequence = odd % 128;

        // With nextState at its initial 0, odd is 79, so the character is ':' and the first branch
        // runs.
        if ((odd % 2 == 0 ? 'F' : ':') != 'F') {
            PerformanceScatterChart.refresh(chart);
        } else {
            PerformanceScatterChart.refresh(chart);
            ((Object) null).hashCode();
        }
    }
}
