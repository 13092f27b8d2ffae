/*
 * Shows a tooltip by inflating its layout into this frame and binding an injected TooltipDelegate
 * to this view once, during construction. The setters only forward their text to that delegate.
 */
package com.calmevan.circuits.education

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject
import core.R
import core.TooltipDelegate
import core.TooltipViewListener
import common.ViewInjector

class CircuitsTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Inject
    lateinit var delegate: TooltipDelegate
        internal set

    init {
        inflate(context, R.layout.circuits_tooltip, this)

        // In the layout editor, injection is skipped, so the delegate stays uninitialized and
        // either setter would throw.
        if (!isInEditMode) {
            // Injects the delegate before it is bound to this view.
            ViewInjector.inject(this)
            delegate.bind(TooltipViewListener(this))
        }
    }

    fun setTitleText(title: String) {
        delegate.setTitle(title)
    }

    fun setDescriptionText(text: String) {
        delegate.setDescription(text)
    }
}
