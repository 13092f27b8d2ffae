/*
 * Loads the Raltabex for a token plus its ride details, saves it to the schedule repository, and
 * reports the outcome to the event tracker and the load-state flow; cancellation is rethrown
 * rather than reported.
 */
package o

import o.LoadedValue as LoadState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class LiveRideLoader(
  private val sendAll: Boolean,
  private val scheduler: LiveRideScheduler,
  private val token: String
) {

  suspend operator fun invoke(coroutineScope: CoroutineScope) {

    if (sendAll) {
      // Loading is emitted only when sendAll is true; otherwise collectors see just Success or
      // Failure.
      scheduler.loadStateFlow().emit(LoadState.Loading)
    }

    // runCatching also catches CancellationException, which is why it is rethrown below.
    val raltabex = runCatching {
      // load Raltabex for token
      val tempRaltabex = scheduler.api().getRaltabex(token)

      // load Ride Details of Raltabex
      val loadRide = scheduler.api().getRideDetails(tempRaltabex.rideId)

      // Attach the ride before updateRaltabex so the stored Raltabex includes it.
      tempRaltabex.ride = loadRide.ride
      tempRaltabex
    }

    if (raltabex.isSuccess) {
      raltabex.getOrThrow().run {
        // report the outcome of the API response
        scheduler.eventTracker().trackEvent(
          EventSources.raltabexRequest(),
          EventType.ApiResponseReceived,
          true
        )
        scheduler.scheduleRepository().updateRaltabex(this)
        // Success comes after the store, so collectors reading the repository find the new
        // Raltabex.
        scheduler.loadStateFlow().emit(LoadState.Success(Unit))
      }
    } else {
      raltabex.exceptionOrNull()?.let {
        if (it is CancellationException) throw it
        scheduler.eventTracker().trackEvent(
          EventSources.raltabexRequest(),
          EventType.ApiResponseReceived,
          false
        )
        scheduler.loadStateFlow().emit(LoadState.Failure(it))
      }
    }
  }
}
