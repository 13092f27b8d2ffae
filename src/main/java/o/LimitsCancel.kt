/*
 * Delegates to the filter that CategoryLimits.categoryFilter builds for this receiver, passing
 * categories and filterFlag through unchanged.
 */
package o

import com.raltabex.dto.BrowseCategory

internal suspend fun CategoryLimits.filterByLimits(
    categories: List<BrowseCategory>,
    filterFlag: Boolean
): List<BrowseCategory> {
    return CategoryLimits.categoryFilter(this).filterCategories(categories, filterFlag)
}
