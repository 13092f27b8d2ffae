/*
 * Drives a post-class summary screen. On load it fetches the workout summary and turns it into
 * metric items and a recommended ride. It publishes them through one state flow, and every update
 * copies the current state forward. The click, impression and start-class handlers record tracking
 * first, then navigate or launch a class. The navigation source they use comes from the screen
 * parameter's source. Events from the event source are collected and applied back to this view
 * model. retry resets the loading fields and repeats the same fetch.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.postclass.summary.PostClassSummaryFragmentParameter
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutMetricsType
import com.raltabex.common.international.Units
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.TierType
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ViewModelScopes

class RideListViewModel @Injected constructor(
    private val classNavigator: ClassNavigator,
    workoutSummaryRepository: WorkoutSummaryRepository,
    private val workoutRepository: WorkoutRepository,
    postClassTracker: SummaryTracker,
    private val summaryFormatter: SummaryFormatter,
    workoutMetricsBuilder: MetricsBuilder,
    private val headerFactory: SummaryHeaderFactory,
    private val classLauncher: ClassLauncher,
    private val recommendationTracker: RecommendationTracker,
    private val membershipRepository: MembershipRepository,
    userRepository: UserRepository,
    socialRepository: SocialRepository,
    eventSource: SummaryEventSource,
    private val accessChecker: ClassAccessChecker,
    private val sessionTracker: WorkoutSessionTracker,
    achievementRepository: AchievementRepository,
    private val shareHelper: ShareHelper,
    session: InClassSession,
    private val toaster: Toaster,
    private val statsCalculator: RowingStatsCalculator
) : BasePostClassViewModel<PostClassSummaryFragmentParameter, PostClassSummaryContract.State>(
    userRepository,
    socialRepository,
    achievementRepository,
    workoutSummaryRepository,
    workoutMetricsBuilder,
    session,
    sessionTracker,
    postClassTracker,
    shareHelper,
    workoutRepository
) {

    /**
     * Indices of recommended rides already reported as shown. Each index produces at most one
     * impression for the life of this instance, because nothing here ever removes an entry.
     */
    private val logoUrls = hashSetOf<Int>()

    private val _state: MutableStateFlow<PostClassSummaryContract.State> =
        MutableStateFlow(PostClassSummaryContract.State(pendingAction = null))
    override val state: StateFlow<PostClassSummaryContract.State> = _state.asStateFlow()

    /**
     * Lazy, so observe(this) runs on first access from the coroutine in observeEvents rather than
     * during construction.
     */
    private val rides: Flow<SummaryEvent> by lazy {
        eventSource.observe(this)
    }

    /**
     * The base load runs first, then the summary fetch and event collection start. The toast
     * appears on each call whenever the session's final packet reports a positive distance.
     */
    override fun load() {
        super.load()
        loadSummary()
        observeEvents()
        if (hasSavedDistance()) {
            showDistanceSavedToast()
        }
    }

    /**
     * Both loadable fields go back to Loading before the new fetch, so the screen leaves the
     * earlier error; every other field keeps its value.
     */
    fun retry() {
        _state.update {
            it.copy(workoutMetrics = Loadable.Loading, recommendedRide = Loadable.Loading)
        }
        loadSummary()
    }

    private fun showDistanceSavedToast() {
        toaster.show(R.string.post_class_distance_saved_toast_message, ToastStyle.INFO)
    }

    /**
     * A failure puts the same error into both loadables, hides recommendations and records that
     * the summary was unavailable. A success goes to applySummary. Any other result leaves state
     * unchanged.
     */
    private fun loadSummary() {
        ViewModelScopes.scope(this).launch {
            val result = summaryRepository.fetchSummary(isStackedClass(), parameter.workoutId)
            if (result is SummaryResult.Failure) {
                _state.update {
                    it.copy(
                        workoutMetrics = LoadableErrors.from(result),
                        recommendedRide = LoadableErrors.from(result),
                        hideRecommendations = true
                    )
                }
                recommendationTracker.trackSummaryUnavailable()
            } else if (result is SummaryResult.Success) {
                applySummary(result.summary)
            }
        }
    }

    /**
     * Cached tiering info is preferred. When a tier type is known, FULL_ACCESS shows
     * recommendations and any other tier hides them, and the method returns without waiting.
     * Otherwise it waits for the first access update, and a null (empty flow) leaves state
     * unchanged.
     */
    fun checkMembershipAccess() {
        val response = Loadables.dataOrNull(membershipRepository.tieringInfo.value) as TieringInfoResponse?
        val tierType = response?.tieringInfo?.tierType
        if (tierType != null) {
            val allowedTiers = listOf(TierType.FULL_ACCESS)
            _state.update { it.copy(hideRecommendations = !allowedTiers.contains(tierType)) }
            return
        }
        ViewModelScopes.scope(this).launch {
            val hasAccess = membershipRepository.accessUpdates().firstOrNull()
            if (hasAccess != null) {
                _state.update { it.copy(hideRecommendations = !hasAccess) }
            }
        }
    }

    /**
     * The click is tracked even when the ride has no id, but selection tracking and navigation
     * happen only with an id. With both flags false, navigationSourceFor always yields
     * PostClassRecommendation.
     */
    fun onRecommendedClassClicked(ride: Ride, imagePosition: Int, rowNumber: Int) {
        recommendationTracker.trackClick(ride, imagePosition, rowNumber)
        val rideId = ride.id
        if (rideId != null) {
            summaryTracker.trackClassSelected()
            classNavigator.openClassDetails(
                rideId,
                NavigationSources.toOrigin(navigationSourceFor(false, false))
            )
        }
    }

    fun onRecommendedClassShown(
        ride: Ride,
        index: Int,
        numberOfRowsAboveInventoryList: Int
    ) {
        if (!logoUrls.contains(index)) {
            logoUrls.add(index)
            recommendationTracker.trackImpression(ride, index, numberOfRowsAboveInventoryList)
        }
    }

    /**
     * Previews are not tracked as clicks. The class launches only when access is granted and both
     * the ride id and its on-demand join token exist; otherwise nothing visible happens.
     */
    fun startClass(
        ride: Ride,
        index: Int,
        numberOfRowsAboveInventoryList: Int,
        isPreview: Boolean,
        isPrerecorded: Boolean
    ) {
        if (!isPreview) {
            recommendationTracker.trackClick(ride, index, numberOfRowsAboveInventoryList)
        }
        ViewModelScopes.scope(this).launch {
            val canAccess = accessChecker.canAccess(
                ClassTieringMapper.toClassTieringInfo(ride),
                NavigationSource.PostClassRecommendation
            )
            if (canAccess) {
                val rideId = ride.id
                val joinToken = ride.joinTokens?.onDemand
                if (rideId != null && joinToken != null) {
                    ViewModelScopes.scope(this@RideListViewModel).launch {
                        classLauncher.launchClass(
                            rideId,
                            joinToken,
                            ride,
                            navigationSourceFor(isPreview, isPrerecorded)
                        )
                    }
                }
            }
        }
    }

    private fun applySummary(summary: WorkoutSummary) {
        val metrics = buildMetrics(summary)
        // An empty metric list becomes MetricsState.Empty. Otherwise the list is paired with the
        // user's units, or Imperial when those are not yet known.
        val metricsState = if (metrics.isNotEmpty()) {
            MetricsState.Available(metrics, units.value ?: Units.Imperial)
        } else {
            MetricsState.Empty
        }
        _state.update { current ->
            // The primary ride wins when available, otherwise the fallback ride if available.
            val ride = summary.primaryRide?.takeIf { it.isAvailable }
                ?: summary.fallbackRide?.takeIf { it.isAvailable }
            current.copy(
                workoutMetrics = Loadable.Success(metricsState),
                recommendedRide = Loadable.Success(ride),
                highlights = summary.highlights ?: emptyList()
            )
        }
    }

    private fun observeEvents() {
        ViewModelScopes.scope(this).launch {
            // Each event applies its own change to this view model; collection lasts as long as
            // the view-model scope.
            rides.collect { event -> event.applyTo(this@RideListViewModel) }
        }
    }

    /**
     * True only when the final packet, its metric data and its distance all exist and the distance
     * is above zero; 0.0 returns false.
     */
    private fun hasSavedDistance(): Boolean {
        val packet = inClassSession.finalPacket.value ?: return false
        val distance = packet.updatedMetricData?.distance ?: return false
        return distance > 0.0
    }

    /**
     * Any one of the three stack-related sources counts as a stacked class.
     */
    fun isStackedClass(): Boolean {
        val source = parameter.navigationSource
        return source == NavigationSource.StackedClasses ||
            source == NavigationSource.PostClassStackNextUpClick ||
            source == NavigationSource.PostClassStackNextAutoPlay
    }

    /**
     * A stacked next-up picks the click or auto-play source by isUserClick. A non-stacked next-up
     * picks the program source only when isProgramNextUp holds. Every other case picks
     * PostClassRecommendation.
     */
    private fun navigationSourceFor(isNextUp: Boolean, isUserClick: Boolean): NavigationSource {
        if (isNextUp && isStackedClass()) {
            return if (isUserClick) {
                NavigationSource.PostClassStackNextUpClick
            } else {
                NavigationSource.PostClassStackNextAutoPlay
            }
        }
        if (isNextUp && isProgramNextUp()) {
            return NavigationSource.PostClassProgramNextUp
        }
        return NavigationSource.PostClassRecommendation
    }

    override fun updateFooter(isVisible: Boolean) {
        val footer = buildFooter(isVisible)
        _state.update { it.copy(footer = footer) }
    }

    /**
     * A positive session distance overrides the summary's distance, and split, pace and speed are
     * recomputed from it and the ride duration, which may be null. Example: distance 0.0 skips
     * this branch and builds from the summary data unchanged.
     */
    private fun buildMetrics(summary: WorkoutSummary): List<MetricItem> {
        val distance = inClassSession.finalPacket.value?.updatedMetricData?.distance
        if (distance != null && distance > 0.0) {
            val duration = inClassSession.rideProgress.value?.durationSeconds
            val data = summary.workoutData.copy(
                averageSplit = statsCalculator.averageSplit(duration, distance),
                averagePace = statsCalculator.averagePace(duration, distance),
                averageSpeed = statsCalculator.averageSpeed(duration, distance),
                distance = distance
            )
            // Row metric types use metric units here; the others use the user's units, falling
            // back to Imperial.
            val metricUnits = if (isRowType(summary.metricsType)) {
                Units.Metric
            } else {
                units.value ?: Units.Imperial
            }
            return metricsBuilder.buildWithDistance(summary.metricsType, data, metricUnits)
        }
        return metricsBuilder.build(summary.metricsType, summary.workoutData, units.value ?: Units.Imperial)
    }

    // Rowing workouts always report their metrics in metric units.
    private fun isRowType(type: CommonWorkoutMetricsType): Boolean {
        return when (type) {
            CommonWorkoutMetricsType.ROW_DIGITAL,
            CommonWorkoutMetricsType.ROW_ROWER,
            CommonWorkoutMetricsType.ROW_FREESTYLE -> true
            else -> false
        }
    }

    /**
     * Returns a constant false, so a non-stacked next-up in navigationSourceFor always ends at
     * PostClassRecommendation.
     */
    private fun isProgramNextUp(): Boolean {
        return false
    }

    companion object
}
