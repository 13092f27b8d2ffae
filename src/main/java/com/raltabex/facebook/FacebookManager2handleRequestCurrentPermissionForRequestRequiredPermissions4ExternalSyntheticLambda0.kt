/*
 * Consumer adapter that keeps a one-argument function. On accept, it passes the function and the
 * value to a static helper on the handleRequestCurrentPermissionForRequestRequiredPermissions$4
 * class and returns nothing.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import o.ByteBufferBackedOutputStream

class `FacebookManager2$handleRequestCurrentPermissionForRequestRequiredPermissions$4$$ExternalSyntheticLambda0`(
    @JvmField val `f$0`: Function1<*, *>
) : ByteBufferBackedOutputStream<Any?> {

    override fun accept(obj: Any?) {
        // Parity counters; an odd/even result may lead to a deliberate fault.
        val first = valueCounter + 93
        sideChannel = first.rem(128)
        // Nothing writes valueCounter, so it stays 1 and first is always 94. That is even, so the
        // else branch makes the helper call.
        if (first.rem(2) != 0) {
            `FacebookManager2$handleRequestCurrentPermissionForRequestRequiredPermissions$4`.`$r8$lambda$BR1gZIrOpCDrp_L_h9GdBP_ELto`(
                `f$0`,
                obj
            )
            val fault = 90 / 0
        } else {
            `FacebookManager2$handleRequestCurrentPermissionForRequestRequiredPermissions$4`.`$r8$lambda$BR1gZIrOpCDrp_L_h9GdBP_ELto`(
                `f$0`,
                obj
            )
        }
        val second = valueCounter + 95
        sideChannel = second.rem(128)
        // second is always 96, which is even, so accept ends after that single helper call.
        if (second.rem(2) != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    companion object {
        private var sideChannel: Int = 0
        private var valueCounter: Int = 1
    }
}
