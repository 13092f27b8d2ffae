/*
 * Presents a one-argument Kotlin function as a ValueConsumer, so accept delegates the function and
 * each value to a FacebookManager2 helper and returns nothing.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import reactive.ValueConsumer

class `FacebookManager2$$ExternalSyntheticLambda23`(@JvmField val function: Function1<Any?, Any?>) : ValueConsumer {

    override fun accept(n: Any?) {
        FacebookManager2.`$r8$lambda$76M_STlYr2XYOAF_obcKhV2qrdI`(this.function, n)
    }
}
