/*
 * Binds findIgnoreUnknownProperties on a CastButtonHost as a Function0 that calls it once and
 * returns Unit.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class IgnoreUnknownPropertiesFunction(castButtonHost: Any?) : FunctionReferenceImpl(
    0,
    castButtonHost,
    CastButtonHost::class.java,
    "findIgnoreUnknownProperties",
    "findIgnoreUnknownProperties()V",
    0
), Function0<Any?> {

    /**
     * seed = tally + 119 is odd, so i2 is 1 and the throw after the call is skipped. A receiver
     * that is null or of another type fails at the cast.
     */
    fun invokeReceiver() {
        val i = 2 % 2
        val i1 = tally + 119
        seed = i1 % 128
        val i2 = i1 % 2
        (receiver as CastButtonHost).findIgnoreUnknownProperties()
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = seed + 51
        tally = i1 % 128
        val i2 = i1 % 2
        invokeReceiver()
        val unit = Unit
        val i3 = tally + 47
        seed = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var tally = 0
        private var seed = 1
    }
}
