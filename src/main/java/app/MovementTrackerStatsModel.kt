/*
 * Model for the movement tracker stats view: buildView creates the view, bind casts the given
 * object to MovementTrackerStats and sets the stats data and a view-all click listener, and
 * getEntries returns a one-element array of that data.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementTrackerStats

public class MovementTrackerStatsModel(id: String, private val movementTrackerStatsData: MovementTrackerStatsData, private val onViewAllClick: (() -> Unit)?) : EpoxyModelBase(id) {
    private val models: Array<out MovementTrackerStatsData> = arrayOf(movementTrackerStatsData)

    public fun bindStats(stats: MovementTrackerStats) {
        super.bind(stats)
        stats.setMovementTrackerStatsData(movementTrackerStatsData)
        // The listener goes through handleViewAllClick, so the callback is read when the click
        // happens.
        stats.setViewAllMovementsClickListener(View.OnClickListener { handleViewAllClick() })
    }

    public fun createStats(context: Context): MovementTrackerStats {
        return MovementTrackerStats(context, null, 0, 6, null)
    }

    protected fun getModels(): Array<out MovementTrackerStatsData> {
        return this.models
    }

    private fun handleViewAllClick() {
        // When the callback is null, a view-all click does nothing.
        onViewAllClick?.invoke()
    }

    override fun bind(model: Any) {
        // Any other view type throws ClassCastException.
        bindStats(model as MovementTrackerStats)
    }

    override fun buildView(context: Context): View? {
        return createStats(context)
    }

    override fun getEntries(): Array<out MovementTrackerStatsData> {
        return getModels()
    }
}
