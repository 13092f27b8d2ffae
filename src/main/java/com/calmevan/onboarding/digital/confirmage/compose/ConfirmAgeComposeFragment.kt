/*
 * Hosts the confirm-age screen by inflating a layout that holds a ComposeView and an error toast
 * view, then rendering ConfirmAgeContent with the injected view model. Before the content is set,
 * the view model's messages are handed to the injected error handler under the key
 * error_confirm_age_compose. That observation is bound to the view's lifecycle owner rather than
 * the fragment's.
 */
package com.calmevan.onboarding.digital.confirmage.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import o.ConfirmAgeContent
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel as ConfirmAgeViewModel
import common.Dismissible
import common.ErrorHandler as ErrorHelper
import common.ErrorToastHelper as ErrorToastUtils
import o.R
import javax.inject.Inject

class ConfirmAgeComposeFragment : DaggerViewHostFragment(), Dismissible {
    companion object {
        const val DEFAULT_MODE = 0
    }

    @Inject
    lateinit var errorHelper: ErrorHelper

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<ConfirmAgeViewModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_age_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        val viewModel = boundViewModel.get()

        val errorToast = view.findViewById<View>(R.id.error_toast)
        ErrorToastUtils.attach(errorToast)

        val errorConfig = ErrorHelper.Params("error_confirm_age_compose")
        val errorFlow = viewModel.messages
        // viewLifecycleOwner exists only between onCreateView and onDestroyView, so this wiring
        // belongs in onViewCreated.
        val viewLifeCycle = viewLifecycleOwner
        errorHelper.observe(errorConfig, errorFlow, viewLifeCycle)

        composeView.setContent {
            ConfirmAgeContent(viewModel)
        }
    }
}
