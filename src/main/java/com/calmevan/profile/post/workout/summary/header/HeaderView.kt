/*
 * Shows the header of a workout's details: the view inflates its layout, attaches an injected
 * presenter to itself at construction, and then forwards each workout to that presenter and asks
 * it to cancel when cleared.
 */
package com.calmevan.profile.post.workout.summary.header

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.Workout
import common.HeaderPresenter
import javax.inject.Inject as Injected
import common.R
import common.ViewAttacher
import common.ViewBoundListener
import common.ViewHelper

class HeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: HeaderPresenter

    init {
        inflate(context, R.layout.view_workout_details_header, this)
        if (!isInEditMode) {
            // Injects the fields, then binds the presenter to this view
            ViewHelper.inject(this)
            (delegate as ViewAttacher).attach(ViewBoundListener(this))
        }
    }

    fun setWorkout(workout: Workout) {
        delegate.bind(workout)
    }

    /**
     * Needs the injected delegate; in edit mode init skips injection, so this call would throw.
     */
    fun clear() {
        delegate.cancel()
    }
}
