/*
 * Presents a one-argument Kotlin function as a MapsEntryFunction, so apply passes the stored
 * function and each input to a FacebookManager2 helper and returns its result.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import o.MapsEntryFunction

class `FacebookManager2$$ExternalSyntheticLambda25`(@JvmField val function: Function1<Any?, Any?>) : MapsEntryFunction {

    override fun apply(n: Any?): Any? {
        return FacebookManager2.`$r8$lambda$i0dDCTJAysGATt8bW8FDWEVofWM`(this.function, n)
    }
}
