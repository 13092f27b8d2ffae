/*
 * Extension helpers over a three-case Result type (Success, Error, Empty) that test which case a
 * value holds, run side effects for one case, or rebuild it into a new Result. The on* helpers run
 * their action and return the receiver, so calls can be chained. The map, mapError, zip and toUnit
 * helpers build new cases, and an Empty input always gives Empty. The contracts on isSuccess and
 * isError let the compiler smart-cast the receiver after a check.
 */
package o

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

inline val Result<*, *>.isEmpty: Boolean
  get() {
    return this is Result.Empty
  }

inline val Result<*, *>.isNotEmpty: Boolean
  get() {
    return this !is Result.Empty
  }



/**
 * The closing cast only widens the out-projected receiver to an invariant type, so the same object
 * comes back.
 */
inline fun <TValue, TError: Any> Result<out TValue, out TError>.onEmpty(action: () -> Unit): Result<TValue, TError> {
  if (this is Result.Empty) {
    action()
  }

  @Suppress("UNCHECKED_CAST")
  return this as Result<TValue, TError>
}

@OptIn(ExperimentalContracts::class)
inline fun Result<*, *>.isSuccess(): Boolean {
  contract {
    returns(true) implies (this@isSuccess is Result.Success<*, *>)
    // The false branch names the other two cases, so a failed check tells the compiler that the
    // receiver is Error or Empty.
    returns(false) implies (this@isSuccess is Result.Error<*, *> || this@isSuccess is Result.Empty)
  }

  return this is Result.Success<*, *>
}

inline fun <TValue: Any?> Result<out TValue, *>.valueOrNull() : TValue? {
  return when(this) {
    is Result.Success -> this.value()
    else -> null
  }
}

/**
 * The action gets the same success value as both of its arguments.
 */
inline fun <TValue: Any, TError> Result<out TValue, out TError>.onSuccessPair(action: (TValue, TValue) -> Unit): Result<TValue, TError> {
  if (this is Result.Success) {
    action(this.value(), this.value())
  }
  @Suppress("UNCHECKED_CAST")
  return this as Result<TValue, TError>
}

suspend inline fun <TValue: Any, TError> Result<out TValue, out TError>.onSuccessSuspend(action: suspend (TValue) -> Unit): Result<out TValue, out TError> {
  if (this is Result.Success) {
    action(this.value())
  }

  return this
}

suspend inline fun <TValue, TError: Any> Result<out TValue, out TError>.onErrorSuspend(action: suspend (TError) -> Unit): Result<out TValue, out TError> {
  if (this is Result.Error) {
    action(this.error())
  }

  return this
}

/**
 * The receiver decides first, and other is only examined when the receiver is Success. For
 * example, Error(e) zip Empty gives Error(e), while Success(1) zip Empty gives Empty.
 */
inline fun <TValue: Any, UValue: Any, TError: Any> Result<out TValue, out TError>.zip(other: Result<out UValue, out TError>): Result<Pair<TValue, UValue>, TError> {
  return when(this) {
    Result.Empty -> Result.Empty
    is Result.Error -> Result.Error(this.error())
    is Result.Success -> when(other) {
      Result.Empty -> Result.Empty
      is Result.Error -> Result.Error(other.error())
      is Result.Success -> Result.Success(Pair( this.value(), other.value()))
    }
  }
}

suspend inline fun <TValue: Any, TError> Result<out TValue, out TError>.onSuccessSuspendIfPresent(action: suspend (TValue) -> Unit) : Result<out TValue, out TError> {
  if (this is Result.Success) {
    action(this.value())
  }

  return this
}

/**
 * The action runs for both Error and Empty.
 */
inline fun <TValue: Any?, TError: Any> Result<out TValue, out TError>.onNotSuccess(action: () -> Unit): Result<TValue, TError> {
  if (this !is Result.Success) {
    action()
  }

  @Suppress("UNCHECKED_CAST")
  return this as Result<TValue, TError>
}

inline fun <TValue: Any, TError: Any> Result<out TValue, out TError>.onNotEmpty(action: (Result<TValue, TError>) -> Unit): Result<TValue, TError> {
  if (this !is Result.Empty) {
    @Suppress("UNCHECKED_CAST")
    action(this as Result<TValue, TError>)
  }
  // This is the same widening cast as the one passed to the action, and it runs on every path.
  return this as Result<TValue, TError>
}

@OptIn(ExperimentalContracts::class)
inline fun Result<*, *>.isError(): Boolean {
  contract {
    // A true result smart-casts the receiver to Error, so error() can be called without a further
    // check.
    returns(true) implies (this@isError is Result.Error<*,*>)
    returns(false) implies (this@isError is Result.Success<*,*> || this@isError is Result.Empty)
  }

  return this is Result.Error<*, *>
}

inline fun <TError: Any?> Result<*, out TError>.errorOrNull() : TError? {
  return when(this) {
    is Result.Error -> this.error()
    else -> null
  }
}

inline fun <TValue: Any, TError: Any> Result<out TValue, out TError>.onErrorPair(action: (TError, TError) -> Unit): Result<TValue, TError> {
  if (this is Result.Error) {
    action(this.error(), this.error())
  }

  @Suppress("UNCHECKED_CAST")
  return this as Result<TValue, TError>
}

/**
 * The transform runs only on Success. For example, Success(2).map { it * 3 } gives Success(6).
 */
inline fun <TValue: Any, TError: Any?, MapperType: Any?> Result<out TValue, out TError>.map(transform: (TValue) -> MapperType): Result<MapperType, TError> {
  return when(this) {
    Result.Empty -> Result.Empty
    is Result.Error -> Result.Error(this.error())
    is Result.Success -> Result.Success(transform(this.value()))
  }
}

inline fun <TValue: Any?, TError: Any, MapperType: Any> Result<out TValue, out TError>.mapError(transform: (TError) -> MapperType): Result<TValue, MapperType> {
  when(this) {
    Result.Empty -> return Result.Empty
    is Result.Error -> return Result.Error(transform(this.error()))
    else -> {
      @Suppress("UNCHECKED_CAST")
      return this as Result<TValue, MapperType>
    }
  }
}

/**
 * Only the case survives, and any value or error payload becomes Unit.
 */
fun Result<*, *>.toUnit() : Result<Unit, Unit> {
  return when(this) {
    Result.Empty -> Result.Empty
    is Result.Error -> Result.Error(Unit)
    is Result.Success -> Result.Success(Unit)
  }
}
