/*
 * Wraps a bound AuthenticationTokenCompanion so that a two-argument call reaches its
 * ProtoBufTypeBuilder. invoke casts the arguments, callTarget makes the call, and both return its
 * result untouched. Companion-object counters shared by every instance advance around the call.
 * invoke sets primaryState from secondaryState. callTarget writes secondaryState twice, and the
 * second write replaces the first before anything reads it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Suspend function reference bound to an AuthenticationTokenCompanion, forwarding to its ProtoBufTypeBuilder.
internal class AuthenticationTokenCompanionGetPurchaseDetailsMap(o1: Any?) : FunctionReferenceImpl(
    2, o1, AuthenticationTokenCompanion::class.java, "ProtoBufTypeBuilder",
    "ProtoBufTypeBuilder(Lo/onIndicatorPositionChanged;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    fun callTarget(changed: onIndicatorPositionChanged?, continuation: Continuation<in Unit>?): Any? {
        val i = 2 % 2
        val i1 = primaryState + 29
        secondaryState = i1 % 128
        val i2 = i1 % 2
        val o1 = (receiver as AuthenticationTokenCompanion).ProtoBufTypeBuilder(changed, continuation)
        // This uses primaryState, not the i1 just computed. Because primaryState is odd, i3 is
        // even; on the first call 51 + 57 = 108.
        val i3 = primaryState + 57
        secondaryState = i3 % 128
        if (i3 % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return o1
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = secondaryState + 51
        primaryState = i1 % 128
        val i2 = i1 % 2
        val o3 = callTarget(o1 as onIndicatorPositionChanged?, o2 as Continuation<in Unit>?)
        val i3 = primaryState + 125
        secondaryState = i3 % 128
        // primaryState is odd, from 0 + 51 = 51, so 51 + 125 = 176 is even and the division by
        // zero is skipped. secondaryState stays even for the next call.
        if (i3 % 2 != 0) {
            val i4 = 75 / 0
        }
        return o3
    }

    companion object {
        // Counters driving the parity checks in this class.
        private var primaryState = 1
        private var secondaryState = 0
    }
}
