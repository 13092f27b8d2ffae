/*
 * Binds the pairing start page from a Default pairing state and a connect click handler: it builds
 * the page view, pushes the state and handler into it on bind, and clears the handler on unbind.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.start.HestiaPairingStartPage

class PairingStartBinder(
    private val params: PairingStartState.Default,
    private val connectListener: View.OnClickListener
): PageBinder<HestiaPairingStartPage>("pairing_start") {

    override val parcelables: Array<PairingStartState.Default> = arrayOf(params)
    override val viewType: Int = -1

    override fun createView(context: Context): HestiaPairingStartPage = HestiaPairingStartPage(context)

    override fun bind(page: HestiaPairingStartPage) {
        page.setState(params)
        page.setConnectButton(this.connectListener)
    }

    /**
     * Passing null detaches the connect handler from the page once it is unbound.
     */
    override fun unbind(page: HestiaPairingStartPage) {
        page.setConnectButton(null)
    }
}
