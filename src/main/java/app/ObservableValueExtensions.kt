/*
 * Adapts ObservableValue callbacks into helpers that pass observe an action which either ignores
 * or receives the current value, each returning the Deferred<Job> that observe gives. It also
 * gathers effects declared in a block and launches them together in a CoroutineScope, and shares
 * the IO dispatcher for background work.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@Deprecated(message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
fun <TValue> ObservableValue<TValue>.launchOnChange(action: () -> Unit): Deferred<Job> {
    // The value given to the observe callback is dropped, so action cannot see it.
    return observe { _ ->
        action()
    }
}

@Deprecated(message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
fun <TValue> ObservableValue<TValue>.launchSuspendOnChange(action: suspend () -> Unit): Deferred<Job> {
    return observe { _ ->
        action()
    }
}

@Deprecated(message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
fun <TValue> ObservableValue<TValue>.launchWithValue(action: (TValue) -> Unit): Deferred<Job> {
    return observe { current ->
        action(current)
    }
}

/**
 * Runs [block] to collect effects, then launches every collected effect in this scope.
 */
@Deprecated(message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
suspend fun CoroutineScope.launch(block: suspend (EffectScope) -> Unit) {
    val actions = mutableListOf<Effect>()
    val effectScope = EffectCollector(actions)
    block(effectScope)
    // Effects start only after block returns, so none runs while block is still adding more.
    actions.forEach { effect ->
        effect.launchIn(this)
    }
}

val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
