/*
 * Shows a workout's stats as a vertical grid with two optional disclaimer texts. bind configures
 * the grid's layout manager, spacing and adapter; bindData then passes one StatItem, built from
 * the graph data and workout, to the adapter and sets each disclaimer's visibility.
 */
package o

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.PerformanceGraphData

class WorkoutStatsViewHolder @InjectConstructor constructor(
    private val resources: ResourceProvider,
    private val adapter: ItemAdapter<StatItem>
) : BaseViewHolder() {

    internal val recycler: RecyclerView by viewBinder().bindView(R.id.workout_details_stats_recycler, RecyclerView::class)
    private val disclaimer: TextView by viewBinder().bindView(R.id.workout_details_disclaimer_text, TextView::class)
    private val pauseDisclaimer: TextView by viewBinder().bindView(R.id.workout_details_pause_disclaimer_text, TextView::class)

    override fun bind(state: ViewState) {
        recycler.apply {
            // The span count comes from an integer resource, not from code.
            layoutManager = GridLayoutManager(
                context,
                this@WorkoutStatsViewHolder.resources.getSpanCount(R.integer.workout_details_stat_span_count),
                GridLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(GridSpacingDecoration(this@WorkoutStatsViewHolder.resources.getDimensionPixelSize(CommonR.dimen.xLarge)))
            adapter = this@WorkoutStatsViewHolder.adapter.adapter

            // Freezing the layout blocks scrolling and new layout requests after setup.
            isLayoutFrozen = true
        }
    }

    fun bindData(performanceData: PerformanceGraphData, workout: Workout, showDisclaimer: Boolean) {
        adapter.setData(StatItem(performanceData, workout))
        // The first disclaimer follows a flag on the graph data; the pause disclaimer follows the
        // caller's flag.
        ViewVisibility.setVisible(disclaimer, performanceData.hasAppleWatchMetrics)
        ViewVisibility.setVisible(pauseDisclaimer, showDisclaimer)
    }
}
