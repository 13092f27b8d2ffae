package o

import kotlin.coroutines.CoroutineContext

/**
 * Supplies the coroutine context that flows run on (collectors apply it with flowOn).
 */
interface ContextSource {
    fun context(): CoroutineContext
}
