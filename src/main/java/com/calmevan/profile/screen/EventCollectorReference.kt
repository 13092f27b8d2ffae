/*
 * A suspending callable around an EventCollector. Invoking it with an unknownTypeException goes
 * through handleEvent, which calls cancelAll on the collector. Counters shared through the
 * companion are advanced before and after.
 */
package com.calmevan.profile.screen

import o.EventCollector
import o.unknownTypeException

internal class EventCollectorReference(private val receiver: EventCollector) {

    /**
     * Suspends for as long as cancelAll does. The counter update after it runs only if cancelAll
     * returns without throwing.
     */
    suspend fun handleEvent(event: unknownTypeException) {
        val i = stepCounter + 29
        parityCounter = i % 128
        val i1 = i % 2
        this.receiver.cancelAll(event)
        val i2 = stepCounter + 59
        parityCounter = i2 % 128
        val i3 = i2 % 2
    }

    suspend operator fun invoke(event: unknownTypeException) {
        val i = stepCounter + 47
        parityCounter = i % 128
        val i1 = i % 2
        handleEvent(event)
        val i3 = parityCounter + 53
        stepCounter = i3 % 128
        if ((if (i3 % 2 != 0) 0 else 1) != 1) {
            (null as Any?)!!.hashCode()
        }
    }

    companion object {
        // Counters read and advanced on every call
        private var stepCounter = 0
        private var parityCounter = 1
    }
}
