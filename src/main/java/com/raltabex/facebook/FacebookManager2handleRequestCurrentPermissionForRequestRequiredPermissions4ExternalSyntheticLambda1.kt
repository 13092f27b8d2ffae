/*
 * Stores a one-argument function. On accept, it hands the function and the value to a static
 * helper of the handleRequestCurrentPermissionForRequestRequiredPermissions$4 class and returns
 * nothing.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import o.ByteBufferBackedOutputStream

class `FacebookManager2$handleRequestCurrentPermissionForRequestRequiredPermissions$4$$ExternalSyntheticLambda1`(
    @JvmField val `f$0`: Function1<*, *>
) : ByteBufferBackedOutputStream<Any?> {

    override fun accept(obj: Any?) {
        // Parity counters; an odd/even result may lead to a deliberate fault.
        val first = sideChannel + 1
        cancelAllCounter = first.rem(128)
        // Nothing writes sideChannel, so it stays 0 and first is always 1. That is odd, so this
        // first branch makes the helper call.
        if (first.rem(2) != 0) {
            `FacebookManager2$handleRequestCurrentPermissionForRequestRequiredPermissions$4`.`$r8$lambda$CL_em5MsMDi1Xl3gjWsyyL6BKT8`(
                `f$0`,
                obj
            )
        } else {
            `FacebookManager2$handleRequestCurrentPermissionForRequestRequiredPermissions$4`.`$r8$lambda$CL_em5MsMDi1Xl3gjWsyyL6BKT8`(
                `f$0`,
                obj
            )
            val length = (null as Array<Any?>?)!!.size
        }
        val second = sideChannel + 97
        cancelAllCounter = second.rem(128)
        // second is always 97, which is odd, so the even check never holds and accept returns
        // after the one call.
        if (second.rem(2) == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    companion object {
        private var cancelAllCounter: Int = 1
        private var sideChannel: Int = 0
    }
}
