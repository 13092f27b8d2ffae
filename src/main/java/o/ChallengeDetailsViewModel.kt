/*
 * Backs a challenge details screen: it starts fetches in ChallengesRepository and
 * LocalChallengesRepository and exposes their flows, folded into ChallengeDetailsDescriptor
 * values, to the UI. Fetch results come back through the repositories' flows, not as return
 * values. onInitialize starts settings collection, formats a first descriptor and starts detail
 * and friends fetches. startRefresh, loadEntries and the consent path re-fetch through the same
 * repository calls. The settings field is filled by collectSettings and read on the consent path,
 * so that path sees no settings until the user settings flow has emitted.
 */
package o

import com.calmevan.challenges.platform.digital.details.ChallengeDetailsParameter
import com.raltabex.dto.Settings
import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriends
import com.raltabex.dto.challenges.ChallengeFriendsResponse
import com.raltabex.dto.challenges.ChallengeSummary
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChallengeDetailsViewModel @Injected constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userSession: UserSession,
    private val analyticsTracker: UserSettingsTracker,
    private val settingsSummaryProvider: SettingsSummaryProvider,
    private val challengesRepository: ChallengesRepository,
    private val localChallengesRepository: LocalChallengesRepository,
    private val globalErrorHandler: GlobalErrorHandler,
    private val navigator: Navigator,
    private val ddAnalyticsHelper: ViewAnalyticsHelper,
    private val challengeDetailFormatter: ChallengeDetailFormatter,
    private val challengeDetailsMapper: ChallengeDetailsMapper,
    private val analyticsSource: ConsentPrompt,
    private val settingsVisitTracker: SettingsVisitTracker
) : ParameterViewModel<ChallengeDetailsParameter>(), ScreenInitializer {

    private var challengeSummary: ChallengeSummary? = null
    /**
     * Last user settings seen by collectSettings; while null, toggleConsent passes a null
     * organization id and observeSettings shows no view.
     */
    private var settings: Settings? = null

    @JvmField
    val userDetailFlow = analyticsTracker.settingsFlow()
    private val challengeDetailResponseFlow = challengesRepository.challengeDetailFlow()
    private val localChallengesResponseFlow = localChallengesRepository.stateFlow()
    /**
     * Written only by startRefresh, true while its fetches run, and exposed to the UI as a plain
     * read-only Flow.
     */
    private val loadingMutableFlow = MutableStateFlow(false)
    val loadingFlow: Flow<Boolean> = loadingMutableFlow
    private val challengeFriendsResponseFlow = challengesRepository.challengeFriendsFlow()
    /**
     * True while refreshOptInState's detail fetch runs.
     */
    private val optInMutableFlow = MutableStateFlow(false)
    val optInFlow = optInMutableFlow.asStateFlow()
    /**
     * One replayed value with DROP_OLDEST means emit never suspends and a late collector still
     * gets the last refresh signal.
     */
    private val refreshMutableFlow = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val refreshFlow = refreshMutableFlow.asSharedFlow()
    /**
     * combine emits once all four sources have emitted, then again whenever any one of them emits.
     * The detail outcome goes through Outcomes.map, so the descriptor is built from the detail,
     * the mapped friends, the opt-in flag and the local state.
     */
    val challengeDetailsWithApi = combine(
        challengeDetailResponseFlow,
        challengeFriendsResponseFlow,
        optInFlow,
        localChallengesResponseFlow
    ) { challengeDetailResponseApi, challengeFriendsResponseApi, isOptInLoading, localState ->
        Outcomes.map(challengeDetailResponseApi) { challengeDetailResponse ->
            ChallengeDetailsDescriptor(
                mapDetails(challengeDetailResponse),
                mapFriends(challengeFriendsResponseApi),
                isOptInLoading,
                localState
            )
        }
    }
    /**
     * zip pairs the n-th detail emission with the n-th friends emission, so each element waits for
     * both. loadDescriptor reads only the first element that comes out of successValues.
     */
    private val challengeDetailResponseApi = OutcomeFlows.successValues(
        challengeDetailResponseFlow.zip(challengeFriendsResponseFlow) { challengeDetailResponseApi, challengeFriendsResponseApi ->
            Outcomes.map(challengeDetailResponseApi) { challengeDetailResponse ->
                ChallengeDetailsDescriptor(
                    mapDetails(challengeDetailResponse),
                    mapFriends(challengeFriendsResponseApi)
                )
            }
        }
    )

    override fun onInitialize() {
        // collect never returns, so settings collection needs its own coroutine to avoid blocking
        // the fetches below.
        viewModelCoroutineScope.launch { collectSettings() }
        loadDescriptor()
        // Starts the detail and friends fetches whose results the flows awaited by loadDescriptor
        // depend on.
        sendLoading(true)
    }

    fun hideLoading() {
        // Passes false as the detail fetch's third argument and also refetches friends;
        // loadingFlow is not touched.
        sendLoading(false)
    }

    fun showLoading() {
        sendLoading(true)
    }

    fun saveEntries() {
        val challengeId =
            requireParameter().challengeId
        // Without a signed-in user, nothing is saved.
        val userId = userSession.currentUserId() ?: return
        localChallengesRepository.save(
            challengeId,
            userId,
            requireParameter().challengeType
        )
    }

    fun loadEntries() {
        // Loading is set before the user check; if there is no user, clearCache returns the state
        // to Idle.
        localChallengesRepository.setState(LocalChallengeState.Loading(true))
        val challengeId =
            requireParameter().challengeId
        val userId = userSession.currentUserId() ?: run {
            clearCache()
            return
        }

        viewModelCoroutineScope.launch(dispatcherProvider.io()) {
            val currentUserChallenge = challengesRepository.joinChallenge(
                userId,
                challengeId,
                requireParameter().challengeType,
                {
                    // Given to the repository as a callback; when it runs is decided inside
                    // joinChallenge.
                    refreshFriends()
                }
            )
            // Idle is set whatever outcome the join returned, ending the Loading state set above.
            localChallengesRepository.setState(LocalChallengeState.Idle)

            if (Outcomes.isSuccess(currentUserChallenge)) {
                // observeSettings registers a callback and may show a view, so it is called on the
                // main dispatcher.
                withContext(dispatcherProvider.main()) {
                    // A true consent result maps to OPT_IN and false maps to NO_CONSENT_MODAL.
                    observeSettings { isEnabled ->
                        toggleConsent(
                            if (isEnabled) ConsentChoice.OPT_IN else ConsentChoice.NO_CONSENT_MODAL
                        )
                    }
                }
            }
        }
    }

    fun startRefresh() {
        viewModelCoroutineScope.launch {
            loadingMutableFlow.value = true
            try {
                val challengeId =
                    requireParameter().challengeId
                val userId = userSession.currentUserId()
                // With no user the detail fetch is skipped, and refreshFriends returns without
                // fetching.
                if (userId != null) {
                    challengesRepository.fetchChallengeDetail(
                        userId,
                        challengeId,
                        true
                    )
                }
                // refreshFriends only launches its fetch, so the flag below is cleared without
                // waiting for the friends result.
                refreshFriends()
            } catch (error: Throwable) {
                // Throwable is caught, so loadingMutableFlow is always reset and the refresh
                // signal still emits.
                globalErrorHandler.handle(error)
            }
            loadingMutableFlow.value = false

            refreshMutableFlow.emit(Unit)
        }
    }

    fun clearCache() {
        // Only resets the local join state; no repository data is removed.
        localChallengesRepository.setState(LocalChallengeState.Idle)
    }

    fun navigateUp() {
        navigator.navigateUp()
    }

    fun trackView() {
        ddAnalyticsHelper.trackView(
            requireParameter().challengeId,
            requireParameter().challengeType
        )
    }

    fun mapDetails(challengeDetailResponseApi: ChallengeDetailResponse): ChallengeDetailsUiModel {
        return challengeDetailsMapper.mapDetails(challengeDetailResponseApi)
    }

    private fun mapFriends(challengeFriendsResponseApi: ChallengeFriendsResponse?): List<ChallengeFriends> {
        val userId = userSession.currentUserId()

        // Yields an empty list while there is no user or no friends response yet.
        return if (userId != null && challengeFriendsResponseApi != null) {
            challengeDetailsMapper.mapFriends(
                userId,
                challengeFriendsResponseApi
            )
        } else emptyList()
    }

    private fun sendLoading(isLoading: Boolean) {
        // The detail and friends fetches run as separate io coroutines, with no ordering between
        // them.
        loadChallengeDetail(isLoading)
        refreshFriends()
    }

    private fun loadChallengeDetail(showLoading: Boolean) {
        val challengeId =
            requireParameter().challengeId
        val userId = userSession.currentUserId() ?: return
        viewModelCoroutineScope.launch(dispatcherProvider.io()) {
            challengesRepository.fetchChallengeDetail(
                userId,
                challengeId,
                showLoading
            )
        }
    }

    private fun refreshFriends() {
        val challengeId =
            requireParameter().challengeId
        val userId = userSession.currentUserId() ?: return
        viewModelCoroutineScope.launch(dispatcherProvider.io()) {
            challengesRepository.fetchChallengeFriends(
                userId,
                challengeId
            )
        }
    }

    private fun loadDescriptor(): Job {
        // Formats one descriptor only, because each source is read with first.
        return viewModelCoroutineScope.launch(dispatcherProvider.io()) {
            // Falls back to the plain challenge detail when no combined descriptor is available
            val cachedDescriptor = challengeDetailResponseApi.first()
                ?: OutcomeFlows.unwrap(
                    OutcomeFlows.mapSuccess(
                        challengeDetailResponseFlow
                    ) { challengeDetailResponse: ChallengeDetailResponse ->
                        ChallengeDetailsDescriptor.from(challengeDetailResponse)
                    }
                ).first()

            // The navigation source value is passed to the formatter together with the descriptor.
            val navigationSource =
                requireParameter().navigationSource

            challengeDetailFormatter.format(
                cachedDescriptor,
                navigationSource.value
            )
        }
    }

    private suspend fun collectSettings() {
        // Settings are written inside the transform on every emission of either flow.
        // challengeSummary becomes null when the detail outcome holds no value.
        userDetailFlow.combine(challengeDetailResponseFlow) { user, challengeDetailResponseApi ->
            settings = user
            val challengeDetailResponse = Outcomes.valueOrNull(challengeDetailResponseApi)
            Pair(user, challengeDetailResponse?.challengeSummary)
        }.collect { (_, summary) ->
            challengeSummary = summary
        }
    }

    private fun toggleConsent(consent: ConsentChoice) {
        val organizationId = settings?.corporateWellnessGroup
        val isOptingIn = consent != ConsentChoice.OPT_IN
        // NO_CONSENT_MODAL skips tracking. For example, a false consent result reaches here as
        // NO_CONSENT_MODAL, so only the opt-in refresh runs.
        if (consent != ConsentChoice.NO_CONSENT_MODAL) {
            analyticsTracker.trackConsent(isOptingIn, organizationId)
        }
        refreshOptInState()
    }

    private fun refreshOptInState() {
        optInMutableFlow.value = true
        val challengeId =
            requireParameter().challengeId
        val userId = userSession.currentUserId() ?: return
        viewModelCoroutineScope.launch(dispatcherProvider.io()) {
            try {
                challengesRepository.fetchChallengeDetail(
                    userId,
                    challengeId,
                    true
                )
            } finally {
                // Resetting in finally clears the flag even when the fetch throws or the coroutine
                // is cancelled.
                optInMutableFlow.value = false
            }
        }
    }

    private fun observeSettings(onSettingsConsentChanged: (Boolean) -> Unit) {
        // The callback is registered before the view is shown, so it is in place once the view
        // appears.
        analyticsSource.setOnConsentResult { isConsented ->
            onSettingsConsentChanged(isConsented)
        }
        // No view is shown when settings have not been collected yet or when summaryOf returns
        // null.
        settings?.let {
            settingsSummaryProvider.summaryOf(it)?.let { view ->
                analyticsSource.show(view)
            }
        }
    }
}
