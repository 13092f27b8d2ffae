/*
 * Hosts the end-plan confirmation modal: the Compose screen forwards its two buttons to the view
 * model, and this fragment collects the view model's toast events and result for as long as its
 * view lives. A result is handed to the parent fragment manager under REQUEST_KEY, and the modal
 * then closes itself; a failed end-plan request instead shows a long error toast and leaves the
 * modal open.
 */
package com.calmevan.virtualcoach.plans.manageplan.optout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import com.calmevan.virtualcoach.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.KineticModalFragment
import o.ToastCreator
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras
import o.LifecycleScopes as ydd
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * Fragment showing the End Plan Confirmation UI for Plans
 */
internal class VirtualCoachOptOutConfirmationFragment : KineticModalFragment() {

    override fun createContentView(inflater: LayoutInflater, container: FrameLayout): View {
        return inflater.inflate(R.layout.kinetic_modal_fragment, container, false)
    }

    @Inject lateinit var toastCreator: ToastCreator

    // The fragment itself owns the view model store; factory and extras fall back to the fragment's defaults
    private val viewModel: VirtualCoachOptOutConfirmationViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        // Resolves the owner once, without locking; the property is only read from onViewCreated
        // and the Compose content, both on the main thread.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        ViewModelLazy(
            VirtualCoachOptOutConfirmationViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toast events come from a shared flow with no replay, so an error emitted while no
        // view is collecting is dropped rather than shown later.
        viewModel.toastEvents
            .onEach { event ->
                when (event) {
                    VirtualCoachOptOutConfirmationViewModel.ToastEvent.ShowEndPlanErrorToast ->
                        toastCreator.createToast(
                            requireContext(),
                            R.string.virtual_coach_generic_error_toast,
                            Toast.LENGTH_LONG,
                        ).show()
                }
            }
            .launchIn(ydd.scopeOf(viewLifecycleOwner))

        // Either answer closes the modal; its opener reads the result.
        viewModel.result.onEach {
            // The result is held in a state flow, so a view recreated before the modal goes away
            // collects the same value again and repeats this send and dismiss.
            parentFragmentManager.setFragmentResult(REQUEST_KEY, androidx.core.os.bundleOf(REQUEST_KEY to it))
            dismiss()
        }.launchIn(ydd.scopeOf(viewLifecycleOwner))

        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent {
            val state by viewModel.state.collectAsState()
            // The loading flag from state is passed to the screen while the end-plan request runs.
            VirtualCoachOptOutConfirmationScreen(viewModel::onEndPlanClicked, viewModel::onCancelClicked, state.isLoadingEndPlan)
        }
    }

    companion object {
        val TAG = VirtualCoachOptOutConfirmationFragment::class.simpleName

        /** The key that the answer goes to the opener (the manage-plan screen) under. */
        const val REQUEST_KEY = "VIRTUAL_COACH_OPT_OUT_REQUEST_KEY"
    }
}
