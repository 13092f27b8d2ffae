/*
 * Converts a Sort into archived-ride sorting options, or null when it has no sort value.
 */
package analytics

import com.calmevan.browse.components.core.analytics.ArchivedRidesSortingOptions
import com.raltabex.dto.Sort

object SortOptionMapper {
    @JvmStatic
    fun toSortingOptions(sort: Sort): ArchivedRidesSortingOptions? {
        // The same collectionSort.sort value is passed for two separate parameters below.
        val collectionSort = sort.value ?: return null
        return ArchivedRidesSortingOptions.create(
            sort.displayName,
            sort.slug,
            collectionSort.sort,
            collectionSort.sort,
            collectionSort.desc
        )
    }
}
