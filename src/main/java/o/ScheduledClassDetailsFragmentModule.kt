/*
 * Injectable module that hands its three dependencies to JavaNamedElement and exposes the
 * PerformanceChart found under Property.id.performance_chart as its root view.
 */
package o

import com.calmevan.performance.graph.core.PerformanceChart
import javax.inject.Inject

open class ScheduledClassDetailsFragmentModule @Inject constructor(
            scheduleSource: ScheduleSource,
            elements: ElementStore,
            tagAdapter: KotshiPolarisTagJsonAdapter
        ) : JavaNamedElement(scheduleSource, elements, tagAdapter) {

    companion object {
        const val CHART_SLOT = 8
    }

    protected open val performanceChart: PerformanceChart by delegatedViewFinder.viewProperty(
            Property.id.performance_chart, PerformanceChart::class)

    /**
     * The cast throws ClassCastException on access if the chart found is not a ModuleView.
     */
    override val rootView: ModuleView
        get() = performanceChart as ModuleView

}
