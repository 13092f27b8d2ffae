/*
 * Renders the accept-terms screen from a view model taken once at construction. After views are
 * bound, it looks up three contract buttons, starts a pending task that subscribes to the view
 * model's contracts, and wires the continue and log-out buttons to the view model. Each contract
 * emission redraws the buttons and, when the view model reports an update type, swaps the header,
 * body, subtext and button texts for that type. Resume, dismiss and contract clicks are forwarded
 * to view model methods, and subclasses may override the rendering and click hooks.
 */
package o

import android.content.res.ColorStateList
import android.widget.TextView
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel.UpdateType.UPDATED_POLICIES_AND_TERMS
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel.UpdateType.UPDATED_POLICIES_ONLY
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel.UpdateType.UPDATED_TERMS_ONLY
import com.calmevan.legal.digital.accepttermsfragment.OpenContractButton
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton

/**
 * Common delegate class for rendering accept terms based on data from [AcceptTermsFragmentViewModel].
 */
abstract class AcceptTermsFragmentDelegate(
    viewModelSource: ThrottlingProducer<AcceptTermsFragmentViewModel>,
    protected val resources: ResourceProvider,
    scope: DelegateScope
) : BaseDelegate() {

  /**
   * Read from the source once when the delegate is built, so every later call in this class uses
   * this same instance.
   */
  protected val viewModel: AcceptTermsFragmentViewModel = viewModelSource.get()

  /**
   * Empty until onBindViews fills it; only this class can reassign it, while subclasses can read
   * it.
   */
  protected var contractButtons: List<OpenContractButton> = listOf()
    private set

  protected val continueButton: Button by views().bindView(R.id.legal_accept_terms_continue_button, Button::class)
  private val logOutButton: TextButton by views().bindView(R.id.legal_accept_terms_log_out_button, TextButton::class)
  private val titleTextView: TextView by views().bindView(R.id.legal_accept_terms_header, TextView::class)
  private val descriptionTextView: TextView by views().bindView(R.id.legal_accept_terms_message_text, TextView::class)
  private val linkToWebsiteText: TextView by views().bindView(R.id.legal_accept_terms_link_to_website_text, TextView::class)

  // Started once the views are bound.
  private val contractsTask: PendingTask = scope.launchPending {
    bindingScope {
      bind(viewModel.contracts).subscribe(::renderContracts)
    }
  }

  override fun onBindViews(
      viewContainer: ViewContainer,
      viewBinder: ViewBinder
  ) {
    super.onBindViews(viewContainer, viewBinder)

    // Exactly three slots in this order: the contract at index 0 goes to button1 and so on, so a
    // fourth contract has no button.
    contractButtons = listOf(
        R.id.legal_accept_terms_button1,
        R.id.legal_accept_terms_button2,
        R.id.legal_accept_terms_button3
    ).map { viewContainer.findViewById(it, OpenContractButton::class) }

    // Started only after contractButtons is assigned, so any render it triggers iterates the
    // looked-up buttons rather than the empty initial list.
    contractsTask.start()

    continueButton.setOnClickListener { viewModel.acceptTerms() }
    logOutButton.setOnClickListener { viewModel.logOut() }

    val date = viewModel.contractInfo.effectiveDate.formattedDate
    // Generic subtext with the effective date; renderUpdate replaces it whenever the view model
    // has an update type.
    linkToWebsiteText.text = resources.getString(R.string.legal_contract_agreements_subtext, date)
  }

  protected open fun renderContracts(contracts: List<Contract>) {
    // Pairs each button with the contract at the same index. Example: with two contracts, buttons
    // 1 and 2 are shown and bound and button 3 is hidden; with an empty list, all three are
    // hidden.
    contractButtons.forEachIndexed { index, button ->
      val contract = contracts.getOrNull(index)
      if (contract != null) {
        button.show()
        button.bind(contract)
        // Setting the listener on every render means a click reports the contract from the latest
        // emission.
        button.setOnClickListener { onContractClick(contract) }
      } else {
        button.hide()
      }
    }
    // Change texts based on the type of update, if any.
    viewModel.updateType?.let { updateType ->
      renderUpdate(updateType)
    }

    // Show the continue button only when there are contracts.
    continueButton.setVisible(contracts.isNotEmpty())
  }

  /**
   * Each of the three imported update types maps to its own overridable show method.
   */
  private fun renderUpdate(update: AcceptTermsFragmentViewModel.UpdateType) {
    when (update) {
      UPDATED_TERMS_ONLY ->
        showTermsUpdated()
      UPDATED_POLICIES_ONLY ->
        showPoliciesUpdated()
      UPDATED_POLICIES_AND_TERMS ->
        showPoliciesAndTermsUpdated()
    }
  }

  /**
   * Terms-only update: accept wording and a log-out label in the red color.
   */
  protected open fun showTermsUpdated() {
    titleTextView.text = resources.getString(R.string.legal_contract_contract_agreements_title)
    descriptionTextView.text = resources.getString(R.string.legal_contract_terms_body_text)
    val date = viewModel.contractInfo.effectiveDate.formattedDate
    linkToWebsiteText.text = resources.getString(R.string.legal_contract_terms_subtext_with_linebreak, date)
    continueButton.text = resources.getString(R.string.legal_contract_agreements_accept_button_text)
    logOutButton.text = resources.getString(R.string.legal_contract_agreements_logout_text)
    logOutButton.setTextColor(ColorStateList.valueOf(resources.getColor(UiR.color.super_red)))
  }

  /**
   * Policies-only update: acknowledge wording and a dismiss label in the slate color instead of
   * red.
   */
  protected open fun showPoliciesUpdated() {
    titleTextView.text = resources.getString(R.string.legal_contract_policies_agreements_title)
    descriptionTextView.text = resources.getString(R.string.legal_contract_policies_body_text)
    val date = viewModel.contractInfo.effectiveDate.formattedDate
    linkToWebsiteText.text = resources.getString(R.string.legal_contract_policies_subtext_with_linebreak, date)
    continueButton.text = resources.getString(R.string.legal_contract_agreements_acknowledge_button_text)
    logOutButton.text = resources.getString(R.string.legal_contract_agreements_dismiss_text)
    logOutButton.setTextColor(ColorStateList.valueOf(resources.getColor(UiR.color.slate_1)))
  }

  /**
   * Both updated: confirm wording with the same red log-out label as the terms-only case.
   */
  protected open fun showPoliciesAndTermsUpdated() {
    titleTextView.text = resources.getString(R.string.legal_contract_policies_terms_title)
    descriptionTextView.text = resources.getString(R.string.legal_contract_policies_terms_body_text)
    val date = viewModel.contractInfo.effectiveDate.formattedDate
    linkToWebsiteText.text = resources.getString(R.string.legal_contract_policies_terms_subtext_with_linebreak, date)
    continueButton.text = resources.getString(R.string.legal_contract_agreements_confirm_button_text)
    logOutButton.text = resources.getString(R.string.legal_contract_agreements_logout_text)
    logOutButton.setTextColor(ColorStateList.valueOf(resources.getColor(UiR.color.super_red)))
  }

  /**
   * Asks the view model to reload the contracts each time this is called on resume.
   */
  fun onResume() {
    viewModel.refreshContracts()
  }

  fun onDismiss() {
    viewModel.dismissUpdate()
  }

  /**
   * Open hook; by default it passes only the contract's type to the view model, not the whole
   * contract.
   */
  open fun onContractClick(contract: Contract) {
    viewModel.selectContract(contract.type)
  }
}
