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
import o.BaseModalFragment
import o.IdResources
import o.LayoutResources
import o.ToastCreator
import o.handleBackPressed

class VirtualCoachFeedbackFragment : BaseModalFragment() {
    @Inject
    lateinit var toastCreator: ToastCreator

    private val viewModel by viewModels<VirtualCoachFeedbackViewModel>()

    override fun onCreateView(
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

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts once per recreated view.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                // A successful submit closes the modal the same way the back handler does.
                VirtualCoachFeedbackViewModel.Event.SubmittedFeedback -> parentFragmentManager.popBackStack()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Back press pops this fragment from the parent's stack.
        handleBackPressed { parentFragmentManager.popBackStack() }
    }

    companion object
}
