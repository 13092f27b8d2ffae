/*
 * Shows a RaltabexClassFeedWorkout entry by inflating its layout and handing binding and click
 * handling to an injected presenter, which is bound once at construction. Callers pass the event
 * type, an optional time label, a kudos flag and the workout to setData, and register the click
 * callback separately.
 */
package com.calmevan.useractivityfeed.core.epoxy.workoutinfo

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.FeedWorkoutClassPresenter
import javax.inject.Inject as Injected
import app.R
import app.ViewBoundListener
import app.WorkoutClickEvent
import app.inject
import com.calmevan.useractivityfeed.common.dto.FeedEventType
import com.calmevan.useractivityfeed.common.dto.FeedWorkoutData

class FeedItemWorkoutClassView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    @Injected
    internal lateinit var delegate: FeedWorkoutClassPresenter

    init {
        inflate(context, R.layout.view_feed_item_workout_class, this)
        // In edit mode injection is skipped and delegate stays uninitialized, so both public
        // methods would throw there.
        if (!isInEditMode) {
            // Injects the delegate, then binds it to this view.
            inject()
            delegate.bind(ViewBoundListener(this))
        }
    }

    fun setData(
        eventType: FeedEventType,
        timeLabel: String?,
        showKudos: Boolean,
        workout: FeedWorkoutData.RaltabexClassFeedWorkout
    ) {
        delegate.bindWorkout(eventType, timeLabel, showKudos, workout)
    }

    /**
     * The nullable listener is passed to the presenter as given, so clearing it with null is left
     * to the presenter.
     */
    fun setOnWorkoutClickListener(listener: ((WorkoutClickEvent) -> Unit)?) {
        delegate.setOnWorkoutClick(listener)
    }
}
