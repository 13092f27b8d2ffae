/*
 * Adapts the email verification screen for TV. It switches between a not-confirmed and a confirmed
 * panel by verification status, and keeps the resend button's enabled state, label and icon in
 * step with the send state. onViewsBound lets the base class bind first, then wires the continue
 * button to the view model. It also collects the view model's logging-in flow within the lifecycle
 * owner's scope. Three overrides supply TV-specific string resources for the title, body and
 * support text.
 */
package app

import android.view.View
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.ErrorHandler
import o.EmailVerificationStatus as VerificationStatus
import o.LifecycleScopes
import o.checkOffset
import o.hideView
import o.isReadyToSend as canRetry
import o.isSending
import o.showView

class EmailVerificationFragmentDelegateTv @Injectable constructor(
    viewModel: checkOffset<EmailVerificationFragmentViewModel>,
    accountsRouter: StringResolver,
    dialogsRouter: ErrorHandler,
    triggerOnboardingHomeCheck: StringResolver
) : EmailVerificationFragmentDelegate(viewModel, accountsRouter, dialogsRouter, triggerOnboardingHomeCheck) {

    /**
     * All three views come from the same binder and are used from onViewsBound and the state
     * handlers.
     */
    private val notConfirmedView by viewBinder().bind(R.id.email_verification_not_confirmed_view, View::class)
    private val confirmedView by viewBinder().bind(R.id.email_verification_confirmed_view, View::class)
    private val continueButton by viewBinder().bind(R.id.email_verification_confirmed_continue_button, Button::class)

    override fun onViewsBound(parentJob: BoundViews, lifecycleOwner: LifecycleHost) {
        // The base class runs first, so its setup is in place before the TV listeners are added.
        super.onViewsBound(parentJob, lifecycleOwner)
        continueButton.setOnClickListener { getViewModel().onContinueClicked() }
        // Collection is launched in the lifecycle owner's scope, so it ends with that scope.
        getViewModel().isLoggingIn
            .onEach(::handleIsLoggingIn)
            .launchIn(LifecycleScopes.scopeOf(lifecycleOwner))
    }

    override fun handleEmailVerification(newState: VerificationInfo.Available) {
        when (newState.status) {
            VerificationStatus.Unverified -> {
                notConfirmedView.showView()
                confirmedView.hideView()
            }
            VerificationStatus.Confirmed -> {
                notConfirmedView.hideView()
                confirmedView.showView()
                // Focus moves to the continue button so it is selected as soon as the confirmed
                // panel appears.
                continueButton.requestFocus()
            }
            // A NotRequired status is treated as an invalid state and throws
            // IllegalStateException.
            VerificationStatus.NotRequired -> error("email does not require verification")
            else -> Unit
        }
    }

    override fun firstTimeTitleRes() = R.string.email_verification_title_tv

    override fun bodyTextRes() = R.string.email_verification_body_tv

    override fun contactSupportTextRes() = R.string.email_verification_contact_support_tv

    override fun handleResendEmailState(sendState: EmailVerificationFragmentViewModel.SendState) {
        super.handleResendEmailState(sendState)
        // The button is enabled when isSending or canRetry reports true for the state.
        retryButton.isEnabled = isSending(sendState) || canRetry(sendState)
        retryButton.setText(sendButtonText(sendState))

        val icon = iconFor(sendState)
        // The icon slot is hidden whenever the state has no icon, so the last icon set is not
        // shown.
        retryButton.setIconVisibleOrGone(icon != null)
        if (icon != null) {
            retryButton.setIcon(icon)
        }
    }

    private fun handleIsLoggingIn(isLoggingIn: Boolean) {
        continueButton.setLoading(isLoggingIn)
        // Clicks are turned off while logging in, so continue cannot be triggered again during
        // loading.
        continueButton.isClickable = !isLoggingIn
    }

    private fun sendButtonText(sendState: EmailVerificationFragmentViewModel.SendState): String {
        val resId = when (sendState) {
            EmailVerificationFragmentViewModel.SendState.ReadyToSend -> R.string.email_verification_retry_button_text
            EmailVerificationFragmentViewModel.SendState.Sent -> R.string.email_verification_email_sent_button_text
            // Sending returns an empty label early and skips the string lookup.
            EmailVerificationFragmentViewModel.SendState.Sending -> return ""
        }
        return getBodyFormatter().getString(resId)
    }

    /**
     * Only Sent has an icon; every other state gives null, which hides the icon.
     */
    private fun iconFor(sendState: EmailVerificationFragmentViewModel.SendState) = when (sendState) {
        EmailVerificationFragmentViewModel.SendState.Sent -> R.drawable.ic_email_verified
        else -> null
    }
}
