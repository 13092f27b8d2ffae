/*
 * Turns shared device sources into per-type list states; cadence sensors and third-party
 * treadmills share one private pipeline that differs only by selected-device flow and type. Every
 * emission rebuilds the rows from scratch, keeping no state between emissions.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

fun DeviceSource.sensorDevices(): Flow<DeviceListProvider> =
    deviceFlow(
        currentDevice = sensorDevice,
        type = Type.CADENCESENSOR,
    )

fun DeviceSource.thirdPartyTreadmillDevices(): Flow<DeviceListProvider> =
    deviceFlow(
        currentDevice = thirdPartyDevice,
        type = Type.THIRD_PARTY_TREADMILL,
    )

/**
 * Idle counts as active, so the isActive filter in deviceFlow drops only other kinds of state.
 */
fun DeviceState.isActive(): Boolean =
    this is DeviceState.Connecting || this is DeviceState.Connected || this is DeviceState.Idle

private fun DeviceSource.deviceFlow(
    currentDevice: StateFlow<CompanionDevice?>,
    type: Type,
): Flow<DeviceListProvider> {
    return combine(observeDevices(), searchState, scanState, currentDevice) { allDevices, searchStatus, deviceStates, device ->
        val devices = allDevices.filterValues {
            it.type == type
        }

        val currentDevice = if (device?.type == type) {
            device
        } else {
            null
        }

        val deviceStateMap = deviceStates.filterValues {
            it.device.type == type
        }.toMutableMap()

        // The selected device is forced to Connected, overriding its tracked state.
        currentDevice?.let { deviceStateMap[it.id] = DeviceState.Connected(it) }

        // Every matching device starts out idle; tracked active states replace the idle entry.
        val deviceState = (devices.values.associate {
            it.id to DeviceState.Idle(it)
        } + deviceStateMap.filter { it.value.isActive() }).values

        val connectedDevices = deviceState.map {
            DeviceRow(
                when (it) {
                    is DeviceState.Connected -> ConnectionState.CONNECTED
                    is DeviceState.Connecting -> ConnectionState.CONNECTING
                    else -> ConnectionState.IDLE
                },
                it.device
            )
        }

        when (searchStatus) {
            SearchState.IDLE,
            SearchState.SEARCHING -> DeviceListProvider.Devices(connectedDevices)
            // Empty needs a finished search with no rows; idle or searching with no rows still
            // yields Devices.
            SearchState.COMPLETED -> if (connectedDevices.isEmpty()) {
                DeviceListProvider.Empty
            } else {
                DeviceListProvider.Devices(connectedDevices)
            }
        }
    }
}
