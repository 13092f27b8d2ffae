/*
 * Picks a cancel state from a held call and sends it as a no-argument function. invoke runs
 * sendCancelState, which asks pendingCall for its current call and passes "Free" when that call is
 * cancelled, otherwise "All".
 */
package com.calmevan.featured.digital

import o.PendingCallHolder
import o.RequestIntentSender

private class HomescreenControllerCancelAction(
    private val pendingCall: PendingCallHolder,
    private val requestIntent: RequestIntentSender,
) : () -> Unit {
    private companion object {
        private var counterA: Int = 1
        private var counterB: Int = 0
    }

    override fun invoke() {
        val step = counterA + 77
        counterB = step % 128
        sendCancelState()
        if (step % 2 != 0) throw null
    }

    fun sendCancelState() {
        val step = counterA + 33
        counterB = step % 128
        // The call is read again on each invocation, so a call cancelled after construction still
        // yields "Free".
        val state = if (pendingCall.pendingCall().isCancelled) "Free" else "All"
        requestIntent.cancelWith(state)
        val nextStep = counterA + 121
        counterB = nextStep % 128
        if (nextStep % 2 != 0) throw null
    }
}
