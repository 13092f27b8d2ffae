/*
 * Lets a bound AuthenticationTokenCompanion be called as a two-argument function. invoke casts
 * both arguments, which may be null, and callTarget hands them to ProtoBufTypeBuilder and returns
 * what it returns. Counters in the companion object are shared by every instance. secondaryState
 * is read in both methods but written by neither, so it stays 0 and the parities are fixed. 0 + 31
 * and 0 + 17 are both odd, so neither throwing branch is taken.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Suspend function reference bound to an AuthenticationTokenCompanion, forwarding to its ProtoBufTypeBuilder.
internal class AuthenticationTokenCompanionRegisterStringToReplace(o1: Any?) : FunctionReferenceImpl(
    2, o1, AuthenticationTokenCompanion::class.java, "ProtoBufTypeBuilder",
    "ProtoBufTypeBuilder(Lo/onIndicatorPositionChanged;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    fun callTarget(changed: onIndicatorPositionChanged?, continuation: Continuation<in Unit>?): Any? {
        val i = 2 % 2
        val i1 = secondaryState + 17
        primaryState = i1 % 128
        val i2 = i1 % 2
        // The receiver is cast once and reused on both paths. A receiver of another type throws
        // ClassCastException before the target runs.
        val receiver = this.receiver as AuthenticationTokenCompanion
        if (i2 == 0) {
            receiver.ProtoBufTypeBuilder(changed, continuation)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return receiver.ProtoBufTypeBuilder(changed, continuation)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = secondaryState + 31
        primaryState = i1 % 128
        val i2 = i1 % 2
        val changed = o1 as onIndicatorPositionChanged?
        val continuation = o2 as Continuation<in Unit>?
        if (i2 == 0) {
            // If this branch is taken, callTarget has already called the target when the exception
            // is thrown, so the target's effects are not undone.
            callTarget(changed, continuation)
            throw NullPointerException()
        }
        val o3 = callTarget(changed, continuation)
        val i3 = secondaryState + 115
        primaryState = i3 % 128
        val i4 = i3 % 2
        return o3
    }

    companion object {
        // Counters driving the parity checks in this class.
        private var primaryState = 1
        private var secondaryState = 0
    }
}
