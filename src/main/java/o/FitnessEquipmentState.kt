/*
 * Holds one EquipmentState per DeviceKind in a state flow, seeded for all kinds at construction
 * and recomputed from metrics on every activity resume. Callers read the map directly or watch
 * per-kind flows. addCallback sends a request to metrics under a new id. When onResult reports
 * that id, the kind is recomputed and the controller receives the new state and the stored
 * callback.
 */
package o

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class FitnessEquipmentState @Inject constructor(
    private val activity: FragmentActivity,
    val metrics: MetricsGroup,
    private val builderAdapter: Controller,
) : AbstractMessageBuilderParent {
    /**
     * Each change replaces the whole map, so collectors see a new map value.
     */
    private val _map: MutableStateFlow<Map<DeviceKind, EquipmentState>> =
        MutableStateFlow(mapOf())

    /**
     * With no replay or buffer, an emit waits for current subscribers and is lost if there are
     * none.
     */
    private val _iconSizeEvents: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val sharedIconSizeEvents: SharedFlow<Boolean> = _iconSizeEvents.asSharedFlow()

    /**
     * Pending requests by id. Entries are added by addCallback and removed by onResult.
     */
    private var iconSizeActions = mapOf<Int, Pair<DeviceKind, Callback>>()

    init {
        // Registering makes onResume run on every activity resume.
        activity.lifecycle.addObserver(this)

        // Seeds a state for every kind
        for (kind in DeviceKind.entries) {
            _map.value += kind to metrics.createState(kind)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        for (kind in _map.value.keys.toList()) {
            refresh(kind)
        }
    }

    fun onResult(id: Int) {
        // Unknown ids, or ids already handled, are ignored.
        val state = iconSizeActions[id] ?: return
        // The handled request is no longer pending
        iconSizeActions = iconSizeActions.filter { it.key != id }

        // The kind's state is recomputed and stored before the controller sees it.
        val trimmed = refresh(state.first)
        builderAdapter.update(state.first, trimmed, state.second)
    }

    suspend fun emitIconSize() {
        _iconSizeEvents.emit(true)
    }

    private fun refresh(kind: DeviceKind): EquipmentState {
        val state = metrics.createState(kind)
        _map.value += kind to state

        return state
    }

    /**
     * Nulls for a missing kind are dropped, and an equal state in a row is emitted once.
     */
    private fun stateFlowFor(kind: DeviceKind): Flow<EquipmentState> {
        return EquipmentStateFlow(_map, kind)
            .filterNotNull()
            .distinctUntilChanged()
    }

    /**
     * The getter builds a new flow on each access.
     */
    val equipmentFlow: Flow<EquipmentState> get() = stateFlowFor(DeviceKind.LOCATION)

    val mappedEquipmentFlow: Flow<EquipmentEvent>
        get() = EquipmentStateMappedFlow(stateFlowFor(DeviceKind.BLUETOOTH))

    fun getState(kind: DeviceKind, fresh: Boolean = false): EquipmentState? {
        // A fresh read also replaces the stored state, so observers of that kind are notified.
        if (fresh) return refresh(kind)

        return _map.value[kind]
    }
    fun addCallback(kind: DeviceKind, callback: Callback) {
        val id = IdGenerator.nextId()

        // The entry is stored before the request, so onResult can still match it if the result
        // arrives during the request call.
        iconSizeActions += id to Pair(kind, callback)
        metrics.request(kind, id)
    }
}
