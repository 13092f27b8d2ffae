/*
 * Turns a playlist id and an optional sort into a configured ArchivedRideFilter, then passes it,
 * with the injected dependencies and the caller's scope and params, to a new AppEventsManager.
 */
package app

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.dto.Sort
import kotlinx.coroutines.CoroutineScope

/**
 * Builds an [AppEventsManager] from the selected filter and sort options.
 */
class AppEventsManagerFactory @Injectable constructor(
    private val serializer: Serializer,
    private val action: LazyAction,
    private val referenced: ReferenceResolver,
    private val initial: InitialSource

) {
    fun create(params: Map<String, String>, playlistId: String, sort: Sort?, scope: CoroutineScope): AppEventsManager {
        val channel = ArchivedRideFilter.create()
        // "All" leaves the filter unset
        if (playlistId != "All") {
            channel.filterBy(playlistId)
        }
        // A null sort skips sorting; otherwise SortOptionsMapper converts it, and sortBy runs only
        // when that conversion returns non-null.
        sort
            ?.let { SortOptionsMapper.toSortingOptions(it) }
            ?.let(channel::sortBy)
        return AppEventsManager(scope, serializer, action, channel, params, referenced, initial)
    }
}
