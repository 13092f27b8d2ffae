/*
 * A list item that shows the achievements of one workout. createView builds an AchievementsView,
 * and bind casts the given view back to that type and hands it the workout. contents exposes a
 * one-element array that holds the same workout.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.achievements.AchievementsView
import com.raltabex.dto.Workout

class WorkoutAchievementsItem(itemId: String, private val workout: Workout) : ViewItem<View>(itemId) {

    /**
     * Built once at construction, so contents returns this same array on every call.
     */
    private val workouts: Array<Workout> = arrayOf(workout)

    override fun bind(view: Any) {
        // This assumes the view came from createView; any other view type fails the cast with
        // ClassCastException.
        bindWorkout(view as AchievementsView)
    }

    override fun createView(context: Context): View {
        return createAchievementsView(context)
    }

    protected fun workoutContents(): Array<Workout> {
        val workouts: Array<Workout> = this.workouts
        return workouts
    }

    override fun contents(): Array<Workout> {
        return workoutContents()
    }

    fun createAchievementsView(context: Context): AchievementsView {
        return AchievementsView(context)
    }

    fun bindWorkout(view: AchievementsView) {
        view.setWorkout(workout)
    }
}
