/*
 * Shows and dismisses the legal dialogs (accept-terms, contract display, do-not-sell QR code) on
 * the activity's supportFragmentManager. Each dialog is added under its class's fragmentTag(), and
 * the dismiss methods find it again by that same tag.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import com.calmevan.legal.digital.contractdisplayfragment.ContractDisplayFragment
import com.calmevan.legal.digital.donotsellshare.DoNotSellShareQRCodeFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment

class LegalDialogNavigator @InjectConstructor constructor(
    private val activity: FragmentActivity
) {
    /**
     * Both optional arguments default to null and are passed straight to newInstance;
     * viewModelFactory becomes the fragment's contractTypeKey.
     */
    fun showAcceptTerms(
        contractTitle: String,
        viewModelFactory: AcceptTermsFragmentViewModel.ContractTypeKey? = null,
        callback: AcceptTermsCallback? = null
    ) {
        AcceptTermsFragment.Companion
            .newInstance(
                contractTitle = contractTitle,
                contractTypeKey = viewModelFactory,
                callback = callback
            )
            .show(
                activity.supportFragmentManager,
                AcceptTermsFragment.Companion.fragmentTag()
            )
    }

    /**
     * Must follow showAcceptTerms. If no fragment has the tag, !! throws NullPointerException. If
     * the fragment is not a DismissibleFragment, the cast throws ClassCastException.
     */
    fun dismissAcceptTerms() {
        activity.supportFragmentManager
            .findFragmentByTag(AcceptTermsFragment.Companion.fragmentTag())
            .let { fragment -> fragment!! as DismissibleFragment }
            .also { dialog -> dialog.dismiss() }
    }

    /**
     * Unlike showDoNotSellShareQrCode, this does not look for an existing dialog first, so
     * repeated calls each show another one under the same tag.
     */
    fun showContractDisplay(
        contractTitle: String,
        contractLocalUrl: String,
        navigationSource: NavigationSource? = null
    ) {
        ContractDisplayFragment.Companion
            .newInstance(
                contractTitle = contractTitle,
                contractLocalUrl = contractLocalUrl,
                navigationSource = navigationSource
            )
            .show(
                activity.supportFragmentManager,
                ContractDisplayFragment.Companion.fragmentTag()
            )
    }

    fun showDoNotSellShareQrCode() {
        DoNotSellShareQRCodeFragment.Companion
            .fragmentTag()
            .also { tag ->
                if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                    DoNotSellShareQRCodeFragment.Companion
                        .newInstance()
                        .show(activity.supportFragmentManager, tag)
                }
            }
    }

    /**
     * Throws NullPointerException if the QR dialog is not showing, and ClassCastException if the
     * tagged fragment is not a ModalFragment.
     */
    fun dismissDoNotSellShareQrCode() {
        activity.supportFragmentManager
            .findFragmentByTag(DoNotSellShareQRCodeFragment.Companion.fragmentTag())
            .let { fragment -> fragment!! as ModalFragment }
            .also { dialog -> dialog.dismiss() }
    }
}
