/*
 * Shows the connected-device state. Construction inflates the layout into this FrameLayout, then
 * injects and binds the delegate. Both public setters, one for slot data and one for the settings
 * button, forward to that delegate, so they work only after construction outside edit mode.
 */
package com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.connected

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.BindingCallback
import common.ConnectedDelegate
import o.DeviceSlotBase
import javax.inject.Inject as Injected
import common.R
import common.ViewInjector

/** UI for when a Hestia is connected */
class HestiaLandingConnected @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: ConnectedDelegate

    init {
        inflate(context, R.layout.view_landing_connected, this)

        if (!isInEditMode) {
            // Injection runs after inflation, so the layout's children already exist when the
            // delegate is bound.
            ViewInjector.inject(this)
            delegate.bind(BindingCallback(this))
        }
    }

    /** Binds the connected Hestia data to this view */
    fun setConnectedHestiaData(connectedHestiaData: DeviceSlotBase.ConnectedHestiaData) =
        delegate.setConnectedHestiaData(connectedHestiaData)

    /** Sets a callback for the settings button */
    fun setOnSettingsButtonClicked(listener: OnClickListener) = delegate.setSettingsClickListener(listener)
}
