/*
 * Shows a pace-splits list with a distance label as part of a graph view. setUp calls the base
 * setup, then gives the recycler a vertical LinearLayoutManager, the adapter held by splits and a
 * spacing decoration sized from the large dimension. bind calls the base bind, then either hides
 * the splits area when the performance data has no splits data, or shows it, sets the distance
 * label and passes the data to splits. bind works on the recycler that setUp configured.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.Workout
import com.raltabex.dto.cues.TargetGraphMetrics
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import com.raltabex.dto.workoutdetail.SplitsData

internal class SplitPaceGraphBase(
    private val resourceSource: ResourceSource,
    private val splits: SplitsHolder<SplitsData>,
    metricSource: MetricSource,
    options: GraphOptions
) : GraphViewBase(resourceSource, metricSource, options) {

    internal val recycler: RecyclerView by viewBinder().bind(R.id.pace_splits_recycler, RecyclerView::class)
    internal val paceSplitsLayout: View by viewBinder().bind(R.id.pace_splits_layout, View::class)
    internal val distanceLabel: TextView by viewBinder().bind(R.id.distance_label, TextView::class)

    override fun setUp(container: GraphContainer) {
        super.setUp(container)
        recycler.let {
            it.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = splits.adapter
            it.addItemDecoration(SpacingDecoration(resourceSource.dimension(R.dimen.large)))
            // With the item animator removed, rows change in place without animation when
            // splits.setData updates the list.
            it.itemAnimator = null
        }
    }

    override fun bind(graph: GraphMetric, workout: Workout, performanceInfo: PerformanceGraphData, targetInfo: TargetGraphMetrics?) {
        super.bind(graph, workout, performanceInfo, targetInfo)
        val data = performanceInfo.splitsData
        // Both views are shown again in the non-null branch because an earlier bind with null
        // splits data may have hidden them.
        when (data) {
            null -> {
                paceSplitsLayout.hide()
                recycler.hide()
            }
            else -> {
                paceSplitsLayout.show()
                recycler.show()
                distanceLabel.text = data.distanceMarkerDisplayUnit
                splits.setData(data)
            }
        }
    }
}
