/*
 * Exposes MetricsComponentViewModel.valueOf, bound to one receiver, as a Function2 marked
 * SuspendFunction. Calls enter through invoke, which casts the arguments and delegates to
 * handleEvent. handleEvent makes the single call to valueOf and returns its result, which for a
 * suspending call may be the suspension marker rather than a value. Neither method changes the
 * receiver; they only rewrite the shared companion counters.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound suspend reference to MetricsComponentViewModel.valueOf.
internal class EventDispatcherReference internal constructor(boundReceiver: Any?) : FunctionReferenceImpl(
    2, boundReceiver, MetricsComponentViewModel::class.java, "valueOf",
    "valueOf(Lo/logAuthorizationMethodNotTried\$default;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    fun handleEvent(event: MetricsComponentEvent?, continuation: Continuation<in Unit>?): Any? {
        val i = state + 111
        seed = i % 128
        // This is the only call into the view model in this class.
        val result = (receiver as MetricsComponentViewModel).valueOf(event, continuation)
        if (i % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = state + 29
        seed = i % 128
        val result = handleEvent(p1 as MetricsComponentEvent?, p2 as Continuation<in Unit>?)
        if (i % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        val i1 = state + 7
        seed = i1 % 128
        if (i1 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    // Branch counters.
    private companion object {
        /**
         * Only seed is ever written here and state stays 0, so invoke sets seed to 29 and
         * handleEvent then sets it to 111.
         */
        private var seed = 1
        private var state = 0
    }
}
