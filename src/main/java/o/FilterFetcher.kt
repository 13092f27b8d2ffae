/*
 * Fetches filters: a Cached request is served by the repository using mapper::map, any other
 * request by the remote source with its query and parser.
 */
package o

import com.raltabex.dto.FilterResponse

class FilterFetcher @InjectConstructor constructor(
    private val remoteSource: FilterRemoteSource,
    private val localSource: FilterLocalSource,
    private val repository: FilterRepository,
    private val mapper: FilterMapper
) {
    suspend fun fetchFilters(request: FilterRequest, parser: String): FilterResponse {
        return if (request is FilterRequest.Cached) {
            repository.fetch(FilterCallback(), mapper::map)
        } else {
            remoteSource.fetch(request.query(), parser)
        }
    }
}
