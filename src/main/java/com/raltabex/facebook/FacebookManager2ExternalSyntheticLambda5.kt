/*
 * Binds an AccessToken to the three-argument apply interface. The three inputs are cast to two
 * nullable Booleans and a nullable ProfileDTO, then passed with the token to a FacebookManager2
 * helper. The Pair that helper builds is returned.
 */
package com.raltabex.facebook

import com.facebook.AccessToken

import kotlin.Pair

import o._failGetClassMethods

class `FacebookManager2$$ExternalSyntheticLambda5`(@JvmField val `f$0`: AccessToken) :
    _failGetClassMethods<Any?, Any?, Any?, Any?> {

    override fun apply(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        // Parity counters; an odd/even result may lead to a deliberate fault.
        val first = sideChannel + 25
        valuesCounter = first.rem(128)
        // Each cast throws ClassCastException if its argument is non-null and of another type,
        // while null passes through as null.
        val pair: Pair<*, *> = FacebookManager2.`$r8$lambda$zYcBfPYlCf2T7xh_oqr3re5x6eg`(
            `f$0`,
            obj as Boolean?,
            obj2 as Boolean?,
            obj3 as ProfileDTO?
        )
        val second = sideChannel + 19
        valuesCounter = second.rem(128)
        // Nothing writes sideChannel, so it stays 1 and second is always 20. That is even, so
        // every call returns the pair here.
        if (second.rem(2) == 0) {
            return pair
        }
        val length = (null as Array<Any?>?)!!.size
        return pair
    }

    companion object {
        private var sideChannel: Int = 1
        private var valuesCounter: Int = 0
    }
}
