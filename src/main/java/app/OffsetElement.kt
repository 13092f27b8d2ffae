/*
 * Coroutine context element that carries a Float offset and is found by its Key.
 */
package app

import kotlin.coroutines.CoroutineContext

internal interface OffsetElement : CoroutineContext.Element {

    val offset: Float

    public companion object Key : CoroutineContext.Key<OffsetElement>
}
