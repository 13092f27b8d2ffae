/*
 * Adapts a one-argument Kotlin function to MapsEntryFunction, so apply returns the value a
 * FacebookManager2 helper produces from the stored function and each input.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import o.MapsEntryFunction

class `FacebookManager2$$ExternalSyntheticLambda3`(@JvmField val function: Function1<Any?, Any?>) : MapsEntryFunction {

    override fun apply(n: Any?): Any? {
        return FacebookManager2.`$r8$lambda$VMJDGW_K8DTtOKCVEybFqq18fUA`(this.function, n)
    }
}
