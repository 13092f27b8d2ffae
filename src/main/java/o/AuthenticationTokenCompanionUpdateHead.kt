/*
 * Forwards a two-argument call to a bound AuthenticationTokenCompanion's ProtoBufTypeBuilder.
 * invoke casts the arguments, callTarget makes the call, and the result returns through both
 * unchanged. Two companion-object counters shared by every instance advance before and after the
 * call, and three parity checks sit on that path. With primaryState starting at 1, each step
 * leaves primaryState odd and secondaryState even, so every check passes and the value is
 * returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Suspend function reference bound to an AuthenticationTokenCompanion, forwarding to its ProtoBufTypeBuilder.
internal class AuthenticationTokenCompanionUpdateHead(o1: Any?) : FunctionReferenceImpl(
    2, o1, AuthenticationTokenCompanion::class.java, "ProtoBufTypeBuilder",
    "ProtoBufTypeBuilder(Lo/onIndicatorPositionChanged;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    fun callTarget(changed: onIndicatorPositionChanged?, continuation: Continuation<in Unit>?): Any? {
        val i = 2 % 2
        val i1 = primaryState + 43
        secondaryState = i1 % 128
        val i2 = i1 % 2
        val o1 = (receiver as AuthenticationTokenCompanion).ProtoBufTypeBuilder(changed, continuation)
        val i3 = secondaryState + 51
        primaryState = i3 % 128
        // On the first call 1 + 43 = 44, then 44 + 51 = 95. That is odd, so the result is returned
        // and primaryState stays odd.
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return o1
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = primaryState + 85
        secondaryState = i1 % 128
        val i2 = i1 % 2
        val changed = o1 as onIndicatorPositionChanged?
        val continuation = o2 as Continuation<in Unit>?
        if (i2 != 0) {
            // This is reached only when primaryState is even. The target then runs before the !!
            // on null throws.
            callTarget(changed, continuation)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val o3 = callTarget(changed, continuation)
        val i3 = primaryState + 45
        secondaryState = i3 % 128
        // This uses the primaryState that callTarget just set: 95 + 45 = 140, stored as 12, which
        // is even, so the check passes.
        if (i3 % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return o3
    }

    companion object {
        // Counters driving the parity checks in this class.
        private var primaryState = 1
        private var secondaryState = 0
    }
}
