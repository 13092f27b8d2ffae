/*
 * Wraps a one-argument Kotlin function as a ValueConsumer, so accept hands the stored function and
 * each value to a FacebookManager2 helper and yields no result.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import reactive.ValueConsumer

class `FacebookManager2$$ExternalSyntheticLambda2`(@JvmField val function: Function1<Any?, Any?>) : ValueConsumer {

    override fun accept(n: Any?) {
        FacebookManager2.`$r8$lambda$b6aNp0EyTXT8MWG2ptnyNwGzC_U`(this.function, n)
    }
}
