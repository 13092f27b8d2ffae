/*
 * Binds one StatsData into a MovementTrackerStats view: createView builds the view, and bind casts
 * it and hands it to bindStats, which runs BaseModel's bind before setting data and the click
 * listener.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementTrackerStats

/**
 * Model that binds movement tracker stats data to a [MovementTrackerStats] view.
 */
class MovementTrackerStatsEpoxyModel(
    head: String,
    private val statsData: StatsData,
    private val onViewAll: (() -> Unit)?,
) : BaseModel(head) {
    /**
     * Holds only statsData, so contents and sources both return one element.
     */
    private val models: Array<StatsData> = arrayOf(statsData)

    override fun bind(view: Any) {
        // Any other view type fails this cast.
        bindStats(view as MovementTrackerStats)
    }

    override fun createView(context: Context): View = createStats(context)

    override fun contents() = sources()

    fun createStats(context: Context) = MovementTrackerStats(context)

    open fun bindStats(view: MovementTrackerStats) {
        super.bind(view)

        with(view) {
            setMovementTrackerStatsData(statsData)
            // Set even when onViewAll is null; clicks then do nothing.
            setViewAllMovementsClickListener { onViewAll?.invoke() }
        }
    }

    override fun sources() = models
}
