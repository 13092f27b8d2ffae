/*
 * A FrameLayout inflates the class plan details layout and hands it to an injected
 * ClassPlanTimeLabelAdapterDelegate, which binds its views once in init. Later, setItem passes
 * that delegate a Program and its callbacks.
 */
package com.calmevan.classdetails.digital.classplan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import javax.inject.Inject
import shared.ClassPlanTimeLabelAdapterDelegate
import shared.Program
import shared.R
import shared.ViewContainer
import common.ViewInjector

class ClassPlanDetailsItem @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr:
Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Set only by ViewInjector in init, so it stays uninitialized in edit mode and setItem must
     * not run there.
     */
    @Inject
    lateinit var delegate: ClassPlanTimeLabelAdapterDelegate

    init {
        if (!isInEditMode) {
            // Inflating first means the ViewContainer built below already holds the child views.
            View.inflate(context, R.layout.class_plan_details_item, this)
            if (!isInEditMode) {
                // Injects the delegate, then binds it to the inflated layout.
                ViewInjector.inject(this)
                delegate.bind(ViewContainer(this))
            }
        }
    }

    /**
     * The play, yoga and cycling callbacks reach the delegate unchanged; it decides when each
     * fires.
     */
    fun setItem(item: Program, onPlay: () -> Unit, onYogaPlan: (position: String) -> Unit, onCyclingPlan:
    (position: String, timeLabel: String, title: String) -> Unit) {
        delegate.bind(item, onPlay, onYogaPlan, onCyclingPlan)
    }
}
