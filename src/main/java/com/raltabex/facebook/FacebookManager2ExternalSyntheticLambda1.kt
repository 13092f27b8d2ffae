/*
 * Wraps a one-argument Kotlin function as a ValueConsumer, so accept passes the function and each
 * value to a FacebookManager2 helper and discards any result.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import reactive.ValueConsumer

class `FacebookManager2$$ExternalSyntheticLambda1`(@JvmField val function: Function1<Any?, Any?>) : ValueConsumer {

    override fun accept(n: Any?) {
        FacebookManager2.`$r8$lambda$Peevl7FCWy_EPmEdhVI0LjhBadE`(this.function, n)
    }
}
