/*
 * Wraps a stored one-argument function as a ClassUtil. Its apply hands the function and the input
 * to a FacebookManager2 helper and returns whatever the helper gives back.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import o.ClassUtil

class `FacebookManager2$$ExternalSyntheticLambda7`(@JvmField val `f$0`: Function1<*, *>) : ClassUtil<Any?, Any?> {

    override fun apply(obj: Any?): Any? {
        // Parity counters; an odd/even result may lead to a deliberate fault.
        val first = valuesCounter + 87
        valueCounter = first.rem(128)
        val builder = FacebookManager2.`$r8$lambda$91MgSZJ1zgnRBjJBoUBH7vMVXkw`(`f$0`, obj)
        val second = valuesCounter + 1
        valueCounter = second.rem(128)
        // valuesCounter is never assigned and stays 0. So second is 1 on every call, and this odd
        // test always returns the result.
        if (second.rem(2) != 0) {
            return builder
        }
        (null as Any?)!!.hashCode()
        return builder
    }

    companion object {
        private var valueCounter: Int = 1
        private var valuesCounter: Int = 0
    }
}
