/*
 * Loads a class's details and its workouts together and publishes the result to the loader's state
 * flows. Both fetches are zipped into one pair that is awaited inside runCatching, so an exception
 * thrown while building or awaiting either request ends up in onFailure. On success the ride is
 * updated and the participants and details state are set. On failure the details state carries the
 * error and participants are cleared.
 */
package o

import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.ListAPIResponse
import com.raltabex.dto.Workout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await

internal class CertificatePinnerCollector(
    private val loader: ClassDetailsViewModel,
    private val parameter: ClassDetailsParameter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.runCatching {
            val details: SingleCall<ClassDetails> = (ClassDetailsViewModel.dispatch(arrayOf<Any>(loader),
                    -204459850, 204459858, System.currentTimeMillis().toInt()) as ClassDetailsRepository)
                .fetchClassDetails(parameter.classId(), DetailsOption.SAMPLED_TOP_TAGS)
            val workouts: SingleCall<ListAPIResponse<Workout>> = ClassDetailsViewModel.workoutRepository(loader)
                .fetchWorkouts(parameter.classId())
            // Both requests are combined into one pair and run on the background scheduler.
            val combined = SingleCalls.zip(details, workouts)
                .onScheduler(SingleCalls.backgroundScheduler())
            combined.await()
        }.onSuccess { pair ->
            (ClassDetailsViewModel.dispatch(arrayOf<Any>(loader), 1141791827, -1141791811,
                    System.currentTimeMillis().toInt()) as RideTracker)
                .updateRide(pair.first.ride)
            // Workouts without a user are dropped, so the participants list can be shorter than
            // the response data.
            ClassDetailsViewModel.participantsFlow(loader).value = pair.second.data.mapNotNull { it.user }
            (ClassDetailsViewModel.dispatch(arrayOf<Any>(loader), -1397962287, 1397962290,
                    System.currentTimeMillis().toInt()) as MutableStateFlow<LoadState<ClassDetails>>)
                .value = LoadState.Success(pair.first)
        }.onFailure { e ->
            (ClassDetailsViewModel.dispatch(arrayOf<Any>(loader), -1397962287, 1397962290,
                    System.currentTimeMillis().toInt()) as MutableStateFlow<LoadState<ClassDetails>>)
                .value = LoadState.Failure(e)
            // Setting an empty list replaces any participants from an earlier load, so none appear
            // beside the failure state.
            ClassDetailsViewModel.participantsFlow(loader).value = emptyList()
        }
    }
}
