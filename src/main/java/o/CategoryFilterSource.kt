/*
 * Exposes the query, a filtered-category flow and selection of a filter by name.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface CategoryFilterSource {
    val query: StateFlow<String?>
    val filteredCategories: Flow<FilteredCategories>

    fun selectFilter(name: String?)
}
