/*
 * Runs session setup in a coroutine on the IO dispatcher, one per launch call. It builds an
 * analytics session id from the channel, the stored profile and optional screen context, then
 * marks the key started and creates or updates its session in the repository. Failures are logged.
 */
package app

import com.calmevan.analytics.digital.model.SearchSegmentProperties
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class SessionCoordinator @Injected constructor(
    private val scope: ApplicationScope,
    private val dispatchers: DispatcherProvider,
    private val sessionFactory: SessionTracker,
    private val repository: SessionRepository,
    private val analyticsProvider: AnalyticsPropertiesBuilder,
    private val voiceSupport: DataStoreReader,
    private val lambdaHolder: SessionStarter,
) {

    fun launchSession(
        key: String,
        channelId: String? = null,
        screen: AnalyticsContext? = null,
    ): Job {
        return scope.launch(dispatchers.io) {
            // A key that is already tracked gets its session updated instead of created.
            val started = sessionFactory.isStarted(key)
            // The cast throws if the stored value is null or not ProfileData, ending the
            // coroutine.
            val profile = voiceSupport.read(StoreKey.Profile) as ProfileData
            // With a null screen, the three screen-based segments each receive null.
            val sessionId = analyticsProvider.build(
                arrayOf<AnalyticsSegment>(
                    ChannelSegment(channelId),
                    ProfileSegment(profile),
                    FeaturedModuleSegment(screen?.featuredModuleProperties),
                    TrainingProgramSegment(screen?.trainingProgramProperties),
                    SearchSegmentProperties(screen?.searchProperties),
                )
            )
            if (!started) {
                lambdaHolder.start()
            }
            // Marking happens before the repository call, so a concurrent launch for this key
            // reads it as started and updates.
            sessionFactory.markStarted(key)
            val result = if (!started) {
                repository.create(key, sessionId)
            } else {
                repository.update(key, sessionId)
            }
            when (result) {
                is RequestResult.Success -> Unit
                is RequestResult.Failure -> {
                    sessionFactory.markStarted(key)
                    Timber.e(result.error)
                }
            }
        }
    }

    fun notify(
        player: SessionHandle,
        channelId: String? = null,
        screen: AnalyticsContext? = null,
    ) {
        // The returned Job is dropped, so callers cannot await or cancel it.
        launchSession(player.key, channelId, screen)
    }
}
