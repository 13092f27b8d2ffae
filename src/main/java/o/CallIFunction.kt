/*
 * Exposes i() on a bound CastButtonHost as a Function0 returning Unit, with invoke calling
 * invokeReceiver for the single call.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CallIFunction(castButtonHost: Any?) : FunctionReferenceImpl(
    0,
    castButtonHost,
    CastButtonHost::class.java,
    "i",
    "i()V",
    0
), Function0<Any?> {

    /**
     * tally only holds even values, so seed = tally + 97 is odd. Then i3 = seed + 77 is even,
     * tally stays even, and the branch below is not taken.
     */
    fun invokeReceiver() {
        val i = 2 % 2
        val i1 = tally + 97
        seed = i1 % 128
        val i2 = i1 % 2
        (receiver as CastButtonHost).i()
        val i3 = seed + 77
        tally = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 0 / 0
        }
    }

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = tally + 97
        seed = i1 % 128
        val i2 = i1 % 2
        invokeReceiver()
        val unit = Unit
        if (i2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var seed = 1
        private var tally = 0
    }
}
