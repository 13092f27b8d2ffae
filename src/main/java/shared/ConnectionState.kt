package shared

import o.DeviceStateEmitter
import o.RemoteControlState

/** The remote control's connection state: busy while a bond is under way, connected after ConnectedState. */
class ConnectionState : DeviceStateEmitter() {
    fun isBusy(): Boolean = last.value is RemoteControlState.Bonding

    fun hasConnectedDevice(): Boolean = last.value is RemoteControlState.ConnectedState
}
