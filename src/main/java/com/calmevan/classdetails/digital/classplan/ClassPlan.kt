/*
 * Displays a class plan as a FrameLayout whose layout and behaviour come from an injected
 * ClassPlanDelegate. Construction injects the delegate, inflates its layout into this view and
 * binds it to a Host of this view; later, segment lists and click listeners are forwarded to it.
 */
package com.calmevan.classdetails.digital.classplan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.RideSegment
import common.BindableDelegate
import common.ClassPlanDelegate
import common.DigitalToggleRepository
import common.Host
import common.Kapptain
import common.ViewDetailsClickHandler
import javax.inject.Inject

/**
 * [ClassPlan] is the view that displays the plan of a class.
 */
class ClassPlan @JvmOverloads internal constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    @Inject
    internal lateinit var digitalToggleRepository: DigitalToggleRepository

    @Inject
    internal lateinit var delegate: ClassPlanDelegate

    /**
     * Injection must come first because the layout id to inflate is read from the delegate.
     */
    init {
        if (!isInEditMode) {
            Kapptain.inject(this)
            inflate(context, delegate.layoutResId(), this)

            if (!isInEditMode) {
                Kapptain.inject(this)
                (delegate as BindableDelegate).bind(Host(this))
            }
        }
    }

    fun setPlan(segments: List<RideSegment>) {
        delegate.setSegments(segments)
    }

    /**
     * Does nothing if the delegate is not a ViewDetailsClickHandler.
     */
    fun setViewDetailsClickListener(listener: View.OnClickListener) {
        (delegate as? ViewDetailsClickHandler)?.setOnViewDetailsClickListener(listener)
    }
}
