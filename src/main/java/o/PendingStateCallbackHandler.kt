/*
 * Handles a callback by moving the shared handler state from Pending to Completed(false); the key,
 * data and payload are never read. Two companion counters advance modulo 128, and their parity
 * decides which path runs.
 */
package o

import javax.inject.Inject

class PendingStateCallbackHandler @Inject constructor() : CallbackHandler() {
    companion object {
        private var counter = 1
        private var shadowCounter = 0
    }

    override fun handle(key: String, data: String, payload: CallbackPayload) {
        val i1 = counter + 77
        shadowCounter = i1 % 128
        // Only an even sum reaches the state update, and a state other than Pending is left as it
        // is.
        if (i1 % 2 == 0) {
            if (state.value is HandlerState.Pending) {
                state.value = HandlerState.Completed(false)
                val i2 = shadowCounter + 125
                counter = i2 % 128
            }
            val i3 = shadowCounter + 91
            counter = i3 % 128
            return
        }
        val isPending = state.value is HandlerState.Pending
        throw NullPointerException()
    }

}
