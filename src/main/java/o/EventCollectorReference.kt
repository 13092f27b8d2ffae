/*
 * Wraps one MetricsComponentViewModel as a two-argument function value marked as suspending.
 * invoke casts its arguments to an event and a continuation and passes them to handleEvent.
 * handleEvent calls valueOf on the bound receiver and returns valueOf's result unchanged, whether
 * that is a value or the coroutine suspension marker. The companion counters are shared by every
 * instance and rewritten on each call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound suspend reference to MetricsComponentViewModel.valueOf.
internal class EventCollectorReference internal constructor(boundReceiver: Any?) : FunctionReferenceImpl(
    2, boundReceiver, MetricsComponentViewModel::class.java, "valueOf",
    "valueOf(Lo/logAuthorizationMethodNotTried\$default;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = seed + 5
        state = i % 128
        // An argument of the wrong type fails here with ClassCastException, while null passes the
        // nullable casts.
        val result = handleEvent(p1 as MetricsComponentEvent?, p2 as Continuation<in Unit>?)
        val i2 = state + 81
        seed = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    fun handleEvent(event: MetricsComponentEvent?, continuation: Continuation<in Unit>?): Any? {
        val i = seed + 9
        state = i % 128
        // The receiver is the object given to the constructor, and a null or foreign receiver
        // fails this cast.
        val result = (receiver as MetricsComponentViewModel).valueOf(event, continuation)
        if (i % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        val i1 = state + 89
        seed = i1 % 128
        if (i1 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    // Branch counters.
    private companion object {
        /**
         * Both counters are reduced modulo 128 before storing, so they stay in 0..127. From the
         * start values, invoke sets state to (1 + 5) % 128 = 6.
         */
        private var state = 0
        private var seed = 1
    }
}
