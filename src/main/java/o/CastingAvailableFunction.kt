// SuspendFunction is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateMobile as MembershipDetailsFragmentDelegate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound reference of arity 2 to setIsCastingAvailable. invoke(o1, o2) is the untyped entry and
 * forwards to the typed overload.
 */
internal class CastingAvailableFunction(membershipDetailsFragmentDelegate: Any?) : AdaptedFunctionReference(
    2,
    membershipDetailsFragmentDelegate,
    MembershipDetailsFragmentDelegate::class.java,
    "setIsCastingAvailable",
    "setIsCastingAvailable(Z)V",
    4
), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * Returns the delegate's result unchanged. tally is always even (an odd seed plus an odd step,
     * mod 128), so i1 is odd, i2 is 1 and the guarded branch is skipped.
     */
    fun invoke(z: Boolean, continuation: Continuation<Unit>): Any? {
        val i = 2 % 2
        val i1 = tally + 97
        seed = i1 % 128
        val i2 = i1 % 2
        val delegate = receiver as MembershipDetailsFragmentDelegate
        if (i2 == 0) {
            MembershipDetailsFragmentDelegate.setIsCastingAvailable(delegate, z, continuation)
            throw NullPointerException()
        }
        return MembershipDetailsFragmentDelegate.setIsCastingAvailable(delegate, z, continuation)
    }

    /**
     * o1 must be a Boolean and o2 a Continuation. seed only holds odd values, so i3 = seed + 81 is
     * even and the throw is not reached.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = seed + 103
        tally = i1 % 128
        val i2 = i1 % 2
        val o3 = invoke(o1 as Boolean, o2 as Continuation<Unit>)
        val i3 = seed + 81
        tally = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return o3
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var tally = 0
        private var seed = 1
    }
}
