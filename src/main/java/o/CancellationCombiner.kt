/*
 * Merges the latest multi-value and single-value filter maps into one FilterQuery per emission,
 * reading the current filter state at that moment for the id list and enabled flag. Multi-value
 * entries are found by FilterName slug through FilterMaps, and COUNTED_IN comes from the
 * single-value map.
 */
package o

import com.raltabex.dto.FilterName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combines the selected filter values into a stream of [FilterQuery].
 */
class FilterQueryProvider @Injectable constructor(
    private val stateProvider: FilterStateProvider,
    source: FilterSelectionSource
) {
    /**
     * combine emits only once both flows have emitted at least once.
     */
    val combined: Flow<FilterQuery> = source.multiValueFilters().combine(
        source.singleValueFilters()
    ) { multiValues, singleValues ->
        val state = stateProvider.currentState()
        // Reading state inside the lambda means a state change alone emits nothing.
        val list = state.selection().ids()
        val instructorId = FilterMaps.valueFor(multiValues, FilterName.INSTRUCTOR_ID.slug)
        val duration = FilterMaps.valueFor(multiValues, FilterName.DURATION.slug)
        val enabled = state.isEnabled()
        val difficulty = FilterMaps.valueFor(multiValues, FilterName.DIFFICULTY_LEVEL.slug)
        val classTypeId = FilterMaps.valueFor(multiValues, FilterName.CLASS_TYPE_ID.slug)
        val value = singleValues[FilterName.COUNTED_IN.slug]
        // A missing COUNTED_IN entry leaves countedIn null.
        val countedIn = value?.value
        val languages = FilterMaps.valueFor(multiValues, FilterName.CLASS_LANGUAGES.slug)

        // Arguments are positional, so classTypeId goes before difficulty here.
        FilterQuery(
            list,
            instructorId,
            duration,
            enabled,
            classTypeId,
            difficulty,
            countedIn,
            languages,
            false
        )
    }
}
