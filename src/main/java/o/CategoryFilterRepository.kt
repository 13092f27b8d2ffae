/*
 * Keeps categories, query and selected filter as read-only state flows over private mutable ones.
 * setCategories feeds the category flow, and selectFilter writes both the query and the matching
 * CategoryFilter. filteredCategories combines the wrapped category flow with the query through
 * categoryFilterer.
 */
package o

import com.raltabex.dto.BrowseCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class CategoryFilterRepository @InjectConstructor constructor(private val categoryFilterer: CategoryFilterer) : CategoryFilterSource {
    /**
     * Null until setCategories is first called, and it can be set back to null.
     */
    private val mutableCategories = MutableStateFlow<Resource<List<BrowseCategory>, Throwable>?>(null)
    val categories: StateFlow<Resource<List<BrowseCategory>, Throwable>?> = mutableCategories.asStateFlow()

    private val mutableFilter = MutableStateFlow<CategoryFilter?>(null)
    val selectedFilter: StateFlow<CategoryFilter?> = mutableFilter.asStateFlow()

    private val mutableQuery = MutableStateFlow<String?>(null)
    override val query: StateFlow<String?> = mutableQuery.asStateFlow()

    // Re-filters the loaded categories whenever they or the query change
    override val filteredCategories: Flow<FilteredCategories> = combine(
        CategoryListFlow(SuccessOnlyFlow(categories)),
        query
    ) { list, q -> categoryFilterer.filter(list, q) }

    fun setCategories(value: Resource<List<BrowseCategory>, Throwable>?) {
        mutableCategories.value = value
    }

    /**
     * The query is stored as given, even when no filter matches it.
     */
    override fun selectFilter(name: String?) {
        mutableQuery.value = name
        // Takes the first constant whose filterName equals name and returns early.
        for (item in CategoryFilter.values()) {
            if (item.filterName == name) {
                mutableFilter.value = item
                return
            }
        }
        // When nothing matches, the selection is cleared, so an old filter does not stay selected
        // under a new query.
        mutableFilter.value = null
    }

    companion object
}
