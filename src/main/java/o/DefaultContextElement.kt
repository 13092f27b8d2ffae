/*
 * Provides a private singleton context element with a fixed scale of 1.0.
 */
package o

import kotlin.coroutines.CoroutineContext

private object DefaultContextElement : ContextElement {
    /**
     * Recomputed on each access rather than stored.
     */
    override val key: CoroutineContext.Key<*>
        get() = KeyHelper.keyOf(this)

    override fun scale(): Float = 1.0f
}
