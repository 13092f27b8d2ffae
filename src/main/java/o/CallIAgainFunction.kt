/*
 * Wraps a call to i() on a bound CastButtonHost as a Function0 that returns Unit. invoke hands the
 * work to invokeReceiver, which makes the one call.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CallIAgainFunction(castButtonHost: Any?) : FunctionReferenceImpl(
    0,
    castButtonHost,
    CastButtonHost::class.java,
    "i",
    "i()V",
    0
), Function0<Any?> {

    /**
     * tally is never written in this class, so it stays 0. That makes i1 = 25, which is odd, so
     * the guarded branch is skipped and i() runs once. i2 = 85 is odd too, so the second guard is
     * not entered either.
     */
    fun invokeReceiver() {
        val i = 2 % 2
        val i1 = tally + 25
        seed = i1 % 128
        if (i1 % 2 == 0) {
            (receiver as CastButtonHost).i()
            throw NullPointerException()
        }
        (receiver as CastButtonHost).i()
        val i2 = tally + 85
        seed = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 33 / 0
        }
    }

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = tally + 121
        seed = i1 % 128
        val i2 = i1 % 2
        invokeReceiver()
        val unit = Unit
        if (i2 == 0) {
            val i3 = 94 / 0
        }
        return unit
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var tally = 0
        private var seed = 1
    }
}
