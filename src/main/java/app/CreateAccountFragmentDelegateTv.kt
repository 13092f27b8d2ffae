/*
 * Adapts the shared create-account delegate for TV by setting up keyboard and focus behaviour
 * after the base class has run. Editor actions move focus from email to password, then to the
 * opt-in container or the create-account button. Both buttons get a focus scale effect, and the
 * disclaimer text is chosen from view-model flags.
 */
package app

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.EditorActionListenerFactory as ActionListenerFactory
import app.ResourceProvider as StringResources
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import common.ErrorHandler as ResourceRouter
import common.ViewModelProducer as ViewModelSource
import javax.inject.Inject as Injectable
import o.BoundViews
import o.CreateAccountFragmentDelegate
import o.HtmlParser as TextFormatter
import o.R
import shared.applyFocusEffect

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
    /** Typed as a plain View (a TextButton in the TV layout): only click and focus calls are made on it. */
    val viewTerms: View by delegatedViewFinder.bindView(R.id.create_account_view_terms, View::class)

    override fun onViewCreated(views: BoundViews, owner: LifecycleOwner) {
        // The superclass call runs first so its setup is done before these views are configured.
        super.onViewCreated(views, owner)
        emailTextInput.setEditorActionListener(fields.create { passwordTextInput.requestFocus() })
        // The password action goes through focusNext, which picks the target at the moment of the
        // keypress.
        passwordTextInput.setEditorActionListener(fields.create { focusNext() })
        // The button is drawn at full size and opacity, and shrinks to 95% while it has focus.
        createAccountButton.applyFocusEffect { effect ->
            effect.setScale(1.0f)
            effect.setAlpha(1.0f)
            effect.setFocusedScale(0.95f)
        }
        viewTerms.applyFocusEffect { effect ->
            effect.setScale(1.0f)
            effect.setAlpha(1.0f)
            effect.setFocusedScale(0.95f)
        }

        // The disclaimer text is set only when the opt-in is hidden; otherwise it keeps its
        // existing text.
        if (!viewModel.isOptInVisible) {
            tosDisclaimer.setText(localize(termsText()))
        }

        viewTerms.setOnClickListener {
            viewModel.onViewTermsClicked()
        }
    }

    /**
     * A true featureEnabled selects the terms-of-service disclaimer; false selects the
     * membership-terms and privacy-policy one.
     */
    private fun termsText(): String =
        if (viewModel.featureEnabled) resources.getString(R.string.create_account_terms_of_service_disclaimer) else
            resources.getString(R.string.create_account_membership_terms_and_privacy_policy_disclaimer)


    /**
     * Parses the string with the formatter and turns the parsed result back into a String with
     * toString().
     */
    private fun localize(key: String) = formatter.parse(key).toString()

    private fun focusNext() {
        val model = viewModel

        if (model.isOptInVisible) {
            marketingContainer.requestFocus()
        } else createAccountButton.requestFocus()
    }

    companion object

}
