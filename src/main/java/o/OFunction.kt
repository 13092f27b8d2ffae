/*
 * Wraps a CastButtonHost as a Function0 that, instead of calling a member directly, routes the
 * receiver through the host's static dispatch and returns Unit. invoke delegates to
 * invokeReceiver, which performs the single dispatch.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OFunction(castButtonHost: Any?) : FunctionReferenceImpl(
    0,
    castButtonHost,
    CastButtonHost::class.java,
    "o",
    "o()V",
    0
), Function0<Any?> {

    /**
     * tally is never written in this class and stays 0, so i1 = 111 is odd and the first branch is
     * skipped.
     */
    fun invokeReceiver() {
        val i = 2 % 2
        val i1 = tally + 111
        seed = i1 % 128
        if (i1 % 2 == 0) {
            val host = receiver as CastButtonHost
            // Dispatches to the host through its static entry point, keyed by the receiver's identity hash
            CastButtonHost.dispatch(
                arrayOf<Any?>(host),
                -89835835,
                89835841,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, host) as Int
            )
            throw NullPointerException()
        }
        // identityHashCode is reached by reflective lookup on java.lang.System. It is called with
        // a null target because it is static, and the boxed result is cast to Int.
        val host = receiver as CastButtonHost
        CastButtonHost.dispatch(
            arrayOf<Any?>(host),
            -89835835,
            89835841,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, host) as Int
        )
        val i2 = tally + 67
        seed = i2 % 128
        val i3 = i2 % 2
    }

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = tally + 25
        seed = i1 % 128
        val i2 = i1 % 2
        invokeReceiver()
        val unit = Unit
        val i3 = tally + 115
        seed = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 20 / 0
        }
        return unit
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var seed = 1
        private var tally = 0
    }
}
