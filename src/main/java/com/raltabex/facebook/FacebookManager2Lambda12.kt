/*
 * Returns what FacebookManager2.mapSecond gives for the stored function and each apply argument.
 */
package com.raltabex.facebook

import o.ClassUtil

class FacebookManager2Lambda12(@JvmField val function: Function1<*, *>) : ClassUtil<Any?, Any?> {
    override fun apply(o1: Any?): Any? {
        return FacebookManager2.mapSecond(function, o1)
    }
}
