package o

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Implementations choose the concrete dispatcher behind main, IO and default work.
 */
interface DispatcherProvider {
    fun mainDispatcher(): CoroutineDispatcher
    fun ioDispatcher(): CoroutineDispatcher
    fun defaultDispatcher(): CoroutineDispatcher
}
