/*
 * Wraps the Bluetooth devices icon layout in a frame and hands its behaviour to an injected
 * delegate, which is bound to this view once during construction; the two setters then only pass
 * their arguments on.
 */
package com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.buttons

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.RightDrawerBluetoothButton as BluetoothDevicesIconButtonDelegate
import app.R
import app.ViewContainer
import common.ViewInjector
import javax.inject.Inject

class BluetoothDevicesIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lateinit and filled by ViewInjector, so any setter called before injection, or in edit mode,
     * throws.
     */
    @Inject
    internal lateinit var delegate: BluetoothDevicesIconButtonDelegate

    init {
        inflate(context, R.layout.button_bluetooth_devices_icon, this)
        if (!isInEditMode) { // Injection is skipped when previewing in the layout editor
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    fun setClickListener(listener: OnClickListener) {
        delegate.setRootClickListener(listener)
    }

    fun setConnectionState(connected: Boolean) {
        delegate.setIndicatorShown(connected)
    }
}
