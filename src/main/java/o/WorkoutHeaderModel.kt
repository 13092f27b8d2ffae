/*
 * Adapts one Workout into a list item under a caller-supplied id: buildView creates a plain
 * HeaderView, bindView gives it the workout, and unbindView calls clear on it.
 */
package o

import android.content.Context
import com.calmevan.profile.post.workout.summary.header.HeaderView
import com.raltabex.dto.Workout

internal class WorkoutHeaderModel(modelId: String, private val workout: Workout) :
    ViewItemModel<HeaderView>(modelId) {

    /**
     * One-element array built once and returned by modelContents on each call.
     */
    protected val workouts = arrayOf(workout)

    public override fun modelContents(): Array<out Any> {
        return workouts
    }

    public override fun buildView(context: Context): HeaderView {
        return HeaderView(context)
    }

    public override fun bindView(headerView: HeaderView) {
        headerView.setWorkout(workout)
    }

    public override fun unbindView(headerView: HeaderView) {
        headerView.clear()
    }
}
