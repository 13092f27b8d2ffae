package common

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the app runs its coroutines on, injected so that one place decides them.
 */
interface CoroutineDispatchers {
    fun main(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
    fun default(): CoroutineDispatcher
}
