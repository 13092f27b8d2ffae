/*
 * Frame view that inflates the available-devices-found layout into itself on construction and
 * declares an injectable delegate field.
 */
package com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.found

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.AvailableDevicesFoundViewDelegate
import app.R
import javax.inject.Inject

public class AvailableDevicesFoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    @Inject
    internal lateinit var delegate: AvailableDevicesFoundViewDelegate

    /**
     * Passing this as the parent attaches the inflated layout as this frame's child.
     */
    init {
        inflate(context, R.layout.view_available_devices_found, this)
    }
}
