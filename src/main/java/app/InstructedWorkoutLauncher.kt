package app

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Starts an instructed class by combining the start-class response with the ride timeline. It
 * publishes Loading, Failure or Success states through sessionKeys.update, and it reports the
 * states that sessionKeys.observe emits to powerHighAlert.
 */
class InstructedWorkoutLauncher @Injectable constructor(featureToggles: FeatureToggles,
                              private val sessionKeys: SessionKeys,
                              private val eventSource: WorkoutRepository,
                              private val loggingDestination: WorkoutDataMapper,
                              private val scopeOwner: ScopeOwner,
                              private val animatedImage: RideMatcher,
                              private val navigationSourceCreator: NavigationSourceTracker,
                              private val powerHighAlert: WorkoutStartListener) {
    // when enabled, segments are loaded and passed to the mapper
    private val flag = featureToggles.isEnabled(Features.inClassSegments())

    /**
     * The subscription begins at construction, in the scope tied to scopeOwner, so results are
     * reported for as long as that scope lives.
     */
    init {
        sessionKeys.observe()
            .onEach { handleResult(it) }
            .launchIn(ScopeProvider.scopeOf(scopeOwner))
    }

    /**
     * Only a Failure whose error is LoadError.Failed and whose throwable has a cause with a
     * non-null message reaches onError. For example, an API error built in launch reports "API
     * Error - InClass", not the server's message. Loading and any other state fall through to the
     * empty branch.
     */
    private fun handleResult(effectiveness: LoadResult<WorkoutData, out LoadError>) {
        when (effectiveness) {
            is LoadResult.Failure -> {
                ((effectiveness.error as? LoadError.Failed)?.throwable?.cause?.message)?.let {
                    powerHighAlert.onError(it)
                }
            }
            is LoadResult.Success -> {
                powerHighAlert.onSuccess()
            }
            else -> {
            }
        }
    }

    /**
     * Returns as soon as collection is launched in scopeOwner's scope, without waiting for the
     * outcome, which arrives only through sessionKeys.
     */
    suspend fun launch(params: WorkoutLaunchParams.Instructed,
                       isOnboardingCallout: Boolean,
                       source: NavigationSource?,
                       filter: ArchivedRideFilter?,
                       classSourceProperties: ClassSourceProperties?) {
        // combine emits once both flows have emitted, and again whenever either one emits, so
        // every new timeline value reruns the whole mapping against the latest response.
        eventSource.startClass(
            params.classId,
            isOnboardingCallout,
            source,
            filter,
            classSourceProperties)
            .combine(
                eventSource.timeline(params.rideId)
            ) { response, timeline ->
                if (response.hasErrors()) {
                    // Only the first error's message is kept, as the outer message; the cause
                    // carries the category label that handleResult passes to onError.
                    val message = response.errors?.firstOrNull()?.message
                    return@combine LoadResult.Failure(
                        LoadError.Failed(Throwable(message, Throwable("API Error - InClass")))
                    )
                }
                // A response with no errors but null data is still treated as a failure.
                val data = response.data
                    ?: return@combine LoadResult.Failure(
                        LoadError.Failed(
                            Throwable(
                                "Started a class but no data was returned.",
                                Throwable("Data Error - InClass")
                            )
                        )
                    )
                val workoutData = if (!flag) {
                    loggingDestination.map(data)
                } else {
                    // This runs inside the combine lambda, so segments are loaded again on every
                    // emission.
                    loggingDestination.map(data, eventSource.loadSegments(params.rideId))
                }
                // The navigation source is tracked only for rides that animatedImage matches.
                if (animatedImage.matches(workoutData.session.rideId)) {
                    navigationSourceCreator.track(source)
                }
                // The timeline is attached last, after the mapping.
                LoadResult.Success(loggingDestination.withTimeline(workoutData, timeline))
            }
            .onStart {
                // emit blocking loading and wait for API
                sessionKeys.update(LoadResult.Loading)
            }
            .onEach { sessionKeys.update(it) }
            .catch {
                // emit unknown error
                sessionKeys.update(
                    LoadResult.Failure(
                        LoadError.Failed(Throwable(it.message, Throwable("Unknown Error - InClass")))
                    )
                )
            }
            .launchIn(ScopeProvider.scopeOf(scopeOwner))
    }

}
