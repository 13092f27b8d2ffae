package o

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel.UpdateType
import com.calmevan.legal.digital.contractdisplayfragment.ContractDisplayFragment
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.LegalContractAgreement
import com.raltabex.dto.LegalContractType
import common.Producer
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Binds the accept-terms modal (legal_accept_terms_fragment) to its view model, as
 * AcceptTermsFragmentDelegate renders it: one button per pending contract (three at most), the
 * texts of the kind of update, continue (accept) and log out (or dismiss, for policies only). The
 * modal closes once the agreements are stored or the user has logged out; a contract opens in the
 * contract display.
 */
class AcceptTermsDelegate @Inject constructor(
    private val viewModelProvider: Producer<AcceptTermsFragmentViewModel>,
) {
    private val viewModel: AcceptTermsFragmentViewModel by lazy { viewModelProvider.get() }
    private var boundFragment: DialogFragment? = null

    fun bindView(view: View, fragment: DialogFragment) {
        boundFragment = fragment
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        val continueButton = view.findViewById<Button>(R.id.legal_accept_terms_continue_button)
        val logOutButton = view.findViewById<TextView>(R.id.legal_accept_terms_log_out_button)
        val contractButtons = listOf(
            R.id.legal_accept_terms_button1,
            R.id.legal_accept_terms_button2,
            R.id.legal_accept_terms_button3
        ).map { view.findViewById<TextView>(it) }

        continueButton.setOnClickListener { viewModel.acceptTerms() }
        logOutButton.setOnClickListener {
            // Policies-only updates label this button as dismiss; the others as log out.
            if (viewModel.updateType == UpdateType.UPDATED_POLICIES_ONLY) viewModel.dismissUpdate() else viewModel.logOut()
        }

        viewModel.contracts.onEach { contracts ->
            renderContracts(view, contractButtons, contracts)
            continueButton.visibility = if (contracts.isNotEmpty()) View.VISIBLE else View.GONE
        }.launchIn(scope)
        viewModel.navigation.onEach { event ->
            when (event) {
                AcceptTermsFragmentViewModel.Event.Dismiss,
                AcceptTermsFragmentViewModel.Event.LoggedOut -> fragment.dismiss()
                is AcceptTermsFragmentViewModel.Event.ShowContract -> showContract(fragment, event.contract)
            }
        }.launchIn(scope)
    }

    /** Back dismisses a policies-only update; terms stay until accepted. */
    fun onBackPressed() {
        viewModel.dismissUpdate()
    }

    fun onDismissed() {
        boundFragment = null
    }

    /** Button i shows contract i and unused buttons are hidden. */
    private fun renderContracts(view: View, buttons: List<TextView>, contracts: List<LegalContractAgreement>) {
        buttons.forEachIndexed { index, button ->
            val contract = contracts.getOrNull(index)
            if (contract != null) {
                button.visibility = View.VISIBLE
                button.text = contract.contractDisplayName.orEmpty()
                button.setOnClickListener { viewModel.selectContract(LegalContractType.parseFrom(contract.contractType)) }
            } else {
                button.visibility = View.GONE
            }
        }
        renderTexts(view)
    }

    private fun renderTexts(view: View) {
        val context = view.context
        val title = view.findViewById<TextView>(R.id.legal_accept_terms_header)
        val description = view.findViewById<TextView>(R.id.legal_accept_terms_message_text)
        val linkToWebsite = view.findViewById<TextView>(R.id.legal_accept_terms_link_to_website_text)
        val continueButton = view.findViewById<Button>(R.id.legal_accept_terms_continue_button)
        val logOutButton = view.findViewById<TextView>(R.id.legal_accept_terms_log_out_button)
        val date = viewModel.contractInfo.effectiveDate.formattedDate
        // The default subtext; an update type replaces it with its own.
        linkToWebsite.text = context.getString(R.string.legal_contract_agreements_subtext, date)
        when (viewModel.updateType) {
            UpdateType.UPDATED_TERMS_ONLY -> {
                title.text = context.getString(R.string.legal_contract_contract_agreements_title)
                description.text = context.getString(R.string.legal_contract_terms_body_text)
                linkToWebsite.text = context.getString(R.string.legal_contract_terms_subtext_with_linebreak, date)
                continueButton.setText(context.getString(R.string.legal_contract_agreements_accept_button_text))
                logOutButton.text = context.getString(R.string.legal_contract_agreements_logout_text)
                logOutButton.setTextColor(ContextCompat.getColor(context, R.color.super_red))
            }
            UpdateType.UPDATED_POLICIES_ONLY -> {
                title.text = context.getString(R.string.legal_contract_policies_agreements_title)
                description.text = context.getString(R.string.legal_contract_policies_body_text)
                linkToWebsite.text = context.getString(R.string.legal_contract_policies_subtext_with_linebreak, date)
                continueButton.setText(context.getString(R.string.legal_contract_agreements_acknowledge_button_text))
                logOutButton.text = context.getString(R.string.legal_contract_agreements_dismiss_text)
                logOutButton.setTextColor(ContextCompat.getColor(context, R.color.slate_1))
            }
            UpdateType.UPDATED_POLICIES_AND_TERMS -> {
                title.text = context.getString(R.string.legal_contract_policies_terms_title)
                description.text = context.getString(R.string.legal_contract_policies_terms_body_text)
                linkToWebsite.text = context.getString(R.string.legal_contract_policies_terms_subtext_with_linebreak, date)
                continueButton.setText(context.getString(R.string.legal_contract_agreements_confirm_button_text))
                logOutButton.text = context.getString(R.string.legal_contract_agreements_logout_text)
                logOutButton.setTextColor(ContextCompat.getColor(context, R.color.super_red))
            }
            null -> Unit
        }
    }

    /** A contract opens in the contract display, over the modal; one without an address does not open. */
    private fun showContract(fragment: DialogFragment, contract: LegalContractAgreement) {
        val url = contract.contractUrl ?: return
        ContractDisplayFragment.newInstance(contract.contractDisplayName.orEmpty(), url, null)
            .show(fragment.parentFragmentManager, ContractDisplayFragment.TAG)
    }
}
