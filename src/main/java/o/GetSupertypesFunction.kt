/*
 * Binds get_supertypes on a CastButtonHost as a Function0 returning Unit, with invoke delegating
 * the single call to invokeReceiver.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetSupertypesFunction(castButtonHost: Any?) : FunctionReferenceImpl(
    0,
    castButtonHost,
    CastButtonHost::class.java,
    "get_supertypes",
    "get_supertypes()V",
    0
), Function0<Any?> {

    /**
     * Both counter steps derive seed from tally, which stays even. So i3 = tally + 31 is odd and
     * the division guard is never entered.
     */
    fun invokeReceiver() {
        val i = 2 % 2
        val i1 = tally + 33
        seed = i1 % 128
        val i2 = i1 % 2
        (receiver as CastButtonHost).get_supertypes()
        val i3 = tally + 31
        seed = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 95 / 0
        }
    }

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = tally + 13
        seed = i1 % 128
        val i2 = i1 % 2
        invokeReceiver()
        val unit = Unit
        val i3 = seed + 97
        tally = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var tally = 0
        private var seed = 1
    }
}
