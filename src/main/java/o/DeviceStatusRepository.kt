/*
 * Turns four remote queries into flows: each method asks the provider for a client, builds its
 * query from the arguments, and uses flowOn so the request runs on the dispatcher's context rather
 * than the collector's.
 */
package o

import kotlinx.coroutines.flow.flowOn

class DeviceStatusRepository @Injectable constructor(
    private val api: ApiClientProvider,
    private val dispatcher: DispatcherProvider
) {

    fun fetchAll() =
        api.client()
            .query(AllItemsQuery())
            .asFlow().flowOn(dispatcher.coroutineContext())

    /**
     * Filters are attached to the call before asFlow, so they are set before collection begins.
     */
    fun searchByNames(query: String, filters: List<RequestFilter>) =
        api.client()
            .execute(NamesSearchQuery(NamesSearchInput(query)))
            .withFilters(filters)
            .asFlow().flowOn(dispatcher.coroutineContext())

    fun searchByKeyword(query: String) =
        api.client()
            .execute(KeywordSearchQuery(KeywordSearchInput(query)))
            .asFlow().flowOn(dispatcher.coroutineContext())

    fun searchByList(list: List<String>) =
        api.client()
            .execute(ListSearchQuery(ListSearchInput(list)))
            .asFlow().flowOn(dispatcher.coroutineContext())

}
