/*
 * Forwards a two-argument call on a bound AuthenticationTokenCompanion to its ProtoBufTypeBuilder
 * through callTarget, returning whatever that call returns. The superclass is given the name and
 * signature of onMetricsComponentEvent, and these feed the reference's equality and string form.
 * The actual dispatch goes through callTarget. Each step updates two counters shared across
 * instances. With primaryState starting at 1, they settle into an odd primaryState and an even
 * secondaryState, which keeps both throwing branches from being taken.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Suspend function reference bound to an AuthenticationTokenCompanion, forwarding to its ProtoBufTypeBuilder.
internal class AuthenticationTokenCompanionGetOperatorextensionStyleRelease(o1: Any?) : FunctionReferenceImpl(
    2, o1, AuthenticationTokenCompanion::class.java, "onMetricsComponentEvent",
    "onMetricsComponentEvent(Lcom/calmevan/inclass/common/metrics/MetricsComponentEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = primaryState + 97
        secondaryState = i1 % 128
        val i2 = i1 % 2
        val o3 = callTarget(o1 as onIndicatorPositionChanged?, o2 as Continuation<in Unit>?)
        val i3 = secondaryState + 95
        primaryState = i3 % 128
        // On the first call secondaryState becomes 1 + 97 = 98, and callTarget leaves it at 104.
        // Then 104 + 95 = 199, stored as 71, is odd, so this branch is skipped.
        if (i3 % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return o3
    }

    fun callTarget(changed: onIndicatorPositionChanged?, continuation: Continuation<in Unit>?): Any? {
        val i = 2 % 2
        val i1 = secondaryState + 121
        primaryState = i1 % 128
        val i2 = i1 % 2
        val o1 = (receiver as AuthenticationTokenCompanion).ProtoBufTypeBuilder(changed, continuation)
        val i3 = primaryState + 13
        secondaryState = i3 % 128
        // secondaryState is even on entry, so i1 and primaryState are odd and i3 = primaryState +
        // 13 is even. For example, 98 + 121 = 219 is stored as 91, and 91 + 13 = 104.
        if (i3 % 2 != 0) {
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
