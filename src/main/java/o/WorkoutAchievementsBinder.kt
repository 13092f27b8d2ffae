/*
 * Shows one workout in an achievements view: the binder exposes that workout as a one-element
 * array and hands it to each view it binds.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.achievements.AchievementsView
import com.raltabex.dto.Workout

class WorkoutAchievementsBinder(viewName: String,
                                 private val workout: Workout) : SummaryItemBinder(viewName) {

    /**
     * Built once at construction, so every call to getWorkoutArray returns this same array
     * instance.
     */
    private val workouts = arrayOf(workout)

    override fun getWorkoutArray(): Array<Workout> {
        return workouts
    }

    override fun createView(context: Context): AchievementsView {
        return AchievementsView(context)
    }

    override fun bindWorkout(view: AchievementsView) {
        view.setWorkout(workout)
    }
}
