/*
 * Inflates the location-permission landing layout into a FrameLayout, then, outside the layout
 * editor, injects a delegate and binds it to the view. Both public setters forward straight to
 * that delegate, so they work only once injection has run.
 */
package com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationpermission

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.HestiaLandingLocationPermissionDelegate
import javax.inject.Inject as Injected
import common.R
import common.ViewContainer
import common.ViewInjector

class HestiaLandingLocationPermission @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected internal lateinit var delegate: HestiaLandingLocationPermissionDelegate

    init {
        inflate(this.context, R.layout.view_landing_location_permission, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    /**
     * Calling this in edit mode throws, because the lateinit delegate was never injected there.
     */
    fun setOnEnableButtonClickListener(listener: () -> Unit) {
        delegate.setOnEnableButtonClickListener(listener)
    }

    fun setLocationPermissionPrompt(granted: Boolean) {
        delegate.setLocationPermissionPrompt(granted)
    }
}
