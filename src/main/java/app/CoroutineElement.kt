package app

import kotlin.coroutines.CoroutineContext

interface CoroutineElement : CoroutineContext.Element {
    // Never returns normally; every update is handed to onSize.
    suspend fun observe(onSize : (Interpolator, Int) -> Unit): Nothing;
    /**
     * Key under which this element is looked up in a CoroutineContext.
     */
    companion object Key : CoroutineContext.Key<CoroutineElement>;
}
