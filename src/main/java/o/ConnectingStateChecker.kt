package o

import shared.DeviceEventEmitter

/** The audio connection's emitter, which also tells whether a connection is under way (a bond was asked for). */
class ConnectingStateChecker : DeviceEventEmitter() {
    fun isConnecting(): Boolean = last.value is DeviceEvent.BondRequested
}
