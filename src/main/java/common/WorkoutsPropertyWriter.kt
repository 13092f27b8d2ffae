/*
 * Binds the workouts list to the recent-workouts card: viewId names its layout, writeTo casts the
 * view and hands it the list, and arrayValues exposes the list as a single element.
 */
package common

import com.calmevan.profile.screen.overview.recentworkouts.RecentWorkoutsCardView
import com.raltabex.dto.Workout

class WorkoutsPropertyWriter(
    name: String,
    private val workouts: List<Workout>
) : BindableItem(name) {
    override fun arrayValues(): Array<Any?> {
        return arrays as Array<Any?>
    }

    override fun writeTo(viewArg: Any?) {
        // A view of any other type throws ClassCastException here.
        applyWorkouts(viewArg as RecentWorkoutsCardView)
    }

    override fun viewId(): Int {
        return R.layout.view_recent_workouts_card
    }

    fun applyWorkouts(card: RecentWorkoutsCardView) {
        card.setWorkouts(workouts)
    }

    private val arrays: Array<List<Workout>> = arrayOf(workouts)
}
