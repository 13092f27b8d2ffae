/*
 * Turns the selections held by three FilterSource instances (on-demand, scheduled and circuits)
 * into the filter objects each class listing needs. For each source, combine merges the
 * single-value filters from selectedFilters(), the multi-select sets from ownerFlow() and, for
 * on-demand only, the Sort from stateFlow() into one flow. filtersFor takes the first value of the
 * flow that matches the requested type. The on-demand and circuits builders also call
 * buildMultiSelect, which maps slugs to display names through the source's available filters.
 */
package o

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.calmevan.browse.components.core.analytics.CircuitsFilters
import com.calmevan.browse.components.core.analytics.MultiSelectFilterProperties
import com.raltabex.dto.FilterName
import com.raltabex.dto.FilterValue
import com.raltabex.dto.Sort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

public class FilterMapper @InjectConstructor constructor(
    @FilterQualifier(name = "on_demand") private val onDemand: FilterSource,
    @FilterQualifier(name = "scheduled") scheduled: FilterSource,
    @FilterQualifier(name = "circuits") private val circuits: FilterSource
) {
    companion object {
        /**
         * Position in this list sets the order of filter names in buildMultiSelect, through the
         * comparators that index into it. Slugs not listed, such as COUNTED_IN, sort after every
         * listed one.
         */
        val INSTRUCTOR_SLUGS = listOf(
            FilterName.DURATION.slug,
            FilterName.INSTRUCTOR_ID.slug,
            FilterName.MUSIC_GENRE.slug,
            FilterName.CLASS_TYPE_ID.slug,
            FilterName.CLASS_LANGUAGES.slug,
            FilterName.DIFFICULTY_LEVEL.slug,
            FilterName.BODY_FOCUS.slug,
            FilterName.SUBTITLES.slug,
            FilterName.DISTANCE.slug,
            FilterName.IS_FOLLOWING_WORKOUTS.slug,
            FilterName.SESSIONS.slug,
            FilterName.IS_FAVORITE.slug,
            FilterName.IS_LANEBREAK.slug,
            FilterName.HAS_USER_WORKOUTS.slug,
            FilterName.WEIGHTS.slug,
        )
    }

    /**
     * combine emits only after all three flows have produced a value, then again on each change.
     * Each emission builds a fresh ScheduleFilters.
     */
    val archivedFilters: Flow<ArchivedRideFilter.ScheduleFilters> = combine(
        onDemand.selectedFilters(),
        onDemand.ownerFlow(),
        onDemand.stateFlow(),
        ::createArchivedFilters
    )

    /**
     * scheduled is only a constructor parameter, so it is used here and not kept as a field.
     */
    private val scheduleFilters: Flow<FilterDescriptor> =
        combine(scheduled.selectedFilters(), scheduled.ownerFlow(), ::createScheduleFilter)

    private val circuitsFilters: Flow<CircuitsFilters> =
        combine(circuits.selectedFilters(), circuits.ownerFlow(), ::createCircuitsFilter)

    /**
     * Each call suspends until the matching flow has a value and takes just that one. Any
     * FilterType other than Circuits and OnDemand falls to the schedule branch.
     */
    public suspend fun filtersFor(type: FilterType): FilterResult = when (type) {
        FilterType.Circuits -> FilterResult.Circuits(circuitsFilters.first())
        FilterType.OnDemand -> FilterResult.Archived(archivedFilters.first().build())
        else -> FilterResult.Schedule(scheduleFilters.first())
    }

    /**
     * Parameter order matches the combine above: selectedFilters gives filters, ownerFlow gives
     * multiSelect and stateFlow gives sort.
     */
    private suspend fun createArchivedFilters(
        filters: Map<String, FilterValue>,
        multiSelect: Map<String, Set<FilterValue>>,
        sort: Sort?
    ): ArchivedRideFilter.ScheduleFilters {
        val selectedFilters = ArchivedRideFilter.newScheduleFilters()
        selectedFilters.setInstructorNames(multiSelect.selectedDisplayNames(FilterName.INSTRUCTOR_ID.slug))
        selectedFilters.setInstructorIds(multiSelect.selectedValues(FilterName.INSTRUCTOR_ID.slug))
        selectedFilters.setDurationNames(multiSelect.selectedDisplayNames(FilterName.DURATION.slug))
        selectedFilters.setDurationIds(multiSelect.selectedValues(FilterName.DURATION.slug))
        selectedFilters.setDifficultyNames(multiSelect.selectedDisplayNames(FilterName.DIFFICULTY_LEVEL.slug))
        selectedFilters.setClassTypeNames(multiSelect.selectedDisplayNames(FilterName.CLASS_TYPE_ID.slug))
        selectedFilters.setClassTypeIds(multiSelect.selectedValues(FilterName.CLASS_TYPE_ID.slug))
        selectedFilters.setMusicGenreNames(multiSelect.selectedDisplayNames(FilterName.MUSIC_GENRE.slug))
        selectedFilters.setMusicGenreIds(multiSelect.selectedValues(FilterName.MUSIC_GENRE.slug))
        selectedFilters.setSubtitleNames(multiSelect.selectedDisplayNames(FilterName.SUBTITLES.slug))
        selectedFilters.setSubtitleIds(multiSelect.selectedValues(FilterName.SUBTITLES.slug))
        selectedFilters.setMultiSelectProperties(buildMultiSelect(multiSelect, filters, onDemand))
        // String?.toBoolean() is true only for a non-null "true" in any case, so a missing filter
        // reads as false.
        selectedFilters.setFavorite(filters[FilterName.IS_FAVORITE.slug]?.value.toBoolean())
        selectedFilters.setLanebreak(filters[FilterName.IS_LANEBREAK.slug]?.value.toBoolean())
        // Only the exact strings "true" and "false" set the three user-workout fields. Any other
        // value, or a missing filter, leaves them as newScheduleFilters created them.
        when (filters[FilterName.HAS_USER_WORKOUTS.slug]?.value) {
            "true" -> {
                selectedFilters.setUserWorkoutsValue("true")
                selectedFilters.setNoUserWorkouts(false)
                selectedFilters.setUserWorkouts(true)
            }
            "false" -> {
                selectedFilters.setUserWorkoutsValue("false")
                selectedFilters.setNoUserWorkouts(true)
                selectedFilters.setUserWorkouts(false)
            }
        }

        selectedFilters.setFollowing(filters[FilterName.IS_FOLLOWING_WORKOUTS.slug]?.value.toBoolean())
        // As with user workouts, weights stay unset unless the value is exactly "true" or "false".
        when (filters[FilterName.WEIGHTS.slug]?.value) {
            "true" -> selectedFilters.setWeights(ArchivedRideFilter.Weights.ON)
            "false" -> selectedFilters.setWeights(ArchivedRideFilter.Weights.OFF)
        }

        // The SUBTITLES slug is read from both maps: the names and ids above come from
        // multiSelect, and this flag comes from filters.
        selectedFilters.setSubtitles(filters[FilterName.SUBTITLES.slug]?.value.toBoolean())
        // With a null sort, the sorting is left unset.
        sort?.toSortingOptions()?.let { selectedFilters.setSorting(it) }
        return selectedFilters
    }

    /**
     * Called on every emission of the on-demand and circuits flows. It suspends each time on the
     * first value of source.availableFilters().
     */
    private suspend fun buildMultiSelect(
        multiSelect: Map<String, Set<FilterValue>>,
        filters: Map<String, FilterValue>,
        source: FilterSource
    ): MultiSelectFilterProperties {
        // Values inside each multi-select slug are ordered by listOrder. displayNames and values
        // below keep that order, so index i in both refers to the same value.
        val sortedValues = multiSelect.mapValues { entry -> entry.value.sortedWith(SortByListOrder()) }
        val displayNames = sortedValues.mapValues { entry -> entry.value.map { it.displayName } }
        val values = sortedValues.mapValues { entry -> entry.value.map { it.value } }
        val sortedFilters = filters.entries.sortedWith(SortByFilterOrder())
        // Multi-select names come first, in the iteration order of multiSelect, followed by single
        // filter names ordered by INSTRUCTOR_SLUGS. For example, a CLASS_LANGUAGES value with
        // display name Spanish becomes "Spanish Class Language".
        val selectedNames = displayNames.map { (slug, names) ->
            if (slug == FilterName.CLASS_LANGUAGES.slug) names.map { "$it Class Language" } else names
        }.flatten() + sortedFilters.map { it.value.displayName }
        // If the available filters carry no data, filtersByName is null and both name lists below
        // come out empty. If two filters share a name, the last one wins.
        val filtersByName = source.availableFilters().first().dataOrNull()?.associate { it.name to it }
        // Slugs with no matching available filter are dropped rather than failing.
        val multiSelectNames = multiSelect.keys.sortedWith(SortBySlugOrder())
            .mapNotNull { filtersByName?.get(it)?.displayName }
        val filterNames = filters.keys.sortedWith(SortBySlugIndex())
            .mapNotNull { filtersByName?.get(it)?.displayName }
        // The last argument lists multi-select filter names before single filter names.
        return MultiSelectFilterProperties(displayNames, values, selectedNames, multiSelectNames + filterNames)
    }

    /**
     * Unlike the other builders, this one is not suspend. It reads only the four multi-select
     * groups and COUNTED_IN, with no sort or multi-select properties.
     */
    private fun createScheduleFilter(
        filters: Map<String, FilterValue>,
        multiSelect: Map<String, Set<FilterValue>>
    ): FilterDescriptor {
        val filterDescriptor = FilterDescriptor()
        with(filterDescriptor) {
            durationNames = multiSelect.selectedDisplayNames(FilterName.DURATION.slug)
            durationIds = multiSelect.selectedValues(FilterName.DURATION.slug)
            instructorNames = multiSelect.selectedDisplayNames(FilterName.INSTRUCTOR_ID.slug)
            instructorIds = multiSelect.selectedValues(FilterName.INSTRUCTOR_ID.slug)
            classTypeNames = multiSelect.selectedDisplayNames(FilterName.CLASS_TYPE_ID.slug)
            classTypeIds = multiSelect.selectedValues(FilterName.CLASS_TYPE_ID.slug)
            difficultyNames = multiSelect.selectedDisplayNames(FilterName.DIFFICULTY_LEVEL.slug)
            difficultyIds = multiSelect.selectedValues(FilterName.DIFFICULTY_LEVEL.slug)
            countedIn = filters[FilterName.COUNTED_IN.slug]?.value.toBoolean()
        }
        return filterDescriptor
    }

    private suspend fun createCircuitsFilter(
        filters: Map<String, FilterValue>,
        multiSelect: Map<String, Set<FilterValue>>
    ) = CircuitsFilters().apply {
        instructorNames = multiSelect.selectedDisplayNames(FilterName.INSTRUCTOR_ID.slug)
        instructorIds = multiSelect.selectedValues(FilterName.INSTRUCTOR_ID.slug)
        durationNames = multiSelect.selectedDisplayNames(FilterName.DURATION.slug)
        durationIds = multiSelect.selectedValues(FilterName.DURATION.slug)
        difficultyNames = multiSelect.selectedDisplayNames(FilterName.DIFFICULTY_LEVEL.slug)
        multiSelectProperties = buildMultiSelect(multiSelect, filters, circuits)
        isFavorite = filters[FilterName.IS_FAVORITE.slug]?.value.toBoolean()
        // The same exact-string rule applies here: HAS_USER_WORKOUTS "true" marks completed,
        // "false" marks not completed, and anything else leaves both untouched.
        when (filters[FilterName.HAS_USER_WORKOUTS.slug]?.value) {
            "true" -> {
                isNotCompleted = false
                isCompleted = true
            }
            "false" -> {
                isNotCompleted = true
                isCompleted = false
            }
        }
    }
}
