/*
 * Binds m() on a CastButtonHost as a Function0 returning Unit. invoke updates the counters and
 * defers the call to invokeReceiver.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MFunction(castButtonHost: Any?) : FunctionReferenceImpl(
    0,
    castButtonHost,
    CastButtonHost::class.java,
    "m",
    "m()V",
    0
), Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = seed + 99
        tally = i1 % 128
        val i2 = i1 % 2
        invokeReceiver()
        val unit = Unit
        val i3 = seed + 35
        tally = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    /**
     * From the start values, invoke sets tally = 1 + 99 = 100. Here i1 = 209, seed = 81 and i2 is
     * 1, so the else branch calls m() once.
     */
    fun invokeReceiver() {
        val i = 2 % 2
        val i1 = tally + 109
        seed = i1 % 128
        val i2 = i1 % 2
        val host = receiver as CastButtonHost
        if (i2 == 0) {
            host.m()
            val i3 = 9 / 0
        } else {
            host.m()
        }
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var seed = 1
        private var tally = 0
    }
}
