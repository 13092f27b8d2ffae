/*
 * Shows one class-plan subsegment row. Outside the layout editor it inflates its row layout into
 * itself, has its delegate injected, then binds that delegate to the inflated view. Callers then
 * pass data and callbacks through setItem to the delegate.
 */
package com.calmevan.classdetails.digital.classplan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.timeline.MovementStub
import o.BindableDelegate
import o.ClassPlanSubsegment
import o.R
import o.RootViewContainer
import o.SubsegmentItemDelegate
import common.ViewInjector
import javax.inject.Inject

class ClassPlanDetailsSubsegmentItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Inject
    lateinit var delegate: SubsegmentItemDelegate

    init {
        if (!isInEditMode) {
            val view = View.inflate(
                context,
                R.layout.class_plan_movement_details_item,
                this
            )

            if (!isInEditMode) {
                // Injection must come before the cast and bind, because delegate is lateinit and
                // reading it earlier throws.
                ViewInjector.inject(this)
                (delegate as BindableDelegate).bind(RootViewContainer(view))
            }
        }
    }

    fun setItem(
        item: ClassPlanSubsegment,
        onAction: () -> Unit,
        onMovementClick: (MovementStub) -> Unit
    ) {
        // The click handler is set before the item is handed over.
        delegate.setOnMovementClick(onMovementClick)
        delegate.setItem(item, onAction)
    }
}
