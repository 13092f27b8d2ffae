/*
 * Wraps the connect devices button layout and delegates its behaviour: construction inflates,
 * injects and binds the delegate to this view, after which click and connection-state calls are
 * relayed to it unchanged.
 */
package com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.buttons

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ConnectDevicesButton as ConnectDevicesButtonDelegate
import app.R
import app.ViewContainer
import common.ViewInjector
import javax.inject.Inject

class ConnectDevicesButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: ConnectDevicesButtonDelegate

    /**
     * Inflation comes first so the layout's children already sit under this view when the delegate
     * is bound to it.
     */
    init {
        inflate(context, R.layout.button_connect_devices, this)
        if (!isInEditMode) { // Injection is skipped when previewing in the layout editor
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    fun setClickListener(listener: OnClickListener) {
        delegate.setConnectionClickListener(listener)
    }

    fun setConnectionState(connected: Boolean) {
        delegate.setConnected(connected)
    }
}
