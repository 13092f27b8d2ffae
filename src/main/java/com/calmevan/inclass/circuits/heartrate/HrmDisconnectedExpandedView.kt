/*
 * Inflates a fixed layout into this frame, then injects a delegate and binds it to a holder
 * wrapping this view; callers reach the delegate through the collapse listener setter.
 */
package com.calmevan.inclass.circuits.heartrate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.HrmDisconnectedExpandedDelegate
import common.HrmDisconnectedExpandedViewHolder
import javax.inject.Inject as Injected
import common.R
import common.ViewInjector

class HrmDisconnectedExpandedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    @Injected
    lateinit var delegate: HrmDisconnectedExpandedDelegate

    init {
        inflate(context, R.layout.view_hrm_disconnected_expanded, this)
        // Injection and binding are skipped in layout previews
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(HrmDisconnectedExpandedViewHolder(this))
        }
    }

    /**
     * Call only outside edit mode, since delegate stays uninitialized there and reading it would
     * throw.
     */
    fun setCollapseCtaClickListener(listener: () -> Unit) {
        delegate.setCollapseCtaClickListener(listener)
    }
}
