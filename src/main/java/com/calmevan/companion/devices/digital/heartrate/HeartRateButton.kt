/*
 * Inflates the heart rate button layout into this frame and, outside layout-editor previews,
 * injects the delegate and binds it to a listener around this view.
 */
package com.calmevan.companion.devices.digital.heartrate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.HeartRateDelegate
import o.HeartRateListener
import o.R
import common.ViewInjector
import javax.inject.Inject

/** View logic implementation for the heart rate button */
public class HeartRateButton
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    @Inject
    internal lateinit var delegate: HeartRateDelegate

    init {
        inflate(context, R.layout.heart_rate_button, this)

        if (!isInEditMode) {
            ViewInjector.inject(this@HeartRateButton)
            // Must follow the inject call, since reading the lateinit delegate before it is set
            // throws.
            delegate.bind(HeartRateListener(this@HeartRateButton))
        }
    }
}
