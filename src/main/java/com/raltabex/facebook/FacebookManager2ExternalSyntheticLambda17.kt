/*
 * Exposes a one-argument Kotlin function as a MapsEntryFunction, so each apply call returns the
 * output of a FacebookManager2 helper given that function and the input.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import o.MapsEntryFunction

class `FacebookManager2$$ExternalSyntheticLambda17`(@JvmField val function: Function1<Any?, Any?>) : MapsEntryFunction {

    override fun apply(n: Any?): Any? {
        return FacebookManager2.`$r8$lambda$MsePwvvldAF98oUt1bJJcsD_yuY`(this.function, n)
    }
}
