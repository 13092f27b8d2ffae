package o

/**
 * Old listener interface for [LegacyUpdate] events.
 */
@Deprecated("Old listener interface. Implement HeartRateMonitorConnectionStatusChangeListener")
interface LegacyHeartRateListener {
    /**
     * Deprecated; the annotation directs implementers to
     * HeartRateMonitorConnectionStatusChangeListener.
     */
    fun onChanged(update: LegacyUpdate)
}
