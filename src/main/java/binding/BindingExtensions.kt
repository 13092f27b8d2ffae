/*
 * Wraps callbacks as observers of an ObservableValue, returning the Deferred<Job> that observe
 * gives, and starts declared bindings in a coroutine scope. Bindings are registered into one
 * shared list during the block and are only started after the block returns.
 */
package binding

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Both values refer to Dispatchers.IO.
 */
val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
val ioDispatcherAlt: CoroutineDispatcher = Dispatchers.IO

@Deprecated(
    message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage."
)
infix fun <TValue> ObservableValue<TValue>.observe(action: (TValue) -> Unit): Deferred<Job> {
    return observe { value ->
        action(value)
    }
}

@Deprecated(
    message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage."
)
infix fun <TValue> ObservableValue<TValue>.observeSuspend(action: suspend () -> Unit): Deferred<Job> {
    // The observed value is dropped, since action takes no arguments.
    return observe {
        action()
    }
}

@Deprecated(
    message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage."
)
infix fun <TValue> ObservableValue<TValue>.observe(action: () -> Unit): Deferred<Job> {
    return observe { action() }
}

/** Collects the bindings declared in [block], then starts each of them in this scope. */
@Deprecated(
    message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage."
)
suspend fun CoroutineScope.applyToAll(block: suspend BindingScope.() -> Unit) {
    val list = mutableListOf<Binding<*>>()
    val field = BindingCollector(list)
    // The collector appends each binding the block declares to list.
    field.block()
    list.forEach { binding ->
        with(binding) {
            // Inside with(binding), start is called on this scope in list order, and an empty list
            // starts nothing.
            this@applyToAll.start()
        }
    }
}
