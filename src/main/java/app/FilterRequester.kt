package app

import com.raltabex.dto.FilterResponse
import com.raltabex.dto.Platform
import kotlinx.coroutines.withContext

class FilterRequester @InjectedConstructor constructor(
    private val api: FilterApi,
    private val platform: Platform,
    private val contextProvider: DispatcherProvider,
) {

    /**
     * @param libraryType the type of library
     * @param browseCategory the category to filter by
     */
    suspend fun fetch(libraryType: String, browseCategory: String): FilterResponse {
        // The request runs on the dispatcher from contextProvider, whichever dispatcher the caller
        // is on.
        return withContext(contextProvider.io()) {
            // "All" and "Free" send no browse category; "Free" sets is_freemium instead
            val argBrowseCategory = if (browseCategory == "All" || browseCategory == "Free") null else browseCategory
            val lane = if (browseCategory == "Free") "true" else null
            // fitness_discipline and include_is_lanebreak are always null, so they are never sent.
            // Matching on "All" and "Free" is case-sensitive.
            api.getFilters(null, platform.platformName, libraryType, argBrowseCategory, lane, null)
        }
    }
}
