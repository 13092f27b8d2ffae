/*
 * Forwards each accept call, with the stored function and value, to FacebookManager2.acceptFifth.
 */
package com.raltabex.facebook

import o.ByteBufferBackedOutputStream

class FacebookManager2Lambda21(@JvmField val function: Function1<*, *>) : ByteBufferBackedOutputStream<Any?> {
    override fun accept(o1: Any?) {
        FacebookManager2.acceptFifth(function, o1)
    }
}
