/*
 * A stat tile that inflates its content layout into itself and leaves rendering to an injected
 * delegate, bound during construction to a callback wrapping the view.
 */
package com.calmevan.profile.post.workout.summary.stats

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltabex.dto.StatSummary
import javax.inject.Inject
import o.R
import o.StatItemDelegate
import o.ViewBoundCallbackImpl
import common.ViewInjector

class WorkoutStatItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: StatItemDelegate

    init {
        inflate(context, R.layout.view_workout_stat_item_content, this)

        // The layout editor skips injection, so delegate stays uninitialized there and calling
        // setStat in edit mode would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewBoundCallbackImpl(this))
        }
    }

    fun setStat(stat: StatSummary) {
        delegate.bindStat(stat)
    }
}
