/*
 * Drives a profile screen by holding a ProfileState in a MutableStateFlow and combining it with
 * the user, membership, feature-toggle and item flows into one UI state through
 * ProfileUiStateMapper. Loading starts from loadProfile, which resolves a user id and then runs
 * the summary, muscle-group and goals loaders in separate coroutines. Each loader writes only its
 * own slice of the state. Resuming the screen reloads, except on the first resume. Refresh and
 * retry first reset every slice to Loading. Month paging moves selectedMonthIndex, and the index
 * is kept inside the loaded calendar's month list.
 */
package app

import o.LoadedValue as LoadState
import com.calmevan.goals.dto.GoalGeneric
import com.calmevan.goals.dto.GoalType
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.screen.ProfileParameter
import com.raltabex.dto.GuestPassSkuResponse
import com.raltabex.dto.Relationship
import com.raltabex.dto.TagsInfo
import com.raltabex.dto.User
import com.raltabex.dto.UserOverview
import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.performance.core.dto.Month
import com.raltabex.performance.core.dto.MonthlyCalendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import o.AppsFlyerConversionListener
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

class ProfileViewModel @Inject constructor(
    private val challenges: DispatcherProvider,
    private val okHttpClientBuilder: ProfileRepository,
    private val relationshipRepository: RelationshipRepository,
    private val workoutMetadataRepository: WorkoutMetadataRepository,
    featureToggle: FeatureToggle,
    private val profileAnalytics: ProfileAnalytics,
    private val guestPassRepository: GuestPassRepository,
    private val movementRepository: MovementRepository,
    private val profileUserSource: ProfileUserSource,
    profileItemsSource: ProfileItemsSource,
    private val calendarRepository: CalendarRepository,
    membershipRepository: MembershipRepository,
    private val profileNavigator: ProfileNavigator,
    private val goalsRepository: GoalsRepository,
    private val dateRangeCalculator: DateRangeCalculator,
    private val syncTrigger: SyncTrigger,
    private val profileUiStateMapper: ProfileUiStateMapper,
    private val analyticsTracker: AnalyticsTracker,
    private val profileLinkNavigator: ProfileLinkNavigator,
    featureConfig: FeatureConfig,
    private val sectionLogger: SectionLogger,
) : ScreenViewModel<ProfileParameter>(), Refreshable, TimePeriodListener {
    /**
     * Cleared on every resume, so trackScreenView reports at most one profile view per resume.
     */
    private var screenViewTracked: Boolean = false

    // The first resume comes right after creation, so it does not reload.
    private var initialized: Boolean = false

    /**
     * Read once at construction and passed unchanged to every mapper call, so config changes after
     * creation are not seen.
     */
    private val featureEnabled: Boolean = FeatureChecks.isEnabled(featureConfig)

    /**
     * All writes go through update with copy, which retries on contention, so loaders finishing
     * concurrently keep each other's fields.
     */
    private val state: MutableStateFlow<ProfileState> = MutableStateFlow(ProfileState())

    /**
     * Reduces each membership emission to its isActive flag; distinctUntilChanged stops repeated
     * equal values from recomputing the UI state.
     */
    private val membershipStatus: Flow<LoadState<Boolean, Throwable>> =
        FlowResults.toLoadState(membershipRepository.membershipFlow()) { membership -> membership.isActive() }
            .distinctUntilChanged()

    /**
     * Recomputed whenever any of the five inputs emits, on the dispatcher provider's io context;
     * distinctUntilChanged drops mapper results equal to the previous one.
     */
    private val uiState: Flow<LoadState<ProfileUiState, Throwable>> = combine(
        state,
        profileUserSource.userFlow(),
        membershipStatus,
        featureToggle.enabledFlow(),
        profileItemsSource.itemsFlow(),
    ) { current, user, membership, enabled, items ->
        profileUiStateMapper.map(current, user, isOwnProfile(), membership, items, enabled, featureEnabled)
    }.distinctUntilChanged().flowOn(challenges.ioContext())

    /**
     * A CurrentUserParam is treated as own profile without asking the source; any other parameter
     * defers to the source's current-user check.
     */
    private fun isOwnProfile(): Boolean {
        val profile = parameter()
        return if (profile is ProfileParameter.CurrentUserParam) {
            true
        } else {
            profileUserSource.isCurrentUser()
        }
    }

    /**
     * The tracking flag is reset before the reload check, so a resumed screen can report a view
     * again even when nothing reloads.
     */
    fun onScreenResumed() {
        this.screenViewTracked = false
        if (this.initialized) {
            loadProfile()
        }
        this.initialized = true
    }

    /**
     * Idempotent until the next onScreenResumed, which clears the flag.
     */
    fun trackScreenView() {
        if (this.screenViewTracked) {
            return
        }
        this.screenViewTracked = true
        trackProfileView()
    }

    override fun refresh() {
        resetAndLoad()
    }

    /**
     * Suspends until uiState yields its first successful value, so the navigation never happens
     * while the UI state is still loading or failed. A null id from the source makes
     * requireNotNull throw and ends the coroutine without navigating.
     */
    fun openProfileDetails(): Job {
        return AppsFlyerConversionListener.setIconSize(this).launch(this.challenges.defaultContext()) {
            val header = FlowResults.successes(uiState).first().header()
            // The source resolves its values through selector-based accessors.
            val userId = requireNotNull(
                ProfileUserSource.dispatch(
                    arrayOf<Any?>(profileUserSource),
                    -2113537028,
                    2113537029,
                    System.identityHashCode(profileUserSource),
                ) as String?
            )
            val username = header.username()
            val headerUserId = header.userId()
            val imageUrl = header.imageUrl()
            // Tags are passed only when the header's first check returns true; otherwise the
            // navigator receives null.
            val tags = if (ProfileHeader.dispatch(arrayOf<Any?>(header), -895637195, 895637195, System.identityHashCode(header)) as Boolean) {
                ProfileHeader.dispatch(arrayOf<Any?>(header), 1002964225, -1002964224, System.identityHashCode(header)) as TagsInfo
            } else {
                null
            }
            profileNavigator.openProfileDetails(userId, username, headerUserId, imageUrl, tags)
        }
    }

    /**
     * With no user id this returns before touching state. Only muscleGroupHistory is marked
     * Loading here, so on a plain resume the old summary and goals stay visible until new results
     * replace them.
     */
    private fun loadProfile() {
        val userId = ProfileUserSource.dispatch(
            arrayOf<Any?>(this.profileUserSource),
            -2018282430,
            2018282430,
            System.identityHashCode(this.profileUserSource),
        ) as String? ?: return
        this.state.update { it.copy(muscleGroupHistory = LoadState.Loading) }
        loadSummary(userId)
        loadDetails(userId)
    }

    /**
     * The four requests start concurrently. The summary is written only after all four have
     * completed, as one combined success or failure.
     */
    private fun loadSummary(userId: String) {
        AppsFlyerConversionListener.setIconSize(this).launch {
            val overview = async { fetchUserOverview(userId) }
            val calendar = async { calendarRepository.fetchMonthlyCalendar(userId) }
            val activityStats = async { fetchActivityStats(userId) }
            val guestPassSku = async { guestPassRepository.fetchGuestPassSku() }
            state.update { current ->
                val calendarResult = calendar.await()
                // Months come from the calendar result and stay null when that result yields no
                // calendar.
                val months = (ApiResultExtensions.dispatch(
                    arrayOf<Any?>(calendarResult),
                    1477040375,
                    -1477040375,
                    System.currentTimeMillis().toInt(),
                ) as MonthlyCalendar?)?.months
                val summary = combineSummary(overview.await(), calendarResult, activityStats.await(), guestPassSku.await())
                current.copy(
                    // Keep the selected month inside the loaded calendar.
                    selectedMonthIndex = if (!months.isNullOrEmpty()) {
                        current.selectedMonthIndex.coerceIn(months.indices)
                    } else {
                        current.selectedMonthIndex
                    },
                    summary = summary,
                )
            }
        }
    }

    private fun loadDetails(userId: String) {
        loadMuscleGroupHistory(userId)
        loadGoals(userId)
    }

    /**
     * Succeeds only when all four results are successes. Otherwise it fails with the first error
     * found, checked in the order overview, calendar, activity stats, guest pass SKU.
     */
    private fun combineSummary(
        overview: ApiResult<UserOverview>,
        calendar: ApiResult<MonthlyCalendar>,
        activityStats: ApiResult<ActivityStats>,
        guestPassSku: ApiResult<GuestPassSkuResponse>,
    ): LoadState<ProfileSummary, Throwable> {
        if (ApiResultChecks.isSuccess(overview) && ApiResultChecks.isSuccess(calendar) &&
            ApiResultChecks.isSuccess(activityStats) && ApiResultChecks.isSuccess(guestPassSku)
        ) {
            val summary = ProfileSummary(
                (overview as ApiResult.Success<UserOverview>).data(),
                (calendar as ApiResult.Success<MonthlyCalendar>).data(),
                (activityStats as ApiResult.Success<ActivityStats>).data(),
                (guestPassSku as ApiResult.Success<GuestPassSkuResponse>).data(),
            )
            return LoadState.Success(summary)
        }
        val error = listOf(overview, calendar, activityStats, guestPassSku)
            .firstNotNullOf { ApiResultExtensions.errorOrNull(it) }
        return LoadState.Failure(error)
    }

    /**
     * Overview and workout metadata are fetched in parallel. A metadata failure does not fail the
     * overview; the overview result is returned unchanged.
     */
    private suspend fun fetchUserOverview(userId: String): ApiResult<UserOverview> = coroutineScope {
        val overviewRequest = async { okHttpClientBuilder.fetchUserOverview(userId) }
        val metadataRequest = async { workoutMetadataRepository.fetchWorkoutMetadata() }
        val (overviewResult, metadataResult) = overviewRequest.await() to metadataRequest.await()
        if (overviewResult is ApiResult.Success) {
            val overview = overviewResult.data()
            if (metadataResult !is ApiResult.Success) {
                return@coroutineScope overviewResult
            }
            val metadata = metadataResult.data()
            // With both results successful, each recent workout and its ride are bound to the
            // metadata before the same overview result is returned.
            overview.recentWorkouts?.data?.forEach { workout ->
                WorkoutMetadataRepository.Binder.bindWorkout(
                    workout,
                    WorkoutMetadataRepository.Lookup.dispatch(
                        arrayOf<Any?>(metadata),
                        -841683235,
                        841683235,
                        System.identityHashCode(metadata),
                    ) as Map<*, *>,
                )
                WorkoutMetadataRepository.Binder.bindRide(workout.ride, metadata.rideData())
            }
        }
        overviewResult
    }

    /**
     * The 30-day scores and the summary run in parallel. The flatMap lambda ignores the scores
     * value, so the state stores the summary's result chained after the scores result.
     */
    private fun loadMuscleGroupHistory(userId: String) {
        AppsFlyerConversionListener.setIconSize(this).launch {
            val scores = async { fetchMuscleGroupScores(30, userId) }
            val summary = async { movementRepository.fetchMuscleGroupSummary(userId) }
            val result = ApiResultExtensions.flatMap(scores.await()) { summary.await() }
            state.update { it.copy(muscleGroupHistory = ApiResultExtensions.toLoadState(result)) }
        }
    }

    private suspend fun fetchActivityStats(userId: String): ApiResult<ActivityStats> {
        // The range ends now and spans 30 days. The same range is kept inside ActivityStats next
        // to the returned stats.
        val range = dateRangeCalculator.rangeEndingAt(DateTime.now(), 30)
        val response = okHttpClientBuilder.fetchActivityStats(userId, range.start(), range.start(), range.end(), range.end())
        return ApiResultExtensions.map(response) { stats -> ActivityStats(stats, range) }
    }

    private suspend fun fetchMuscleGroupScores(days: Int, userId: String): ApiResult<List<MuscleGroupScore>> {
        val now = DateTime.now()
        // Rounded down to midnight. Called at mid-afternoon with days = 30, the window runs from
        // the start of the day 30 days ago up to the current instant.
        val from = now.minusDays(days).withTimeAtStartOfDay()
        return ApiResultExtensions.map(okHttpClientBuilder.fetchMuscleGroupScores(userId, from, now)) { response -> response.scores() }
    }

    /**
     * Any fetch outcome, success or error, is converted into the goals LoadState, so goals never
     * stay Loading once the call returns.
     */
    private fun loadGoals(userId: String) {
        AppsFlyerConversionListener.setIconSize(this).launch {
            val goals = ApiResultExtensions.toLoadState(goalsRepository.fetchGoals(userId))
            state.update { it.copy(goals = goals) }
        }
    }

    /**
     * The state change is immediate. Analytics reads the user flow's current value once and skips
     * tracking if no user has loaded yet, without waiting for one.
     */
    override fun onTimePeriodSelected(period: TimePeriod) {
        this.state.update { it.copy(timePeriod = period) }
        AppsFlyerConversionListener.setIconSize(this).launch {
            val user = LoadStates.valueOrNull(profileUserSource.userFlow().value) as User?
            if (user != null) {
                profileAnalytics.trackTimePeriodSelected(user, period)
            }
        }
    }

    /**
     * Gives "Navigation" for the current user and the viewed user's id for another user. Any other
     * parameter subtype throws.
     */
    private fun profileSource(profile: ProfileParameter): String {
        if (profile is ProfileParameter.CurrentUserParam) {
            return "Navigation"
        }
        if (profile is ProfileParameter.OtherUserParam) {
            val userId = profile.userId()
            return userId
        }
        throw NoWhenBranchMatchedException()
    }

    private fun trackProfileView() {
        AppsFlyerConversionListener.setIconSize(this).launch {
            val user = LoadStates.valueOrNull(profileUserSource.userFlow().value) as User?
            if (user != null) {
                profileAnalytics.trackProfileViewed(profileSource(parameter()), user)
            }
        }
    }

    /**
     * Refreshes the user source before resetting, so loadProfile resolves the id against the
     * refreshed source.
     */
    fun retry() {
        this.profileUserSource.refresh()
        resetAndLoad()
    }

    fun requestSync() {
        this.syncTrigger.sync()
    }

    /**
     * onLoading(true) runs synchronously before the coroutine starts. If the repository call
     * throws, neither onLoading(false) nor onComplete runs.
     */
    fun updateRelationship(
        userId: String,
        action: Relationships.Action,
        onLoading: ((Boolean) -> Unit)?,
        onComplete: (Relationship) -> Unit,
    ) {
        onLoading?.invoke(true)
        AppsFlyerConversionListener.setIconSize(this).launch {
            val relationship = relationshipRepository.updateRelationship(userId, action, "Profile")
            onLoading?.invoke(false)
            onComplete(relationship)
        }
    }

    fun onGoalsSectionViewed() {
        logGoalsSection()
    }

    fun onGoalsSectionSelected() {
        logGoalsSection()
    }

    /**
     * Viewing and selecting the goals section log the same GOALS section entry.
     */
    private fun logGoalsSection() {
        SectionLogger.dispatch(
            arrayOf<Any?>(this.sectionLogger, ProfileSection.GOALS),
            -1349182522,
            1349182522,
            System.identityHashCode(this.sectionLogger),
        )
    }

    /**
     * Suspends until membership has a successful value and the summary holds a non-null guest pass
     * SKU. If the summary never loads, the job never navigates.
     */
    fun openGuestPass(): Job {
        return AppsFlyerConversionListener.setIconSize(this).launch {
            val eligible = FlowResults.successes(membershipStatus).first()
            val guestPass = state
                .map { current -> LoadStates.valueOrNull(current.summary)?.guestPassSku }
                .filterNotNull()
                .first()
            profileNavigator.openGuestPass(eligible, guestPass.sku, NavigationSource.ProfileOverview)
        }
    }

    fun showPreviousMonth() {
        changeMonth { index -> index - 1 }
    }

    fun showNextMonth() {
        changeMonth { index -> index + 1 }
    }

    fun onProfileLinkClicked(header: ProfileHeader) {
        if (!header.isCurrentUser()) {
            this.profileLinkNavigator.openUserProfile(header.userId(), header.username())
        } else {
            this.profileLinkNavigator.openEditProfile()
        }
    }

    fun onFollowersClicked(header: ProfileHeader, source: String) {
        this.profileNavigator.openFollowers(header.userId(), header.displayName(), source)
    }

    /**
     * Waits at most 5000 ms for a successful membership value. On timeout the share opens with
     * eligible set to false.
     */
    fun share(source: String) {
        AppsFlyerConversionListener.setIconSize(this).launch(this.challenges.ioContext()) {
            val eligible = withTimeoutOrNull(5000L) { FlowResults.successes(membershipStatus).first() }
            profileNavigator.openShare(eligible ?: false, source)
        }
    }

    fun onFollowingClicked(header: ProfileHeader, source: String) {
        this.profileNavigator.openFollowing(header.userId(), header.displayName(), source)
    }

    fun uiStates(): Flow<LoadState<ProfileUiState, Throwable>> {
        return this.uiState
    }

    /**
     * All three slices show Loading before reloading. If loadProfile finds no user id, they stay
     * Loading.
     */
    private fun resetAndLoad() {
        this.state.update {
            it.copy(summary = LoadState.Loading, muscleGroupHistory = LoadState.Loading, goals = LoadState.Loading)
        }
        loadProfile()
    }

    /**
     * Does nothing until the summary holds a calendar. An index outside the month list is rejected
     * rather than clamped; for example, showPreviousMonth at index 0 computes -1 and leaves the
     * state unchanged.
     */
    private fun changeMonth(transform: (Int) -> Int) {
        this.state.update { current ->
            val months = LoadStates.valueOrNull(current.summary)?.calendar?.months
            if (months != null) {
                val index = transform(current.selectedMonthIndex)
                if (index >= 0 && index < months.size) {
                    // Tracking runs inside the update lambda, before the new index is stored.
                    trackMonthChange(months, current.selectedMonthIndex, index)
                    current.copy(selectedMonthIndex = index)
                } else {
                    current
                }
            } else {
                current
            }
        }
    }

    private fun trackMonthChange(months: List<Month>, fromIndex: Int, toIndex: Int) {
        // The event receives the newly selected month's range first and the previously selected
        // month's range second.
        this.analyticsTracker.trackEvent(
            CalendarMonthChangedEvent(monthRange(months[toIndex]), monthRange(months[fromIndex]))
        )
    }

    companion object {
        // First and last day of the given calendar month.
        private fun monthRange(month: Month): Pair<LocalDate, LocalDate> {
            // For month 4, plusMonths(1) gives day 1 of month 5, and minusDays(1) gives day 30 of
            // month 4. For month 2 of a leap year the last day is 29.
            val firstDay = LocalDate(month.year, month.month, 1)
            return firstDay to firstDay.plusMonths(1).minusDays(1)
        }
    }

    /**
     * Every loadable slice starts as Loading, with a thirty-day period and the first month
     * selected.
     */
    data class ProfileState(
        val timePeriod: TimePeriod = TimePeriod.THIRTY_DAY,
        val selectedMonthIndex: Int = 0,
        val summary: LoadState<ProfileSummary, Throwable> = LoadState.Loading,
        val muscleGroupHistory: LoadState<MuscleGroupHistory.Summary, Throwable> = LoadState.Loading,
        val goals: LoadState<List<GoalGeneric<GoalType>>, Throwable> = LoadState.Loading,
    )

    /**
     * Built only by combineSummary, and only when all four requests succeeded.
     */
    data class ProfileSummary(
        val overview: UserOverview,
        val calendar: MonthlyCalendar,
        val activityStats: ActivityStats,
        val guestPassSku: GuestPassSkuResponse,
    )
}
