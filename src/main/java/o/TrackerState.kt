/*
 * Represents a tracker as inactive, pending, or active, where only the active state holds a
 * callback.
 */
package o

sealed class TrackerState {

    object Inactive : TrackerState()

    data class Active(val callback: TrackerCallback) : TrackerState() {
        /**
         * Replaces the data-class default text, printing the callback under a fixed label.
         */
        override fun toString(): String =
            "INotificationSideChannel(INotificationSideChannel=" + callback + ")"
    }

    object Pending : TrackerState()
}
