/*
 * Holds a one-argument Kotlin function as a ValueConsumer, so each accept call forwards the
 * function and its value to a FacebookManager2 helper and ignores any output.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import reactive.ValueConsumer

class `FacebookManager2$$ExternalSyntheticLambda27`(@JvmField val function: Function1<Any?, Any?>) : ValueConsumer {

    override fun accept(n: Any?) {
        FacebookManager2.`$r8$lambda$nEgoxA3HsB9julyiwHw290hgWTI`(this.function, n)
    }
}
