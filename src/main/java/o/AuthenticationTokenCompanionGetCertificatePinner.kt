/*
 * Exposes a bound AuthenticationTokenCompanion's two-argument suspend entry as a Function2. invoke
 * casts its arguments and calls callTarget, which forwards them to ProtoBufTypeBuilder and returns
 * its result as is. Two counters in the companion object, shared by all instances, advance on each
 * call. secondaryState starts at 0 and callTarget keeps it even, so neither the divide in invoke
 * nor the throw in callTarget is reached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Suspend function reference bound to an AuthenticationTokenCompanion, forwarding to its ProtoBufTypeBuilder.
internal class AuthenticationTokenCompanionGetCertificatePinner(o1: Any?) : FunctionReferenceImpl(
    2, o1, AuthenticationTokenCompanion::class.java, "ProtoBufTypeBuilder",
    "ProtoBufTypeBuilder(Lo/onIndicatorPositionChanged;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = 2 % 2
        val i1 = secondaryState + 71
        primaryState = i1 % 128
        val i2 = i1 % 2
        val o3 = callTarget(o1 as onIndicatorPositionChanged?, o2 as Continuation<in Unit>?)
        // With secondaryState even, i1 is odd. On the first call 0 + 71 = 71, so i2 is 1 and the
        // division by zero is skipped.
        if (i2 == 0) {
            val i3 = 98 / 0
        }
        return o3
    }

    fun callTarget(changed: onIndicatorPositionChanged?, continuation: Continuation<in Unit>?): Any? {
        val i = 2 % 2
        val i1 = secondaryState + 49
        primaryState = i1 % 128
        val i2 = i1 % 2
        val o1 = (receiver as AuthenticationTokenCompanion).ProtoBufTypeBuilder(changed, continuation)
        val i3 = primaryState + 73
        secondaryState = i3 % 128
        // Here primaryState is secondaryState + 49, which is odd, so i3 is even. On the first call
        // 49 + 73 = 122.
        if (i3 % 2 != 0) {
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
