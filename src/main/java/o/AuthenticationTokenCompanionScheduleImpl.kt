/*
 * Adapts a bound AuthenticationTokenCompanion to Function2 so that a two-argument call lands on
 * its ProtoBufTypeBuilder. invoke casts the arguments, callTarget makes the call, and the result
 * is passed back unchanged. Counters kept in the companion object and shared by every instance are
 * updated along the way. Neither method writes secondaryState, so it remains 0. invoke computes 0
 * + 1 = 1 and callTarget computes 0 + 95 = 95, both odd, so the branches that divide by zero or
 * throw are not taken.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Suspend function reference bound to an AuthenticationTokenCompanion, forwarding to its ProtoBufTypeBuilder.
internal class AuthenticationTokenCompanionScheduleImpl(o1: Any?) : FunctionReferenceImpl(
    2, o1, AuthenticationTokenCompanion::class.java, "ProtoBufTypeBuilder",
    "ProtoBufTypeBuilder(Lo/onIndicatorPositionChanged;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = secondaryState + 1
        primaryState = i1 % 128
        val i2 = i1 % 2
        val changed = o1 as onIndicatorPositionChanged?
        val continuation = o2 as Continuation<in Unit>?
        val o3: Any?
        if (i2 == 0) {
            // On the even branch callTarget, and so the target, runs in full before the division
            // by zero throws.
            o3 = callTarget(changed, continuation)
            val i3 = 90 / 0
        } else {
            o3 = callTarget(changed, continuation)
        }
        val i3 = secondaryState + 115
        primaryState = i3 % 128
        val i4 = i3 % 2
        return o3
    }

    fun callTarget(changed: onIndicatorPositionChanged?, continuation: Continuation<in Unit>?): Any? {
        val i = 2 % 2
        val i1 = secondaryState + 101
        primaryState = i1 % 128
        val i2 = i1 % 2
        val o1 = (receiver as AuthenticationTokenCompanion).ProtoBufTypeBuilder(changed, continuation)
        // This is computed from secondaryState, not from the primaryState set a few lines above,
        // so that earlier value is replaced without being read.
        val i3 = secondaryState + 95
        primaryState = i3 % 128
        if (i3 % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return o1
    }

    companion object {
        // Counters driving the parity checks in this class.
        private var primaryState = 1
        private var secondaryState = 0
    }
}
