/*
 * Binds one MetricsComponentViewModel and exposes its valueOf as an untyped two-argument function
 * flagged as suspending. A call runs from invoke to handleEvent to valueOf, and the value valueOf
 * returns passes straight back out through both layers. The companion holds two counters shared by
 * all instances, and each call overwrites them modulo 128.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound suspend reference to MetricsComponentViewModel.valueOf.
internal class EventReceiverReference internal constructor(boundReceiver: Any?) : FunctionReferenceImpl(
    2, boundReceiver, MetricsComponentViewModel::class.java, "valueOf",
    "valueOf(Lo/logAuthorizationMethodNotTried\$default;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = state + 109
        seed = i % 128
        val result = handleEvent(p1 as MetricsComponentEvent?, p2 as Continuation<in Unit>?)
        val i2 = seed + 31
        state = i2 % 128
        return result
    }

    fun handleEvent(event: MetricsComponentEvent?, continuation: Continuation<in Unit>?): Any? {
        val i = seed + 69
        state = i % 128
        val result = (receiver as MetricsComponentViewModel).valueOf(event, continuation)
        val i2 = seed + 47
        state = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    // Branch counters.
    private companion object {
        /**
         * From the initial values, invoke sets seed to (0 + 109) % 128 = 109, and handleEvent then
         * sets state to (109 + 69) % 128 = 50.
         */
        private var seed = 1
        private var state = 0
    }
}
