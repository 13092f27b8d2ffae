/*
 * Hosts the educational intro screen: it inflates a layout with an error toast and a Compose view,
 * then wires one view model to everything else. Email-verification state and social-login state
 * are fed into the view model's handlers. The view model's navigation flow is fed back into
 * navigateTo. navigateTo either opens the create-password screen or dismisses this fragment. Every
 * flow is launched in viewLifecycleOwner.lifecycleScope, so collection ends when the view is
 * destroyed and restarts on the next onViewCreated.
 */
package com.calmevan.onboarding.digital.educationalintro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.onboarding.digital.R
import com.raltabex.dagger.support.DaggerViewHostFragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.onboarding.digital.landing.VerificationStateFlow
import common.BoundProvider
import common.Dismissible
import common.EmailVerificationHelper
import common.ErrorHandler as ErrorHelper
import common.ErrorToastHelper
import common.VerificationStateChanges
import common.dismiss
import common.tagFor
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import o.AuthenticationRouter
import o.SocialLoginManager

class EducationalIntroFragment :
    DaggerViewHostFragment(),
    Dismissible {

    @Inject
    lateinit var boundViewModel: BoundProvider<EducationalIntroViewModel>

    @Inject
    lateinit var authenticationRouter: AuthenticationRouter

    @Inject
    lateinit var emailVerificationHelper: EmailVerificationHelper

    @Inject
    lateinit var errorHelper: ErrorHelper

    @Inject
    lateinit var socialLoginManager: SocialLoginManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_educational_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup steps below share this one instance. It is fetched after the view exists
        // because the steps use viewLifecycleOwner.
        val viewModel = boundViewModel.get()
        setupErrorToast(view, viewModel)
        setupEmailVerification(viewModel)
        setupSocialLogin(viewModel)
        setupViewModelNavigation(viewModel)
        setupContentView(view, viewModel)
    }

    private fun setupErrorToast(
        view: View,
        viewModel: EducationalIntroViewModel
    ) {
        // The toast view is attached before error collection starts, so the first emitted error
        // already has a toast to use.
        ErrorToastHelper.attach(view.findViewById(R.id.onboarding_error_toast))
        errorHelper.observe(
            errorConfig,
            viewModel.errorFlow,
            viewLifecycleOwner
        )
    }

    private fun setupEmailVerification(viewModel: EducationalIntroViewModel) {
        // The helper's verification state is wrapped twice before collection. Each emitted state
        // goes to the view model's handler.
        VerificationStateChanges(VerificationStateFlow(emailVerificationHelper.verificationState))
            .onEach(viewModel::handleEmailVerificationState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupSocialLogin(viewModel: EducationalIntroViewModel) {
        socialLoginManager.observeState()
            .onEach(viewModel::handleSocialLoginResponse)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupViewModelNavigation(viewModel: EducationalIntroViewModel) {
        // Because onEach suspends on navigateTo, each navigation event finishes before the next
        // one is taken from the flow.
        viewModel.navigationFlow.onEach(::navigateTo)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupContentView(
        view: View,
        viewModel: EducationalIntroViewModel
    ) {
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            EducationalIntroContent(viewModel)
        }
    }

    private suspend fun navigateTo(navigationType: EducationalIntroNavigationType) {
        // GoToCreatePassword carries the email and the opt-in flag on to the router.
        // CompleteDismissibleWithNoData closes this fragment through the Dismissible extension.
        when (navigationType) {
            is EducationalIntroNavigationType.GoToCreatePassword -> authenticationRouter
                .navigateToCreatePasswordScreen(
                    this,
                    navigationType.email,
                    navigationType.optInEmail
                )
            is EducationalIntroNavigationType.CompleteDismissibleWithNoData -> dismiss()
        }
    }

    companion object {
        val TAG: String = EducationalIntroFragment::class.tagFor()
        /**
         * Error parameters keyed by "error_landing" are built once and shared by every instance of
         * this fragment.
         */
        private val errorConfig = ErrorHelper.Params("error_landing")
    }
}
