package app

import com.raltabex.dto.BrowseCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Title emits only after both the slug and the category list have emitted once, then again
 * whenever either changes.
 */
class CategoryTitleSource @InjectConstructor constructor(
    slugSource: SlugSource,
    categories: CategoryRepository,
    val fallback: FallbackProvider,
) {
    // Name of the category whose slug matches the current one, or the "all" label when none does
    val categoryTitle: Flow<String> =
        slugSource.currentSlug().combine(CategoryFlows.categoryList(categories.categories())) { slug: String, items: List<BrowseCategory> ->
            items.firstOrNull { it.slug == slug }?.name
                ?: fallback.getString(R.string.browse_category_all)
        }
}
