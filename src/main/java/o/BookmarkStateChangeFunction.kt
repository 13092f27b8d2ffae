// SuspendFunction is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateMobile as MembershipDetailsFragmentDelegate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound reference of arity 2 (a Boolean plus the continuation) to handleBookmarkStateChange. The
 * receiver is kept untyped and cast only on each call, so a null or wrongly typed receiver is
 * accepted here and fails later.
 */
internal class BookmarkStateChangeFunction(membershipDetailsFragmentDelegate: Any?) : AdaptedFunctionReference(
    2,
    membershipDetailsFragmentDelegate,
    MembershipDetailsFragmentDelegate::class.java,
    "handleBookmarkStateChange",
    "handleBookmarkStateChange(Z)V",
    4
), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * Passes the receiver, flag and continuation to the delegate's static entry and returns its
     * value as is, which may be a suspension marker. tally only ever receives an odd seed plus an
     * odd step, mod 128, so it is even; i3 is odd and the throw is skipped.
     */
    fun invoke(z: Boolean, continuation: Continuation<Unit>): Any? {
        val i = 2 % 2
        val i1 = tally + 119
        seed = i1 % 128
        val i2 = i1 % 2
        val o1 = MembershipDetailsFragmentDelegate.handleBookmarkStateChange(
            receiver as MembershipDetailsFragmentDelegate,
            z,
            continuation
        )
        val i3 = tally + 95
        seed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return o1
    }

    /**
     * Untyped Function2 entry: o1 must be a Boolean and o2 a Continuation, or the casts fail. With
     * seed odd, i1 is even and i2 is 0, so the else branch makes the single call.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = seed + 65
        tally = i1 % 128
        val i2 = i1 % 2
        val booleanValue = o1 as Boolean
        val o3: Any?
        if (i2 != 0) {
            o3 = invoke(booleanValue, o2 as Continuation<Unit>)
            val i3 = 31 / 0
        } else {
            o3 = invoke(booleanValue, o2 as Continuation<Unit>)
        }
        val i3 = tally + 25
        seed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return o3
    }

    companion object {
        // Counters that drive the opaque checks in the methods above
        private var seed = 1
        private var tally = 0
    }
}
