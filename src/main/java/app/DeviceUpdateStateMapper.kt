/*
 * Maps an update request to a DeviceUpdateState. createState yields Impl only for a file update
 * from a connected source whose companion device is supported; it pairs the device details with an
 * UpdateStatus that toUpdateStatus derives from the connection state, and every other input yields
 * Empty. Both methods also advance the companion counters sequenceA and sequenceB, which the
 * modulo 128 steps keep within 0 to 127.
 */
package app

import com.calmevan.common.dto.CompanionDevice

class DeviceUpdateStateMapper @InjectConstructor constructor() {

    fun createState(
        isFileUpdate: Boolean,
        source: DeviceSource,
        state: ConnectionState?,
        isOnboarding: Boolean,
        deviceName: String?,
    ): DeviceUpdateState {
        // Both conditions are needed because only the Connected source exposes the session and the
        // device the rest of the method reads.
        if (isFileUpdate && source is DeviceSource.Connected) {
            sequenceB = (sequenceA + 115) % 128
            if (CompanionDeviceSupport.isSupported(source.session().device())) {
                val i3 = sequenceB + 21
                sequenceA = i3 % 128
                if (i3 % 2 != 0) {
                    source.session().device()
                    throw NullPointerException()
                }
                val device: CompanionDevice = source.session().device()
                // An explicit deviceName wins, and only a null one falls back to the name the
                // device reports.
                val name = deviceName ?: device.name
                val deviceId = source.session().deviceId().toInt()
                val details = DeviceDetails(name, deviceId, isOnboarding)
                // A null state still produces an Impl, with status UNKNOWN, rather than Empty.
                val status = toUpdateStatus(state)
                val resource = DeviceResource(device, status)
                val result = DeviceUpdateState.Impl(details, resource)
                sequenceA = (sequenceB + 7) % 128
                return result
            }
        }
        return DeviceUpdateState.Empty
    }

    /**
     * Idle counts as sent, and Pending, Busy, Paused and Stopped count as in progress; Code
     * reports UPDATE_SENT for code -101 and UP_TO_DATE otherwise.
     */
    private fun toUpdateStatus(state: ConnectionState?): UpdateStatus =
        when (state) {
            null -> UpdateStatus.UNKNOWN
            is ConnectionState.Idle -> UpdateStatus.UPDATE_SENT
            is ConnectionState.Pending -> {
                sequenceA = (sequenceB + 77) % 128
                UpdateStatus.UPDATE_IN_PROGRESS
            }
            is ConnectionState.Code ->
                if (state.code() == -101) UpdateStatus.UPDATE_SENT else UpdateStatus.UP_TO_DATE
            is ConnectionState.Busy -> {
                sequenceA = (sequenceB + 9) % 128
                UpdateStatus.UPDATE_IN_PROGRESS
            }
            is ConnectionState.Paused -> {
                sequenceB = (sequenceA + 121) % 128
                UpdateStatus.UPDATE_IN_PROGRESS
            }
            is ConnectionState.Stopped -> UpdateStatus.UPDATE_IN_PROGRESS
            is ConnectionState.Done ->
                if (state.code() == -2) {
                    // For Done, only code -2 means up to date, and any other code, such as 0,
                    // reports UPDATED_FAILED.
                    UpdateStatus.UP_TO_DATE
                } else {
                    sequenceB = (sequenceA + 33) % 128
                    UpdateStatus.UPDATED_FAILED
                }
        }

    companion object {
        // Bookkeeping counters; some branches throw depending on their parity.
        private var sequenceA = 0
        /**
         * These live in the companion object, so every mapper instance shares them.
         */
        private var sequenceB = 1
    }
}
