/*
 * Starts an instructed class and feeds the shared ClassStartStateHolder with states derived from
 * the start result and the ride timeline. startClass pairs the two flows and maps each pair to an
 * error or to a started class carrying the timeline. It collects in the ScopeProvider's scope, so
 * the call returns once collection is launched.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.timeline.Timeline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class IntegrationEvent @InjectableConstructor constructor(
    featureFlags: FeatureFlags,
    private val stateHolder: ClassStartStateHolder,
    private val repository: ClassStartRepository,
    private val shareApiModel: ShareApiModel,
    private val scopeProvider: ScopeProvider,
    private val classTypeFilter: ClassTypeFilter,
    private val navigationSourceTracker: NavigationSourceTracker
) {
    /**
     * Read once at construction, so a later flag change does not affect this instance.
     */
    private val fetchesClassItems: Boolean = featureFlags.isEnabled(StartClassFeatures.flag() as FeatureFlag)

    // Starts the class and publishes loading, success and error states to the state holder.
    suspend fun startClass(params: WorkoutLaunchParams.Instructed, onboardingNavigationSource: NavigationSource?, rideFilter: ArchivedRideFilter?, sourceProperties: ClassSourceProperties) {
        val startFlow = repository.startClass(params.classId(), params.startFlag(), onboardingNavigationSource, rideFilter, sourceProperties)
        // combine emits only after both flows have emitted, then re-runs this block for every new
        // value from either, so each new timeline repeats item loading and tracking.
        combine<QueryResult<StartClassMutation.Data>, Timeline, UiState<StartedClassData, StartClassError.Generic>>(
            startFlow,
            repository.observeTimeline(params.rideId())
        ) { result, timeline ->
            if (result.hasErrors()) {
                // If errors are reported but the list is empty or the message is null, the
                // Throwable carries a null message.
                val message = result.errors?.firstOrNull()?.message()
                return@combine UiState.Error(StartClassError.Generic(Throwable(message)))
            }
            val data = result.data
                ?: return@combine UiState.Error(StartClassError.Generic(Throwable("Started a class but no data was returned.")))
            val startedClass = if (fetchesClassItems) {
                val items = repository.loadClassItems(params.rideId())
                shareApiModel.toStartedClass(data, items)
            } else {
                shareApiModel.toStartedClass(data)
            }
            // Tracking happens only for a successful start whose class type matches the filter,
            // because error results return before this point.
            if (classTypeFilter.matches(startedClass.classInfo().type())) {
                navigationSourceTracker.track(onboardingNavigationSource)
            }
            UiState.Success(shareApiModel.withTimeline(startedClass, timeline))
        }
            .onStart { stateHolder.update(UiState.Loading) }
            .onEach { stateHolder.update(it) }
            .catch { stateHolder.update(UiState.Error(StartClassError.Generic(it))) }
            .launchIn(ScopeProviders.scopeOf(scopeProvider) as CoroutineScope)
    }
}
