package app

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.lifecycleScope
import o.setPlaybackStream
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

/**
 * Launches this flow in every scope that [observeViewScope] hands out for [anchor] and keeps the
 * resulting job and subscription in the returned binding.
 */
fun <TValue> Flow<TValue>.launchWithView(anchor: View): ViewFlowBinding {
    val bridge = ViewFlowBindingImpl()
    // Each scope handed out launches the flow again and replaces the stored job, so only the
    // latest job is kept. Earlier jobs are not cancelled here.
    bridge.attachSubscription(
        anchor.observeViewScope { _, scope ->
            bridge.attachJob(launchIn(scope))
        }
    )
    return bridge
}

/**
 * Launches this flow in every scope that [observeViewLifecycleScope] hands out for [anchor] and
 * keeps the resulting job and subscription in the returned binding.
 */
fun <TValue> Flow<TValue>.launchWithViewLifecycle(anchor: View): ViewFlowBinding {
    val bridge = ViewFlowBindingImpl()
    // Same job replacement as launchWithView.
    bridge.attachSubscription(
        anchor.observeViewLifecycleScope { _, scope ->
            bridge.attachJob(launchIn(scope))
        }
    )
    return bridge
}

/** Unsubscribes the binding and cancels its running job, if any. */
fun ViewFlowBinding?.release() {
    // Unsubscribing first stops later scopes from attaching a new job after the cancel below. Both
    // calls do nothing on a null binding.
    this?.unsubscribe()
    this?.currentJob()?.cancel()
}

/** Collects this flow while [owner]'s lifecycle is at least in [state], in the owner's scope. */
fun <TValue> Flow<TValue>.launchWithLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED
): Job {
    return setPlaybackStream.cancelAll(this, owner.lifecycle, state)
        .launchIn(owner.lifecycleScope as CoroutineScope)
}
