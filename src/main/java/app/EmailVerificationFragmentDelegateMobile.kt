/*
 * Mobile screen delegate for email verification that provides the layout's string resources, binds
 * a toolbar and three containers, and switches their visibility by verification status. Once the
 * views are bound, a tap on the toolbar's navigation icon goes through the companion helper to
 * goBack. That helper sends the tap to the activity's back dispatcher. handleEmailVerification
 * only changes visibility, so whatever a status does not touch keeps its earlier state.
 */
package app

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import common.ErrorHandler
import o.EmailVerificationStatus
import o.ViewVisibility
import o.checkOffset

class EmailVerificationFragmentDelegateMobile @InjectedConstructor constructor(
    viewModelFactory: checkOffset<EmailVerificationFragmentViewModel>,
    stateHolder: StringResolver,
    delegate: ErrorHandler,
    connectivityManager: StringResolver
) : EmailVerificationFragmentDelegate(
    viewModelFactory,
    stateHolder,
    delegate,
    connectivityManager
) {
    override fun contactSupportTextRes() = R.string.email_verification_contact_support
    override fun firstTimeTitleRes() = R.string.email_verification_title
    override fun bodyTextRes() = R.string.email_verification_body

    private val toolbar by viewBinder().bind(R.id.email_verification_toolbar, Toolbar::class)

    private val pollingContainer by viewBinder().bind(R.id.email_verification_polling_container, ConstraintLayout::class)

    private val confirmingContainer by viewBinder().bind(R.id.email_verification_confirming_container, ConstraintLayout::class)

    private val confirmedContainer by viewBinder().bind(R.id.email_verification_confirmed_container, ConstraintLayout::class)

    override fun onViewsBound(
        p0: BoundViews,
        p1: LifecycleHost
    ) {
        // The base class does its binding work before the navigation listener is attached.
        super.onViewsBound(p0, p1)

        // The lambda goes through the companion helper, which then calls goBack on this delegate.
        toolbar.setNavigationOnClickListener { onNavigationClicked(this, it) }
    }

    override fun handleEmailVerification(p0: VerificationInfo.Available) {
        when (p0.status) {
            EmailVerificationStatus.Unverified -> {
                // Only the outer container is hidden; the inner containers keep whatever
                // visibility they last had.
                ViewVisibility.hideView(pollingContainer)
            }
            // Verifying and Verified look the same here: the confirming panel is shown and the
            // confirmed one is hidden.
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
            // A verification error leaves every container as it was.
            EmailVerificationStatus.VerificationError -> Unit
            // error throws IllegalStateException, so this status must never reach this screen.
            EmailVerificationStatus.NotRequired -> error("email does not require verification")
        }
    }

    /** Goes back from this screen as the system back button would. */
    private fun goBack() {
        // Back is routed through the activity's OnBackPressedDispatcher, so registered back
        // callbacks run just as for the system button; requireActivity throws if the fragment is
        // not attached.
        rootView().findFragment<Fragment>().requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        // handles a click on the toolbar's navigation icon
        @JvmStatic
        fun triggerNavigationClick(view: EmailVerificationFragmentDelegateMobile, navigationIcon: View) {
            // Static entry point that forwards to the private handler.
            onNavigationClicked(view, navigationIcon)
        }

        @JvmStatic
        private fun onNavigationClicked(view: EmailVerificationFragmentDelegateMobile, navigationIcon: View) = with(view) {
            goBack()
        }
    }
}
