/*
 * Declares connecting to a device address, observing boolean updates, disconnecting and releasing.
 */
package o

interface HeartRateSource {
    fun connect(deviceAddress: String)
    fun disconnect()
    fun observe(callback: (Boolean) -> Unit)
    fun release()
}
