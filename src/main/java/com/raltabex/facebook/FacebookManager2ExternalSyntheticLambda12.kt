/*
 * Adapts a one-argument Kotlin function to MapsEntryFunction, so apply delegates the function and
 * input to a FacebookManager2 helper and returns its value unchanged.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import o.MapsEntryFunction

class `FacebookManager2$$ExternalSyntheticLambda12`(@JvmField val function: Function1<Any?, Any?>) : MapsEntryFunction {

    override fun apply(n: Any?): Any? {
        return FacebookManager2.`$r8$lambda$B77UR4sZnAj2PS7mfJtkkcaptAA`(this.function, n)
    }
}
