/*
 * Drives a post-class membership tiering screen by keeping one TieringState in a state flow that
 * callers observe. The state changes from tier resolution, membership checks, loading-size changes
 * and ride actions. refresh starts the cycle: it stores the session token if present, resolves the
 * tier, and restarts two collectors. One maps the loading flag to layout size, and the other
 * rechecks membership whenever the tier settings flow emits. The state is changed only through
 * update, and the two job fields let refresh cancel earlier collectors so repeated calls don't
 * stack duplicates.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.postclass.summary.PostClassSummaryFragmentParameter
import com.raltabex.common.international.Units
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.TierType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.Resource

class MembershipTieringViewModel @InjectConstructor constructor(
    private val repository: TieringRepository,
    private val tierResolver: TierResolver,
    private val navigator: Navigator,
    private val uploadScheduler: UploadScheduler,
    private val accessCounter: AccessCounter,
    private val metricsFilter: WorkoutMetricsFilter,
    private val appContext: AppContext,
    private val tieringEvents: TieringEvents,
    private val fallbackSource: FallbackSource,
    private val ridePresenter: RidePresenter,
    private val tierInfoSource: TieringInfoSource,
    private val sizeCalculator: SizeCalculator,
    classSource: ClassSource,
    tieringSettings: TieringSettings,
    private val classTierChecker: ClassTierChecker,
    private val featureGate: FeatureGate,
    private val postClassRepository: PostClassRepository,
    private val userSession: ActivityLauncher,
) : BaseViewModel<PostClassSummaryFragmentParameter>(),
    TieringControls {

    /**
     * Holds the from positions already tracked, so trackRide acts once per position; it is never
     * cleared.
     */
    private val shownRideIds = hashSetOf<Int>()
    private val mutableState = MutableStateFlow(TieringState(error = null))
    /**
     * Set by setLoading; the collector from refreshClassState turns each value into a size update.
     */
    private val loadingFlag = MutableStateFlow(false)
    private var tierJob: Job? = null
    private var loadingJob: Job? = null

    val state: StateFlow<TieringState> = mutableState.asStateFlow()

    /**
     * Lazy, so flowFor(this) runs on first use in refresh rather than during construction.
     */
    private val tierFlow by lazy {
        tieringSettings.flowFor(this)
    }

    /**
     * Null until the first non-null settings arrive, and distinctUntilChanged drops repeated
     * units; readers fall back to Imperial while it is null.
     */
    private val units: StateFlow<Units?> = classSource
        .flow()
        .filterNotNull()
        .map { settings -> settings.units }
        .distinctUntilChanged()
        .toStateFlow(ViewModelScopes.scopeOf(this), initialValue = null)


    override fun refresh() {

        userSession.token()?.let { userSession.store(it) }

        loadTierStatus()

        refreshClassState()

        tierJob?.cancel()
        // The old collector is cancelled first so only one membership collector runs per view
        // model.
        tierJob = ViewModelScopes.scopeOf(this).launch { tierFlow.collect { checkMembership() } }
    }

    fun useDefaultSize() {
        updateState(false)
    }

    private fun loadTierStatus() {

        ViewModelScopes.scopeOf(this).launch {

            val stacked = isStacked()
            val classId = fragmentParameter().classId()

            // Stacked state and class id together choose how the tier is resolved.
            when (val _status = tierResolver.resolve(stacked, classId)) {

                is TierOutcome.Blocked -> {
                    // A blocked tier shows its title in both workout and ride, turns the upsell on
                    // and cancels ride presentation; other outcomes besides Upsell leave state
                    // untouched.
                    mutableState.update {
                        it.copy(workout = tierTitle(_status), ride = tierTitle(_status), showUpsell = true)
                    }
                    ridePresenter.cancel()
                }

                is TierOutcome.Upsell -> updateMetrics(
                    _status.metrics()
                )

                else -> Unit
            }
        }

    }

    private fun refreshClassState() {
        loadingJob?.cancel()
        loadingJob = ViewModelScopes.scopeOf(this).launch {
            loadingFlag.collect { updateState(it) }
        }
    }

    private fun updateState(
        isGiant: Boolean,
    ) {
        mutableState.update {
            // Remaining is half the space left after the chosen size, clamped at zero: total 1000
            // and measured 600 give 200, while measured 1100 gives -50, which becomes 0.
            val size = if (isGiant) SizeConstants.giantSize else SizeConstants.xxLargeSize
            val measured = sizeCalculator.measure(size)
            it.copy(
                isGiant = isGiant,
                remaining = (sizeCalculator.total() - measured).div(2).takeIf { remaining -> remaining >= 0 } ?: 0
            )
        }


    }

    fun setLoading(value: Boolean) {
        loadingFlag.value = value
    }


    fun reload() {
        postClassRepository.refreshAll()
        uploadScheduler.schedule()
    }

    fun navigateNext() {
        navigator.navigate(fragmentParameter().classId())
        uploadScheduler.schedule()
    }

    fun clearSelection() {
        // Both slots go back to Loading before resolving again, so stale results are not shown.
        mutableState.update { s -> s.copy(workout = Resource.Loading, ride = Resource.Loading) }
        loadTierStatus()
    }

    fun checkMembership() {
        val source = tierInfoSource.flow().value.dataOrNull()
        val tier = source?.membership?.tierType
        // Without a loaded tier the source is refreshed and showUpsell keeps its previous value.
        if (tier == null) {
            ViewModelScopes.scopeOf(this).launch { tierInfoSource.refresh() }
            return
        }
        // With the gate on, only Primary avoids the upsell; with it off, Secondary does too, so a
        // Secondary member sees the upsell only when the gate is on.
        val byUserExperience = if (featureGate.isEnabled(FeatureFlags.current())) {
            listOf(TierType.Primary)
        } else listOf(TierType.Secondary, TierType.Primary)
        val showUpsell = tier !in byUserExperience
        mutableState.update { it.copy(showUpsell = showUpsell) }
    }

    fun onRideSelected(ride: Ride, from: Int, to: Int) {
        ridePresenter.present(ride, from, to)
        // Rides without an id are only presented, with no upload or fetch.
        ride.id?.let { rideId ->
            uploadScheduler.schedule()
            // With false passed, resolveNavigationSource always returns PostClassRecommendation,
            // since both other branches need the flag.
            repository.fetchRide(rideId, tokenLocation(resolveNavigationSource(false)))
        }
    }

    fun trackRide(ride: Ride, from: Int, to: Int) {
        if (!shownRideIds.contains(from)) {
            shownRideIds.add(from)
            ridePresenter.cancelAll(ride, from, to)
        }
    }

    fun showRideUpsell(ride: Ride, from: Int, to: Int, isTeras: Boolean) {
        // When isTeras is true the ride is not presented, but the tier check still runs.
        if (!isTeras) ridePresenter.present(ride, from, to)
        ViewModelScopes.scopeOf(this).launch {
            val info = ride.classTierInfo()
            if (classTierChecker.check(info, NavigationSource.PostClassRecommendation)) {
                // The class starts only if the check passes and the ride has both an id and an
                // on-demand join token; otherwise the coroutine ends silently.
                val id = ride.id ?: return@launch
                val onDemandId = ride.joinTokens?.onDemand ?: return@launch
                // The qualified this is needed because plain this inside launch is the coroutine
                // scope.
                ViewModelScopes.scopeOf(this@MembershipTieringViewModel).launch {
                    appContext.startClass(onDemandId, id, ride, resolveNavigationSource(isTeras))
                }
            }
        }
    }

    private fun updateMetrics(metrics: TierMetrics) {
        // The encoder is used only when the filter keeps at least one metric for the current
        // units; otherwise the summary is Empty.
        val showScoreMetrics = if (metricsFilter.metrics(metrics.scoreType, metrics.metrics, units.value ?: Units.Imperial).isNotEmpty()) ScoreSummary.MetricsEncoder(
            metrics.scoreType, metrics.metrics, units.value ?: Units.Imperial) else ScoreSummary.Empty
        // Wrapped in Success even when selectRide finds no available ride and returns null.
        val resolvedRide = Resource.Success(selectRide(metrics))
        val upsellRecommendations = metrics.recommendations().orEmpty()
        mutableState.update { s ->
            s.copy(
                workout = Resource.Success(showScoreMetrics), ride = resolvedRide, tiers = upsellRecommendations
            )
        }
    }

    // Prefers the available program class, then the available class to load
    private fun selectRide(metrics: TierMetrics): Ride? {
        return metrics.programClass?.takeIf { it.isAvailable() } ?: metrics.classToLoad?.takeIf { it.isAvailable() }
    }

    fun isStacked(): Boolean {
        val source = fragmentParameter().navigationSource()
        return source == NavigationSource.StackedClasses || source == NavigationSource.PostClassStackNextUp
    }

    private fun resolveNavigationSource(isProgramEnabled: Boolean): NavigationSource {
        return when {
            // Order matters: a stacked source wins over program next-up when the flag is set.
            isProgramEnabled && isStacked() -> NavigationSource.PostClassStackNextUp
            isProgramEnabled && hasNextProgram() -> NavigationSource.PostClassProgramNextUp
            else -> NavigationSource.PostClassRecommendation
        }
    }

    private fun hasNextProgram(): Boolean = false
}
