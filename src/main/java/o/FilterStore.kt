/*
 * Turns the repository's filter source into a stream of filter lists and, on each emission, writes
 * selections into the repository's shared state. Non-null values from the ArchivedRideFilter each
 * become the sole selection for their filter, and true flags select the matching toggle option.
 * Queued pendingSelections are then merged in, the queue is emptied, and changeEvents fires only
 * if something was applied.
 */
package o

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.dto.Filter
import com.raltabex.dto.FilterName
import com.raltabex.dto.FilterValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class FilterStore
@Inject
constructor(
    private val repository: FilterRepository,
    private val editor: FilterEditor,
) {

    // The side effects run for every emitted list, so each re-emission applies the same selections
    // again.
    fun observeFilters(filter: ArchivedRideFilter): Flow<List<Filter>> =
        FilterMapper.toFilters(repository.filterSource().retryOnFailure())
            .onEach { filters ->
                listOf(
                        filter.instructorId to FilterName.INSTRUCTOR_ID,
                        filter.musicGenre to FilterName.MUSIC_GENRE,
                        filter.subtitles to FilterName.SUBTITLES,
                        filter.bodyFocus to FilterName.BODY_FOCUS,
                        filter.difficultyLevel to FilterName.DIFFICULTY_LEVEL,
                        filter.classTypeId to FilterName.CLASS_TYPE_ID,
                        filter.duration to FilterName.DURATION,
                        filter.terrain to FilterName.TERRAIN,
                        filter.distance to FilterName.DISTANCE,
                    )
                    .forEach { (value, filterName) ->
                        if (value != null) {
                            // This replaces any earlier set for the slug, so a set holding two
                            // durations becomes just the one value given here.
                            filters.setSelection(value, filterName.slug)
                        }
                    }

                listOf(filter.isFavorite to FilterName.IS_FAVORITE, filter.laneBreak to FilterName.IS_LANEBREAK)
                    .forEach { (value, filterName) ->
                        filters.updateToggle(value, filterName.slug)
                    }

                // This runs after the direct selections so that queued values are added to them
                // instead of being overwritten.
                filters.sync()
            }

    // Applies the queued selections that match the loaded filters, then clears the queue.
    private suspend fun List<Filter>.sync() {
        var changed = false
        repository.pendingSelections.value.forEach { (key, values) ->
            val filterName = FilterName.safeFromString(key) ?: return@forEach
            values.forEach { value ->
                val filterValue = findValue(filterName.slug, value) ?: return@forEach

                val selected = findFilter(filterName.slug) ?: return@forEach
                // Filters of type "toggle" are stored as the selected option; every other type adds
                // the value to the filter's selected set.
                if (selected.type == "toggle") {
                    repository.selected.value += mapOf(filterName.slug to filterValue)
                } else {
                    // This reads the current set and adds to it, so a queue holding two values for
                    // one key selects both.
                    repository.filters.value +=
                        mapOf(filterName.slug to (repository.filters.value[filterName.slug].orEmpty() + filterValue))
                }
                changed = true
            }
        }

        // The queue is emptied even when entries matched nothing, so those entries are dropped
        // rather than tried again against a later list.
        repository.pendingSelections.value = emptyMap()
        if (changed) {
            repository.changeEvents.emit(Unit)
        }
    }

    private fun List<Filter>.findFilter(name: String): Filter? {
        return this.firstOrNull { it.name == name }
    }

    private fun List<Filter>.findValue(name: String, value: String): FilterValue? {
        return findFilter(name)?.values?.firstOrNull { it.value == value }
    }

    private fun List<Filter>.setSelection(value: String, slug: String) {
        val filterValue = findValue(slug, value) ?: return
        repository.filters.value += mapOf(slug to setOf(filterValue))
    }

    private fun List<Filter>.updateToggle(value: Boolean, slug: String) {
        // A false flag returns early and leaves any earlier selection for the slug in place.
        if (!value) {
            return
        }
        // The filter must list an option whose value is "true"; if it has none, nothing is
        // selected.
        val filterValue = findValue(slug, "true") ?: return
        repository.selected.value += mapOf(slug to filterValue)
    }
}
