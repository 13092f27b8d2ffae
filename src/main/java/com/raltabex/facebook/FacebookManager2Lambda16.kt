/*
 * Turns each apply argument into a Uri through FacebookManager2.mapToUri and the stored function.
 */
package com.raltabex.facebook

import android.net.Uri
import o.ClassUtil

class FacebookManager2Lambda16(@JvmField val function: Function1<*, *>) : ClassUtil<Any?, Uri> {
    override fun apply(o1: Any?): Uri {
        return FacebookManager2.mapToUri(function, o1)
    }
}
