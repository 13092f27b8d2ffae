/*
 * Drives the email verification screen from a view model taken once from the provider. When views
 * are bound, it sets up the retry button and the contact support text, reports the modal state,
 * and collects four view-model flows: email, resend state, verification error and verification
 * info. Subclasses supply the contact, first-time title and body string resources, and handle
 * available verification info.
 */
package app

import android.widget.TextView
import com.calmevan.onboarding.digital.dto.EmailVerificationError
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.ErrorHandler
import o.ViewDelegate
import o.checkOffset as InstanceProvider
import o.BoundViews
import o.ViewVisibility
import o.isReadyToSend
import o.isSending

public abstract class EmailVerificationFragmentDelegate(
    provider: InstanceProvider<EmailVerificationFragmentViewModel>,
    private val strings: StringResolver,
    private val digitalAnalyticsReporter: ErrorHandler,
    private val emailBodyTextFormatter: StringResolver
) : ViewDelegate() {
    /**
     * Resolved once at construction, so every flow and click below goes to this single instance.
     */
    private val viewModel: EmailVerificationFragmentViewModel = provider.get()
    private val title: TextView by viewBinder().bind(R.id.email_verification_not_confirmed_title, TextView::class)
    private val body: TextView by viewBinder().bind(R.id.email_verification_not_confirmed_body, TextView::class)
    private val contactSupport: TextView by viewBinder().bind(R.id.email_verification_not_confirmed_contact_support, TextView::class)
    protected val retryButton: Button by viewBinder().bind(R.id.email_verification_not_confirmed_retry_button, Button::class)
    private val confirmedSubtitle: TextView by viewBinder().bind(R.id.email_verification_confirmed_subtitle, TextView::class)
    
    protected fun getViewModel() = viewModel
    
    protected fun getBodyFormatter() = emailBodyTextFormatter
    
    /**
     * Each collector is launched in the scope from LifecycleScopes.scopeOf(coroutineScope), so
     * collection stops when that scope is cancelled.
     */
    override fun onViewsBound(flowCollector: BoundViews, coroutineScope: LifecycleHost) {
        super.onViewsBound(flowCollector, coroutineScope)
        // Passes modalState to the reporter under the EMAIL_VERIFICATION_MODAL key.
        digitalAnalyticsReporter.observe(EMAIL_VERIFICATION_MODAL, viewModel.modalState, coroutineScope)
        // The button calls resendEmail; the separate onRetryClick calls retry instead.
        retryButton.setOnClickListener { viewModel.resendEmail() }
        retryButton.setText(R.string.email_verification_retry_button_text)
        retryButton.hideIcon()
        contactSupport.setText(strings.getText(contactSupportTextRes()))
        viewModel.email.onEach(::handleEmail).launchIn(LifecycleScopes.scopeOf(coroutineScope))
        viewModel.resendEmailState.onEach(::handleResendEmailState).launchIn(LifecycleScopes.scopeOf(coroutineScope))
        viewModel.verificationError.onEach(::showVerificationUi).launchIn(LifecycleScopes.scopeOf(coroutineScope))
        viewModel.verificationInfo.onEach(::handleEmailVerification).launchIn(LifecycleScopes.scopeOf(coroutineScope))
    }
    
    /** String resource for the contact support text. */
    abstract fun contactSupportTextRes(): Int
    
    /** String resource for the title shown on a first-time registration. */
    abstract fun firstTimeTitleRes(): Int
    
    /** String resource used to format the body text with the user's email. */
    abstract fun bodyTextRes(): Int
    
    /**
     * Formats the email into both the not-confirmed body (via the subclass bodyTextRes) and the
     * confirmed subtitle, so either state shows the current address.
     */
    private fun handleEmail(email: String) {
        body.setText(emailBodyTextFormatter.getString(bodyTextRes(), email))
        confirmedSubtitle.setText(emailBodyTextFormatter.getString(R.string.email_verification_confirmed_subtitle, email))
    }
    
    /**
     * While sending, the button shows loading; it accepts clicks only when isReadyToSend holds for
     * the state.
     */
    protected open fun handleResendEmailState(state: EmailVerificationFragmentViewModel.SendState) {
        retryButton.setLoading(isSending(state))
        retryButton.setClickable(isReadyToSend(state))
    }
    
    /**
     * FirstTimeRegistration uses the subclass title and hides the body; RepeatRegistration and
     * Login use the shared repeat title and show the body; any other error leaves the title and
     * body as they were.
     */
    private fun showVerificationUi(error: EmailVerificationError) {
        when (error) {
            EmailVerificationError.FirstTimeRegistration -> {
                title.setText(emailBodyTextFormatter.getText(firstTimeTitleRes()))
                ViewVisibility.hideView(body)
            }
            EmailVerificationError.RepeatRegistration, EmailVerificationError.Login -> {
                title.setText(emailBodyTextFormatter.getText(R.string.email_verification_repeat_title))
                ViewVisibility.showView(body)
            }
            else -> {
            }
        }
    }
    
    /**
     * Calls retry on the view model, which is separate from the resendEmail call bound to the
     * button.
     */
    fun onRetryClick() {
        viewModel.retry()
    }
    
    /**
     * Called for each value emitted by verificationInfo.
     */
    protected abstract fun handleEmailVerification(info: VerificationInfo.Available)
    
    companion object {
        private val EMAIL_VERIFICATION_MODAL = ErrorHandler.Params("email_verification_modal_key")
    }
}
