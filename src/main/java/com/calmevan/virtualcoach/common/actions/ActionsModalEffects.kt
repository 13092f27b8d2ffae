package com.calmevan.virtualcoach.common.actions

import androidx.core.os.bundleOf
import app.IntentFactory
import o.ExternalIntentLauncher

/**
 * What the modal does once an action is chosen: a fragment result goes to its opener's fragment
 * manager under its request key (the bundle holds it under that key too), a deep link opens through
 * the app's own link handling; then the modal closes.
 */
fun handleState(fragment: VirtualCoachActionsModalFragment): suspend (VirtualCoachActionsViewModel.UiState) -> Unit = { state ->
    when (val destination = state.chosen) {
        null -> Unit
        is ModalActionDestination.FragmentResult -> {
            fragment.parentFragmentManager.setFragmentResult(
                destination.requestKey,
                bundleOf(destination.requestKey to destination.result),
            )
            fragment.dismiss()
        }
        is ModalActionDestination.DeepLink -> {
            ExternalIntentLauncher(IntentFactory(), fragment.requireActivity()).openUrl(destination.url)
            fragment.dismiss()
        }
    }
}
