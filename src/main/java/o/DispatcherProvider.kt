package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Implementations choose the concrete dispatcher behind main, IO and default work.
 */
interface DispatcherProvider {
    fun mainDispatcher(): CoroutineDispatcher
    fun ioDispatcher(): CoroutineDispatcher
    fun defaultDispatcher(): CoroutineDispatcher

    /** The same dispatchers under the names that callers use. */
    fun main(): CoroutineDispatcher = mainDispatcher()
    fun io(): CoroutineDispatcher = ioDispatcher()
    fun default(): CoroutineDispatcher = defaultDispatcher()
    fun computation(): CoroutineDispatcher = defaultDispatcher()

    /** Work off the main thread that outlives its caller: store writes, refreshes. */
    fun background(): CoroutineDispatcher = ioDispatcher()
    fun backgroundDispatcher(): CoroutineDispatcher = background()
    fun launchContext(): CoroutineContext = background()
    fun backgroundContext(): CoroutineContext = background()
    fun mainContext(): CoroutineContext = main()

    /** Where a screen's collected flow draws its views. */
    fun flowDispatcher(): CoroutineDispatcher = main()
}
