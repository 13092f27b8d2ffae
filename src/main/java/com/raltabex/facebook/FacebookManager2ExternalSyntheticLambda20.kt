/*
 * Wraps a one-argument Kotlin function as a MapsEntryFunction, so apply returns whatever a
 * FacebookManager2 helper computes from the stored function and the input.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import o.MapsEntryFunction

class `FacebookManager2$$ExternalSyntheticLambda20`(@JvmField val function: Function1<Any?, Any?>) : MapsEntryFunction {

    override fun apply(n: Any?): Any? {
        return FacebookManager2.`$r8$lambda$Z6LFzvG_WypoFq4T7wwwfXMpFw8`(this.function, n)
    }
}
