package app

import kotlin.coroutines.CoroutineContext

/**
 * Context element found with coroutineContext[ActionScope] through its companion Key.
 */
public interface ActionScope : CoroutineContext.Element {
    /**
     * Key of this element in a [CoroutineContext].
     */
    public companion object Key : CoroutineContext.Key<ActionScope>

    public suspend fun execute(action: (ActionHandle, Int) -> Unit)
}
