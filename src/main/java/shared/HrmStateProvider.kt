package shared

/** Whether a heart rate monitor is connected now (BluetoothController starts no broad discovery then). */
interface HrmStateProvider {
    val isHrmConnected: Boolean
}
