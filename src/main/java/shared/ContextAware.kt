package shared

import kotlin.coroutines.CoroutineContext

/** Something that carries the coroutine context its work runs in. */
interface ContextAware {
    val context: CoroutineContext
}
