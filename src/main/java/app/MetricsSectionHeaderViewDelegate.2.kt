/*
 * Toggles a user's calendar entry on a background dispatcher. The current session, the source and
 * the module properties are encoded into one payload. The repository then removes or adds that
 * payload, and the result maps to the new enabled state. Only a successful add reports an
 * analytics event.
 */
package app

import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.analytics.core.inclass.TrainingProgramProperties
import kotlinx.coroutines.withContext

class MetricsSectionHeaderViewDelegate @Injectable constructor(
    private val dispatchers: DispatcherProvider,
    private val repository: AgendaRepository,
    private val encoder: PayloadEncoder,
    private val sessionProvider: SessionProvider,
    private val tracker: AnalyticsTracker
) {

    /**
     * Removes the entry when [calendarEnabled] is set and adds it otherwise.
     * Returns the state after the call: flipped on success, unchanged on failure.
     */
    suspend fun toggle(
        userId: String,
        calendarEnabled: Boolean,
        source: EntrySource = EntrySource.ON_QUIZ_COMPLETION,
        featureModuleProperties: FeaturedModuleProperties? = null,
        trainingProgramProperties: TrainingProgramProperties? = null
    ): Boolean {
        return withContext(dispatchers.background()) {
            // The session is read on each call, so the payload carries whichever session is
            // current at that moment.
            val session = sessionProvider.get(SessionKey.Current)
            val payload = encoder.encode(
                SourcePayload(source.value()),
                SessionPayload(session),
                FeaturedModulePayload(featureModuleProperties),
                TrainingProgramPayload(trainingProgramProperties)
            )

            // The inner when picks remove or add from the incoming state, and both receive the
            // same payload.
            when (when {
                    calendarEnabled -> repository.remove(userId, payload)
                    else -> repository.add(userId, payload)
            }) {
                is OperationResult.Success -> {
                    // For example, with calendarEnabled false, a successful add tracks the event
                    // and returns true.
                    if (!calendarEnabled) {
                        tracker.trackEvent(AddedEvent(source))
                        true
                    } else {
                        false
                    }
                }
                is OperationResult.Failure -> {
                    // On failure nothing is tracked.
                    calendarEnabled
                }
            }
        }
    }
}
