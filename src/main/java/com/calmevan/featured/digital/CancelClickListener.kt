/*
 * Routes a view click to the delegate's workout-of-the-day action handler, together with the
 * workout captured when this listener was built.
 */
package com.calmevan.featured.digital

import android.view.View
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay

internal class CancelClickListener(
    private val delegate: HomescreenFragmentDelegateMobile,
    private val workout: WorkoutOfTheDay
) : View.OnClickListener {
    override fun onClick(view: View) {
        delegate.onWorkoutOfTheDayActionClick(workout, view)
    }
}
