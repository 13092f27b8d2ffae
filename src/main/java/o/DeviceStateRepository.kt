/*
 * Gathers device, connection and state flows from three injected sources in one place and derives
 * name and presence flows by wrapping source flows in the adapter flows. All properties are set
 * once at construction. The wrapper flows are cold, so each consumer starts its own collection of
 * the underlying source. combinedReady and responseCredentialMatch use combine, which emits
 * nothing until every input has produced a value. refresh only delegates to the injected actions.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class DeviceStateRepository @Injected constructor(
    deviceSource: DeviceSource,
    connectedDeviceSource: ConnectedDeviceSource,
    stateSource: StateSource,
    private val actions: DeviceActions
) {
    // The first flow is looked up through the device source's dispatch table.
    val combinedReady: Flow<Boolean> = combine(
        DeviceSource.dispatch(
            arrayOf<Any?>(deviceSource), -388021324, 388021324, System.identityHashCode(deviceSource)
        ) as Flow<Boolean>,
        connectedDeviceSource.enabledFlag(),
        stateSource.readyState()
    ) { connected, enabled, state ->
        connected || enabled || state
    }

    val stateReady: StateFlow<Boolean> = stateSource.readyState()
    val purchaseFlag: StateFlow<Boolean> = stateSource.purchaseFlag()
    val primaryDevice: StateFlow<CompanionDevice> = deviceSource.deviceState()
    val secondaryDevice: StateFlow<CompanionDevice> = connectedDeviceSource.deviceState()
    val stateDevice: StateFlow<CompanionDevice> = stateSource.deviceState()
    val primaryName: Flow<String?> = DeviceNameMappedFlow(deviceSource.deviceState())
    val secondaryName: Flow<String?> = DeviceNameFlow(connectedDeviceSource.deviceState())
    val stateName: Flow<String?> = DeviceNameStateFlow(stateSource.deviceState())
    val secondaryFlag: Flow<Boolean> = connectedDeviceSource.secondaryFlag()
    val stateFlag: Flow<Boolean> = stateSource.stateFlag()
    val stateEnabled: Flow<Boolean> = stateSource.stateEnabled()
    val responseState: StateFlow<HttpResponseEntityImpl> = stateSource.responseState()
    val responsePresent: Flow<Boolean> = MetricPresenceFlow(responseState)

    // Looked up through the state source's dispatch table.
    val credentialState: StateFlow<CredentialStatus.Info> =
        StateSource.dispatch(
            arrayOf<Any?>(stateSource), -692653763, 692653763, System.identityHashCode(stateSource)
        ) as StateFlow<CredentialStatus.Info>
    /**
     * True when the current credential info has a token; since credentialState is a StateFlow,
     * each new collector first receives a value for the current info.
     */
    val credentialPresent: Flow<Boolean> = ConnectedStateFlow(credentialState)
    /**
     * Recomputed whenever either StateFlow changes: a response with a null count and credential
     * info with a non-null code still give true.
     */
    val responseCredentialMatch: Flow<Boolean> =
        combine(responseState, credentialState) { state, model ->
            state?.count() != null || model?.code() != null
        }

    fun refresh() {
        actions.refresh()
    }
}
