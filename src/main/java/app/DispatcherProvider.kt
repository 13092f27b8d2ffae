package app

import kotlin.coroutines.CoroutineContext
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

    /** The context for work off the main thread that outlives its caller (as o.DispatcherProvider's launchContext). */
    fun context(): CoroutineContext = ioDispatcher()
}
