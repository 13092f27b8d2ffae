/*
 * Wraps a one-argument Kotlin function as a ValueConsumer, so every accept call routes the stored
 * function and its value through a FacebookManager2 helper with no result.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1

import reactive.ValueConsumer

class `FacebookManager2$$ExternalSyntheticLambda24`(@JvmField val function: Function1<Any?, Any?>) : ValueConsumer {

    override fun accept(n: Any?) {
        FacebookManager2.`$r8$lambda$AjozThXBYA7IiTJrGASMkDlb5BE`(this.function, n)
    }
}
