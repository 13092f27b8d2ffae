package app

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

// Binds the panel's flows to this scope and forwards each value to the matching panel method.
internal suspend fun FlowScope.collectCancelAll(request: EffortPointsPanel) {
    // This scope must also be a FlowBinder, or the cast throws.
    val binder = this as FlowBinder
    collectEach(binder.bind(request.toggleFlows.cancelState()), ToggleReference(request))
    // Skips the first zones value, then forwards only values that differ from the previous one.
    collectEach(binder.bind(request.zoneFlows.zones().drop(1).distinctUntilChanged()), ZonesReference(request))
    collectEach(binder.bind(request.zoneFlows.total()), ProgressReference(request))
    collectEach(binder.bind(request.toggleFlows.cancelAllState().distinctUntilChanged()), CancelToggleReference(request))
}
