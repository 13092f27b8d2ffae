/*
 * Inflates the location-setting landing layout into a FrameLayout and, outside the layout editor,
 * injects a delegate and binds it. The click-listener setter forwards to that delegate.
 */
package com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationsetting

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.HestiaLandingLocationSettingDelegate
import javax.inject.Inject as Injected
import common.R
import common.ViewContainer
import common.ViewInjector

class HestiaLandingLocationSetting @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: HestiaLandingLocationSettingDelegate

    init {
        // Inflating before bind means the container passed to the delegate already holds the
        // layout's children.
        inflate(this.context, R.layout.view_landing_location_setting, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    fun setOnEnableButtonClickListener(listener: () -> Unit) {
        delegate.setOnEnableButtonClickListener(listener)
    }
}
