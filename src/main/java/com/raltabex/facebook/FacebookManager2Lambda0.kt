/*
 * Forwards each apply call, with the stored function, to FacebookManager2.mapFirst and returns its
 * result.
 */
package com.raltabex.facebook

import o.ClassUtil

class FacebookManager2Lambda0(@JvmField val function: Function1<*, *>) : ClassUtil<Any?, Any?> {
    override fun apply(o1: Any?): Any? {
        return FacebookManager2.mapFirst(function, o1)
    }
}
