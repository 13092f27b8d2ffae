/*
 * Hosts a modal whose Compose screen lets the user rebuild their plans or cancel, with
 * VirtualCoachRefreshPlansViewModel doing the work. The view model's state drives the screen's
 * refreshing flag, and its events come back through eventHandler. An error shows a long toast. A
 * refresh posts the REQUEST_KEY fragment result carrying the tooltip id, then dismisses. A cancel
 * only dismisses. Events are collected from onViewCreated on the view's lifecycle, so handling
 * stops when the view is destroyed.
 */
package com.calmevan.virtualcoach.common.plans.refresh

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calmevan.virtualcoach.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BaseContentFragment
import o.ToastCreator

internal class VirtualCoachRefreshPlansFragment : BaseContentFragment() {

    companion object {
        val TAG = VirtualCoachRefreshPlansFragment::class.simpleName

        /** The fragment result that tells the opener its plans were built again, with the tooltip to show. */
        const val REQUEST_KEY = "VirtualCoachRefreshPlansRequestKey"
        /**
         * Bundle key inside the REQUEST_KEY result that holds the tooltip id from the Refreshed
         * event, which may be null.
         */
        const val TOOLTIP_ID = "tooltipId"
    }

    @Inject
    lateinit var toastCreator: ToastCreator

    private val viewModel: VirtualCoachRefreshPlansViewModel by viewModels()

    override fun onCreateContentView(
        inflater: LayoutInflater,
        layout: FrameLayout?,
    ): View {
        return inflater.inflate(R.layout.kinetic_modal_fragment, layout, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view lifecycle scope rather than the fragment's, so no handler touches
        // a destroyed view, and a recreated view starts its own collection.
        viewModel.events
            .onEach(::eventHandler)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            screenContent()
        }
    }

    private fun eventHandler(event: VirtualCoachRefreshPlansViewModel.Event) {
        when (event) {
            VirtualCoachRefreshPlansViewModel.Event.ShowErrorToast ->
                toastCreator.createToast(requireContext(), R.string.virtual_coach_generic_error_toast, Toast.LENGTH_LONG).show()
            is VirtualCoachRefreshPlansViewModel.Event.Refreshed -> {
                // The result is set on the parent fragment manager before dismissing, so whoever
                // opened this modal and listens on REQUEST_KEY gets the tooltip id.
                parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(TOOLTIP_ID to event.tooltipId))
                dismiss()
            }
            VirtualCoachRefreshPlansViewModel.Event.Cancelled -> dismiss()
        }
    }

    @Composable
    private fun screenContent() {
        val state by viewModel.state.collectAsState()
        // collectAsState recomposes the screen on each new state, and the button callbacks go
        // straight to the view model, whose replies come back as events.
        VirtualCoachRefreshPlansScreen(viewModel::onRefreshClicked, viewModel::onCancelClicked, state.isRefreshing)
    }
}
