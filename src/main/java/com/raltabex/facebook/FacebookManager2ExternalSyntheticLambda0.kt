/*
 * Wraps a one-argument Kotlin function as a MapsEntryFunction, so apply hands the function and
 * each input to a FacebookManager2 helper and returns that helper's result.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import o.MapsEntryFunction

class `FacebookManager2$$ExternalSyntheticLambda0`(@JvmField val function: Function1<Any?, Any?>) : MapsEntryFunction {

    override fun apply(n: Any?): Any? {
        return FacebookManager2.`$r8$lambda$M1EcQAzPxDokR7wN6npl4BjH5x4`(this.function, n)
    }
}
