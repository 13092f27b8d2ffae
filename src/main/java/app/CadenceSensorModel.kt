/*
 * Exposes a cadence sensor's device state and connection status by reading flows from a
 * DeviceRepository, and passes connect, disconnect, remove and scan requests straight to that
 * repository. Its cadence connection events come from connectionEvents, built from the
 * repository's device info with DeviceType.CADENCE_SENSOR.
 */
package app

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class CadenceSensorModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    scopeProvider: ScopeProvider,
    errorHandler: ErrorHandler,
    asyncRunner: AsyncRunner,
    private val repository: DeviceRepository,
    resultHandler: ResultHandler
) : CompanionDeviceModel(dispatcherProvider, scopeProvider, errorHandler, asyncRunner, resultHandler) {

    val device: StateFlow<CompanionDevice?> = repository.deviceState

    val isConnected: Flow<Boolean> = repository.connectedState

    private val deviceInfo: Flow<DeviceInfo> = DeviceFlows.deviceInfo(repository)

    private val cadenceSensorFlow: Flow<ConnectionEvent> =
        connectionEvents(deviceInfo, DeviceType.CADENCE_SENSOR)

    /**
     * Clears the repository instead of removing one device, so the device passed to connect is not
     * needed here.
     */
    override fun disconnect() {
        repository.clear()
    }

    override fun connect(companionDevice: CompanionDevice) {
        repository.add(companionDevice)
    }

    override fun remove(companionDevice: CompanionDevice) {
        repository.remove(companionDevice)
    }

    override fun scanCadenceSensors() {
        repository.scan(Type.CADENCESENSOR)
    }

    /**
     * Returns the one flow built at construction, so every reader gets the same Flow instance.
     */
    val cadenceSensors: Flow<ConnectionEvent>
        get() = cadenceSensorFlow
}
