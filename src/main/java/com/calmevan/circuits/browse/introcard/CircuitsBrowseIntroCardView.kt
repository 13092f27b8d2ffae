/*
 * Inflates the intro card layout into this view and, outside edit mode, injects and binds the
 * holder, which then receives the button listeners.
 */
package com.calmevan.circuits.browse.introcard

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import o.IntroCardHolder as CircuitsIntroCardDelegate
import common.ViewContainer as DefaultViewContainer
import javax.inject.Inject as Injected
import common.R
import common.ViewInjector

class CircuitsBrowseIntroCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    @Injected
    internal lateinit var delegate: CircuitsIntroCardDelegate

    init {
        inflate(context, R.layout.layout_circuits_intro_card_view, this)
        // Layout previews run without injection
        if (!isInEditMode) {
            // Injection must come first, because delegate is lateinit and bind would throw if it
            // were read before being set.
            ViewInjector.inject(this)
            delegate.bind(DefaultViewContainer(this))
        }
    }

    /**
     * In edit mode the delegate is never injected, so calling this there would throw.
     */
    fun setClickListeners(firstListener: OnClickListener?, secondListener: OnClickListener?) {
        delegate.setButtonListeners(firstListener, secondListener)
    }
}
