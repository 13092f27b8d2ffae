// SuspendFunction is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateMobile as MembershipDetailsFragmentDelegate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound reference of arity 2 to handlePortraitScrubberVisibilityChange, taking a Boolean and a
 * continuation. The receiver is cast on each call rather than checked here.
 */
internal class PortraitScrubberVisibilityFunction(membershipDetailsFragmentDelegate: Any?) : AdaptedFunctionReference(
    2,
    membershipDetailsFragmentDelegate,
    MembershipDetailsFragmentDelegate::class.java,
    "handlePortraitScrubberVisibilityChange",
    "handlePortraitScrubberVisibilityChange(Z)V",
    4
), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * tally only ever holds even values (an odd seed plus an odd step, mod 128), so seed = tally +
     * 111 is odd. The guarded branch is skipped and the delegate runs once; its return value,
     * possibly a suspension marker, is passed back unchanged.
     */
    fun invoke(z: Boolean, continuation: Continuation<Unit>): Any? {
        val i = 2 % 2
        val i1 = tally + 111
        seed = i1 % 128
        if (i1 % 2 == 0) {
            MembershipDetailsFragmentDelegate.handlePortraitScrubberVisibilityChange(
                receiver as MembershipDetailsFragmentDelegate,
                z,
                continuation
            )
            throw NullPointerException()
        }
        val o1 = MembershipDetailsFragmentDelegate.handlePortraitScrubberVisibilityChange(
            receiver as MembershipDetailsFragmentDelegate,
            z,
            continuation
        )
        val i2 = tally + 71
        seed = i2 % 128
        val i3 = i2 % 2
        return o1
    }

    /**
     * o1 must be a Boolean and o2 a Continuation. From the start values, tally = 1 + 121 = 122, so
     * i2 is 0 and the final line forwards the call.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = seed + 121
        tally = i1 % 128
        val i2 = i1 % 2
        val booleanValue = o1 as Boolean
        val continuation = o2 as Continuation<Unit>
        if (i2 != 0) {
            invoke(booleanValue, continuation)
            throw NullPointerException()
        }
        return invoke(booleanValue, continuation)
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var seed = 1
        private var tally = 0
    }
}
