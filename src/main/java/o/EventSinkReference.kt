/*
 * Provides a Function2 view of valueOf, bound to a given MetricsComponentViewModel, so it can be
 * stored or passed where a suspend function value is expected. invoke accepts untyped arguments,
 * casts them to an event and a continuation, and calls handleEvent. handleEvent calls valueOf on
 * the receiver and returns its result. Both steps also rewrite the two static counters kept in the
 * companion.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound suspend reference to MetricsComponentViewModel.valueOf.
internal class EventSinkReference internal constructor(boundReceiver: Any?) : FunctionReferenceImpl(
    2, boundReceiver, MetricsComponentViewModel::class.java, "valueOf",
    "valueOf(Lo/logAuthorizationMethodNotTried\$default;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    fun handleEvent(event: MetricsComponentEvent?, continuation: Continuation<in Unit>?): Any? {
        val i = state + 47
        seed = i % 128
        val result = (receiver as MetricsComponentViewModel).valueOf(event, continuation)
        if (i % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        val i1 = seed + 47
        state = i1 % 128
        if (i1 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = state + 121
        seed = i % 128
        // Casting to the nullable types lets a null event or a null continuation through to
        // valueOf.
        val result = handleEvent(p1 as MetricsComponentEvent?, p2 as Continuation<in Unit>?)
        val i2 = state + 23
        seed = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    // Branch counters.
    private companion object {
        private var seed = 1
        private var state = 0
    }
}
