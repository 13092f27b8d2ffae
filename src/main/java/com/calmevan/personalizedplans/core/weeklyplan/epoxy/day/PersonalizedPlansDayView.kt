/*
 * A FrameLayout that inflates the day layout and passes all content work to an injected
 * PlansDayDelegate. Construction inflates the layout, then injects the delegate and binds it to
 * this view through DayBoundViews. After that, each public setter forwards its arguments to the
 * delegate unchanged. The injected delegate must also implement PlansDayDelegateBinder, or the
 * cast during construction throws ClassCastException.
 */
package com.calmevan.personalizedplans.core.weeklyplan.epoxy.day

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.CompletedWorkoutsData
import common.DayBoundViews
import javax.inject.Inject as Injected
import common.PlansDayDelegate
import common.PlansDayDelegateBinder
import common.R
import common.RecommendationCardData
import common.RecommendationCardEvent
import common.ViewInjector
import common.WorkoutItem

class PersonalizedPlansDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by ViewInjector; reading it before injection, or at all in edit mode, throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: PlansDayDelegate
        internal set

    init {
        // Inflating first means the child views already exist when the delegate is bound to this
        // view.
        inflate(context, R.layout.personalized_plans_day_view, this)
        // The layout editor preview skips injection and binding, so only the inflated layout is
        // shown there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (delegate as PlansDayDelegateBinder).bind(DayBoundViews(this))
        }
    }

    fun setHeaderData(title: String, showConnectedGear: Boolean) {
        delegate.setHeaderData(title, showConnectedGear)
    }

    fun setRecommendationCardData(data: RecommendationCardData) {
        delegate.setRecommendationCardData(data)
    }

    fun clearCards() {
        delegate.clearCards()
    }

    fun reset() {
        delegate.reset()
    }

    fun setRecommendationCardEventCallback(callback: ((RecommendationCardEvent) -> Unit)?) {
        delegate.setRecommendationCardEventCallback(callback)
    }

    /**
     * Both the data and the nullable click listener are handed to the delegate in a single call.
     */
    fun setCompletedWorkouts(
        completedWorkouts: CompletedWorkoutsData<WorkoutItem>,
        completedWorkoutClickListener: ((String) -> Unit)?,
    ) {
        delegate.setCompletedWorkouts(completedWorkouts, completedWorkoutClickListener)
    }
}
