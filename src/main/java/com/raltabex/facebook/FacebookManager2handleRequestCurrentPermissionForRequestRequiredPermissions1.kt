/*
 * Callback that delivers a received ProfileDTO to an emitter. The generic invoke casts its
 * argument and calls the typed invoke, which forwards the profile through cancelAll only while the
 * emitter is not disposed. The generic form then returns Unit. Both methods read and write the two
 * shared companion counters.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import o._constructArray

internal class `FacebookManager2$handleRequestCurrentPermissionForRequestRequiredPermissions$1`(
    @JvmField internal val `$$emitter`: _constructArray<ProfileDTO>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Parity counters; an odd/even result may lead to a deliberate fault.
        val first = valuesCounter + 11
        sideChannel = first.rem(128)
        invoke(obj as ProfileDTO?)
        val unit = Unit
        val second = valuesCounter + 109
        sideChannel = second.rem(128)
        // valuesCounter is only set to odd values and sideChannel to even ones; for example, 1 +
        // 11 = 12, then 12 + 53 = 65. So second (65 + 109 = 174) is even, and Unit is returned
        // below.
        if (second.rem(2) != 0) {
            (null as Any?)!!.hashCode()
            return unit
        }
        return unit
    }

    fun invoke(dto: ProfileDTO?) {
        val first = sideChannel + 53
        valuesCounter = first.rem(128)
        // A disposed emitter receives nothing: the profile is dropped without an error.
        if (!`$$emitter`.isDisposed()) {
            val second = valuesCounter + 45
            sideChannel = second.rem(128)
            `$$emitter`.cancelAll(dto)
            val third = valuesCounter + 5
            sideChannel = third.rem(128)
        }
    }

    companion object {
        private var sideChannel: Int = 0
        private var valuesCounter: Int = 1
    }
}
