/*
 * Builds a stream of FilterState from the selection store. Whenever the selected filters or the UI
 * configurations emit, combine pairs the latest value of each and passes them to transform, which
 * also reads the current filter groups from the filter source.
 */
package o

import com.raltabex.dto.FilterName
import com.raltabex.dto.FilterValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class FilterStateProvider @InjectConstructor constructor(
    private val filterSource: FilterSource,
    config: FilterSelectionStore
) {

    val flow: Flow<FilterState> = config.selectedFilters.combine(
        config.uiConfigurations()
    ) { selectedFilters, uiConfigurations ->
        transform(selectedFilters, uiConfigurations)
    }

    private suspend fun transform(
        selectedFilters: Map<String, Set<FilterValue>>,
        uiConfigurations: Map<String, FilterValue>
    ): FilterState {
        // This is fetched again on every combined emission, not once when the flow is built.
        val filterGroups = filterSource.currentFilters()
        val all = filterGroups.groups().slugs()
        val instructor = FilterSelection.valueFor(
            selectedFilters,
            FilterName.INSTRUCTOR_ID.slug
        )
        val duration = FilterSelection.valueFor(
            selectedFilters,
            FilterName.DURATION.slug
        )
        val airing = filterGroups.isAiring()
        val skillLevel = FilterSelection.valueFor(
            selectedFilters,
            FilterName.DIFFICULTY_LEVEL.slug
        )
        val musicGenre = FilterSelection.valueFor(
            selectedFilters,
            FilterName.CLASS_TYPE_ID.slug
        )
        // Unlike the other fields, this one is read from the UI configurations, and it is null
        // when that slug is missing.
        val countedIn = uiConfigurations[FilterName.COUNTED_IN.slug]?.value
        val language = FilterSelection.valueFor(
            selectedFilters,
            FilterName.CLASS_LANGUAGES.slug
        )
        val hasActiveFilters = false

        // The arguments are positional, so their order must match FilterState's constructor, with
        // musicGenre before skillLevel.
        return FilterState(
            all,
            instructor,
            duration,
            airing,
            musicGenre,
            skillLevel,
            countedIn,
            language,
            hasActiveFilters
        )
    }
}
