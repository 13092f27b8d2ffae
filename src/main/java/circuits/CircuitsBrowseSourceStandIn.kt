package circuits

import com.calmevan.circuits.dto.BrowseCircuitsPaginatedModel
import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import java.io.IOException
import javax.inject.Inject

/**
 * Stand-in for the circuits screens' source: the requests that would read a page of circuits
 * workouts (o.CircuitsRepository.fetchCircuitsPage over the circuits GraphQL service) or one workout
 * (for the workout details screen) stand nowhere in this source, nor do their query documents. Each
 * request fails as one to an unreachable server does (open, so a test can answer a page).
 */
open class CircuitsBrowseSourceStandIn @Inject constructor() {

    open suspend fun fetchCircuitsPage(name: String?, page: Int): BrowseCircuitsPaginatedModel =
        throw IOException("the circuits service client is not in this build")

    suspend fun fetchCircuitsWorkout(id: String): CircuitsWorkoutUiData =
        throw IOException("the circuits service client is not in this build")
}
