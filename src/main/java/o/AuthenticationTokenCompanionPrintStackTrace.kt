/*
 * Turns a bound AuthenticationTokenCompanion into a Function2 whose invoke casts its arguments and
 * whose callTarget forwards them to ProtoBufTypeBuilder, returning the result unchanged. The
 * superclass metadata names onMetricsComponentEvent with its own signature, which serves the
 * reference's equality and text. The call actually made is ProtoBufTypeBuilder. Two shared
 * counters step on every call: invoke sets secondaryState from primaryState, and callTarget sets
 * primaryState from secondaryState. The parity carried between them decides whether callTarget
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Suspend function reference bound to an AuthenticationTokenCompanion, forwarding to its ProtoBufTypeBuilder.
internal class AuthenticationTokenCompanionPrintStackTrace(o1: Any?) : FunctionReferenceImpl(
    2, o1, AuthenticationTokenCompanion::class.java, "onMetricsComponentEvent",
    "onMetricsComponentEvent(Lcom/calmevan/inclass/common/metrics/MetricsComponentEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    fun callTarget(changed: onIndicatorPositionChanged?, continuation: Continuation<in Unit>?): Any? {
        val i = 2 % 2
        val i1 = secondaryState + 17
        primaryState = i1 % 128
        // On the even branch the target still runs once before the exception, so its side effects
        // happen even though no result comes back. From the start, 1 + 77 = 78 and 78 + 17 = 95,
        // which is odd, so this branch is skipped.
        if (i1 % 2 == 0) {
            (receiver as AuthenticationTokenCompanion).ProtoBufTypeBuilder(changed, continuation)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val o1 = (receiver as AuthenticationTokenCompanion).ProtoBufTypeBuilder(changed, continuation)
        val i2 = primaryState + 59
        // 95 + 59 = 154 leaves secondaryState even, so the next invoke again produces an odd
        // primaryState in callTarget.
        secondaryState = i2 % 128
        val i3 = i2 % 2
        return o1
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = primaryState + 77
        secondaryState = i1 % 128
        val i2 = i1 % 2
        val o3 = callTarget(o1 as onIndicatorPositionChanged?, o2 as Continuation<in Unit>?)
        val i3 = secondaryState + 7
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
