/*
 * Shows a workout header by inflating its layout into this FrameLayout and passing every setter
 * straight to an injected delegate, which does the rendering. Injection and binding run once in
 * init. Setters therefore work only after construction outside edit mode, because in edit mode the
 * lateinit delegate is never assigned.
 */
package com.calmevan.circuits.details.overview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.calmevan.circuits.dto.CircuitsWorkoutDifficulty
import com.raltabex.dto.Instructor

import common.CircuitsWorkoutDetailsHeaderDelegate
import javax.inject.Inject as Injected
import common.R
import common.ViewBinder
import common.ViewInjector
import common.ViewsBoundListener

import org.joda.time.DateTime

/**
 * Header view for the Circuits Workout details Overview screen. This includes the workout title, difficulty,
 * instructor, published date text, whether the user has taken the workout and the set and movement counts.
 */
class CircuitsWorkoutDetailsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned by ViewInjector.inject in init. Any read before that, or in edit mode, throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    internal lateinit var delegate: CircuitsWorkoutDetailsHeaderDelegate

    init {
        // Inflating before injection and binding means the header's child views already exist when
        // the delegate is bound to this view.
        View.inflate(context, R.layout.circuits_workout_details_overview_header, this)
        // Skipping injection in the layout editor keeps the preview to the inflated layout alone.
        if (!isInEditMode) {
            // Injection must come first, because the next line casts the delegate to ViewBinder
            // and fails if it is unassigned or of another type.
            ViewInjector.inject(this)
            (delegate as ViewBinder).bind(ViewsBoundListener(this))
        }
    }

    fun setTitle(title: String) {
        delegate.setTitle(title)
    }

    /**
     * A null instructor is passed through unchanged.
     */
    fun setInstructor(instructor: Instructor?) {
        delegate.setInstructor(instructor)
    }

    fun setDifficulty(difficulty: CircuitsWorkoutDifficulty?) {
        delegate.setDifficulty(difficulty)
    }

    fun setHasUserTaken(hasUserTaken: Boolean) {
        delegate.setHasUserTaken(hasUserTaken)
    }

    fun setPublishedAtText(publishedAt: DateTime) {
        delegate.setPublishedAtText(publishedAt)
    }

    fun setCircuitsWorkoutSetAndMovementCounts(setCount: Int, movementCount: Int) {
        delegate.setCircuitsWorkoutSetAndMovementCounts(setCount, movementCount)
    }
}
