package app

import o.StringResources
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import com.calmevan.ui.digital.textbutton.TextButton

/**
 * TV delegate for the create-account screen.
 */
class CreateAccountFragmentDelegateTv @Injectable constructor(
    partner: ViewModelSource<CreateAccountFragmentViewModel>,
    private val fields: ActionListenerFactory,
    private val formatter: TextFormatter,
    private val resources: StringResources,
    resourceRouter: ResourceRouter
) : CreateAccountFragmentDelegate(partner, resourceRouter) {
    val viewTerms: TextButton by viewFinder().find(R.id.create_account_view_terms, TextButton::class)

    override fun bind(provider: ViewProvider, binder: ScreenBinder) {
        super.bind(provider, binder)
        emailInput().setOnAction(fields.nextAction(passwordInput()::cancel))
        passwordInput().setOnAction(fields.doneAction { focusNext() })
        primaryButton().applyFocusEffect { effect ->
            effect.setScale(1.0f)
            effect.setAlpha(1.0f)
            // Focused buttons shrink to 95% of their resting 1.0 scale.
            effect.setFocusedScale(0.95f)
        }
        secondaryButton().applyFocusEffect { effect ->
            effect.setScale(1.0f)
            effect.setAlpha(1.0f)
            effect.setFocusedScale(0.95f)
        }

        // When the disclaimer is hidden, its text is never set here.
        if (!viewModel().hidesDisclaimer()) {
            disclaimerText().setText(localize(termsText()))
        }

        viewTerms.setOnClickListener {
            viewModel().onViewTermsClicked()
        }
    }

    /**
     * Chooses the terms-of-service wording or the membership-terms-and-privacy-policy wording.
     */
    private fun termsText(): String =
        if (viewModel().usesTermsOfServiceDisclaimer()) resources.getString(R.string.create_account_terms_of_service_disclaimer) else
            resources.getString(R.string.create_account_membership_terms_and_privacy_policy_disclaimer)


    private fun localize(key: String) = formatter.format(key).toString()

    private fun focusNext() {
        val model = viewModel()

        // Focus goes to the option view only when the model reports it available, and the model is
        // told after the request; otherwise the primary button takes focus.
        if (model.isOptionAvailable()) {
            optionView().requestFocus()
            model.onOptionFocused()
        } else primaryButton().requestFocus()
    }

    companion object

}
