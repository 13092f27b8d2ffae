/*
 * Wraps a one-argument Kotlin function as a MapsEntryFunction, so each apply call returns whatever
 * a FacebookManager2 helper produces from that function and input.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import o.MapsEntryFunction

class `FacebookManager2$$ExternalSyntheticLambda11`(@JvmField val function: Function1<Any?, Any?>) : MapsEntryFunction {

    override fun apply(n: Any?): Any? {
        return FacebookManager2.`$r8$lambda$vk4aWpy9LCqQZRR9hfMy03_t0rI`(this.function, n)
    }
}
