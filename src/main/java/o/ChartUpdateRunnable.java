/*
 * Wraps one PerformanceChart so its refresh can be handed to anything that runs a Runnable: run
 * passes the stored chart to the static PerformanceChart.runUpdate and also rewrites the class's
 * static lastSequence value.
 */
package o;

public final class ChartUpdateRunnable implements java.lang.Runnable {
  private static int sequence = 1;
  private static int lastSequence;
  public final com.calmevan.performance.graph.core.PerformanceChart chart;

  @Override
  public final void run() {
    int zero = 2 % 2;
    int next = sequence + 27;
    lastSequence = next % 128;
    int parity = next % 2;
    com.calmevan.performance.graph.core.PerformanceChart.runUpdate(chart);
    if (parity != 0) {
      throw null;
    }
  }

  public ChartUpdateRunnable(com.calmevan.performance.graph.core.PerformanceChart performanceChart) {
    this.chart = performanceChart;
  }
}
