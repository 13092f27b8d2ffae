/*
 * Shows one found device as a list item: construction inflates the item layout and binds an
 * injected delegate to this view, and each setter forwards the name, status, connect action or
 * reset to that delegate. The name alone goes through the delegate's static dispatch rather than a
 * direct call.
 */
package com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.found

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.DisplayText
import app.FoundDeviceViewDelegate
import app.R
import app.ViewContainer
import common.ViewInjector
import javax.inject.Inject

class FoundDeviceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: FoundDeviceViewDelegate

    init {
        inflate(context, R.layout.found_device_item, this)
        if (!isInEditMode) { // Injection is skipped when previewing in the layout editor
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    fun setNameText(text: DisplayText) {
        // Read once so the same instance is both the first dispatched argument and the source of
        // the identity hash.
        val target = delegate
        // Forwards the name text to the delegate through its static dispatcher
        FoundDeviceViewDelegate.dispatch(
            arrayOf<Any>(target, text),
            2051139329,
            -2051139329,
            System.identityHashCode(target)
        )
    }

    fun setDeviceStatus(status: DisplayText) {
        delegate.setStatus(status)
    }

    fun setConnectOrDisconnectClickListener(action: () -> Unit) {
        delegate.setOnConnectClickListener(action)
    }

    fun reset() {
        delegate.clear()
    }
}
