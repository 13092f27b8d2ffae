/*
 * Adapts the filter use case into a suspend function that combines a category list and optional
 * selection into a filter state.
 */
package o

import com.raltabex.dto.BrowseCategory

internal class CategorySlugCombiner(
    private val filterScheduledClassesUseCaseFactory: FilterScheduledClassesUseCase,
) : suspend (List<BrowseCategory>, BrowseCategory?) -> CategoryFilterState {

    override suspend fun invoke(
        list: List<BrowseCategory>,
        category: BrowseCategory?,
    ): CategoryFilterState =
        filterScheduledClassesUseCaseFactory.filter(list, category?.slug)
}
