/*
 * Inflates the disconnected landing layout into this FrameLayout, then, outside the layout editor,
 * injects a delegate and binds it to the view.
 */
package com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.defaultview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.HestiaLandingDefaultDelegate
import javax.inject.Inject as Injected
import common.R
import common.ViewContainer
import common.ViewInjector

class HestiaLandingDefault @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: HestiaLandingDefaultDelegate

    init {
        inflate(this.context, R.layout.view_landing_disconnected, this)
        // In edit mode injection is skipped, which leaves the lateinit delegate unset.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }
}
