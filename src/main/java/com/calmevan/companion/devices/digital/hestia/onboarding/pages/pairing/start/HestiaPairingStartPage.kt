/*
 * Renders the pairing start screen: bindModel chooses a layout from the start model, inflates it
 * into this frame and has the injected delegate bind to the view before passing it the model.
 * setConnectButton hands its listener to that delegate, which is lateinit and throws if it is read
 * before it is assigned.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.start

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.BoundView
import common.HestiaPairingStartDelegate
import javax.inject.Inject as Injected
import common.PairingMode
import common.PairingPageModels
import common.R
import common.ViewInjector
import common.runIfEmpty

class HestiaPairingStartPage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    @Injected
    lateinit var delegate: HestiaPairingStartDelegate
        internal set

    fun setConnectButton(clickListener: OnClickListener?) {
        delegate.setConnectButtonClickListener(clickListener)
    }

    fun bindModel(startPage: PairingPageModels.StartPage) {
        runIfEmpty {
            // The in-class pairing mode has its own layout variant
            val layoutId =
                if (startPage.hasButton() && startPage.kind() == PairingMode.InClass) {
                    R.layout.view_pairing_start_page_inclass

                } else {
                    R.layout.view_pairing_start_page
                }

            inflate(context, layoutId, this)

            if (!isInEditMode) {
                ViewInjector.inject(this@HestiaPairingStartPage)
                delegate.bind(BoundView(this))
            }
        }
        delegate.bindModel(startPage)
    }
}
