/*
 * Adds a companion extension that requests a ScrollEvent from a ScrollTarget and runs the given
 * block on success. A failure only logs a message. Both callbacks call the base behaviour first.
 */
package o

import o.Logger.log

sealed class BrazeLogging : Tagged {
    companion object {
        fun ScrollTarget.runOnUser(block: (ScrollEvent) -> Unit) {
            request(object : ScrollListenerBase<ScrollEvent>() {
                override fun onSuccess(value: ScrollEvent) {
                    super.onSuccess(value)

                    block(value)
                }

                override fun onError() {
                    super.onError()

                    log { "Failed to run on Braze user object" }
                }
            })
        }
    }
}
