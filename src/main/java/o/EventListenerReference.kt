/*
 * Turns a view-model instance into a callable two-argument suspend reference to valueOf. invoke
 * checks the argument types by casting, handleEvent forwards the event and continuation to the
 * receiver, and the result travels back unchanged. The companion counters are static, so every
 * instance and every call reads and updates the same two values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "DIVISION_BY_ZERO")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound suspend reference to MetricsComponentViewModel.valueOf.
internal class EventListenerReference internal constructor(boundReceiver: Any?) : FunctionReferenceImpl(
    2, boundReceiver, MetricsComponentViewModel::class.java, "valueOf",
    "valueOf(Lo/logAuthorizationMethodNotTried\$default;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    fun handleEvent(event: MetricsComponentEvent?, continuation: Continuation<in Unit>?): Any? {
        val i = seed + 77
        state = i % 128
        // valueOf's result is not inspected, so a suspended call stays suspended for the caller.
        val result = (receiver as MetricsComponentViewModel).valueOf(event, continuation)
        val i2 = state + 101
        seed = i2 % 128
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = state + 47
        seed = i % 128
        val result = handleEvent(p1 as MetricsComponentEvent?, p2 as Continuation<in Unit>?)
        if (i % 2 == 0) {
            70 / 0
        }
        val i2 = state + 67
        seed = i2 % 128
        return result
    }

    // Branch counters.
    private companion object {
        private var state = 0
        private var seed = 1
    }
}
