package app

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel
import o.ViewVisibility

class EmailVerificationFragmentDelegateMobile @InjectedConstructor constructor(
    viewModelFactory: ViewModelFactory<EmailVerificationFragmentViewModel>,
    stateHolder: StateHolder,
    delegate: DelegateCallbacks,
    connectivityManager: ConnectivityMonitor
) : EmailVerificationFragmentDelegate(
    viewModelFactory,
    stateHolder,
    delegate,
    connectivityManager
) {
    override fun contactSupportRes() = R.string.email_verification_contact_support
    override fun titleRes() = R.string.email_verification_title
    override fun bodyRes() = R.string.email_verification_body

    private val toolbar by viewBinder().bind(R.id.email_verification_toolbar, Toolbar::class)

    private val pollingContainer by viewBinder().bind(R.id.email_verification_polling_container, ConstraintLayout::class)

    private val confirmingContainer by viewBinder().bind(R.id.email_verification_confirming_container, ConstraintLayout::class)

    private val confirmedContainer by viewBinder().bind(R.id.email_verification_confirmed_container, ConstraintLayout::class)

    override fun onViewsBound(
        p0: BoundViewRoot,
        p1: ViewLifecycleScope
    ) {
        super.onViewsBound(p0, p1)

        // Goes through the companion so that toolbar clicks and triggerNavigationClick both end in
        // goBack().
        toolbar.setNavigationOnClickListener { onNavigationClicked(this, it) }
    }

    /**
     * Verifying and Verified render the same way: the polling area and confirming view are shown
     * and the confirmed view is hidden.
     */
    override fun renderState(p0: EmailVerificationScreen.State) {
        when (p0.status) {
            EmailVerificationStatus.Unverified -> {
                // Unverified hides only the outer polling area, so the inner containers keep
                // whatever visibility they last had.
                ViewVisibility.hideView(pollingContainer)
            }
            EmailVerificationStatus.Verifying, EmailVerificationStatus.Verified -> {
                ViewVisibility.showView(pollingContainer)
                ViewVisibility.showView(confirmingContainer)
                ViewVisibility.hideView(confirmedContainer)
            }
            EmailVerificationStatus.Confirmed -> {
                ViewVisibility.showView(pollingContainer)
                ViewVisibility.showView(confirmedContainer)
                ViewVisibility.hideView(confirmingContainer)
            }
            // An error changes nothing, so the containers stay as the previous state left them.
            EmailVerificationStatus.VerificationError -> Unit
            // NotRequired must never reach this screen; error() throws IllegalStateException from
            // the render call.
            EmailVerificationStatus.NotRequired -> error("email does not require verification")
        }
    }

    /**
     * Both entry points below ignore the icon view and only call goBack() on the delegate.
     */
    companion object {
        // handles a click on the toolbar's navigation icon
        @JvmStatic
        fun triggerNavigationClick(view: EmailVerificationFragmentDelegateMobile, navigationIcon: View) {
            onNavigationClicked(view, navigationIcon)
        }

        @JvmStatic
        private fun onNavigationClicked(view: EmailVerificationFragmentDelegateMobile, navigationIcon: View) = with(view) {
            goBack()
        }
    }
}
