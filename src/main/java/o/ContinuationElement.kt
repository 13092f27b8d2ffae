/*
 * Coroutine context element that runs suspending blocks through its own wrapper.
 */
package o

import kotlin.coroutines.CoroutineContext

interface ContinuationElement : CoroutineContext.Element {
    suspend fun <R> wrap(block: suspend () -> R): R

    companion object Key : CoroutineContext.Key<ContinuationElement>
}
