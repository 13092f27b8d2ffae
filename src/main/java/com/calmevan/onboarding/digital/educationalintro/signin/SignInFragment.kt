/*
 * Hosts the sign-in landing page. It forwards results from the account-exists modal to
 * LoginViewModel, shows the view model's modal errors through ErrorHelper, and renders
 * ComposeContentLandingPage. The listener is registered in onCreate, so it is set up once per
 * fragment instance. The toast, error observation and Compose content are set up in onViewCreated,
 * so they are rebuilt each time the view is recreated. The error key is a single companion value
 * shared by every instance.
 */
package com.calmevan.onboarding.digital.educationalintro.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.AccountExistsResults
import app.LoginViewModel
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import common.ComposeContentLandingPage
import common.Dismissible
import common.ErrorHandler as ErrorHelper
import common.ErrorToastHelper
import common.R
import support.StringDecoder
import common.tagFor
import javax.inject.Inject

class SignInFragment : DaggerViewHostFragment(), Dismissible {

    init {
        StringDecoder.decode(3549210179761755251L)
    }

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<LoginViewModel>

    @Inject
    lateinit var errorHelper: ErrorHelper

    /** The account-exists modal's choice goes to the view model, as on the login screen. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda calls boundViewModel.get() when a result arrives, not at registration.
        // Injection therefore only has to be done by the time a result is delivered.
        AccountExistsResults.setListener(this) { boundViewModel.get().showAccountExists(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_sign_in,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toast view must be part of fragment_sign_in, because the lookup is limited to this
        // fragment's view.
        val errorToast = view.findViewById<View>(R.id.onboarding_error_toast)

        ErrorToastHelper.attach(errorToast)

        val viewModel = boundViewModel.get()

        // modalFlow is observed under the shared fail_login_modal_key, tied to viewLifecycleOwner
        // rather than the fragment itself.
        errorHelper.observe(
            params = errorModalKey,
            errors = viewModel.modalFlow(),
            owner = viewLifecycleOwner
        )

        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            ComposeContentLandingPage(viewModel = viewModel)
        }
    }

    companion object {
        init {
            StringDecoder.decode(3549210179761755251L)
            StringDecoder.decode(3082262312520184609L)
            StringDecoder.decode(3082262312520184609L)
        }

        private val logTag = SignInFragment::class.tagFor()
        /**
         * Built once in the companion and shared by every instance. ErrorHelper receives this key
         * unchanged each time the view is created.
         */
        private val errorModalKey = ErrorHelper.Params(
            key = "fail_login_modal_key"
        )
    }
}
