/*
 * Forwards each accept call, with the stored function and value, to FacebookManager2.acceptSixth.
 */
package com.raltabex.facebook

import o.ByteBufferBackedOutputStream

class FacebookManager2Lambda22(@JvmField val function: Function1<*, *>) : ByteBufferBackedOutputStream<Any?> {
    override fun accept(o1: Any?) {
        FacebookManager2.acceptSixth(function, o1)
    }
}
