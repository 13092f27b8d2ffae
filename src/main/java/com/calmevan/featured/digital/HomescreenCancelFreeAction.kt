/*
 * Wraps one fixed cancel request as a no-argument function: invoke runs cancelFree, which sends
 * the constant state to the injected sender. Both methods update counters kept in the companion
 * object, so every instance shares them.
 */
package com.calmevan.featured.digital

import o.RequestIntentSender

/**
 * Passes "Free" to [RequestIntentSender.cancelWith].
 */
private class HomescreenCancelFreeAction(
    private val requestIntent: RequestIntentSender,
) : () -> Unit {
    private companion object {
        var counterA = 0
        var counterB = 1
    }

    override fun invoke() {
        val step = counterA + 43
        counterB = step % 128
        cancelFree()
        val nextStep = counterB + 77
        counterA = nextStep % 128
    }

    fun cancelFree() {
        val step = counterA + 49
        counterB = step % 128
        requestIntent.cancelWith("Free")
        if (step % 2 == 0) throw NullPointerException()
    }
}
