package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// The names that CooldownProfileFragmentDelegate gives the view layer and its view model.

/** A view delegate that binds the fragment's view (bindView) and its lifecycle owner. */
typealias BaseCooldownDelegate = StatusBase

/** The bound views that a delegate's onViewCreated receives. */
typealias DelegateHost = BoundViews

typealias CooldownPresenter = common.CooldownProfileViewModel

typealias CooldownState = common.CooldownState

/** Collects the flow in [scope], as o.FlowHelpers' launchCollectIn does. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, collector: FlowCollector<T>): Job = scope.launch { collect(collector) }
