/*
 * Routes a two-argument call to a bound AuthenticationTokenCompanion's ProtoBufTypeBuilder. invoke
 * casts the arguments and calls callTarget, which makes the call and returns its result. Shared
 * counters in the companion object move on every call: invoke writes primaryState twice and
 * callTarget writes secondaryState twice. Starting from secondaryState 0, primaryState stays odd
 * and secondaryState stays even, so neither throwing branch is taken.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Suspend function reference bound to an AuthenticationTokenCompanion, forwarding to its ProtoBufTypeBuilder.
internal class AuthenticationTokenCompanionReadMillis(o1: Any?) : FunctionReferenceImpl(
    2, o1, AuthenticationTokenCompanion::class.java, "ProtoBufTypeBuilder",
    "ProtoBufTypeBuilder(Lo/onIndicatorPositionChanged;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    fun callTarget(changed: onIndicatorPositionChanged?, continuation: Continuation<in Unit>?): Any? {
        val i = 2 % 2
        val i1 = primaryState + 57
        secondaryState = i1 % 128
        val o1: Any?
        if (i1 % 2 != 0) {
            // On this odd branch the target runs before the division by zero throws, so its
            // effects happen while its result is lost. On the first call primaryState 89 gives
            // 146, stored as 18, which is even, so the else branch runs.
            o1 = (receiver as AuthenticationTokenCompanion).ProtoBufTypeBuilder(changed, continuation)
            val i2 = 48 / 0
        } else {
            o1 = (receiver as AuthenticationTokenCompanion).ProtoBufTypeBuilder(changed, continuation)
        }
        val i2 = primaryState + 67
        secondaryState = i2 % 128
        val i3 = i2 % 2
        return o1
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = secondaryState + 89
        primaryState = i1 % 128
        val i2 = i1 % 2
        val o3 = callTarget(o1 as onIndicatorPositionChanged?, o2 as Continuation<in Unit>?)
        val i3 = secondaryState + 117
        primaryState = i3 % 128
        // This reads secondaryState as callTarget left it: 89 + 67 = 156 is stored as 28, and 28 +
        // 117 = 145 is stored as 17. That is odd, so the result is returned.
        if (i3 % 2 == 0) {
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
