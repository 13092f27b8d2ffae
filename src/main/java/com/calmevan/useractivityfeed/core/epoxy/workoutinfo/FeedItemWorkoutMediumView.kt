/*
 * Inflates the medium workout feed layout into this ConstraintLayout and hands the inflated view
 * to an injected delegate. Workout data later reaches that delegate through setData.
 */
package com.calmevan.useractivityfeed.core.epoxy.workoutinfo

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.useractivityfeed.common.dto.FeedWorkoutData
import shared.FeedItemWorkoutMediumViewDelegate
import javax.inject.Inject as Injected
import shared.R
import common.ViewInjector as ViewInjection
import shared.ViewWrapper

class FeedItemWorkoutMediumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    @Injected internal lateinit var delegate: FeedItemWorkoutMediumViewDelegate

    init {
        inflate(context, R.layout.view_feed_item_workout_medium, this)
        // Layout-editor previews skip injection. In edit mode the lateinit delegate stays unset,
        // so a call to setData there would throw.
        if (!isInEditMode) {
            ViewInjection.inject(this)
            // The view is bound after inflate, so the wrapped view already holds the layout's
            // children.
            delegate.bind(ViewWrapper(this))
        }
    }

    fun setData(data: FeedWorkoutData) {
        // Hands the data to the delegate through its static dispatcher.
        FeedItemWorkoutMediumViewDelegate.dispatch(
            arrayOf(delegate, data),
            -213596514,
            213596514,
            System.identityHashCode(delegate)
        )
    }
}
