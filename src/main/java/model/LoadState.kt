package model

/** The load state of one value whose failures are Throwables (callers here give only the value type). */
typealias LoadState<T> = o.LoadedValue<T, Throwable>
