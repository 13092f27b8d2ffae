/*
 * Forwards a click to the delegate's workout-of-the-day click handler, passing the workout fixed
 * at construction and the view that was clicked.
 */
package com.calmevan.featured.digital

import android.view.View
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay

internal class CancelAllClickListener(
    private val delegate: HomescreenFragmentDelegateMobile,
    private val workout: WorkoutOfTheDay
) : View.OnClickListener {
    override fun onClick(view: View) {
        delegate.onWorkoutOfTheDayClick(workout, view)
    }
}
