/*
 * Adapts a one-argument Kotlin function to ValueConsumer, so accept gives the stored function and
 * the incoming value to a FacebookManager2 helper and returns nothing.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import reactive.ValueConsumer

class `FacebookManager2$$ExternalSyntheticLambda26`(@JvmField val function: Function1<Any?, Any?>) : ValueConsumer {

    override fun accept(n: Any?) {
        FacebookManager2.`$r8$lambda$4ied9ZHtSnx3ZuSBg1pGu2yjyOk`(this.function, n)
    }
}
