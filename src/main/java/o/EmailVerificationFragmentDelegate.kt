/*
 * Drives an email-verification screen. On view creation it wires the retry button to resend the
 * email, sets the support text, and collects four view-model flows in the view owner's scope, each
 * updating bound views. The email fills the body and the confirmed subtitle, and the resend state
 * sets the retry button's loading and clickability. The error kind picks the title and whether the
 * body shows, and verification info goes to the subclass hook. Subclasses supply the resource ids
 * for the body template, the support text and the first-time title.
 */
package o

import android.widget.TextView
import com.calmevan.onboarding.digital.dto.EmailVerificationError
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class EmailVerificationFragmentDelegate(
    viewModelProvider: InstanceProvider<EmailVerificationFragmentViewModel>,
    private val stringFactory: StringFactory,
    private val modalHandler: ModalHandler,
    private val resources: StringResources
) : BaseFragmentDelegate() {

    protected fun resources() = resources
    protected fun model() = viewModel

    abstract fun bodyTemplateResId(): Int

    abstract fun contactSupportTextResId(): Int

    abstract fun firstTimeTitleResId(): Int

    /**
     * Obtained once at construction from the provider; model() hands this same instance to
     * subclasses.
     */
    private val viewModel: EmailVerificationFragmentViewModel = viewModelProvider.get()

    private val title: TextView by viewBinder().bind(
        R.id.email_verification_not_confirmed_title,
        TextView::class
    )
    private val body: TextView by viewBinder().bind(
        R.id.email_verification_not_confirmed_body,
        TextView::class
    )
    private val contactSupport: TextView by viewBinder().bind(
        R.id.email_verification_not_confirmed_contact_support,
        TextView::class
    )
    protected val retryButton: Button by viewBinder().bind(
        R.id.email_verification_not_confirmed_retry_button,
        Button::class
    )
    private val confirmedSubtitle: TextView by viewBinder().bind(
        R.id.email_verification_confirmed_subtitle,
        TextView::class
    )

    override fun onViewCreated(view: FragmentView, viewOwner: ViewOwner) {
        super.onViewCreated(view, viewOwner)
        // Modal events from the view model are routed through modalHandler under the fixed
        // MODAL_KEY for this viewOwner.
        modalHandler.observe(MODAL_KEY, viewModel.modalEvents(), viewOwner)
        retryButton.run {
            setOnClickListener { viewModel.resendEmail() }
            setText(R.string.email_verification_retry_button_text)
            update()
        }
        contactSupport.setText(stringFactory.create(contactSupportTextResId()))

        // Each flow is launched in the owner's coroutine scope, so its collection ends when that
        // scope is cancelled.
        viewModel.email().onEach(::handleEmail).launchIn(OwnerScopes.scopeOf(viewOwner))
        viewModel.resendEmailState()
            .onEach(::handleResendEmailState)
            .launchIn(OwnerScopes.scopeOf(viewOwner))
        viewModel.verificationError()
            .onEach(::showVerificationUi)
            .launchIn(OwnerScopes.scopeOf(viewOwner))
        viewModel.verificationInfo()
            .onEach(::handleEmailVerification)
            .launchIn(OwnerScopes.scopeOf(viewOwner))
    }

    protected abstract fun handleEmailVerification(state: VerificationInfo.Available)

    private fun handleEmail(email: String) {
        // The subclass's body template is formatted with the email, so each subclass controls the
        // wording around the address.
        body.setText(
            resources.format(bodyTemplateResId(), email)
        )
        confirmedSubtitle.setText(
            resources.format(
                R.string.email_verification_confirmed_subtitle,
                email
            )
        )
    }

    /**
     * Loading and clickability are set separately from the state, and subclasses may override this
     * to add more handling.
     */
    protected open fun handleResendEmailState(resendEmail: EmailVerificationFragmentViewModel.ResendEmailState) {
        retryButton.setLoading(resendEmail.isLoading())
        retryButton.setClickable(resendEmail.isClickable())
    }

    private fun showVerificationUi(error: EmailVerificationError) {
        when (error) {
            // First-time registration uses the subclass title and shows the body, repeat
            // registration and login share one title and hide it, and any other error leaves the
            // views unchanged.
            EmailVerificationError.FirstTimeRegistration -> {
                title.setText(resources.getString(firstTimeTitleResId()))
                ViewVisibility.show(body)
            }
            EmailVerificationError.RepeatRegistration, EmailVerificationError.Login -> {
                title.setText(resources.getString(R.string.email_verification_repeat_title))
                ViewVisibility.hide(body)
            }
            else -> { // Do nothing
            }
        }
    }

    /**
     * Should be called when the initial state should be achieved
     */
    fun clearState() {
        // Any resulting state reaches the views only through the flows collected in onViewCreated.
        viewModel.resetState()
    }

    companion object {

        /**
         * A single key shared by every instance of this delegate.
         */
        private val MODAL_KEY =
            ModalHandler.Config("email_verification_modal_key")
    }
}
