/*
 * Forwards each accept call, with the stored function and the value, to
 * FacebookManager2.acceptEighth.
 */
package com.raltabex.facebook

import o.ByteBufferBackedOutputStream

class FacebookManager2Lambda24(@JvmField val function: Function1<*, *>) : ByteBufferBackedOutputStream<Any?> {
    override fun accept(o1: Any?) {
        FacebookManager2.acceptEighth(function, o1)
    }
}
