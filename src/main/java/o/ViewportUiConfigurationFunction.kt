// SuspendFunction is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateMobile as MembershipDetailsFragmentDelegate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound reference of arity 2 to onUiConfigurationChanged. Its typed invoke takes a MotionLayout
 * and a continuation.
 */
internal class ViewportUiConfigurationFunction(membershipDetailsFragmentDelegate: Any?) : AdaptedFunctionReference(
    2,
    membershipDetailsFragmentDelegate,
    MembershipDetailsFragmentDelegate::class.java,
    "onUiConfigurationChanged",
    "onUiConfigurationChanged(Lcom/calmevan/inclass/instructed/util/UiConfiguration;)V",
    4
), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * Forwards the receiver, layout and continuation to the delegate's static entry and returns
     * its result unchanged. seed = tally + 9 is odd, so tally = seed + 97 is even and the throw is
     * skipped.
     */
    fun invoke(motionLayout: MotionLayout, continuation: Continuation<Unit>): Any? {
        val i = 2 % 2
        val i1 = tally + 9
        seed = i1 % 128
        val i2 = i1 % 2
        val o1 = MembershipDetailsFragmentDelegate.onUiConfigurationChanged(
            receiver as MembershipDetailsFragmentDelegate,
            motionLayout,
            continuation
        )
        val i3 = seed + 97
        tally = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return o1
    }

    /**
     * o1 must be a MotionLayout and o2 a Continuation. From the start values, tally = 90; the
     * typed call sets seed to 99 and tally to 196 mod 128 = 68; then seed = 68 + 93 = 161 mod 128
     * = 33, which is odd.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = seed + 89
        tally = i1 % 128
        val i2 = i1 % 2
        val o3 = invoke(o1 as MotionLayout, o2 as Continuation<Unit>)
        val i3 = tally + 93
        seed = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 42 / 0
        }
        return o3
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var tally = 0
        private var seed = 1
    }
}
