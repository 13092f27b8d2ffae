package o

/**
 * Polls the state of a remote-login user code. Only the terminal states, used and cancelled, are
 * passed on; every response is counted by the polling tracker.
 */
interface LoginCodePoller {
    val pollingTracker: PollingTracker

    /** Whether a polled code state is passed on: only the terminal states are. */
    fun shouldEmitState(state: String): Boolean = state == USED_STATE || state == CANCELLED_STATE

    /** Counts the responses that the polling gets. */
    interface PollingTracker {
        fun onResponse()
    }

    companion object {
        private const val USED_STATE = "used"
        private const val CANCELLED_STATE = "cancelled"

        /** The state of a code that was cancelled. */
        @JvmStatic
        fun cancelledCodeState(): String = CANCELLED_STATE
    }
}
