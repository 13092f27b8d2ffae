// SuspendFunction is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateMobile as MembershipDetailsFragmentDelegate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound reference of arity 2 to setConnectedDevicesState. It takes a Boolean and a continuation
 * and returns whatever the delegate returns.
 */
internal class ConnectedDevicesStateFunction(membershipDetailsFragmentDelegate: Any?) : AdaptedFunctionReference(
    2,
    membershipDetailsFragmentDelegate,
    MembershipDetailsFragmentDelegate::class.java,
    "setConnectedDevicesState",
    "setConnectedDevicesState(Z)V",
    4
), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * The counter updates here have no branch, so they never change the result. The receiver cast
     * fails if the bound object is null or not the delegate type.
     */
    fun invoke(z: Boolean, continuation: Continuation<Unit>): Any? {
        val i = 2 % 2
        val i1 = seed + 11
        tally = i1 % 128
        val i2 = i1 % 2
        val o1 = MembershipDetailsFragmentDelegate.setConnectedDevicesState(
            receiver as MembershipDetailsFragmentDelegate,
            z,
            continuation
        )
        val i3 = seed + 5
        tally = i3 % 128
        val i4 = i3 % 2
        return o1
    }

    /**
     * Untyped Function2 entry: casts o1 to Boolean and o2 to Continuation, then forwards. From the
     * start values, seed becomes 25, the typed call sets tally to 36 and then 30, and tally ends
     * at 25 + 47 = 72.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = tally + 25
        seed = i1 % 128
        val i2 = i1 % 2
        val o3 = invoke(o1 as Boolean, o2 as Continuation<Unit>)
        val i3 = seed + 47
        tally = i3 % 128
        val i4 = i3 % 2
        return o3
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var seed = 1
        private var tally = 0
    }
}
