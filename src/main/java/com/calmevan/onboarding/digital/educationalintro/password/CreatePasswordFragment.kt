/*
 * Shows the create-password screen. onViewCreated gets the view model from the injected bound
 * provider and attaches the error toast. It then observes errors under the "error_create_password"
 * key and renders PasswordContent in the Compose view. Last, it collects the view model's
 * navigation events for as long as the view lifecycle lasts. Each event either dismisses the
 * fragment or returns to the welcome page through BackStackNavigationHelper.
 */
package com.calmevan.onboarding.digital.educationalintro.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.onboarding.digital.R
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.AuthenticationRouter
import common.BackStackNavigationHelper
import common.BoundViewModelProvider as BoundProvider
import common.Dismissible
import common.dismiss
import common.ErrorHandler as ErrorHelper
import common.ErrorToastHelper.attach as initErrorToast
import common.tagFor as tag
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import o.LifecycleScopes as ydd

class CreatePasswordFragment :
    DaggerViewHostFragment(),
    Dismissible {
    @Inject
    lateinit var boundViewModel: BoundProvider<CreatePasswordViewModel>

    @Inject
    lateinit var navigationHelper: BackStackNavigationHelper

    @Inject
    lateinit var authenticationRouter: AuthenticationRouter

    @Inject
    lateinit var errorHelper: ErrorHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_create_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = boundViewModel.get()
        // The toast is attached before errors are observed, so an early error can already be
        // shown.
        initErrorToast(view.findViewById(R.id.onboarding_error_toast))
        errorHelper.observe(
            ErrorHelper.Params("error_create_password"),
            viewModel.errorFlow,
            viewLifecycleOwner
        )

        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            PasswordContent(viewModel)
        }

        // Collection runs in the scope that ydd.scopeOf returns for the view lifecycle owner, not
        // in the fragment's own lifecycle.
        viewModel.navigationFlow.onEach(::navigateTo)
            .launchIn(ydd.scopeOf(viewLifecycleOwner))
    }

    private suspend fun navigateTo(navigationType: CreatePasswordNavigationType) {
        when (navigationType) {
            CreatePasswordNavigationType.CompleteDismissibleWithNoData -> dismiss()
            // Back navigation goes to the welcome page, not just to the previous back-stack entry.
            CreatePasswordNavigationType.NavigateBack -> navigationHelper.goBackToWelcomePage(this)
        }
    }

    companion object {
        val TAG: String = CreatePasswordFragment::class.tag()
    }
}
