/*
 * Defines the "pairing_connecting" step of a pairing flow for the one option it is given. It
 * creates the connecting page for a context, and bind then shows that option on the page.
 */
package app

import android.content.Context
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.connecting.HestiaPairingConnectingPage

public class HestiaPairingConnectingStep(private val pairingOption: PairingOptions.Option) : PairingPageSpec<HestiaPairingConnectingPage>("pairing_connecting") {
  protected override val options: Array<PairingOptions.Option> = arrayOf(pairingOption)

  protected override val stepIndex: Int = -1

  public override fun createView(context: Context): HestiaPairingConnectingPage = HestiaPairingConnectingPage(context)

  public override fun bind(page: HestiaPairingConnectingPage) {
    page.showPairingOption(pairingOption)
  }
}
