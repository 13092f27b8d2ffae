/*
 * Follows the same construction order for the permission-denied state: inflate, inject, then bind.
 * Its listener setter forwards a Kotlin lambda, rather than an OnClickListener, to the delegate.
 */
package com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.bluetoothpermission

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.BindingCallback
import common.BluetoothPermissionDelegate
import javax.inject.Inject as Injected
import common.R
import common.ViewInjector

/** Represents UI informing user Bluetooth permission is denied */
class HestiaLandingBluetoothPermission @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: BluetoothPermissionDelegate

    init {
        inflate(context, R.layout.view_landing_bluetooth_permission, this)

        // Edit-mode previews skip injection and binding, so the delegate stays uninitialized while
        // the layout still renders.
        if (!isInEditMode) {
            // Injection has to come before bind, because reading an unset lateinit field throws.
            ViewInjector.inject(this)
            delegate.bind(BindingCallback(this))
        }
    }

    /** Sets a callback for the enable button */
    fun setOnEnableButtonClickListener(listener: () -> Unit) =
        delegate.setEnableClickListener(listener)
}
