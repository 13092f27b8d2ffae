/*
 * Chart view that finds its PerformanceChart by layout id through the view finder and returns it,
 * cast to ChartComponent, as the base class's chart component.
 */
package o

import com.calmevan.performance.graph.core.PerformanceChart

open class PerformanceChartView @InjectConstructor constructor(
    config: ChartViewConfig,
    source: ChartDataSource,
    options: ChartViewOptions
) : ChartViewBase(config, source, options) {

    protected val performanceChart: PerformanceChart by viewFinder().findView(PerformanceGraphR.id.performance_chart, PerformanceChart::class)

    override fun chartComponent(): ChartComponent = performanceChart as ChartComponent
}
