/*
 * Shows the feedback screen in a modal by inflating a layout that holds a ComposeView and
 * rendering the Compose screen bound to this fragment's view model. The view model's one-off
 * events become toasts or a back-stack pop. Event collection is tied to the view lifecycle, and
 * back presses also pop the fragment.
 */
package com.calmevan.virtualcoach.plans.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import android.widget.Toast
import app.ViewIds as IdResources
import com.calmevan.virtualcoach.R
import o.ToastCreator
import shared.BaseModalFragment
import shared.Layouts as LayoutResources
import shared.handleBackPressed

class VirtualCoachFeedbackFragment : BaseModalFragment() {
    /**
     * Must be injected before onViewCreated runs, because both toast events use it.
     */
    @Inject
    lateinit var toastCreator: ToastCreator

    /**
     * Scoped to this fragment, so the same instance outlives view recreation and configuration
     * changes.
     */
    private val viewModel by viewModels<VirtualCoachFeedbackViewModel>()

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: FrameLayout?,
    ): View = inflater.inflate(LayoutResources.kinetic_modal_fragment, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(IdResources.compose_view).setContent {
            VirtualCoachFeedbackScreen(viewModel)
        }

        // Runs in viewLifecycleOwner's scope, so collection stops when the view is destroyed and
        // starts again with each new view.
        viewModel.events.onEach { event ->
            when (event) {
                VirtualCoachFeedbackViewModel.Event.ShowErrorToast ->
                    toastCreator.createToast(requireContext(), R.string.virtual_coach_generic_error_toast, Toast.LENGTH_LONG).show()
                VirtualCoachFeedbackViewModel.Event.ShowSuccessToast ->
                    toastCreator.createToast(requireContext(), R.string.vc_feedback_success_toast, Toast.LENGTH_LONG).show()
                // Pops the parent's back stack, the same action the back-press handler below
                // takes.
                VirtualCoachFeedbackViewModel.Event.Dismiss -> parentFragmentManager.popBackStack()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        handleBackPressed { parentFragmentManager.popBackStack() }
    }

    companion object
}
