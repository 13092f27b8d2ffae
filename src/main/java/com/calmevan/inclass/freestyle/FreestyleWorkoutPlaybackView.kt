/*
 * Hosts the freestyle workout playback layout and hands its inputs to an injected binder that
 * holds the display logic. The init block inflates, injects, then binds in that order. Outside
 * edit mode the delegate is set before any setter can run; in edit mode it is never injected.
 */
package com.calmevan.inclass.freestyle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import o.FitnessDiscipline
import o.FreestyleWorkoutPlaybackBinder
import javax.inject.Inject as Injected
import o.PlaybackViewBinder
import o.R
import common.ViewInjector as ViewInjection
import o.WorkoutState

/**
 * Bindable Freestyle Workout Playback view that understands all the elements necessary in Playback
 */
class FreestyleWorkoutPlaybackView @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: FreestyleWorkoutPlaybackBinder

    init {
        View.inflate(context, R.layout.view_freestyle_workout_playback_view, this)

        // Layout previews skip injection and binding, but the layout is still inflated so it can
        // be shown.
        if (!isInEditMode) {
            ViewInjection.inject(this)

            // Inflation runs first, so the child views already exist when the delegate receives
            // this view wrapped in PlaybackViewBinder.
            delegate.bind(PlaybackViewBinder(this))
        }
    }

    fun setFitnessDiscipline(fitnessDiscipline: FitnessDiscipline) {
        delegate.updateFitnessDiscipline(fitnessDiscipline)
    }

    fun setWorkoutState(workoutState: WorkoutState) {
        delegate.update(workoutState)
    }

    fun setCurrentDuration(currentDuration: Long) {
        delegate.updateCurrentDuration(currentDuration)
    }

    fun setOnStopClick(onStopClicked: () -> Unit) {
        delegate.setOnStopClick(onStopClicked)
    }

    fun setOnPlayPauseClick(onPlayPauseClicked: () -> Unit) {
        val binder = delegate
        // Unlike the other setters, this one makes no direct method call: it passes the delegate,
        // the callback and the delegate's identity hash to the binder's static dispatch.
        FreestyleWorkoutPlaybackBinder.dispatch(arrayOf<Any>(binder, onPlayPauseClicked), 287515284, -287515284,
                System.identityHashCode(binder))
    }
}
