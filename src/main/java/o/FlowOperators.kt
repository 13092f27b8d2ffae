package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** Returns first non-empty [Outcome]. If a flow only has empty value, [NoSuchElementException] will be thrown. */
suspend fun <T, R> Flow<Outcome<T, R>>.firstNonEmpty() = first { it !is Outcome.Empty }

/** Returns a Flow representing all non-empty success values. */
fun <T> Flow<Outcome<T, *>>.unwrapValues(): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // SuccessFilterCollector must wrap ValueCollector, because ValueCollector accepts only
        // Value; errors and empties are dropped before unwrapping.
        return this@unwrapValues.collect(SuccessFilterCollector(ValueCollector(collector)))
    }
}

/** Returns a Flow with each [Outcome] mapped through [OutcomeMapping.value]. */
fun <T> Flow<Outcome<T, *>>.mapValues(): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        this@mapValues.collect(ResponseMapCollector(collector))
    }
}

/** Returns a Flow with only the errors of [Outcome.Error] values. */
fun <T> Flow<Outcome<*, T>>.errorValues(): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The order matters as above: NonErrorCollector keeps only Error outcomes before
        // ErrorValueCollector unwraps them.
        this@errorValues.collect(NonErrorCollector(ErrorValueCollector(collector)))
    }
}

/** Returns Flow containing mapped values of the given [Outcome]. */
fun <T, TError, MapperType> Flow<Outcome<T, TError>>.mapOutcome(
    mapper: (T) -> MapperType
): Flow<Outcome<MapperType, TError>> = object : Flow<Outcome<MapperType, TError>> {
    override suspend fun collect(collector: FlowCollector<Outcome<MapperType, TError>>) {
        return this@mapOutcome.collect(OutcomeMappingCollector(collector, mapper))
    }
}

/** Returns the first [Resolution] made from a non-empty [Outcome]. */
suspend fun <T, E : Throwable> Flow<Outcome<T, E>>.firstResolution() =
    object : Flow<Resolution<T>> {
        // Empties are never emitted, so first() takes the earliest value or error and stops
        // collecting; if only empties arrive, it throws NoSuchElementException.
        override suspend fun collect(collector: FlowCollector<Resolution<T>>) =
            this@firstResolution.collect(ResponseUnwrapCollector(collector))
    }.first()
