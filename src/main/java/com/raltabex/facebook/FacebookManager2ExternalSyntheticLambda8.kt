/*
 * Turns a stored one-argument function into a ByteBufferBackedOutputStream consumer. Its accept
 * passes the function and the value to a FacebookManager2 helper and returns nothing.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import o.ByteBufferBackedOutputStream

class `FacebookManager2$$ExternalSyntheticLambda8`(@JvmField val `f$0`: Function1<*, *>) :
    ByteBufferBackedOutputStream<Any?> {

    override fun accept(obj: Any?) {
        // Parity counters; an odd/even result may lead to a deliberate fault.
        val first = valueCounter + 19
        sideChannel = first.rem(128)
        // Nothing writes valueCounter, so it stays 1 and first is always 20. The even branch
        // therefore makes the helper call.
        if (first.rem(2) == 0) {
            FacebookManager2.`$r8$lambda$jxBPQ30_2m0O3Mep0YsrDUGTil8`(`f$0`, obj)
        } else {
            FacebookManager2.`$r8$lambda$jxBPQ30_2m0O3Mep0YsrDUGTil8`(`f$0`, obj)
            val fault = 7 / 0
        }
        val second = valueCounter + 119
        sideChannel = second.rem(128)
        // second is always 1 + 119 = 120, which is even, so accept returns here after exactly one
        // helper call.
        if (second.rem(2) == 0) {
            return
        }
        val length = (null as Array<Any?>?)!!.size
    }

    companion object {
        private var sideChannel: Int = 0
        private var valueCounter: Int = 1
    }
}
