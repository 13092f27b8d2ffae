/*
 * Adapts a FacebookManager2 helper, with no captured state, to the three-argument apply interface.
 * It casts the inputs to two nullable Booleans and a nullable ProfileDTO and returns the helper's
 * result.
 */
package com.raltabex.facebook

import o._failGetClassMethods

class `FacebookManager2$$ExternalSyntheticLambda6` : _failGetClassMethods<Any?, Any?, Any?, Any?> {

    override fun apply(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        // Parity counters; an odd/even result may lead to a deliberate fault.
        val first = sideChannel + 89
        valueCounter = first.rem(128)
        val dto = FacebookManager2.`$r8$lambda$_A5XtwH_5EZAfxjCHbAHx1x0Lis`(
            obj as Boolean?,
            obj2 as Boolean?,
            obj3 as ProfileDTO?
        )
        val second = sideChannel + 51
        valueCounter = second.rem(128)
        // Nothing writes sideChannel, so it stays 0 and second is always 51. That is odd, so the
        // result is returned here on every call.
        if (second.rem(2) != 0) {
            return dto
        }
        val fault = 56 / 0
        return dto
    }

    companion object {
        private var sideChannel: Int = 0
        private var valueCounter: Int = 1
    }
}
