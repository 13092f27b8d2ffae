/*
 * Declares a deprecated listener with one callback for each heart rate monitor connection status
 * change.
 */
package app

/**
 * Old listener interface. Implement HeartRateMonitorConnectionStatusChangeListener instead.
 */
@Deprecated(message = "Old listener interface. Implement HeartRateMonitorConnectionStatusChangeListener")
interface OldHeartRateMonitorListener {
    fun onConnectionStatusChanged(status: HeartRateMonitorConnectionStatus)
}
