/*
 * Adapts a Kotlin function on AccessToken into an access12902 consumer that delegates to
 * FacebookManager2.consumeWithSecondFunction.
 */
package com.raltabex.facebook

import com.facebook.AccessToken
import o.access12902

class SecondFunctionConsumer(private val function: (AccessToken) -> Unit) : access12902<AccessToken> {

    override fun accept(t: AccessToken) = FacebookManager2.consumeWithSecondFunction(function, t)
}
