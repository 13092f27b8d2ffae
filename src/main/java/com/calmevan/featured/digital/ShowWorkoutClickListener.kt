/*
 * A click listener that asks the delegate to show the workout bound at construction, along with
 * the view that was clicked.
 */
package com.calmevan.featured.digital

import android.view.View
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay

internal class ShowWorkoutClickListener(
    private val delegate: HomescreenFragmentDelegateMobile,
    private val workout: WorkoutOfTheDay
) : View.OnClickListener {
    override fun onClick(view: View) {
        delegate.showWorkout(workout, view)
    }
}
