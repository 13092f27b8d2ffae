/*
 * Base holding a descriptor bundle; subclasses override the no-op change callback.
 */
package common

open class ContentHandler(
    @JvmField val descriptorBundle: DescriptorBundle,
) {
    open fun onContentChanged(newLocalContent: Boolean) = Unit

    companion object {
        var id: Long = -1L
    }
}
