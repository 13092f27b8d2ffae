/*
 * Packages valueOf of a bound MetricsComponentViewModel as a Function2 that coroutine code can
 * treat as a suspend function. invoke is the entry point: it casts the raw arguments, lets
 * handleEvent make the call on the receiver, and returns that call's result. All instances share
 * the companion counters, and both methods update them around the call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound suspend reference to MetricsComponentViewModel.valueOf.
internal class EventObserverReference internal constructor(boundReceiver: Any?) : FunctionReferenceImpl(
    2, boundReceiver, MetricsComponentViewModel::class.java, "valueOf",
    "valueOf(Lo/logAuthorizationMethodNotTried\$default;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    fun handleEvent(event: MetricsComponentEvent?, continuation: Continuation<in Unit>?): Any? {
        val i = seed + 91
        state = i % 128
        // valueOf gets the caller's continuation unchanged, so any later resumption returns to
        // whoever invoked this reference.
        val result = (receiver as MetricsComponentViewModel).valueOf(event, continuation)
        val i3 = state + 71
        seed = i3 % 128
        if (i3 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = seed + 65
        state = i % 128
        val result = handleEvent(p1 as MetricsComponentEvent?, p2 as Continuation<in Unit>?)
        val i2 = seed + 39
        state = i2 % 128
        return result
    }

    // Branch counters.
    private companion object {
        private var seed = 1
        private var state = 0
    }
}
