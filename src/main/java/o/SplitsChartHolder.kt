/*
 * Adds a vertical list of pace splits to the graph chart holder, fed by an adapter data
 * controller. Binding a model runs the base bind first, then sets up the recycler's layout
 * manager, adapter, spacing and item animator. When graph data arrives, the base graph binding
 * runs first. The splits section is then shown and filled only if the performance data carries
 * splits metrics; otherwise both the layout and the list are hidden.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.Workout
import com.raltabex.dto.cues.TargetGraphMetrics
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import com.raltabex.dto.workoutdetail.SplitsMetrics

internal class SplitsChartHolder @Injectable constructor(
    private val parent: ResourceProvider,
    private val splitsController: AdapterDataController<SplitsMetrics>,
    formatter: GraphFormatter,
    style: GraphStyle,
) : GraphChartHolder(parent, formatter, style) {
    private val paceSplitsLayout: View by state().findView(R.id.pace_splits_layout, View::class)
    internal val recycler: RecyclerView by state().findView(R.id.pace_splits_recycler, RecyclerView::class)

    override fun onBind(item: ItemModel) {
        super.onBind(item)
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
        recycler.adapter = splitsController.adapter
        recycler.addItemDecoration(SpacingItemDecoration(parent.getDimensionPixelSize(DimenR.dimen.large)))
        // With no item animator, rows refreshed by setData change without item animations.
        recycler.itemAnimator = null
    }

    override fun bindGraphData(
        item: GraphMetric,
        m: Workout,
        metricsGraphData: PerformanceGraphData,
        goalGraphData: TargetGraphMetrics?,
    ) {
        super.bindGraphData(item, m, metricsGraphData, goalGraphData)
        val data = metricsGraphData.splitsMetrics
        if (data != null) {
            paceSplitsLayout.show()
            recycler.show()
            splitsController.setData(data)
        } else {
            paceSplitsLayout.hide()
            recycler.hide()
        }
    }
}
