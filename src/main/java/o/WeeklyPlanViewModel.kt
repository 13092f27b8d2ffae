/*
 * Keeps the weekly plan screen's state as one StateFlow of Resource<WeekModel, Throwable>, which
 * starts as Loading. A load fetches a week from the repository and loads the month for the week's
 * start date. It then maps the response into a WeekModel, or into an Error. Refreshes, month
 * loads, day swaps and bookmark changes remap the current model through WeekMapper only when a
 * week is present, so Loading and Error states are left as they are. UI events go to analytics,
 * gating and tracking collaborators, and all async work runs in viewModelCoroutineScope.
 */
package o

import common.BaseViewModel
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.guidance.dto.GuidanceWeek
import com.calmevan.guidance.dto.WeeklyPlanDayRefreshResponse
import com.calmevan.guidance.dto.WeeklyPlanResponse
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.personalizedplans.core.WeeklyPlanViewModelParams
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WeeklyPlanViewModel @Injectable constructor(
    private val coordinator: WeeklyPlanCoordinator,
    private val navigator: Navigator,
    private val repository: WeeklyPlanRepository,
    private val analytics: AnalyticsTracker,
    private val weekMapper: WeekMapper,
    private val paramsSource: ParamsSource,
    private val monthlyLoader: MonthlyLoader,
    private val dateParser: DateParser,
    private val gatingChecker: GatingChecker,
    private val classInfoTracker: ClassInfoTracker,
    private val errorReporter: ErrorReporter,
    private val weekPresenter: WeekPresenter,
    private val contentPreferences: ContentPreferencesSource
) : BaseViewModel<WeeklyPlanViewModelParams>(), PlanLifecycleObserver {

    /**
     * Only this class writes this flow, and readers see it through the read-only state.
     */
    private val weekState = MutableStateFlow<Resource<WeekModel, Throwable>>(Resource.Loading)
    val state: StateFlow<Resource<WeekModel, Throwable>> = weekState

    override fun observeParams() {
        // Each params emission is taken as a UserClassInfoState and folded into the week as
        // bookmark data. Collection lasts as long as viewModelCoroutineScope.
        paramsSource.paramsFlow()
            .onEach(::updateStateWithBookmarkedData)
            .launchIn(viewModelCoroutineScope)
    }

    fun startPlan() { coordinator.start() }
    fun stopPlan() { coordinator.stop() }

    fun onNavigate(source: NavigationSource) { navigator.navigate(source) }

    fun observeContentPreferences() {
        // Only the current snapshot is read, not a stream, so this acts once per call and does
        // nothing when the value is null. Success shows loading and error hides it, and both then
        // ask for a refresh.
        contentPreferences.state().value
            ?.onSuccessData { _, _ ->
                weekPresenter.showLoading()
                contentPreferences.refresh()
            }
            ?.onErrorData { _, _ ->
                weekPresenter.hideLoading()
                contentPreferences.refresh()
            }
    }

    fun loadCurrentWeek() {
        viewModelCoroutineScope.launch {
            val apiResult = repository.fetchCurrentWeek()
            handleWeekResult(apiResult)
        }
    }

    fun reload() {
        // Setting Loading first means the result that arrives later replaces a visible Loading,
        // not stale content or an old error.
        weekState.value = Resource.Loading
        loadCurrentWeek()
    }

    fun reportFeature() {
        errorReporter.report(viewConfig().featureName())
    }

    fun refreshSelection() {
        viewModelCoroutineScope.launch {
            // The selection position is read from the model that is still current, before the
            // refreshing mapping replaces it.
            weekState.value.weekContentOrNull()?.let { s -> selectClass(s.selection().position()) }
            weekState.update {
                // The `?: it` fallback leaves Loading or Error unchanged, so only a week that is
                // already shown is marked as refreshing.
                it.weekContentOrNull()?.let { s -> Resource.Success(weekMapper.mapRefreshing(s)) } ?: it
            }
            // The outcome of reloadCurrentWeek replaces the refreshing model through the same path
            // that initial loads use.
            val apiResult = repository.reloadCurrentWeek()
            handleWeekResult(apiResult)
        }
    }

    fun refreshMonth() {
        viewModelCoroutineScope.launch {
            // The month load is awaited before remapping, so mapAfterMonthLoad runs after the
            // month has loaded.
            monthlyLoader.loadCurrentMonth()
            weekState.update {
                it.weekContentOrNull()?.let { s -> Resource.Success(weekMapper.mapAfterMonthLoad(s)) } ?: it
            }
        }
    }

    fun handleEvent(event: PlanEvent, context: EventContext) {
        when (event) {
            is PlanEvent.Selected -> analytics.trackPlanSelected(
                event.id(),
                planProperties = event.properties(),
                featuredModuleProperties = currentParams()?.featuredModuleProperties()
            )
            is PlanEvent.Opened -> {
                viewModelCoroutineScope.launch {
                    // A null id ends handling with no gating check and no analytics.
                    event.id()?.let { id ->
                        val allows = gatingChecker.check(event.tieringInfo(), NavigationSource.PersonalizedPlans)
                        // When gating refuses, no open event is tracked.
                        if (!allows) return@launch
                        val name = event.name()
                        // Only AVAILABLE counts as entitled, and every other availability is
                        // reported as not entitled.
                        val entitled = event.tieringInfo().contentAvailability == ContentAvailability.AVAILABLE
                        val target = NavigationSource.PersonalizedPlansWeeklyPlanPage
                        val source = NavigationSource.PersonalizedPlans.sourceName()
                        val planProps = event.planProperties()
                        val incline = currentParams()?.featuredModuleProperties()
                        val classSource = ClassSourceProperties(source, incline, planProperties = planProps)
                        analytics.trackOpened(name, id, target, entitled, classSource)
                    }
                }
            }
            is PlanEvent.Clicked -> analytics.trackClick(event.clickTarget(),
                NavigationSource.PersonalizedPlansWeeklyPlanPage)
            is PlanEvent.WeekSelected -> weekSelected(context.weekRequest(), event)
            else -> Unit
        }
    }

    fun weekSelected(weekRequest: WeekRequest, event: PlanEvent.WeekSelected) {
        // This runs before the fetch starts, so the selection is tracked even when the fetch later
        // fails.
        classInfoTracker.track(event.id(), event.position(), event.title(),
            NavigationSource.PersonalizedPlansWeeklyPlanPage.sourceName())
        viewModelCoroutineScope.launch {
            val result = repository.fetchWeek(weekRequest.weekId())
            // Results that are not a success are ignored, and the state keeps the previously shown
            // day.
            if (result is ApiResult.Success<WeeklyPlanDayRefreshResponse>) {
                weekState.update {
                    // Only the day named by weekRequest is changed, using the ride from the
                    // response, and a non-loaded state stays as it is.
                    it.weekContentOrNull()?.let { s -> Resource.Success(weekMapper.mapDay(s, weekRequest, result.response.ride)) } ?: it
                }
            }
        }
    }

    fun trackWeekId(id: String) { analytics.track(id) }

    private fun selectClass(position: Int) { classInfoTracker.select(position) }

    private suspend fun handleWeekResult(apiResult: ApiResult<WeeklyPlanResponse>) {
        if (!apiResult.isSuccessful()) {
            // The cast assumes that every unsuccessful result is an ApiResult.Error.
            weekState.value = Resource.Error((apiResult as ApiResult.Error).error)
            return
        }
        val response = (apiResult as ApiResult.Success).response
        val week = response.week
        // The month load comes before mapping because monthlyLoader.isReady() is passed to mapWeek
        // at that point.
        loadMonthFor(week)
        // A null mapping becomes an Error with a fixed message, so the screen never stays stuck in
        // Loading.
        weekState.value = weekMapper.mapWeek(response, monthlyLoader.isReady())?.let { Resource.Success(it) }
            ?: Resource.Error(Throwable("Week is null, nothing to display"))
    }

    private suspend fun loadMonthFor(week: GuidanceWeek?) {
        // With no week, the month load is skipped, but mapping still runs afterwards.
        week ?: return
        // When parse returns null for the start date, no month is loaded.
        dateParser.parse(week.startDate)?.let { monthlyLoader.loadMonth(it) }
    }

    // Applies bookmark changes only once a week has been loaded.
    private fun updateStateWithBookmarkedData(classInfoState: UserClassInfoState) {
        if (weekState.value is Resource.Success) {
            weekState.update {
                it.weekContentOrNull()?.let { s -> Resource.Success(weekMapper.mapBookmarks(s, classInfoState)) } ?: it
            }
        }
    }
}
