/*
 * Turns device, permission, membership and pairing state into the slot or prompt the UI should
 * show. Each method is a pure mapping with no shared state. Every branch is an ordered check where
 * the first match wins, so reordering the checks changes the result.
 */
package o

import android.Manifest
import com.calmevan.common.dto.CompanionDevice

class DeviceSlotMapper @InjectConstructor constructor() {
    /**
     * An already-known device always wins, even while the list is still loading. A loaded list
     * gives NoneFound when it is empty and Choices when it is not. Any other list state gives
     * Waiting.
     */
    fun chooseSlot(
        mapProvider: DeviceListState,
        device: CompanionDevice?,
        device1PixelSize: SlotContext
    ): DeviceSlot {
        device?.let {
            return DeviceSlot.Current(it)
        }

        if (mapProvider is DeviceListState.Loaded && mapProvider.devices().isEmpty()) {
            return DeviceSlot.Open.NoneFound(device1PixelSize)
        }

        if (mapProvider is DeviceListState.Loaded && mapProvider.devices().isNotEmpty()) {
            return DeviceSlot.Open.Choices(device1PixelSize, mapProvider.devices())
        }

        return DeviceSlot.Open.Waiting
    }

    fun chooseCreator(
        entryStrategy: EntryMode,
        connectAsMember: MembershipState,
        clock: PermissionsState,
        namesOnly: SetupState,
        homeScreenStreakEnabled: PermissionStatus
    ): ConnectPrompt {
        // Looking up a permission that is absent from the map gives null, and that null is passed
        // on to canAskAgain.
        val permissionStatus = clock.statuses()[Manifest.permission.ACCESS_COARSE_LOCATION]
        // The order of these checks sets priority. For example, a lapsed membership is reported
        // before a missing permission, and SetupRequired is only reached for non-Standard entry
        // modes.
        return when {
            PermissionChecks.isGranted(homeScreenStreakEnabled) -> ConnectPrompt.Ready
            MembershipChecks.isLapsed(connectAsMember) -> ConnectPrompt.MembershipRequired
            PermissionChecks.needsRequest(clock) -> ConnectPrompt.PermissionRequired(PermissionChecks.canAskAgain(permissionStatus))
            entryStrategy != EntryMode.Standard && SetupChecks.isIncomplete(namesOnly) -> ConnectPrompt.SetupRequired
            else -> ConnectPrompt.Unavailable
        }
    }

    fun toDeviceSlot(mapProvider: PairingState): DeviceSlot =
        when (mapProvider) {
            is PairingState.Idle -> {
                DeviceSlotBase.Absent
            }
            is PairingState.Scanning -> {
                DeviceSlotBase.Searching
            }
            is PairingState.Paired -> {
                val companionDevice = mapProvider.pairing()
                val deviceType = companionDevice.device()
                // A paired but unsupported device falls back to Absent, the same as Idle, so
                // callers cannot tell the two apart.
                if (CompanionDeviceChecks.isSupported(deviceType)) {
                    DeviceSlotBase.Linked(deviceType, companionDevice.level().toInt())
                } else {
                    DeviceSlotBase.Absent
                }
            }
        }
}
