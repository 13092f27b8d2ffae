/*
 * Extension helpers for the four-state Outcome (Success, Failure, Empty, Loading). The hooks
 * return their receiver unchanged, so they chain, and each runs its block only for the states it
 * names. zip, zip3, map and mapError build a new Outcome, carrying the other states across and
 * reshaping only what Success or Failure holds.
 */
package outcome

import o.Outcome

/**
 * Keeps only the state, so Success(x) becomes Success(Unit) and Failure(e) becomes Failure(Unit),
 * which lets outcomes of different types be handled alike; the when has no else, so a new state
 * must be added here.
 */
val <TValue, TError> Outcome<TValue, TError>.unitOutcome: Outcome<Unit, Unit>
    get() = when (this) {
        is Outcome.Success -> Outcome.Success(Unit)
        is Outcome.Failure -> Outcome.Failure(Unit)
        Outcome.Empty -> Outcome.Empty
        Outcome.Loading -> Outcome.Loading
    }

val <TValue, TError> Outcome<TValue, TError>.isSuccess: Boolean
    get() = this is Outcome.Success

val <TValue, TError> Outcome<TValue, TError>.isEmpty: Boolean
    get() = this is Outcome.Empty

val <TValue, TError> Outcome<TValue, TError>.isNotEmpty: Boolean
    get() = this !is Outcome.Empty

val <TValue, TError> Outcome<TValue, TError>.isFailure: Boolean
    get() = this is Outcome.Failure

fun <TValue, TError> Outcome<TValue, TError>.isLoading(): Boolean = this is Outcome.Loading

fun <TValue, TError> Outcome<TValue, TError>.errorOrNull(): TError? = when (this) {
    is Outcome.Failure -> error
    else -> null
}

/**
 * The block gets the whole outcome, so it runs for Success, Failure and Loading alike; only Empty
 * is skipped.
 */
fun <TValue, TError> Outcome<TValue, TError>.onNotEmpty(effects: (Outcome<TValue, TError>) -> Unit): Outcome<TValue, TError> = this.also {
    when (it) {
        is Outcome.Empty -> {
        }
        else -> effects(it)
    }
}

fun <TValue, TError> Outcome<TValue, TError>.onEmpty(block: () -> Unit): Outcome<TValue, TError> = this.also {
    if (it is Outcome.Empty) block()
}

/**
 * Runs for Failure, Empty and Loading.
 */
fun <TValue, TError> Outcome<TValue, TError>.onNotSuccess(block: () -> Unit): Outcome<TValue, TError> = this.also {
    if (it !is Outcome.Success) block()
}

/**
 * Only a Success runs the block; every other state returns at once.
 */
suspend infix fun <TValue, TError> Outcome<TValue, TError>.onSuccessSuspend(block: suspend (TValue) -> Unit): Outcome<TValue, TError> = this.also {
    if (it is Outcome.Success) block(it.value)
}

suspend infix fun <TValue, TError> Outcome<TValue, TError>.onFailureSuspend(block: suspend (TError) -> Unit): Outcome<TValue, TError> = this.also {
    if (it is Outcome.Failure) block(it.error)
}

/**
 * Compose two [Outcome] into an [Outcome] of a [Pair]
 */
infix fun <TValue, UValue, TError> Outcome<TValue, TError>.zip(other: Outcome<UValue, TError>): Outcome<Pair<TValue, UValue>, TError> {
    // The receiver is checked first, so its own non-Success state wins: Failure(a) zip Failure(b)
    // gives Failure(a), and Loading zip Failure(b) gives Loading. Success(1) zip Success("x")
    // gives Success(1 to "x").
    return when (this) {
        is Outcome.Failure -> Outcome.Failure(error)
        Outcome.Empty -> Outcome.Empty
        Outcome.Loading -> Outcome.Loading
        is Outcome.Success -> when (other) {
            is Outcome.Failure -> Outcome.Failure(other.error)
            Outcome.Empty -> Outcome.Empty
            Outcome.Loading -> Outcome.Loading
            is Outcome.Success -> Outcome.Success(value to other.value)
        }
    }
}

/**
 * Returns the state of the first argument, in order, that is not Success: for Success, Empty,
 * Failure(e) the result is Empty.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <A, B, C, TError> zip3(
    first: Outcome<A, TError>,
    second: Outcome<B, TError>,
    third: Outcome<C, TError>
): Outcome<Triple<A, B, C>, TError> = when (first) {
    is Outcome.Failure -> Outcome.Failure(first.error)
    Outcome.Empty -> Outcome.Empty
    Outcome.Loading -> Outcome.Loading
    is Outcome.Success -> when(second) {
        is Outcome.Failure -> Outcome.Failure(second.error)
        Outcome.Empty -> Outcome.Empty
        Outcome.Loading -> Outcome.Loading
        is Outcome.Success -> when(third) {
            is Outcome.Failure -> Outcome.Failure(third.error)
            Outcome.Empty -> Outcome.Empty
            Outcome.Loading -> Outcome.Loading
            is Outcome.Success -> Outcome.Success(Triple(first.value, second.value, third.value))
        }
    }
}

/**
 * The transform runs only on Success, and the else branch covers the one remaining state, Empty.
 */
@Suppress("NOTHING_TO_INLINE")
inline infix fun <TValue, TError, MapperType> Outcome<TValue, TError>.map(
    crossinline transform: (TValue) -> MapperType
): Outcome<MapperType, TError> = when (this) {
    is Outcome.Success -> Outcome.Success(transform(value))
    is Outcome.Failure -> Outcome.Failure(error)
    Outcome.Loading -> Outcome.Loading
    else -> Outcome.Empty
}

/**
 * Success passes through unchanged, and transform runs only on a Failure's error.
 */
inline infix fun <TValue, TError, MapperType> Outcome<TValue, TError>.mapError(
    crossinline transform: (TError) -> MapperType
): Outcome<TValue, MapperType> = when (this) {
    is Outcome.Success -> this
    is Outcome.Failure -> Outcome.Failure(transform(error))
    Outcome.Loading -> Outcome.Loading
    else -> Outcome.Empty
}

inline val <TValue, TError> Outcome<TValue, TError>.valueOrNull: TValue?
    get() = when (this) {
        is Outcome.Success -> value
        else -> null
    }

/**
 * Passes the same success value as both block arguments.
 */
inline infix fun <TValue, TError> Outcome<TValue, TError>.ifSuccessTwice(
    crossinline block: (TValue, TValue) -> Unit
): Outcome<TValue, TError> = this.also {
    if (it is Outcome.Success) block(it.value, it.value)
}

inline infix fun <TValue, TError> Outcome<TValue, TError>.ifFailureTwice(
    crossinline block: (TError, TError) -> Unit
): Outcome<TValue, TError> = this.also {
    if (it is Outcome.Failure) block(it.error, it.error)
}

/**
 * Works like onSuccessSuspend but is called as a plain function, not infix.
 */
suspend fun <TValue, TError> Outcome<TValue, TError>.ifSuccessSuspend(
    block: suspend (TValue) -> Unit
): Outcome<TValue, TError> = this.also {
    if (it is Outcome.Success) block(it.value)
}
