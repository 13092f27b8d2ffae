/*
 * Wraps a renderer or dispatcher in Holders.Holder implementations and hands out a shared empty
 * callback and a size spec computed once.
 */
package common

private val unitCallback: (CallbackScope) -> Unit = {}

private val packedSpec: Long = sizeSpec()

internal fun createHolder(c: BaseSizeRenderer): Holders.Holder = RendererHolder(c)

internal fun fromDispatcher(d: Dispatcher): Holders.Holder = DispatcherHolder(d)

internal fun getUnitCallback(): (CallbackScope) -> Unit = unitCallback

internal fun getPackedSpec(): Long = packedSpec
