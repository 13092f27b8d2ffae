/*
 * Profile overview card that shows workout counts. It exposes the counts as its single item, names
 * its layout, and binds the counts to a WorkoutCountsCardView.
 */
package app

import com.calmevan.profile.screen.overview.workoutcounts.WorkoutCountsCardView
import com.raltabex.dto.OverviewWorkoutCounts

class WorkoutCountsCardItem(
    caption: String,
    workoutCounts: OverviewWorkoutCounts
) : CaptionedCardBase(caption) {
    private val workoutCounts: OverviewWorkoutCounts = workoutCounts

    protected val workoutCountsArray: Array<OverviewWorkoutCounts> = arrayOf(workoutCounts)

    override fun items() = workoutCountsArray

    fun bind(view: WorkoutCountsCardView) {
        view.setWorkoutCounts(workoutCounts)
    }

    override fun bind(view: Any) {
        // The cast throws ClassCastException if any other view type is passed in.
        bind(view as WorkoutCountsCardView)
    }

    override fun layoutId() = R.layout.view_workout_counts_card
}
