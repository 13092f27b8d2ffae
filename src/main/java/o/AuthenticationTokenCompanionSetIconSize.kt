/*
 * Makes a bound AuthenticationTokenCompanion usable as a Function2. invoke casts the two
 * arguments, and callTarget passes them to ProtoBufTypeBuilder and returns its result unchanged. A
 * pair of counters in the companion object, shared by every instance, ties the two methods
 * together. invoke derives secondaryState from primaryState, and callTarget derives primaryState
 * from secondaryState. Since primaryState starts at 1 and each step keeps it odd, both throwing
 * branches stay untaken.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Suspend function reference bound to an AuthenticationTokenCompanion, forwarding to its ProtoBufTypeBuilder.
internal class AuthenticationTokenCompanionSetIconSize(o1: Any?) : FunctionReferenceImpl(
    2, o1, AuthenticationTokenCompanion::class.java, "ProtoBufTypeBuilder",
    "ProtoBufTypeBuilder(Lo/onIndicatorPositionChanged;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    fun callTarget(changed: onIndicatorPositionChanged?, continuation: Continuation<in Unit>?): Any? {
        val i = 2 % 2
        val i1 = secondaryState + 7
        primaryState = i1 % 128
        // When this branch is taken, the target has already been called once when the exception is
        // thrown. On the first call secondaryState 70 plus 7 is 77, which is odd, so the else path
        // runs.
        if (i1 % 2 == 0) {
            (receiver as AuthenticationTokenCompanion).ProtoBufTypeBuilder(changed, continuation)
            throw NullPointerException()
        }
        val o1 = (receiver as AuthenticationTokenCompanion).ProtoBufTypeBuilder(changed, continuation)
        val i2 = primaryState + 79
        secondaryState = i2 % 128
        val i3 = i2 % 2
        return o1
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = primaryState + 69
        secondaryState = i1 % 128
        val i2 = i1 % 2
        val changed = o1 as onIndicatorPositionChanged?
        val continuation = o2 as Continuation<in Unit>?
        if (i2 != 0) {
            // This is reached only when primaryState is even; the first call computes 1 + 69 = 70
            // and skips it. If it is reached, the target runs before the !! throws.
            callTarget(changed, continuation)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val o3 = callTarget(changed, continuation)
        // 77 + 99 = 176, stored as 48, keeps secondaryState even for the next call's callTarget.
        val i3 = primaryState + 99
        secondaryState = i3 % 128
        val i4 = i3 % 2
        return o3
    }

    companion object {
        // Counters driving the parity checks in this class.
        private var primaryState = 1
        private var secondaryState = 0
    }
}
