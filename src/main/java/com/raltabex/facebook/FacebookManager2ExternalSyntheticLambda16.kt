/*
 * Turns a one-argument Kotlin function into a MapsEntryFunction, so apply forwards the function
 * and its input to a FacebookManager2 helper and returns that result.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import o.MapsEntryFunction

class `FacebookManager2$$ExternalSyntheticLambda16`(@JvmField val function: Function1<Any?, Any?>) : MapsEntryFunction {

    override fun apply(n: Any?): Any? {
        return FacebookManager2.`$r8$lambda$EUc862D6z7clWKLV8zhDQ7vllXU`(this.function, n)
    }
}
