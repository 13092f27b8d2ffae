package o

import com.calmevan.common.dto.CompanionDevice

/** A remote control's connection states, as BTRCConnectionManager reports them. */
sealed class RemoteControlState(val device: CompanionDevice) {
    class ConnectedState(device: CompanionDevice) : RemoteControlState(device)

    class DisconnectedEvent(device: CompanionDevice, val reason: String) : RemoteControlState(device)

    class ConnectionError(device: CompanionDevice, val reason: String) : RemoteControlState(device)

    class Bonding(device: CompanionDevice) : RemoteControlState(device)
}
