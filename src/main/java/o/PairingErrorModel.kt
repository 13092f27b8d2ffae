package o

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.error.HestiaPairingErrorPage

/**
 * Model that shows the pairing error page.
 */
class PairingErrorModel(
    private val item: PairingError.Details,
    private val primaryListener: View.OnClickListener,
    private val secondaryListener: View.OnClickListener
) : BaseEpoxyModel<HestiaPairingErrorPage>("pairing_error") {
    override val modelProperties = arrayOf(item)

    override val layoutRes: Int = -1

    /** Creates the pairing error page view. */
    public override fun createView(context: Context): HestiaPairingErrorPage {
        return HestiaPairingErrorPage(context)
    }

    /** Method to bind dynamic data after the view is created */
    override fun bindView(view: HestiaPairingErrorPage) {
        // The page shows this model's PairingError.Details and gets its listeners anew on every
        // bind.
        view.showError(item)
        view.setButtons(
            primaryListener = primaryListener,
            secondaryListener = secondaryListener
        )
    }

    /** Method to cleanup before the view is recycled. */
    override fun unbindView(view: HestiaPairingErrorPage) {
        // Clearing both listeners keeps a recycled page from firing or holding this model's click
        // handlers.
        view.setButtons(primaryListener = null, secondaryListener = null)
    }
}
