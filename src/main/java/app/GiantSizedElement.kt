/*
 * A JsonDeserialize element that reports a fixed square size. Width and height are resolved once
 * at construction from the giant_80dp dimension, in pixels.
 */
package app

import o.ResourceResolver
import o.JsonDeserialize
import o.ThrottlingProducer

internal class GiantSizedElement @InjectedConstructor constructor(
    coroutine: ThrottlingProducer<ThrottledItem>,
    aecEchoSource: ComponentHost,
    elementSerializer: ResourceResolver,
    elementType: ComponentConfig
) : JsonDeserialize(
    coroutine,
    aecEchoSource,
    elementSerializer as ResourceProvider,
    elementType
) {
    // Both sides come from the giant_80dp dimension.
    private val size = ViewSize(
        elementSerializer.getDimensionPixelSize(R.dimen.giant_80dp),
        elementSerializer.getDimensionPixelSize(R.dimen.giant_80dp)
    )

    /**
     * Returns the same stored instance on every call.
     */
    override fun cancelAll(): ViewSize = size
}
