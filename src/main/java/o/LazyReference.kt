package o

/** A value made on first request (HealthConnectFragmentModule's view model, resolved through the fragment's store). */
interface LazyReference<T> {
    fun get(): T
}
