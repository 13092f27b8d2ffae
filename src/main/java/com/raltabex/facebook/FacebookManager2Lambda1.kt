/*
 * Forwards each accept call, with the stored function and value, to FacebookManager2.acceptFirst.
 */
package com.raltabex.facebook

import o.ByteBufferBackedOutputStream

class FacebookManager2Lambda1(@JvmField val function: Function1<*, *>) : ByteBufferBackedOutputStream<Any?> {
    override fun accept(o1: Any?) {
        FacebookManager2.acceptFirst(function, o1)
    }
}
