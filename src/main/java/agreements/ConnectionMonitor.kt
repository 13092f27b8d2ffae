package agreements

/** Tells whether the device is online now. */
interface ConnectionMonitor {
    fun isOnline(): Boolean
}
