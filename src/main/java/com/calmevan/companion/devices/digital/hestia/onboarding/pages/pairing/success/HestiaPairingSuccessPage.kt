/*
 * Shows the pairing-success screen as a FrameLayout. showPairing picks a layout, inflates it,
 * injects the delegate and binds it to the inflated views, all inside a runIfEmpty block. It then
 * passes the pairing to that delegate.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.success

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.HestiaPairingSuccessDelegate
import javax.inject.Inject as InjectedField
import common.PairingModels
import common.PairingOrigin
import common.R
import common.SimpleBoundViews
import common.ViewInjector
import common.runIfEmpty

class HestiaPairingSuccessPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @InjectedField
    internal lateinit var delegate: HestiaPairingSuccessDelegate

    fun showPairing(pairing: PairingModels.Success) {
        runIfEmpty {
            // In-class pairings use their own layout
            val pageLayoutRes = when {
                // The in-class layout needs both conditions: in-class enabled and origin InClass.
                // If in-class is enabled but the origin is anything else, the default layout is
                // used.
                pairing.isInClassEnabled() && pairing.origin() == PairingOrigin.InClass -> R.layout.view_pairing_success_page_inclass
                else -> R.layout.view_pairing_success_page
            }
            View.inflate(context, pageLayoutRes, this)
            // Layout-editor previews skip injection and binding, so delegate stays unset there.
            if (!isInEditMode) {
                ViewInjector.inject(this)
                delegate.bind(SimpleBoundViews(this))
            }
        }
        // Runs on every call, outside the runIfEmpty block, so the delegate receives each new
        // pairing.
        delegate.setPairing(pairing)
    }
}
