/*
 * A ConstraintLayout row inflates the movement row layout, injects a ClassPlanMovementAdapter and
 * binds it to the inflated views in init. setItem then hands a row index, a MovementStub and a
 * click callback to that adapter through a static dispatch call.
 */
package com.calmevan.classdetails.digital.classplan

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.raltabex.dto.timeline.MovementStub

import javax.inject.Inject
import shared.ClassPlanMovementAdapter
import shared.R
import shared.ViewContainer
import common.ViewInjector

class ClassPlanDetailsMovementItem @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? =
null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Assigned only by ViewInjector in init, so it stays unset in edit mode.
     */
    @Inject
    lateinit var delegate: ClassPlanMovementAdapter

    init {
        if (!isInEditMode) {
            View.inflate(context, R.layout.class_plan_movement_row, this)
            if (!isInEditMode) {
                // Injects the delegate, then binds it to the inflated layout.
                ViewInjector.inject(this)
                delegate.bind(ViewContainer(this))
            }
        }
    }

    /**
     * The array holds the delegate, index, item and callback in that order, and the index is
     * passed again as the last argument.
     */
    fun setItem(index: Int, item: MovementStub, onMovementClick: (name: MovementStub) -> Unit) {
        // Hands the row's data to the delegate.
        ClassPlanMovementAdapter.dispatch(arrayOf<Any?>(delegate, index, item, onMovementClick), 632613326, -632613326, index)
    }
}
