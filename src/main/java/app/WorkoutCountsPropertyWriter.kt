/*
 * A card item for one OverviewWorkoutCounts. It supplies the card layout, exposes the counts as a
 * one-element array, and on bind passes them to a WorkoutCountsCardView.
 */
package app

import com.calmevan.profile.screen.overview.workoutcounts.WorkoutCountsCardView
import com.raltabex.dto.OverviewWorkoutCounts

class WorkoutCountsPropertyWriter(
    name: String,
    private val workoutCounts: OverviewWorkoutCounts
) : CardItem(name) {

    protected val countsArray = arrayOf(workoutCounts)

    override fun fetchCountsArray(): Array<OverviewWorkoutCounts> {
        return countsArray
    }

    override fun layoutId(): Int {
        return R.layout.view_workout_counts_card
    }

    override fun bind(view: Any) {
        // Any other view type throws ClassCastException here.
        bindWorkoutCounts(view as WorkoutCountsCardView)
    }

    fun bindWorkoutCounts(view: WorkoutCountsCardView) {
        view.setWorkoutCounts(workoutCounts)
    }
}
