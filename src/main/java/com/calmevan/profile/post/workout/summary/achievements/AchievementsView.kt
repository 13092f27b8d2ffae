/*
 * A frame layout that inflates the workout achievements layout into itself and passes workout data
 * to an injected delegate bound to this view.
 */
package com.calmevan.profile.post.workout.summary.achievements

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.Workout
import o.AchievementsDelegate
import o.R
import o.ViewsBoundListener
import javax.inject.Inject
import app.inject

public class AchievementsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @field:Inject
    internal lateinit var delegate: AchievementsDelegate

    init {
        inflate(context, R.layout.view_workout_details_achievements, this)
        // Layout previews skip injection and binding, leaving the delegate uninitialized.
        if (!isInEditMode) {
            this.inject()
            delegate.bind(ViewsBoundListener(this))
        }
    }

    /**
     * Only valid once init has injected the delegate.
     */
    fun setWorkout(workout: Workout) =
        delegate.setWorkoutData(workout)
}
