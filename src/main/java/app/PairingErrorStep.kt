/*
 * Defines the onboarding step keyed "pairing_error", which creates the error page and binds the
 * error kind and two click listeners to it. Unbinding clears both listeners so the page holds no
 * handlers. The page arguments are a one-element array holding the error kind.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.error.HestiaPairingErrorPage

/**
 * Pairing error page
 */
class PairingErrorStep(
    private val pairingError: PairingError.Kind,
    private val buttonPrimary: View.OnClickListener,
    private val buttonSecondary: View.OnClickListener
) : OnboardingStep<HestiaPairingErrorPage>("pairing_error") {
    private val pages = arrayOf(pairingError)
    /**
     * titleRes always returns -1.
     */
    private val titleResId = -1
    override val titleRes: Int get() = titleResId

    override fun createView(context: Context): HestiaPairingErrorPage = HestiaPairingErrorPage(context)

    override fun bindView(view: HestiaPairingErrorPage) {
        view.bindError(pairingError)
        view.setButtons(buttonPrimary, buttonSecondary)
    }

    override fun unbindView(view: HestiaPairingErrorPage) {
        view.setButtons(null, null)
    }

    override fun getPageArguments(): Array<out Any> = getErrorArguments()

    protected fun getErrorArguments(): Array<PairingError.Kind> = pages
}
