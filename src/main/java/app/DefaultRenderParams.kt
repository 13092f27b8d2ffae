/*
 * Provides one fixed RenderParams whose default descriptor, left-to-right direction and 1.0 by 1.0
 * scale pair are each built once and then reused.
 */
package app

internal object DefaultRenderParams: RenderParams {
    private val descriptor = Descriptor.Companion.defaultValue()
    private val direction = ReadingDirection.Ltr
    private val appContextImpl = ScalePairs.of(1.0f, 1.0f)
    override fun descriptor(): Long = descriptor
    
    override fun direction() = direction
    
    override fun appContext() = appContextImpl
}
