/*
 * Returns the standard Main, IO and Default coroutine dispatchers through
 * CoroutineDispatcherSource, so callers never reach Dispatchers directly.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProvider : CoroutineDispatcherSource {
    override fun main(): CoroutineDispatcher = Dispatchers.Main

    override fun io(): CoroutineDispatcher = Dispatchers.IO

    override fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
