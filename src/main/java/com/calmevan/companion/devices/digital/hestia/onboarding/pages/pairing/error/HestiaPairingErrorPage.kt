/*
 * Renders the pairing error screen: bindModel picks one of two layouts from the error model,
 * inflates it into this frame, injects and binds the delegate, then hands it the model. setButtons
 * only forwards listeners to that delegate, which is lateinit and throws if it is read before it
 * is assigned.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.error

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.BoundView
import common.HestiaPairingErrorDelegate
import javax.inject.Inject as Injected
import common.PairingMode
import common.PairingPageModels
import common.R
import common.ViewInjector
import common.runIfEmpty

class HestiaPairingErrorPage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: HestiaPairingErrorDelegate
        internal set

    fun setButtons(
        primaryClickListener: View.OnClickListener?,
        secondaryClickListener: View.OnClickListener?
    ) {
        delegate.setButtonListeners(primaryClickListener, secondaryClickListener)
    }

    fun bindModel(errorPage: PairingPageModels.ErrorPage) {
        runIfEmpty {
            // The in-class pairing mode has its own layout variant
            val layoutId =
                if (errorPage.hasDetails() && errorPage.kind() == PairingMode.InClass) {
                    R.layout.view_pairing_error_page_inclass

                } else {
                    R.layout.view_pairing_error_page
                }
            inflate(context, layoutId, this)

            // Injection and binding are skipped in the layout editor preview.
            if (!isInEditMode) {
                ViewInjector.inject(this@HestiaPairingErrorPage)
                delegate.bind(BoundView(this))
            }
        }
        // Sits outside the block, so it runs on every bindModel call.
        delegate.bindModel(errorPage)
    }
}
