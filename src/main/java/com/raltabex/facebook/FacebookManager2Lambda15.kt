/*
 * Keeps a manager and an access token, and on subscribe passes both, with the given emitter, to
 * FacebookManager2.loginWithTokenOnly.
 */
package com.raltabex.facebook

import com.facebook.AccessToken
import o.ArrayBuilders
import o._constructArray

class FacebookManager2Lambda15(@JvmField val manager: FacebookManager2, @JvmField val token: AccessToken) : ArrayBuilders.ByteBuilder<Any?> {
    override fun subscribe(emitter: _constructArray<Any?>) {
        FacebookManager2.loginWithTokenOnly(manager, token, emitter)
    }
}
