/*
 * A custom card view that inflates its own layout when constructed. Each public setter (edit icon
 * visibility, goal progress data, edit click listener) is forwarded to the injected delegate. The
 * delegate is prepared only in the init block, so the setters rely on that block having run
 * outside edit mode.
 */
package com.calmevan.goals.weeklyactivitygoal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.calmevan.goals.model.Goal
import o.InternalSettings
import javax.inject.Inject
import o.hasName
import o.isAndroidAPIVersionNotLessThan30
import o.value

class WeeklyActivityGoalCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: isAndroidAPIVersionNotLessThan30

    init {
        // Inflating first means the child views are already attached to this card when the
        // delegate setup below runs.
        View.inflate(
            context,
            InternalSettings.cancel.weekly_activity_card_view,
            this
        )

        // In edit mode neither step runs, so delegate stays uninitialized and any setter call
        // would throw UninitializedPropertyAccessException.
        if (!isInEditMode) {
            // Injects the delegate before it is bound to this view
            value(this)
            delegate.value(hasName(this))
        }
    }

    fun setEditIconVisibleOrGone(visible: Boolean) {
        delegate.TargetApi(visible)
    }

    fun setGoalProgressData(weeklyActivityGoal: Goal) {
        delegate.value(weeklyActivityGoal)
    }

    fun setEditClickListener(listener: View.OnClickListener) {
        delegate.cancel(listener)
    }
}
