/*
 * Serves routes as a title paired with route steps, and streams load results for a query built
 * from the views.
 */
package o

import kotlinx.coroutines.flow.Flow

class RouteRepository(
    private val views: RouteViews,
    private val instantiator: RouteLoader
) : RouteSource {
    /**
     * Executes the query's plan, reads the snapshot header title, and maps each entry's step info
     * to a RouteStep.
     */
    suspend fun snapshotOf(query: RouteQuery, forceRefresh: Boolean): Pair<String, List<RouteStep>> {
        val plan = query.plan()
        val result = plan.execute()
        val snapshot = result.snapshot()
        val title = snapshot.header().title()
        val steps = snapshot.entries().map { it.route().stepInfo().toStep() }
        return title to steps
    }

    /**
     * A request that is not a RouteQuery throws ClassCastException here.
     */
    override suspend fun fetch(
        request: RouteRequest,
        forceRefresh: Boolean
    ): Pair<String, List<RouteStep>> = snapshotOf(request as RouteQuery, forceRefresh)

    override suspend fun stream(tag: String?): Flow<LoadResult<RouteQuery>> =
        instantiator.load(RouteMapper.toQuery(views), tag)
}
