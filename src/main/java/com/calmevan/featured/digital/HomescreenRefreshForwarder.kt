/*
 * Adapts a HomescreenActions receiver to a no-argument function: invoke goes through refresh,
 * which calls read on the receiver once per invocation. The companion counters are static, so all
 * instances read and write the same values.
 */
package com.calmevan.featured.digital

import o.HomescreenActions

/**
 * Calls [HomescreenActions.read] on the provided receiver.
 */
private class HomescreenRefreshForwarder(
    private val receiver: HomescreenActions,
) : () -> Unit {
    private companion object {
        var counterA = 1
        var counterB = 0
    }

    override fun invoke() {
        val step = counterB + 103
        counterA = step % 128
        refresh()
        val nextStep = counterB + 107
        counterA = nextStep % 128
    }

    fun refresh() {
        val step = counterB + 13
        counterA = step % 128
        receiver.read()
        val nextStep = counterB + 25
        counterA = nextStep % 128
        if (nextStep % 2 == 0) throw ArithmeticException("/ by zero")
    }
}
