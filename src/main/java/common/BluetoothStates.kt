package common

/** Maps the adapter's enabled flag to a [BluetoothState]. */
object BluetoothStates {
    object Mapper {
        fun fromEnabled(enabled: Boolean): BluetoothState =
            if (enabled) BluetoothState.BLUETOOTH_ON else BluetoothState.BLUETOOTH_OFF
    }
}
