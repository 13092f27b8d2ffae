/*
 * Serves browse categories for a chosen slug. Repository categories are filtered by a Boolean
 * state from the filter source. The filtered list is then paired with the current slug to give a
 * category state and a limited-rides flag. Changing the slug re-runs both derived flows.
 */
package app

import com.raltabex.dto.BrowseCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class DefaultBrowseCategorySelection @InjectConstructor constructor(
    private val mapper: BrowseCategoryMapper,
    source: BrowseCategoryRepository,
    filterSource: CategoryFilterSource,
) : BrowseCategorySelection {
    /**
     * Starts as null until setSlug is called.
     */
    private val mutableSlug: MutableStateFlow<String?> = MutableStateFlow(null)
    override val slug: StateFlow<String?> = mutableSlug.asStateFlow()

    /**
     * Emits only after both the category flow and the filter flow have each emitted once. The cast
     * assumes the dispatcher returns a Boolean flow.
     */
    @Suppress("UNCHECKED_CAST")
    private val categories: Flow<List<BrowseCategory>> = combine(
        CategoryFlows.unwrap(source.categories()),
        // Indirect call through the filter source's dispatcher; yields a Boolean flow.
        CategoryFilterSource.dispatch(
            arrayOf<Any?>(filterSource),
            860608222,
            -860608221,
            System.identityHashCode(filterSource),
        ) as Flow<Boolean>,
    ) { categories, filterState ->
        mapper.filter(categories, filterState)
    }

    override val results: Flow<BrowseCategoryState> = combine(
        categories,
        slug,
    ) { cat, slug ->
        mapper.toState(cat, slug)
    }

    /**
     * False when no category's slug equals the selected one, for example when the list is empty.
     */
    val hasLimitedRides: Flow<Boolean> = combine(
        categories,
        slug,
    ) { cat, slug ->
        cat.firstOrNull { it.slug == slug }?.hasLimitedRides ?: false
    }

    override fun setSlug(value: String?) {
        mutableSlug.value = value
    }
}
