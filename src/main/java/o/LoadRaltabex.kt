package o

import kotlin.coroutines.cancellation.CancellationException

suspend fun ScheduleViewModel.loadRaltabex(completeOnSuccess: Boolean, raltabexId: String) {
    // Started depends on completeOnSuccess; Success or Failure is emitted either way.
    if (completeOnSuccess) {
        eventFlow.emit(LoadEvent.Started)
    }

    // Loads the Raltabex together with its ride details and reports the outcome
    runCatching {
        val raltabex = scheduleApi.getRaltabex(raltabexId)
        // Needs raltabex.rideId, so this call must follow getRaltabex.
        val ride = scheduleApi.getRideDetails(raltabex.rideId).ride
        raltabex.ride = ride
        raltabex
    }.onSuccess {
        notifications.logEvent(ChannelKeys.eventKey(), UserSettingsManager.ApiResponseReceived, true)
        presenter.showRaltabex(it)
        eventFlow.emit(LoadEvent.Success(Unit))
    }.onFailure {
        if (it is CancellationException) throw it
        notifications.logEvent(ChannelKeys.eventKey(), UserSettingsManager.ApiResponseReceived, false)
        eventFlow.emit(LoadEvent.Failure(it))
    }
}
