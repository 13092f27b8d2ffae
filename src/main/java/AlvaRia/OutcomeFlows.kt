/*
 * Extension functions that act on, filter or reshape flows of Outcome values by case. The
 * filtering helpers keep only Success or Failure elements and drop the rest, onEachValue adds a
 * side effect without removing elements, and firstCompleted waits past Loading.
 */
package AlvaRia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import o.Outcome

/**
 * Loading and Failure elements pass through unchanged and never reach action.
 */
fun <TValue, TError> Flow<Outcome<TValue, TError>>.onEachValue(
    action: (value: TValue) -> Unit
): Flow<Outcome<TValue, TError>> =
    this.onEach { outcome ->
        when(outcome) {
            is Outcome.Success -> action(outcome.value)
            else -> { }
        }
    }

// Suspends until the first outcome that is no longer loading.
suspend fun <T : Any, R : Any> Flow<Outcome<T, R>>.firstCompleted(): Outcome<T, R> =
    first { it !is Outcome.Loading }

fun <TValue : Any> Flow<Outcome<TValue, *>>.successValues(): Flow<TValue> =
    filterIsInstance<Outcome.Success<TValue>>().map { it.value }

/**
 * Unlike successValues, nothing is filtered out, so every outcome reaches unwrap.
 */
fun <TValue : Any> Flow<Outcome<TValue, *>>.unwrappedValues(): Flow<TValue> =
    map { unwrap(it) }

fun <TError : Any> Flow<Outcome<*, TError>>.errors(): Flow<TError> =
    filterIsInstance<Outcome.Failure<TError>>().map { it.error }

/**
 * Each element is converted by mapOutcome with the same mapper.
 */
fun <TValue : Any, TError : Any, MapperType : Any> Flow<Outcome<TValue, TError>>.mapValues(
    mapper: (TValue) -> MapperType
): Flow<Outcome<MapperType, TError>> =
    map { mapOutcome(it, mapper) }
