package o

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.calmevan.legal.digital.contractdisplayfragment.ContractDisplayFragment
import com.calmevan.legal.digital.contractqrcode.ContractQRCodeFragment
import com.calmevan.legal.digital.contractqrcode.ContractQRCodeViewModelParameter
import com.calmevan.legal.digital.donotsellshare.DoNotSellShareQRCodeFragment
import com.calmevan.manage.account.digital.help.support.TermsAndPoliciesFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.raltabex.dto.LegalContractType
import common.DeviceInfo
import common.DeviceType
import common.LocaleProvider
import common.R
import common.withArguments
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * View logic of the help-and-support screen in the manage-account modal (and of the More screen's
 * terms and policies, shared.TermsAndPoliciesDelegate): contact support shows how
 * to reach support in an alert modal; each legal row loads the legal documents of the user's locale
 * and opens its document in the contract display (on a TV, as a QR code of its address), or shows the general error in an alert modal when
 * they can't be loaded or hold none of its type; do not sell/share opens its QR code modal.
 */
class TermsAndPoliciesPresenter(
    private val fragment: Fragment,
    private val legalDocsApi: LegalDocsApi,
    private val localeProvider: LocaleProvider,
    private val deviceInfo: DeviceInfo,
) {

    @Inject
    constructor(
        fragment: TermsAndPoliciesFragment,
        legalDocsApi: LegalDocsApi,
        localeProvider: LocaleProvider,
        deviceInfo: DeviceInfo,
    ) : this(fragment as Fragment, legalDocsApi, localeProvider, deviceInfo)

    fun bind(binder: DefaultViewBinder) {
        binder.requireView(R.id.help_and_support_contact_support, View::class).setOnClickListener { showContactSupport() }
        legalRows.forEach { (rowId, document) ->
            binder.requireView(rowId, View::class).setOnClickListener { openLegalDocument(document.first, document.second) }
        }
        binder.requireView(R.id.help_and_support_do_not_sell_or_share, View::class).setOnClickListener {
            DoNotSellShareQRCodeFragment.newInstance().show(fragment.parentFragmentManager, DoNotSellShareQRCodeFragment.TAG)
        }
    }

    private fun showContactSupport() = showContactSupport(fragment, fragment.parentFragmentManager)

    private fun openLegalDocument(titleRes: Int, type: LegalContractType) {
        val title = fragment.getString(titleRes)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val url = try {
                legalDocsApi.getLegalContractDocuments(localeProvider.languageTag()).contractDocuments
                    .firstOrNull { LegalContractType.parseFrom(it.contractType) == type }?.contractUrl
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (url != null && deviceInfo.getDeviceType(fragment.requireContext()) == DeviceType.Tv) {
                ContractQRCodeFragment().withArguments(ContractQRCodeViewModelParameter(title, url))
                    .show(fragment.parentFragmentManager, ContractQRCodeFragment.TAG)
            } else if (url != null) {
                ContractDisplayFragment.newInstance(title, url, NavigationSource.ProfileSettings)
                    .show(fragment.parentFragmentManager, ContractDisplayFragment.TAG)
            } else {
                showAlert(AlertModalConfiguration(title = title, message = fragment.getString(R.string.error_general)))
            }
        }
    }

    private fun showAlert(configuration: AlertModalConfiguration) {
        AlertModal.newInstance(configuration).show(fragment.parentFragmentManager, configuration.title)
    }

    private companion object {
        val legalRows = listOf(
            R.id.help_and_support_terms_of_service to (R.string.help_and_support_terms_of_service to LegalContractType.TermsOfService),
            R.id.help_and_support_privacy_policy to (R.string.help_and_support_privacy_policy to LegalContractType.PrivacyPolicy),
            R.id.help_and_support_membership_terms to (R.string.help_and_support_membership_terms to LegalContractType.SubscriptionTerms),
            R.id.help_and_support_ip_policy to (R.string.help_and_support_ip_policy to LegalContractType.IpPolicy),
            R.id.help_and_support_accessibility to (R.string.help_and_support_accessibility to LegalContractType.Accessibility),
        )
    }
}

/** How to reach support, in an alert modal shown by [manager] (help and support's contact support, the membership details' contact). */
fun showContactSupport(fragment: Fragment, manager: FragmentManager) {
    val configuration = AlertModalConfiguration(
        title = fragment.getString(R.string.help_and_support_contact_title),
        message = fragment.getString(R.string.help_and_support_contact_body),
        positiveText = fragment.getString(R.string.help_and_support_contact_button_text),
    )
    AlertModal.newInstance(configuration).show(manager, configuration.title)
}
