/*
 * Sealed status wrapping a heart rate monitor in either a Connected or a Disconnected case, each
 * exposing it through monitor(). Equality and hash code depend only on the wrapped monitor and the
 * case. So a Connected and a Disconnected status for the same monitor are never equal, while two
 * Connected statuses for the same monitor are.
 */
package app

@Deprecated("Old status data class. Use HeartRateMonitorConnectionStatus instead.")
sealed class LegacyHeartRateMonitorStatus(private val consumer: HeartRateMonitor) {

    /**
     * Both subclasses override this to return their own constructor argument, which is the same
     * object passed to the base.
     */
    open fun monitor() = consumer

    class Connected(private val device: HeartRateMonitor) : LegacyHeartRateMonitorStatus(device) {
        override fun monitor() = device

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check is on the exact case, so a Disconnected holding the same device
            // returns false here.
            if (other !is LegacyHeartRateMonitorStatus.Connected) return false

            if (device != other.device) return false

            return true
        }

        override fun hashCode(): Int {
            return device.hashCode()
        }

        override fun toString() = "valueOf(cancelAll=$device)"
    }

    class Disconnected(private val target: HeartRateMonitor) : LegacyHeartRateMonitorStatus(target) {
        override fun monitor() = target

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LegacyHeartRateMonitorStatus.Disconnected) return false

            if (target != other.target) return false

            return true
        }

        override fun hashCode(): Int {
            return target.hashCode()
        }

        override fun toString() = "cancelAll(values=$target)"
    }
}
