/*
 * Inflates the play_reminder layout into this FrameLayout when the view is constructed, from code
 * or from XML attributes.
 */
package com.calmevan.classdetails.digital.tvheader

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.R

class PlayReminder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the inflated layout as children of this view, so it is ready once the
        // constructor returns.
        inflate(context, R.layout.play_reminder, this)
    }
}
