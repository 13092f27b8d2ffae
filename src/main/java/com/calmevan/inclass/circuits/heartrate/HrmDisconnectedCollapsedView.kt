/*
 * Inflates a fixed layout into this frame when constructed; the view holds no state or behavior of
 * its own.
 */
package com.calmevan.inclass.circuits.heartrate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.R

class HrmDisconnectedCollapsedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_hrm_disconnected_collapsed, this)
    }
}
