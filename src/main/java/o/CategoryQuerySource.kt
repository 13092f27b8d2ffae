package o

import com.raltabex.dto.BrowseCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

public final class CategoryQuerySource @InjectConstructor constructor(
    private val scope: CategoryScope,
) : CategorySource {
    private val categories: MutableStateFlow<CategoryResult<List<BrowseCategory>>?> =
        MutableStateFlow(null)

    private val selected: MutableStateFlow<CategoryItem?> =
        MutableStateFlow<CategoryItem?>(null)

    private val queryText: MutableStateFlow<String?> =
        MutableStateFlow(null)

    /**
     * Emits nothing until categories holds a Success. Null and failed results are skipped, so the
     * last good list keeps combining with each new query.
     */
    override val filteredCategories: Flow<FilteredCategories> =
        combine(CategoryListFlow(SuccessOnlyFlow(categories)), queryText) { list: List<BrowseCategory>, query: String? ->
            scope.filterCategories(list, query)
        }

    public fun setCategories(list: CategoryResult<List<BrowseCategory>>?) {
        categories.value = list
    }

    /**
     * The key becomes the query even when no item matches. The selection is then cleared to null.
     */
    override fun selectCategory(key: String?) {
        val match: CategoryItem? =
            CategoryItem.allItems().firstOrNull { it.key() == key }
        queryText.value = key
        selected.value = match
    }

    public val categoriesState: StateFlow<CategoryResult<List<BrowseCategory>>?> =
        categories.asStateFlow()

    override val query: StateFlow<String?> =
        queryText.asStateFlow()

    public val selectedState: StateFlow<CategoryItem?> =
        selected.asStateFlow()

    public companion object
}
