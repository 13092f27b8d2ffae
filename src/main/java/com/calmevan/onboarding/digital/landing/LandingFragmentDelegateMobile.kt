/*
 * Connects the mobile landing screen's views to its view model. onViewCreated runs the parent
 * setup, attaches the button listeners, starts collecting the progress-overlay flow and, if the
 * layout has one, fills the terms disclaimer. The Apple and Google buttons turn on their own
 * loading state when tapped. Only a false emission from the flow turns it off again.
 */
package com.calmevan.onboarding.digital.landing

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import common.CancelableRunner
import javax.inject.Inject as InjectConstructor
import common.R
import o.ViewFinder as SavedState
import o.LifecycleScopes as ScopeResolver
import androidx.lifecycle.LifecycleOwner as ScopeSource
import common.ErrorHandler as Tracker
import common.ScreenTracker as ViewBinder
import o.checkOffset as ViewModelProducer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Interact with UI elements in LandingFragment for mobile devices. */
class LandingFragmentDelegateMobile @InjectConstructor constructor(
    private val runner: CancelableRunner,
    viewModelProducer: ViewModelProducer<LandingFragmentViewModel>,
    binder: ViewBinder,
    tracker: Tracker,
    scopeSource: ScopeSource,
) : LandingFragmentDelegate(
    binder,
    tracker,
    scopeSource,
    viewModelProducer,
) {
    private val loginButton: TextView by viewBinder().bindView(R.id.landing_login_button, TextView::class)
    // The terms disclaimer is optional in the layout.
    private val createAccountTerms: TextView? by viewBinder().bindOptionalView(R.id.create_account_terms_of_service_disclaimer_landing, TextView::class)
    private val signupWithApple: Button by viewBinder().bindView(R.id.signup_with_apple, Button::class)
    private val signupWithGoogle: Button by viewBinder().bindView(R.id.signup_with_google, Button::class)
    private val signupWithEmail: Button by viewBinder().bindView(R.id.signup_with_email, Button::class)

    override fun onViewCreated(
        savedState: SavedState,
        scopeSource: ScopeSource
    ) {
        // The parent setup runs before any bound view or viewModel() is used below.
        super.onViewCreated(savedState, scopeSource)
        bindClickListeners()
        collectUiState(scopeSource)
        createAccountTerms?.let { setTermsText(it) }
    }

    private fun bindClickListeners() {
        runner.onClick(loginButton) { viewModel().onLogInClicked() }
        // Loading is set before the view model call, so the spinner stays until the overlay flow
        // emits false.
        signupWithApple.setOnClickListener {
            signupWithApple.setLoading(true)
            viewModel().onAppleClicked()
        }
        signupWithGoogle.setOnClickListener {
            signupWithGoogle.setLoading(true)
            viewModel().onGoogleClicked()
        }
        // No loading state is set here, so updateLoading never touches the email button.
        signupWithEmail.setOnClickListener {
            viewModel().onSignUpWithEmailClicked()
        }
    }

    /**
     * Each emission is handled in the scope that ScopeResolver gives for scopeSource, and the
     * returned Job is not kept.
     */
    private fun collectUiState(scopeSource: ScopeSource) {
        viewModel().observeProgressOverlay()
            .onEach { updateLoading(it) }
            .launchIn(ScopeResolver.scopeOf(scopeSource))
    }

    /**
     * True is ignored because taps alone turn loading on. A false after an Apple tap clears both
     * buttons, which leaves Google unchanged.
     */
    private fun updateLoading(loading: Boolean) {
        if (!loading) {
            signupWithApple.setLoading(false)
            signupWithGoogle.setLoading(false)
        }
    }

    private fun setTermsText(createAccountTerms: TextView) {
        createAccountTerms.setText(viewModel().headlineText())
        // LinkMovementMethod lets any links in the headline text be tapped.
        createAccountTerms.movementMethod = LinkMovementMethod.getInstance()
    }
}
