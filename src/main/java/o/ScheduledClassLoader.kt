/*
 * Emits Loading, fetches one scheduled class, reports whether the API call succeeded to the
 * default sink, then emits Success or Failure on the event flow.
 */
package o

/** Fetches a scheduled class and publishes the outcome. */
internal class ScheduledClassLoader(
    private val store: ScheduleRepository,
    private val channel: String
) {
    suspend fun run() {
        store.eventFlow.emit(ScheduleEvent.Loading)
        runCatching {
            store.api.getScheduledClass(channel)
        }.onSuccess { scheduledClass ->
            store.defaultSink.report(
                keys = ChannelKeys.all(),
                reason = UserSettingsManager.ApiResponseReceived,
                success = true
            )
            // The side channel receives the class before Success is emitted.
            store.sideChannel.onScheduledClass(scheduledClass)
            store.eventFlow.emit(ScheduleEvent.Success(Unit))
        }.onFailure { exception ->
            store.defaultSink.report(
                keys = ChannelKeys.all(),
                reason = UserSettingsManager.ApiResponseReceived,
                success = false
            )
            // Failure carries the caught exception, and its report differs from the success report
            // only in the flag.
            store.eventFlow.emit(ScheduleEvent.Failure(exception))
        }
    }
}
