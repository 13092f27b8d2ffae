package app

import kotlinx.coroutines.CoroutineDispatcher

/** Supplies coroutine dispatchers. */
interface DispatcherProvider {
    /**
     * Implementations decide which dispatcher each of these three methods returns.
     */
    fun mainDispatcher(): CoroutineDispatcher

    fun ioDispatcher(): CoroutineDispatcher

    fun defaultDispatcher(): CoroutineDispatcher

    /** The same dispatchers under the names most callers use. */
    fun main(): CoroutineDispatcher = mainDispatcher()

    fun io(): CoroutineDispatcher = ioDispatcher()

    fun default(): CoroutineDispatcher = defaultDispatcher()
}
