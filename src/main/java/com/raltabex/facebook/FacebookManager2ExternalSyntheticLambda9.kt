/*
 * Wraps a stored one-argument function as a consumer whose accept forwards the function and the
 * value to a FacebookManager2 helper once.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import o.ByteBufferBackedOutputStream

class `FacebookManager2$$ExternalSyntheticLambda9`(@JvmField val `f$0`: Function1<*, *>) :
    ByteBufferBackedOutputStream<Any?> {

    override fun accept(obj: Any?) {
        // Parity counters; an odd/even result may lead to a deliberate fault.
        val first = valueCounter + 71
        sideChannel = first.rem(128)
        FacebookManager2.`$r8$lambda$Cj_S8NsIka2aFuGOuh6iO_SC4w4`(`f$0`, obj)
        // valueCounter only ever holds odd values and sideChannel only even ones. For example, 1 +
        // 71 = 72, then 72 + 109 = 181, and 181 mod 128 = 53. So second is always odd and the even
        // check never holds.
        val second = sideChannel + 109
        valueCounter = second.rem(128)
        if (second.rem(2) == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    companion object {
        private var sideChannel: Int = 0
        private var valueCounter: Int = 1
    }
}
