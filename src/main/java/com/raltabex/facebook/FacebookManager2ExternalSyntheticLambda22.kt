/*
 * Holds a one-argument Kotlin function as a ValueConsumer, so accept sends that function and every
 * received value to a FacebookManager2 helper and discards any output.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import reactive.ValueConsumer

class `FacebookManager2$$ExternalSyntheticLambda22`(@JvmField val function: Function1<Any?, Any?>) : ValueConsumer {

    override fun accept(n: Any?) {
        FacebookManager2.`$r8$lambda$g8swln6WHd43sK9_M7jZ8neuRCA`(this.function, n)
    }
}
