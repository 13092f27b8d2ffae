/*
 * Adapts a bound MetricsComponentViewModel to Function2 so its valueOf can be passed where a
 * suspend function value is expected. invoke narrows its two untyped arguments and hands them to
 * handleEvent. handleEvent forwards them to valueOf on the receiver and returns whatever valueOf
 * returns. Both methods also update counters that live in the companion and are shared across
 * instances.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "DIVISION_BY_ZERO")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound suspend reference to MetricsComponentViewModel.valueOf.
internal class EventConsumerReference internal constructor(boundReceiver: Any?) : FunctionReferenceImpl(
    2, boundReceiver, MetricsComponentViewModel::class.java, "valueOf",
    "valueOf(Lo/logAuthorizationMethodNotTried\$default;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    fun handleEvent(event: MetricsComponentEvent?, continuation: Continuation<in Unit>?): Any? {
        val i = seed + 93
        state = i % 128
        // Passing the caller's continuation lets valueOf suspend, and its return value goes back
        // to invoke as it is.
        val result = (receiver as MetricsComponentViewModel).valueOf(event, continuation)
        if (i % 2 != 0) {
            34 / 0
        }
        val i1 = seed + 109
        state = i1 % 128
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = seed + 87
        state = i % 128
        val result = handleEvent(p1 as MetricsComponentEvent?, p2 as Continuation<in Unit>?)
        if (i % 2 != 0) {
            16 / 0
        }
        return result
    }

    // Branch counters.
    private companion object {
        /**
         * Only state is written in this class and seed stays 1, so handleEvent always sets state
         * to (1 + 93) % 128 = 94 before the call.
         */
        private var seed = 1
        private var state = 0
    }
}
