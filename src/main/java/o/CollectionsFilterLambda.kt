/*
 * Wraps the filter as a two-argument function, so an Rx zip can combine fetched groups with a
 * selection into filtered items.
 */
package o

import com.raltabex.dto.collections.ClassGroup

internal class CollectionsFilterLambda(private val filter: CollectionsFilter) :
    (List<ClassGroup>, CollectionsFilterState.Selection) -> List<CollectionItem> {
    override fun invoke(collections: List<ClassGroup>, selection: CollectionsFilterState.Selection) =
        filter.filter(collections, selection.sortOrder, selection.tags)
}
