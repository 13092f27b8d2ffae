/*
 * Adapts a one-argument Kotlin function to ValueConsumer, so each accept call forwards the
 * function and the value to a FacebookManager2 helper with no return value.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import reactive.ValueConsumer

class `FacebookManager2$$ExternalSyntheticLambda19`(@JvmField val function: Function1<Any?, Any?>) : ValueConsumer {

    override fun accept(n: Any?) {
        FacebookManager2.`$r8$lambda$idrL22vkSlxTLzknbFJw5zzVIb8`(this.function, n)
    }
}
