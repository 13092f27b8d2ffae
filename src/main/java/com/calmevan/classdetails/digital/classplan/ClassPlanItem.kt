/*
 * Shows one class-plan segment whose layout the injected delegate chooses. The delegate is
 * injected, asked for a layout id, then bound to that layout once it is inflated. After that,
 * setItem hands each segment to the delegate.
 */
package com.calmevan.classdetails.digital.classplan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.RideSegment
import o.BindableDelegate
import o.ClassPlanItemDelegate
import o.RootViewContainer
import common.ViewInjector
import javax.inject.Inject

class ClassPlanItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Inject
    lateinit var delegate: ClassPlanItemDelegate

    init {
        if (!isInEditMode) {
            // The delegate supplies the layout, so it has to be injected before inflating.
            ViewInjector.inject(this)
            val layoutId = delegate.layoutId()

            // With this frame as root, inflate attaches the layout as a child and returns the
            // frame itself.
            val view = View.inflate(context, layoutId, this)

            if (!isInEditMode) {
                ViewInjector.inject(this)
                (delegate as BindableDelegate).bind(RootViewContainer(view))
            }
        }
    }

    fun setItem(segment: RideSegment) {
        delegate.setSegment(segment)
    }
}
