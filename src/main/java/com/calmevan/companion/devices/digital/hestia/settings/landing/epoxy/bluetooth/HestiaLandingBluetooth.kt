/*
 * Builds a view that inflates its own layout and passes its behaviour to an injected delegate.
 * Construction inflates the layout, then injects the delegate and binds it, and the click-listener
 * setter only forwards to that delegate.
 */
package com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.bluetooth

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.BindingCallback
import common.BluetoothDelegate
import javax.inject.Inject as Injected
import common.R
import common.ViewInjector

/** Represents UI informing user Bluetooth is disabled */
class HestiaLandingBluetooth @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * ViewInjector.inject sets this field in init. Edit mode skips injection, so calling the
     * setter there throws.
     */
    @Injected
    internal lateinit var delegate: BluetoothDelegate

    init {
        inflate(context, R.layout.view_landing_bluetooth, this)

        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(BindingCallback(this))
        }
    }

    /** Sets a callback for the button that enables Bluetooth */
    fun setOnEnableButtonClickListener(listener: OnClickListener) =
        delegate.setEnableClickListener(listener)
}
