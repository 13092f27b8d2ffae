/*
 * Hosts the sign-up screen. It inflates fragment_sign_up, attaches the error toast and routes the
 * view model's errorFlow through ErrorHelper under "error_signup". It then starts two flow
 * collections in a scope taken from viewLifecycleOwner. One turns each navigation type from the
 * view model into a navigation call. The other sends social-login state from SocialLoginManager
 * back into the view model. The Compose content is set last, after both collections have been
 * launched.
 */
package com.calmevan.onboarding.digital.educationalintro.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.onboarding.digital.educationalintro.signup.screen.SignupNavigationType
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.AuthenticationRouter
import common.BackStackNavigationHelper
import common.BoundViewModelProvider
import common.Dismissible
import common.ErrorHandler as ErrorHelper
import common.ErrorToastHelper
import common.R
import common.SignUpContent
import common.SignUpViewModel
import o.SocialLoginManager
import support.StringDecoder
import o.LifecycleScopes.scopeOf as lifecycleScopeFor
import common.tagFor
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SignUpFragment : DaggerViewHostFragment(), Dismissible {

    init {
        StringDecoder.decode(4474005785273258605L)
    }

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<SignUpViewModel>
    @Inject
    lateinit var errorHelper: ErrorHelper
    @Inject
    lateinit var navigationHelper: BackStackNavigationHelper
    /**
     * Used only to observe social-login state in onViewCreated.
     */
    @Inject
    lateinit var socialLoginManager: SocialLoginManager
    /**
     * Used only inside navigateTo, where it is wrapped together with navigationHelper.
     */
    @Inject
    lateinit var authenticationRouter: AuthenticationRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_sign_up,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val signUpComposeView = view.findViewById<ComposeView>(R.id.compose_view)

        val errorToast = view.findViewById<View>(R.id.onboarding_error_toast)

        ErrorToastHelper.attach(errorToast)

        // This single instance supplies the error, navigation and social-login flows, and it is
        // also passed to SignUpContent.
        val viewModel = boundViewModel.get()

        errorHelper.observe(
            params = ErrorHelper.Params("error_signup"),
            errors = viewModel.errorFlow,
            owner = viewLifecycleOwner
        )

        // Both collections below are launched in this scope. Their lifetime follows whatever
        // lifecycleScopeFor derives from the view's lifecycle owner.
        val coroutineScope = lifecycleScopeFor(viewLifecycleOwner)

        StringDecoder.decode(-2906202192131430706L)
        // Emissions are handled one at a time. onEach waits for navigateTo to return before the
        // next navigation type is processed.
        viewModel.navigationTypes
            .onEach(::navigateTo)
            .launchIn(coroutineScope)

        StringDecoder.decode(-7690228146034226953L)
        // Social-login results are not handled in this fragment; each emitted state goes straight
        // to handleSocialLoginResponse.
        socialLoginManager.observeState()
            .onEach(viewModel::handleSocialLoginResponse)
            .launchIn(coroutineScope)

        signUpComposeView.setContent {
            SignUpContent(
                viewModel = viewModel
            )
        }
    }

    /**
     * A new ScreenNavigationHelper is built on every call from the injected router and back-stack
     * helper. The destination itself picks the controller, and navigate runs on that controller.
     */
    private suspend fun navigateTo(destination: SignupNavigationType) {
        destination.toNavController(
            ScreenNavigationHelper(authenticationRouter, navigationHelper)
        ).navigate()
    }

    companion object {
        init {
            StringDecoder.decode(4474005785273258605L)
            StringDecoder.decode(7784266237766901079L)
            StringDecoder.decode(7784266237766901079L)
        }

        private val logTag = SignUpFragment::class.tagFor()
    }
}
