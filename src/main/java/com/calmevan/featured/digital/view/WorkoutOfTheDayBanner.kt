/*
 * A FrameLayout card that inflates the workout-of-the-day layout into itself and forwards every
 * data setter, click-listener setter and cancel call to an injected delegate. The delegate is
 * attached to this view once, during construction, so each public method relies on that setup
 * having run.
 */
package com.calmevan.featured.digital.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDayClassDetails
import javax.inject.Inject as Injected
import common.R
import common.SimpleViewContainer
import common.ViewInjector as ViewInjection
import common.WorkoutOfTheDayBannerDelegate

class WorkoutOfTheDayBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned by ViewInjection.inject in init. In edit mode it stays unassigned, so calling any
     * public method there throws UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: WorkoutOfTheDayBannerDelegate

    init {
        // Inflating first means the container handed to attach already holds the inflated layout.
        inflate(context, R.layout.homescreen_workout_of_the_day_card_view, this)
        // Injection and delegate binding are skipped in the layout editor
        if (!isInEditMode) {
            // Must run before attach, because attach reads the lateinit delegate.
            ViewInjection.inject(this)
            delegate.attach(SimpleViewContainer(this))
        }
    }

    fun setClassDetails(classDetails: WorkoutOfTheDayClassDetails) {
        delegate.setClassDetails(classDetails)
    }

    fun setWorkoutOfTheDay(workoutOfTheDay: WorkoutOfTheDay) {
        delegate.setWorkoutOfTheDay(workoutOfTheDay)
    }

    /**
     * A null listener is passed to the delegate unchanged, like the other listener setters.
     */
    fun setOnClassDetailsClickListener(listener: View.OnClickListener?) {
        delegate.setOnClassDetailsClickListener(listener)
    }

    fun setOnStartClassButtonClickListener(listener: View.OnClickListener?) {
        delegate.setOnStartClassButtonClickListener(listener)
    }

    fun setOnFacepileClickListener(listener: View.OnClickListener?) {
        delegate.setOnFacepileClickListener(listener)
    }

    fun setOnShareWorkoutButtonClickListener(listener: View.OnClickListener?) {
        delegate.setOnShareWorkoutButtonClickListener(listener)
    }

    /**
     * Forwards cancel to the delegate.
     */
    fun cancel() {
        delegate.cancel()
    }
}
