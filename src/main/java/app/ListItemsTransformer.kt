/*
 * Single-method contract turning SDK items and view-type indices into a list.
 */
package app

fun interface ListItemsTransformer {
    fun transform(
            sdkItems: List<CollectionsListResponse<*>>,
            viewTypeIndices: Map<String, Int>
    ): List<CollectionsListResponse<*>>
}
