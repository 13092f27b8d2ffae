/*
 * Exposes get_supertypes on a bound CastButtonHost as a Function0 returning Unit. invoke runs
 * invokeReceiver, which makes the one call.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetSupertypesAltFunction(castButtonHost: Any?) : FunctionReferenceImpl(
    0,
    castButtonHost,
    CastButtonHost::class.java,
    "get_supertypes",
    "get_supertypes()V",
    0
), Function0<Any?> {

    /**
     * seed only holds odd values, so tally = seed + 59 is even and the first branch is skipped.
     * seed = tally + 61 is then odd, so the division guard is skipped too.
     */
    fun invokeReceiver() {
        val i = 2 % 2
        val i1 = seed + 59
        tally = i1 % 128
        if (i1 % 2 != 0) {
            (receiver as CastButtonHost).get_supertypes()
            throw NullPointerException()
        }
        (receiver as CastButtonHost).get_supertypes()
        val i2 = tally + 61
        seed = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 35 / 0
        }
    }

    /**
     * seed = tally + 107 is odd, so i2 is 1 and the throw is skipped.
     */
    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = tally + 107
        seed = i1 % 128
        val i2 = i1 % 2
        invokeReceiver()
        if (i2 == 0) {
            val unit = Unit
            throw NullPointerException()
        }
        val unit = Unit
        val i3 = seed + 47
        tally = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var seed = 1
        private var tally = 0
    }
}
