/*
 * Exposes MetricsComponentViewModel.viewStateEventReducer, bound to one view model, as a plain
 * Function2 from a view state and an event to the next view state. invoke casts the untyped
 * arguments and calls reduce. reduce passes the receiver, state and event to the static
 * reduceViewState and returns the new state. The class is not marked SuspendFunction, so no
 * continuation is involved.
 */
@file:Suppress("DIVISION_BY_ZERO")

package o

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MetricsComponentViewModel.viewStateEventReducer.
internal class ViewStateReducerReference internal constructor(boundReceiver: Any?) : FunctionReferenceImpl(
    2, boundReceiver, MetricsComponentViewModel::class.java, "viewStateEventReducer",
    "viewStateEventReducer(Lcom/calmevan/inclass/common/metrics/MetricsComponentViewState;Lcom/calmevan/inclass/common/metrics/MetricsComponentEvent;)Lcom/calmevan/inclass/common/metrics/MetricsComponentViewState;",
    0
), Function2<Any?, Any?, Any?> {

    fun reduce(viewState: MetricsComponentViewState, event: MetricsComponentEvent): MetricsComponentViewState {
        val i = seed + 119
        state = i % 128
        val result = MetricsComponentViewModel.reduceViewState(receiver as MetricsComponentViewModel, viewState, event)
        val i1 = seed + 121
        state = i1 % 128
        if (i1 % 2 != 0) {
            31 / 0
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = state + 95
        seed = i % 128
        // These casts are to non-null types, so null arguments fail here before reaching the
        // reducer.
        val result = reduce(p1 as MetricsComponentViewState, p2 as MetricsComponentEvent)
        val i1 = seed + 13
        state = i1 % 128
        if (i1 % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    // Branch counters.
    private companion object {
        private var state = 0
        private var seed = 1
    }
}
