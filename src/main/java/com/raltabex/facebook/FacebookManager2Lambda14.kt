/*
 * Keeps a manager and a string, and on subscribe passes both, with the emitter, to
 * FacebookManager2.fetchByString.
 */
package com.raltabex.facebook

import o.ArrayBuilders
import o._constructArray

class FacebookManager2Lambda14(@JvmField val manager: FacebookManager2, @JvmField val s: String) : ArrayBuilders.ByteBuilder<Any?> {
    override fun subscribe(emitter: _constructArray<Any?>) {
        FacebookManager2.fetchByString(manager, s, emitter)
    }
}
