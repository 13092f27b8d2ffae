package o

/** The BLE scan that a discovery runs: whether one is on, and stopping it. */
interface DiscoveryScheduler {
    fun isScheduled(): Boolean

    fun stopScan()
}
