// SuspendFunction is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateMobile as MembershipDetailsFragmentDelegate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound reference of arity 2 to setShowMultiChannelAudioButtonVisibility. The untyped invoke casts
 * its two arguments and forwards to the typed overload, which calls the delegate's static entry
 * once.
 */
internal class ShowMultiChannelAudioButtonVisibilityFunction(membershipDetailsFragmentDelegate: Any?) :
    AdaptedFunctionReference(
        2,
        membershipDetailsFragmentDelegate,
        MembershipDetailsFragmentDelegate::class.java,
        "setShowMultiChannelAudioButtonVisibility",
        "setShowMultiChannelAudioButtonVisibility(Z)V",
        4
    ), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * From the start values, tally = 1 + 105 = 106. The typed call sets tally to 102 and then to
     * 118, and seed ends at 183 mod 128 = 55.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = seed + 105
        tally = i1 % 128
        val i2 = i1 % 2
        val o3 = invoke(o1 as Boolean, o2 as Continuation<Unit>)
        val i3 = tally + 65
        seed = i3 % 128
        val i4 = i3 % 2
        return o3
    }

    /**
     * seed is always odd, so tally, i1 and i2 are even and neither guard throws. The delegate's
     * result goes back to the caller unchanged.
     */
    fun invoke(z: Boolean, continuation: Continuation<Unit>): Any? {
        val i = 2 % 2
        val i1 = seed + 101
        tally = i1 % 128
        if (i1 % 2 != 0) {
            MembershipDetailsFragmentDelegate.setShowMultiChannelAudioButtonVisibility(
                receiver as MembershipDetailsFragmentDelegate,
                z,
                continuation
            )
            throw NullPointerException()
        }
        val o1 = MembershipDetailsFragmentDelegate.setShowMultiChannelAudioButtonVisibility(
            receiver as MembershipDetailsFragmentDelegate,
            z,
            continuation
        )
        val i2 = seed + 117
        tally = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return o1
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var tally = 0
        private var seed = 1
    }
}
