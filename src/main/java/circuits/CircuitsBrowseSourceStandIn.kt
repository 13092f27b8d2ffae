package circuits

import com.calmevan.circuits.dto.BrowseCircuitsPaginatedModel
import java.io.IOException
import javax.inject.Inject

/**
 * Stand-in for the circuits browse screen's source: the request that would read a page of circuits
 * workouts (o.CircuitsRepository.fetchCircuitsPage over the circuits GraphQL service) stands nowhere
 * in this source, nor does its query document. Each request fails as one to an unreachable server does.
 */
class CircuitsBrowseSourceStandIn @Inject constructor() {

    suspend fun fetchCircuitsPage(name: String?, page: Int): BrowseCircuitsPaginatedModel =
        throw IOException("the circuits service client is not in this build")
}
