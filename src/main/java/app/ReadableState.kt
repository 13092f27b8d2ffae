package app

/** A value holder that can be read (its current value), as Compose reads state. */
typealias ReadableState<T> = androidx.compose.runtime.State<T>
