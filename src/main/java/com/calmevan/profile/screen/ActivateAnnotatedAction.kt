/*
 * A singleton function that activates each Annotated passed to it by routing the call through
 * activateAnnotated. Its two private counters stay in 0..127 through the modulo, and are updated
 * both when the object is first initialised and on every call.
 */
package com.calmevan.profile.screen

import o.Annotated

internal object ActivateAnnotatedAction : (Annotated) -> Unit {
    // Counters read and advanced on every call
    private var parityCounter = 1
    private var stepCounter = 0

    init {
        val i = parityCounter + 101
        stepCounter = i % 128
        if ((if (i % 2 != 0) 0 else 1) != 1) {
            val i1 = 69 / 0
        }
    }

    override fun invoke(annotated: Annotated) {
        val i = parityCounter + 9
        stepCounter = i % 128
        if ((if (i % 2 != 0) 90 else 73) != 73) {
            activateAnnotated(annotated)
            (null as Any?)!!.hashCode()
        } else {
            activateAnnotated(annotated)
        }
    }

    /**
     * Calls annotated.activate() between two updates of parityCounter. After init, stepCounter is
     * 102, so parityCounter becomes 201 % 128 = 73 and then 223 % 128 = 95.
     */
    fun activateAnnotated(annotated: Annotated) {
        val i = stepCounter + 99
        parityCounter = i % 128
        val i2 = i % 2
        annotated.activate()
        val i3 = stepCounter + 121
        parityCounter = i3 % 128
        if ((if (i3 % 2 == 0) 58 else 81) != 81) {
            val length = (null as Array<Any>?)!!.size
        }
    }
}
