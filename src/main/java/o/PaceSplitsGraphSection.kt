/*
 * Fills the pace-splits part of a metric graph section. onViewsBound runs the base setup first,
 * then gives the recycler a vertical, non-reversed list layout, the adapter from splitsConsumer
 * and row spacing. Each bind runs the base bind, then either passes the workout's splitsData to
 * splitsConsumer and shows the layout and list, or hides both when there is none.
 */
package o

import app.ResourceProvider as ResourceResolver

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.Workout
import com.raltabex.dto.cues.TargetGraphMetrics
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import com.raltabex.dto.workoutdetail.SplitsData

internal class PaceSplitsGraphSection @InjectConstructor constructor(
    private val viewportPlugin: ResourceResolver,
    private val splitsConsumer: AdapterController<SplitsData>,
    elements: MetricSectionDependency,
    jsonAdapter: MetricSectionHelper
) : MetricGraphSection(viewportPlugin, elements, jsonAdapter) {

    internal val paceSplitsLayout: View by delegatedViewFinder.bindView(
        SummaryResources.id.pace_splits_layout, View::class
    )
    internal val distanceLabel: TextView by delegatedViewFinder.bindView(
        SummaryResources.id.distance_label, TextView::class
    )
    internal val recycler: RecyclerView by delegatedViewFinder.bindView(
        SummaryResources.id.pace_splits_recycler, RecyclerView::class
    )

    override fun onViewsBound(viewLifecycleOwner: BoundViews) {
        super.onViewsBound(viewLifecycleOwner)
        with(recycler) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = splitsConsumer.getAdapter()
            // Row spacing in pixels is read from the large_20dp dimension and handed to
            // SpacingItemDecoration.
            val spacingInPixels =
                viewportPlugin.getDimensionPixelSize(DimenResources.dimen.large_20dp)
            addItemDecoration(
                SpacingItemDecoration(
                    spacingInPixels
                )
            )
            // With no item animator, rows refreshed by setData are redrawn without change
            // animations.
            itemAnimator = null
        }
    }

    override fun bind(
        metric: GraphMetric,
        workout: Workout,
        performanceGraphData: PerformanceGraphData,
        overlay: TargetGraphMetrics?
    ) {
        super.bind(metric, workout, performanceGraphData, overlay)
        performanceGraphData.splitsData?.let {
            showView(paceSplitsLayout)
            showView(recycler)
            distanceLabel.text = it.distanceMarkerDisplayUnit
            splitsConsumer.setData(it)
            // Returns from bind itself, not only from the lambda, so the hide calls below run only
            // when splitsData is null.
            return
        }
        hideView(paceSplitsLayout)
        hideView(recycler)
    }
}
