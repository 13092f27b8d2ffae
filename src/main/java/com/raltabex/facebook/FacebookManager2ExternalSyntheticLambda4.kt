/*
 * Adapts a one-argument function to the ClassUtil apply interface. It passes the stored function
 * and the incoming value to a FacebookManager2 helper and returns that helper's result unchanged.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import o.ClassUtil

class `FacebookManager2$$ExternalSyntheticLambda4`(@JvmField val `f$0`: Function1<*, *>) : ClassUtil<Any?, Any?> {

    override fun apply(obj: Any?): Any? {
        // Parity counters; they do not change the result.
        val first = cancelCounter + 105
        valueCounter = first.rem(128)
        val builder = FacebookManager2.`$r8$lambda$zEnISE2jrUtKgvvqbNPajzUzibQ`(`f$0`, obj)
        val second = cancelCounter + 121
        valueCounter = second.rem(128)
        return builder
    }

    companion object {
        private var cancelCounter: Int = 0
        private var valueCounter: Int = 1
    }
}
