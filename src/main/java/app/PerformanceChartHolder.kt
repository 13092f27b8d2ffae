/*
 * Chart holder whose chart is a performance scatter chart bound from the performance_chart view
 * id.
 */
package app

import com.calmevan.profile.post.workout.summary.graph.caesarmetricsoutput.PerformanceScatterChart

open class PerformanceChartHolder @Injectable constructor(appItemTapListener: AppItemTapListener, params: ChartHolderParams, startDragListener: StartDragListener) : BaseChartHolder(appItemTapListener, params, startDragListener) {

    protected val performanceChart: PerformanceScatterChart by viewBinder().bindView(R.id.performance_chart, PerformanceScatterChart::class)

    override fun chart(): ChartView {
        // If the bound view is not a ChartView, this cast throws ClassCastException.
        return performanceChart as ChartView
    }
}
