// SuspendFunction is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateMobile as MembershipDetailsFragmentDelegate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound reference of arity 2 to setSkipIntroVisibility on the delegate. It takes a Boolean and a
 * continuation and returns the delegate's result.
 */
internal class SkipIntroVisibilityFunction(membershipDetailsFragmentDelegate: Any?) : AdaptedFunctionReference(
    2,
    membershipDetailsFragmentDelegate,
    MembershipDetailsFragmentDelegate::class.java,
    "setSkipIntroVisibility",
    "setSkipIntroVisibility(Z)V",
    4
), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * seed only takes odd values, so tally = seed + 41 is even. The guarded branch is skipped and
     * the delegate is called once; seed = tally + 119 then stays odd.
     */
    fun invoke(z: Boolean, continuation: Continuation<Unit>): Any? {
        val i = 2 % 2
        val i1 = seed + 41
        tally = i1 % 128
        if (i1 % 2 != 0) {
            MembershipDetailsFragmentDelegate.setSkipIntroVisibility(
                receiver as MembershipDetailsFragmentDelegate,
                z,
                continuation
            )
            throw NullPointerException()
        }
        val result = MembershipDetailsFragmentDelegate.setSkipIntroVisibility(
            receiver as MembershipDetailsFragmentDelegate,
            z,
            continuation
        )
        val i2 = tally + 119
        seed = i2 % 128
        val i3 = i2 % 2
        return result
    }

    /**
     * o1 must be a Boolean and o2 a Continuation. From the start values, tally = 6, the typed call
     * leaves tally at 42, and seed = 42 + 91 = 133 mod 128 = 5 is odd, so the division guard is
     * skipped.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = seed + 5
        tally = i1 % 128
        val i2 = i1 % 2
        val o3 = invoke(o1 as Boolean, o2 as Continuation<Unit>)
        val i3 = tally + 91
        seed = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 72 / 0
        }
        return o3
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var tally = 0
        private var seed = 1
    }
}
