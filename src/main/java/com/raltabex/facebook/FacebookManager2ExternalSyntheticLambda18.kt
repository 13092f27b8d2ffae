/*
 * Exposes a one-argument Kotlin function as a ValueConsumer, so accept passes the stored function
 * and each incoming value to a FacebookManager2 helper and returns nothing.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import reactive.ValueConsumer

class `FacebookManager2$$ExternalSyntheticLambda18`(@JvmField val function: Function1<Any?, Any?>) : ValueConsumer {

    override fun accept(n: Any?) {
        FacebookManager2.`$r8$lambda$2VikIKCFYPIu_xuw85deSoqG0F4`(this.function, n)
    }
}
