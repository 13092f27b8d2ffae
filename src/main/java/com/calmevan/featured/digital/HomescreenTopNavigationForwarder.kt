/*
 * Adapts the receiver's cancelAll to a one-argument function that takes a TopNavigationBar.valueOf
 * item. invoke routes the item through trackItem, which hands it to cancelAll unchanged. The
 * counter fields live in the companion object and are shared by all instances.
 */
package com.calmevan.featured.digital

import com.calmevan.topnavigation.digital.TopNavigationBar
import o.HomescreenActions

private class HomescreenTopNavigationForwarder(
    private val receiver: HomescreenActions,
) : (TopNavigationBar.valueOf) -> Unit {
    private companion object {
        var counterA = 0
        var counterB = 1
    }

    override fun invoke(item: TopNavigationBar.valueOf) {
        val step = counterB + 125
        counterA = step % 128
        this.trackItem(item)
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        val nextStep = counterB + 111
        counterA = nextStep % 128
    }

    fun trackItem(item: TopNavigationBar.valueOf) {
        val step = counterA + 117
        counterB = step % 128
        receiver.cancelAll(item)
        if (step % 2 == 0) throw null
        val nextStep = counterA + 95
        counterB = nextStep % 128
        if (nextStep % 2 == 0) throw null
    }
}
