/*
 * Adapts the email verification screen for TV on top of EmailVerificationFragmentDelegate by
 * binding two status panels and a continue button, and by supplying TV-specific title, body and
 * support strings. After the base onViewCreated runs, it wires the continue button to the view
 * model and collects the logging-in flow. renderVerificationState chooses which panel is visible.
 * renderSendState sets the send button's enabled state, label and icon from the SendState.
 */
package o

import android.view.View
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EmailVerificationFragmentDelegateTv(viewModelProvider: ViewModelSupplier<EmailVerificationFragmentViewModel>, configurationProvider: ConfigurationProvider, requestHandler: RequestHandler, requestHandlerExecutor: RequestHandlerExecutor) : EmailVerificationFragmentDelegate(viewModelProvider, configurationProvider, requestHandler, requestHandlerExecutor) {
    private val notConfirmedView: View by viewBinder().bind(R.id.email_verification_not_confirmed_view, View::class)
    private val confirmedView: View by viewBinder().bind(R.id.email_verification_confirmed_view, View::class)
    private val continueButton: Button by viewBinder().bind(R.id.email_verification_confirmed_continue_button, Button::class)
    private val titleRes: Int = R.string.email_verification_title_tv
    private val bodyRes: Int = R.string.email_verification_body_tv
    private val contactSupportRes: Int = R.string.email_verification_contact_support_tv

    override fun onViewCreated(rootView: FragmentRootView, savedInstanceState: InstanceState) {
        super.onViewCreated(rootView, savedInstanceState)
        continueButton.setOnClickListener { viewModel().onContinueClicked() }
        // Each emitted Boolean toggles the continue button's loading state; collection runs in the
        // scope that CoroutineScopes.scopeOf gives for this saved state.
        viewModel().isLoggingIn().onEach(::handleIsLoggingIn).launchIn(CoroutineScopes.scopeOf(savedInstanceState))
    }

    override fun renderVerificationState(viewState: EmailVerificationState.ViewState) {
        // Unverified shows only the not-confirmed panel, and Confirmed shows only the confirmed
        // panel; any other status leaves both panels as they were.
        when (viewState.status()) {
            EmailVerificationStatus.Unverified -> {
                ViewVisibility.show(notConfirmedView)
                ViewVisibility.hide(confirmedView)
            }
            EmailVerificationStatus.Confirmed -> {
                ViewVisibility.hide(notConfirmedView)
                ViewVisibility.show(confirmedView)
                // Focus moves to the continue button once it becomes visible, so focus-based
                // navigation starts on it.
                continueButton.requestFocus()
            }
            // error throws IllegalStateException, so this status is treated as one this screen
            // must never receive.
            EmailVerificationStatus.NotRequired -> error("email does not require verification")
            else -> Unit
        }
    }

    override fun renderSendState(state: EmailVerificationFragmentViewModel.SendState) {
        super.renderSendState(state)
        // The button is enabled when either check passes and disabled only when both fail.
        sendButton().setEnabled(SendStates.canSend(state) || SendStates.canRetry(state))
        sendButton().setText(labelFor(state))
        val icon = iconFor(state)
        // A null icon sets the icon to gone; only Sent yields a drawable, ic_email_verified.
        sendButton().setIconVisibleOrGone(icon != null)
        icon?.let { sendButton().setIcon(it) }
    }

    private fun handleIsLoggingIn(isLoggingIn: Boolean) {
        continueButton.setLoading(isLoggingIn)
        // Turning clicks off during login blocks repeat onContinueClicked calls until the flow
        // emits false.
        continueButton.setClickable(!isLoggingIn)
    }

    private fun labelFor(state: EmailVerificationFragmentViewModel.SendState): String {
        return when (state) {
            EmailVerificationFragmentViewModel.SendState.ReadyToSend -> stringProvider().getString(R.string.email_verification_retry_button_text)
            // Sending shows an empty label, while ReadyToSend reuses the retry text.
            EmailVerificationFragmentViewModel.SendState.Sending -> ""
            EmailVerificationFragmentViewModel.SendState.Sent -> stringProvider().getString(R.string.email_verification_email_sent_button_text)
        }
    }

    private fun iconFor(state: EmailVerificationFragmentViewModel.SendState): Int? {
        return when (state) {
            EmailVerificationFragmentViewModel.SendState.ReadyToSend -> null
            EmailVerificationFragmentViewModel.SendState.Sending -> null
            EmailVerificationFragmentViewModel.SendState.Sent -> R.drawable.ic_email_verified
        }
    }

    /**
     * These overrides return the TV string resource ids fixed in the fields above.
     */
    override fun titleTextRes(): Int {
        return titleRes
    }

    override fun bodyTextRes(): Int {
        return bodyRes
    }

    override fun contactSupportTextRes(): Int {
        return contactSupportRes
    }
}
