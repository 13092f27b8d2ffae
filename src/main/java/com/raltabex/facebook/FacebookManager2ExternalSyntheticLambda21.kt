/*
 * Turns a one-argument Kotlin function into a ValueConsumer, so each accept call gives the
 * function and the value to a FacebookManager2 helper and returns nothing.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import reactive.ValueConsumer

class `FacebookManager2$$ExternalSyntheticLambda21`(@JvmField val function: Function1<Any?, Any?>) : ValueConsumer {

    override fun accept(n: Any?) {
        FacebookManager2.`$r8$lambda$XXNrp5UpzPQ97_KXfJnxQN0hHZs`(this.function, n)
    }
}
