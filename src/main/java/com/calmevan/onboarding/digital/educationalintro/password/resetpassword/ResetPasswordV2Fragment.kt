/*
 * Shows the second reset-password screen. It inflates fragment_password_reset, then connects an
 * error toast and a Compose area inside that layout to one shared view model. The toast helper is
 * attached first. Next, ErrorHelper is set to watch the view model's reset result under the
 * "reset_password_modal_key" key for the view's lifetime. Finally ResetPasswordV2Content is
 * rendered into compose_view.
 */
package com.calmevan.onboarding.digital.educationalintro.password.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import common.Dismissible
import common.ErrorHandler as ErrorHelper
import common.ErrorToastHelper
import common.R
import common.ResetPasswordV2Content
import common.ResetPasswordViewModel as ResetPasswordV2ViewModel
import support.StringDecoder
import common.tagFor
import javax.inject.Inject

class ResetPasswordV2Fragment : DaggerViewHostFragment(), Dismissible {

    init {
        StringDecoder.decode(7309030690501599986L)
    }

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<ResetPasswordV2ViewModel>

    @Inject
    lateinit var errorHelper: ErrorHelper

    /**
     * attachToRoot is false, so the fragment machinery adds the view to the container later. The
     * layout must contain both onboarding_error_toast and compose_view, or the lookups in
     * onViewCreated fail.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_password_reset,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One view model instance feeds both the error observation and the composable, so errors
        // and UI state come from the same object.
        val viewModel = boundViewModel.get()

        // The toast is attached before any error source is observed.
        ErrorToastHelper.attach(view.findViewById(R.id.onboarding_error_toast))

        // Bound to viewLifecycleOwner rather than the fragment, so observing stops when the view
        // is destroyed. A recreated view does not stack a second observer.
        errorHelper.observe(
            params = ErrorHelper.Params("reset_password_modal_key"),
            errors = viewModel.getResetResult(),
            owner = viewLifecycleOwner
        )

        // The view is found by id within the inflated layout, which is the one that holds the
        // error toast.
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            ResetPasswordV2Content(viewModel = viewModel)
        }
    }

    companion object {
        init {
            StringDecoder.decode(7309030690501599986L)
            StringDecoder.decode(-2396682698535495786L)
            StringDecoder.decode(-2396682698535495786L)
        }

        private val logTag = ResetPasswordV2Fragment::class.tagFor()
    }
}
