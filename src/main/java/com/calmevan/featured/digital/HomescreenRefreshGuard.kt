/*
 * Has the same forwarding shape as the refresh forwarder: invoke calls refreshGuarded, which calls
 * read on the receiver once. counterA and counterB live in the companion object, so every instance
 * shares them and each call updates them in turn.
 */
package com.calmevan.featured.digital

import o.HomescreenActions

/** Calls [HomescreenActions.read] on the provided receiver. */
private class HomescreenRefreshGuard(
    private val receiver: HomescreenActions,
) : () -> Unit {
    private companion object {
        var counterA = 1
        var counterB = 0
    }

    override fun invoke() {
        val step = counterB + 71
        counterA = step % 128
        this.refreshGuarded()
        if (step % 2 == 0) throw NullPointerException()
        val nextStep = counterA + 59
        counterB = nextStep % 128
    }

    fun refreshGuarded() {
        val step = counterA + 63
        counterB = step % 128
        receiver.read()
        val nextStep = counterA + 17
        counterB = nextStep % 128
        if (nextStep % 2 != 0) throw ArithmeticException("/ by zero")
    }
}
