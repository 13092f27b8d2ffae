/*
 * Opens and closes the legal dialogs (accept terms, contract display, do-not-sell QR code) on the
 * injected activity's support fragment manager. Each dialog is shown under its own fragment tag,
 * and the dismiss methods find it again by that tag.
 */
package app

import androidx.fragment.app.FragmentActivity

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import com.calmevan.legal.digital.contractdisplayfragment.ContractDisplayFragment
import com.calmevan.legal.digital.donotsellshare.DoNotSellShareQRCodeFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment

class LegalNavigator @InjectConstructor constructor(
    private val acceptTermsFragment: FragmentActivity
) {

    fun showAcceptTerms(
        termsId: String,
        options: AcceptTermsFragmentViewModel.Options? = null,
        extras: AcceptTermsExtras? = null
    ) {
        // No existing-tag check here, so each call adds another accept-terms dialog under the same
        // tag.
        AcceptTermsFragment.newInstance(termsId, options, extras)
            .show(acceptTermsFragment.supportFragmentManager, AcceptTermsFragment.fragmentTag())
    }

    fun dismissAcceptTerms() {
        // Call only while the dialog is attached: a null lookup fails the non-null cast and
        // throws.
        val fragment = acceptTermsFragment.supportFragmentManager
            .findFragmentByTag(AcceptTermsFragment.fragmentTag())
        (fragment as DialogFragmentBase).dismiss()
    }

    fun showContract(fileName: String, displayName: String, navigationSource: NavigationSource? = null) {
        ContractDisplayFragment.newInstance(fileName, displayName, navigationSource)
            .show(acceptTermsFragment.supportFragmentManager, ContractDisplayFragment.fragmentTag())
    }

    fun showDoNotSell() {
        // Shows only when no fragment has this tag yet, so repeated calls leave a single QR
        // dialog.
        if (acceptTermsFragment.supportFragmentManager
                .findFragmentByTag(DoNotSellShareQRCodeFragment.fragmentTag()) == null
        ) {
            DoNotSellShareQRCodeFragment.newInstance()
                .show(acceptTermsFragment.supportFragmentManager, DoNotSellShareQRCodeFragment.fragmentTag())
        }
    }

    fun dismissDoNotSell() {
        // The tagged fragment must exist and be a ModalFragment, or the cast throws.
        val fragment = acceptTermsFragment.supportFragmentManager
            .findFragmentByTag(DoNotSellShareQRCodeFragment.fragmentTag())
        (fragment as ModalFragment).dismiss()
    }
}
