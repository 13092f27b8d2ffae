/*
 * Error callback for an emitter. The generic invoke casts its argument to Throwable and calls the
 * typed invoke, which passes the error to the emitter's values method unless the emitter is
 * already disposed. The generic form then returns Unit.
 */
package com.raltabex.facebook

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import o._constructArray

internal class `FacebookManager2$handleRequestCurrentPermissionForRequestRequiredPermissions$2`(
    @JvmField internal val `$$emitter`: _constructArray<ProfileDTO>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Parity counters; they do not change the result.
        val first = sideChannel + 9
        cancelAllCounter = first.rem(128)
        invoke(obj as Throwable?)
        val unit = Unit
        val second = sideChannel + 11
        cancelAllCounter = second.rem(128)
        return unit
    }

    fun invoke(e: Throwable?) {
        val first = sideChannel + 57
        cancelAllCounter = first.rem(128)
        // sideChannel only ever holds even values, so first is always odd and this branch runs.
        // For example, with sideChannel at 0, first is 57.
        if (first.rem(2) != 0) {
            if (!`$$emitter`.isDisposed()) {
                `$$emitter`.values(e)
            }
        } else {
            val disposed = `$$emitter`.isDisposed()
            val fault = 40 / 0
            if (!disposed) {
                `$$emitter`.values(e)
            }
        }
        // 57 + 51 = 108 keeps sideChannel even for the next call, which keeps the check above on
        // its odd branch.
        val second = cancelAllCounter + 51
        sideChannel = second.rem(128)
    }

    companion object {
        private var cancelAllCounter: Int = 1
        private var sideChannel: Int = 0
    }
}
