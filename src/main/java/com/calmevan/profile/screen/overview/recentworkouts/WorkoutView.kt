/*
 * Shows one workout's card content in a ConstraintLayout. Construction inflates the layout into
 * this view, then outside the layout editor injects the delegate and binds it to the inflated
 * children. setWorkoutCardData hands one data object to that delegate for display.
 */
package com.calmevan.profile.screen.overview.recentworkouts

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import common.ProfileR
import common.StyleR
import common.ViewContainer
import common.ViewInjector
import common.WorkoutCardData
import common.WorkoutViewDelegate

/**
 * The default style attribute is the Material card style, passed here to a ConstraintLayout.
 */
class WorkoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = StyleR.attr.materialCardViewStyle
) : ConstraintLayout(context, attrs, defStyle) {

    @Inject
    lateinit var delegate: WorkoutViewDelegate
        internal set

    init {
        inflate(context, ProfileR.layout.view_workout_card_content, this)
        // Injection and binding are skipped in the layout editor
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    /**
     * The delegate must already be injected and bound, so this cannot run in edit mode.
     */
    fun setWorkoutCardData(workoutCardData: WorkoutCardData) {
        delegate.setWorkoutCardData(workoutCardData)
    }
}
