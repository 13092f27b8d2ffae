/*
 * Builds the onboarding sleep screen as a FrameLayout that inflates its layout at construction and
 * hands behavior to an injected delegate. setNextButton forwards the Next click listener to that
 * delegate.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding.pages.sleep

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.HestiaOnboardingSleepDelegate
import javax.inject.Inject as InjectedField
import common.R
import common.SimpleBoundViews
import common.ViewInjector

class HestiaOnboardingSleepPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @InjectedField
    internal lateinit var delegate: HestiaOnboardingSleepDelegate

    /**
     * Inflation runs before injection and binding, so the delegate is bound to a view that already
     * holds the layout.
     */
    init {
        View.inflate(context, R.layout.view_onboarding_sleep_page, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(SimpleBoundViews(this))
        }
    }

    /**
     * Relies on delegate having been injected in init, which happens only outside edit mode.
     */
    fun setNextButton(listener: View.OnClickListener?) {
        delegate.setNextClickListener(listener)
    }
}
