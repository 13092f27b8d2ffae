/*
 * Shows a workout's pace splits as a vertical list inside a graph metric section. After the
 * section's views are bound, the recycler is given its layout, the injected adapter and row
 * spacing. Each later bindMetric call either sends the performance graph's splits to that adapter
 * or hides the splits area.
 */
package app

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.Workout
import com.raltabex.dto.cues.TargetGraphMetrics
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import com.raltabex.dto.workoutdetail.SplitsMetrics

class PaceSplitsSection @Injectable constructor(private val presenter: ResourceProvider, private val splitsAdapter: AdapterController<SplitsMetrics>, access: AccessManager, metricData: MetricData) : GraphMetricSection(presenter, access, metricData) {
    private val paceSplitsLayout: View by delegatedViewFinder.bindView(SummaryResources.id.pace_splits_layout, View::class)
    internal val recycler: RecyclerView by delegatedViewFinder.bindView(SummaryResources.id.pace_splits_recycler, RecyclerView::class)

    override fun onViewsBound(viewHolder: SectionViewHolder) {
        super.onViewsBound(viewHolder)
        recycler.apply {
            layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
            adapter = splitsAdapter.adapter
            // The spacing between rows is the large_20dp dimension, read through the presenter.
            val padding = presenter.getDimension(CommonResources.dimen.large_20dp)
            addItemDecoration(SpaceItemDecoration(padding))
            // With no item animator, new data redraws the rows without change animations.
            itemAnimator = null
        }
    }

    override fun bindMetric(metric: GraphMetric, workout: Workout, performanceGraph: PerformanceGraphData, targetMetrics: TargetGraphMetrics?) {
        super.bindMetric(metric, workout, performanceGraph, targetMetrics)
        // When splitsMetrics is null, the layout and the recycler are both hidden, and the adapter
        // keeps its old data.
        performanceGraph.splitsMetrics?.let {
            paceSplitsLayout.showView()
            recycler.showView()
            splitsAdapter.setData(it)
        } ?: run {
            paceSplitsLayout.hideView()
            recycler.hideView()
        }
    }
}
