/*
 * Wraps kotlinx.coroutines Flow operators into helpers for retrying, throttling by conflation,
 * combining seven to ten flows, periodic ticking, sharing as hot flows, running side effects per
 * value and launching collection in a scope. shareFlow and stateFlow start sharing in the given
 * scope, and the launch helpers start a coroutine there. firstEmit and identifiedFlow create a Ref
 * holder inside a flow builder and hand it to a collector object, so each collection gets its own
 * state. The many-flow combiners nest three-way combines into Triples and unpack them before
 * calling the caller's transform.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

fun <T> Flow<T>.retryFlow(
    millis: Long,
    logger: ((Throwable, Long, Long) -> Unit)? = null,
    condition: (Throwable) -> Boolean = { true }
): Flow<T> {
    return this.retryWhen(RetryWhenHandler(millis, condition, logger))
}

fun <TValue> Flow<TValue>.delayedFlow(throttleMs: Long): Flow<TValue> {
    return flow {
        // conflate lets a slow downstream skip values: if the upstream emits 1, 2 and 3 while the
        // emitter is still busy, the emitter next sees only 3.
        this@delayedFlow.conflate().collect(DelayedEmitter(this, throttleMs))
    }
}

fun <T1, T2> Flow<T1>.pairFlow(other: Flow<T2>): Flow<Pair<T1, T2>> {
    return this.combine(other, pairCombiner())
}

fun <T1, T2> pairCombiner(): suspend (T1, T2) -> Pair<T1, T2> = { v1, v2 -> v1 to v2 }

fun <T1, T2, T3, T4, T5> combineFive(
    flow1: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>, flow4: Flow<T4>,
    flow5: Flow<T5>
): Flow<Quintuple<T1, T2, T3, T4, T5>> {
    return combine(flow1, flow2, flow3, flow4, flow5, quintupleCombiner())
}

fun <T1, T2, T3, T4, T5> quintupleCombiner(): suspend (T1, T2, T3, T4, T5) -> Quintuple<T1, T2, T3, T4, T5> =
    { v1, v2, v3, v4, v5 ->
        Quintuple(v1, v2, v3, v4, v5)
    }

// Groups the flows into triples so that more flows than combine() takes can be combined.
fun <T1, T2, T3, T4, T5, T6, T7, R> combineEight(
    flow1: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>, flow4: Flow<T4>,
    flow5: Flow<T5>, flow6: Flow<T6>, flow7: Flow<T7>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7) -> R
): Flow<R> {
    // The outer combine has three inputs: two Triples and flow7 passed through unwrapped.
    return combine(combine(flow1, flow2, flow3, ::Triple),
        combine(flow4, flow5, flow6, ::Triple),
        flow7, CombineTransform(transform))
}

fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> combineNine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    flow9: Flow<T9>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7, T8, T9) -> R
): Flow<R> {
    // A new value on flow5 re-emits only the middle Triple; the outer combine then calls transform
    // with that Triple and the latest outer and inner Triples, so all nine arguments are current.
    return combine(combine(flow1, flow2, flow3, ::Triple),
        combine(flow4, flow5, flow6, ::Triple),
        combine(flow7, flow8, flow9, ::Triple)) { v1, v2, v3 ->
        transform(v1.first, v1.second, v1.third, v2.first, v2.second, v2.third, v3.first, v3.second, v3.third)
    }
}

fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, R> combineTen(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    flow9: Flow<T9>,
    flow10: Flow<T10>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10) -> R
): Flow<R> {
    // The fourth input, flow10, goes into the outer combine as is, so its value arrives as v4
    // without unpacking.
    return combine(combine(flow1, flow2, flow3, ::Triple),
        combine(flow4, flow5, flow6, ::Triple),
        combine(flow7, flow8, flow9, ::Triple), flow10) { v1, v2, v3, v4 ->
        transform(v1.first, v1.second, v1.third, v2.first, v2.second, v2.third, v3.first, v3.second, v3.third, v4)
    }
}

// Emits 0, 1, 2, ... after an initial delay, one value per period.
fun tickFlow(initialDelay: Long, period: Long): Flow<Int> = flow {
    // The first value is emitted only after initialDelay; with 0 it comes at once.
    delay(initialDelay)
    var count = 0
    while (true) {
        emit(count)
        // The count goes up after emit, so the first value is 0.
        count++
        delay(period)
    }
}

fun <TValue> Flow<TValue>.delayedPassthrough(delayMs: Long): Flow<TValue> {
    // combine emits nothing until both inputs have a value, so the first output comes at least
    // delayMs after collection starts. Each tick then re-emits the latest upstream value, which
    // delayedFlow conflates.
    return this.combine(tickFlow(delayMs, delayMs)) { value, _ -> value }.delayedFlow(delayMs)
}

fun <T> Flow<T>.firstOnly(): Flow<T> {
    return take(1)
}

fun <T> Flow<T>.shareFlow(
    scope: CoroutineScope, started: SharingStarted = SharingStarted.WhileSubscribed(),
    replay: Int = 1
): SharedFlow<T> {
    // WhileSubscribed runs the upstream only while subscribers exist, and replay 1 gives each new
    // subscriber the last value.
    return shareIn(scope, started, replay)
}

fun <T> Flow<T>.stateFlow(
    scope: CoroutineScope,
    initialValue: T,
    started: SharingStarted = SharingStarted.Eagerly
): StateFlow<T> {
    // Eagerly starts collecting in scope at once, before any subscriber arrives.
    return stateIn(scope, started, initialValue)
}

fun <T> Flow<T>.firstEmit(action: suspend (T) -> Unit): Flow<T> {
    return flow {
        // The flag is created inside the flow builder, so each collection starts with a fresh flag
        // instead of sharing one.
        val isEmitted = Ref.BooleanRef()
        collect(FirstEmitCollector(isEmitted, action, this))
    }
}

fun <T> Flow<T>.transformFlow(block: suspend (T) -> Unit): Flow<T> {
    // transformLatest cancels the running block when a newer value arrives, so a value is emitted
    // only if its block finishes first.
    return transformLatest {
        block(it)
        emit(it)
    }
}

fun <T> Flow<T>.identifiedFlow(): Flow<Identified<T>> {
    return flow {
        val lastValue = Ref.ObjectRef<T>()
        collect(PairingCollector(lastValue, this))
    }
}

fun <T> Flow<T>.launchCollect(
    scope: CoroutineScope,
    context: CoroutineContext,
    collector: FlowCollector<T>
): Job {
    // The returned Job lets the caller cancel this collection without cancelling scope.
    return scope.launch(context = context) {
        collect(collector)
    }
}

fun <T> Flow<T>.launchCollectIn(
    scope: CoroutineScope,
    collector: FlowCollector<T>
): Job {
    // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own context.
    return launchCollect(scope, EmptyCoroutineContext, collector)
}

fun Flow<Boolean>.booleanFlow(): Flow<Boolean> {
    return BooleanFlowWrapper(this)
}

fun <T> Flow<T>.unitFlow(): Flow<Unit> {
    return object : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            // Each call to collect collects the upstream again, so every collector gets its own
            // run of it.
            this@unitFlow.collect(UnitEmitCollector(collector))
        }
    }
}
