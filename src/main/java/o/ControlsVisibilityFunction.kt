// SuspendFunction is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateMobile as MembershipDetailsFragmentDelegate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound reference of arity 2 to handleControlVisibilityChangeDependingOnOrientation. Unlike the
 * Boolean wrappers, its first argument is a ControlsVisibility value nested in the delegate class,
 * as the signature string records.
 */
internal class ControlsVisibilityFunction(membershipDetailsFragmentDelegate: Any?) : AdaptedFunctionReference(
    2,
    membershipDetailsFragmentDelegate,
    MembershipDetailsFragmentDelegate::class.java,
    "handleControlVisibilityChangeDependingOnOrientation",
    "handleControlVisibilityChangeDependingOnOrientation(Lcom/calmevan/inclass/instructed/ClassWorkoutFragmentDelegateMobile\$ControlsVisibility;)V",
    4
), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * Forwards the receiver, visibility value and continuation to the delegate's static entry and
     * returns its result unchanged, so a suspension marker reaches the caller as is. The counter
     * steps carry no branch and do not affect the outcome.
     */
    fun invoke(
        controlsVisibility: MembershipDetailsFragmentDelegate.ControlsVisibility,
        continuation: Continuation<Unit>
    ): Any? {
        val i = 2 % 2
        val i1 = tally + 83
        seed = i1 % 128
        val i2 = i1 % 2
        val o1 = MembershipDetailsFragmentDelegate.handleControlVisibilityChangeDependingOnOrientation(
            receiver as MembershipDetailsFragmentDelegate,
            controlsVisibility,
            continuation
        )
        val i3 = seed + 41
        tally = i3 % 128
        val i4 = i3 % 2
        return o1
    }

    /**
     * o1 must be a ControlsVisibility and o2 a Continuation, otherwise the casts throw before the
     * delegate is reached. From the start values, tally becomes 58, the typed call sets seed to
     * 141 mod 128 = 13 and tally to 54, and seed ends at 54 + 69 = 123.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = seed + 57
        tally = i1 % 128
        val i2 = i1 % 2
        val o3 = invoke(
            o1 as MembershipDetailsFragmentDelegate.ControlsVisibility,
            o2 as Continuation<Unit>
        )
        val i3 = tally + 69
        seed = i3 % 128
        val i4 = i3 % 2
        return o3
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var tally = 0
        private var seed = 1
    }
}
