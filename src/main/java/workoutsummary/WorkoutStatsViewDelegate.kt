/*
 * Shows a workout's performance stats in a static grid, with two disclaimer texts that are shown
 * or hidden. The injected adapter holder is the only link between the two methods: onViewsBound
 * attaches the holder's adapter to the grid, and bind hands the holder new data.
 */
package workoutsummary

import app.ResourceProvider
import o.ViewDelegate
import o.ViewVisibility
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import javax.inject.Inject as InjectConstructor

class WorkoutStatsViewDelegate @InjectConstructor constructor(
    private val resources: ResourceProvider,
    private val adapterHolder: AdapterHolder<WorkoutDetailData>
) : ViewDelegate() {

    internal val recycler: RecyclerView by delegatedViewFinder
        .bindView(
            WorkoutSummaryResources.id.workout_details_stats_recycler, RecyclerView::class
        )
    private val disclaimer: TextView by delegatedViewFinder
        .bindView(
            WorkoutSummaryResources.id.workout_details_disclaimer_text, TextView::class
        )
    private val pauseDisclaimer: TextView by delegatedViewFinder
        .bindView(
            WorkoutSummaryResources.id.workout_details_pause_disclaimer_text,
            TextView::class
        )

    protected override fun onViewsBound(event: ViewsBoundEvent) {

        val context = recycler.context

        val span = resources.getInteger(WorkoutSummaryResources.integer.workout_details_stat_span_count)

        // This is a vertical grid with span columns, and the false flag keeps the items in normal
        // order rather than reversed.
        recycler.layoutManager = GridLayoutManager(context, span, RecyclerView.VERTICAL, false)

        val spacing = resources.getDimensionPixelSize(SpacingResources.dimen.xLarge_24dp)

        recycler.addItemDecoration(SpacingDecoration(spacing))

        recycler.adapter = adapterHolder.getAdapter()

        // Freezing makes the RecyclerView ignore layout requests and scrolling, so the grid stays
        // as it was first laid out.
        recycler.setLayoutFrozen(true)

    }

    fun bind(data: PerformanceGraphData, workout: Workout, showPauseDisclaimer: Boolean) {

        // The graph data and the workout are packed together into one WorkoutDetailData before
        // they reach the adapter holder.
        adapterHolder.setData(WorkoutDetailData(data, workout))
        // Both disclaimers are set on every call, so rebinding with different flags updates each
        // of them.
        ViewVisibility.setShown(disclaimer, data.hasAppleWatchMetrics)
        ViewVisibility.setShown(pauseDisclaimer, showPauseDisclaimer)

    }

    companion object {
        @JvmField
        val slotCount = 8
    }

}
