/*
 * Shows a workout's sets by inflating the workout plan layout and giving all data and callbacks to
 * an injected delegate. The constructor injects and binds the delegate, and setData later forwards
 * the set list, the instructor and four click handlers to it in a single call.
 */
package com.calmevan.circuits.details.workoutplan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Instructor

import common.CircuitsWorkoutDetailsWorkoutPlanDelegate
import javax.inject.Inject as Injected
import common.MovementClickSource
import common.R
import common.ViewBinder
import common.ViewInjector
import common.ViewsBoundListener

/**
 * Overview card for Circuit Workout Sets.
 */
class CircuitsWorkoutDetailsWorkoutPlan @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by ViewInjector.inject during init and never assigned in edit mode, so setData needs
     * a view built outside the editor.
     */
    @Injected
    internal lateinit var delegate: CircuitsWorkoutDetailsWorkoutPlanDelegate

    init {
        // The layout is inflated before binding, so its child views exist when the delegate binds
        // to them.
        View.inflate(context, R.layout.circuits_workout_details_workout_plan, this)
        if (!isInEditMode) {
            // Injection comes before the ViewBinder cast, because the cast reads the lateinit
            // delegate.
            ViewInjector.inject(this)
            (delegate as ViewBinder).bind(ViewsBoundListener(this))
        }
    }

    /**
     * Sets data to the view.
     */
    fun setData(
        sets: List<CircuitsMovementGroupUiData>,
        instructor: Instructor?,
        onUrlClick: (String) -> Unit,
        onMovementClick: (CircuitsMovementUiData, NavigationSource, Boolean) -> Unit,
        onShowAll: () -> Unit,
        onMovementAction: (CircuitsMovementUiData, MovementClickSource) -> Unit
    ) {
        // The sets and callbacks are forwarded as given, and this view keeps no reference to them
        // itself.
        delegate.setData(sets, instructor, onUrlClick, onMovementClick, onShowAll, onMovementAction)
    }
}
