/*
 * A view model for one challenges tab that loads the tab's challenge list, reports which list
 * positions the user has seen, and joins a challenge, showing a consent prompt first when needed.
 * cancelAll starts the first load and subscribes to the impression and update flows. onItemVisible
 * feeds new positions into a shared flow, which turns them into position and total pairs for
 * onImpression. A join runs through onJoinClicked, confirmJoin, handleJoin, onConsentResult and
 * joinChallenge in that order. trackedPositions is shared deduplication state, and onRefresh
 * clears it.
 */
package o

import com.calmevan.challenges.platform.digital.ChallengesViewModelParameter
import com.raltabex.dto.Settings
import com.raltabex.dto.challenges.TypeFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnimatedDrawableUtil @InjectConstructor constructor(
    private val dispatchers: DeviceInfo2,
    private val userSession: `JacksonAnnotationIntrospector$1`,
    private val analytics: ChallengeAnalytics,
    private val integritySink: IntegritySink,
    private val repository: ChallengesRepository,
    private val impressionTracker: ChallengeImpressionTracker,
    private val sourceState: `OkHttpNetworkFetcher$2`,
    private val appContext: JacksonFeature,
    private val consent: CorporateWellnessConsent,
    private val consentModal: PlatformBitmapFactoryProvider,
    private val joinGuard: ChallengeJoinGuard,
    private val updateNotifier: ChallengeUpdateNotifier
) : ParameterViewModel<ChallengesViewModelParameter>(), `ThrottlingProducer$ThrottlerConsumer` {

    /**
     * challenges returns this same list typed as read-only, with no copy, so callers see any later
     * change to it; onJoinClicked looks items up here by id.
     */
    private val challengeList: MutableList<ChallengeListItem> = mutableListOf()
    val challenges: List<ChallengeListItem>
        get() = challengeList

    /**
     * While this is null, handleJoin skips the consent check and joins directly.
     */
    var settings: Settings? = null

    // Positions whose impression has already been reported
    private val trackedPositions: MutableList<Int> = mutableListOf()
    /**
     * Kept so that each new fetch cancels the previous fetch-and-collect coroutine.
     */
    private var fetchJob: Job? = null
    /**
     * Replay of one plus one extra buffer slot lets tryEmit in onItemVisible store a position
     * without suspending, and a new subscriber still receives the latest position.
     */
    private val visiblePositions = MutableSharedFlow<Int>(1, 1)
    /**
     * transformLatest cancels the work for an older position as soon as a newer one arrives, so
     * only the newest position can finish producing a pair.
     */
    private val impressions: Flow<Pair<Int, Int>> = visiblePositions.transformLatest(
        `AnimatedDrawableUtil$notify`(null, this) as suspend FlowCollector<Pair<Int, Int>>.(Int) -> Unit
    )
    private val eventFlow: Flow<ChallengesUiEvent> =
        `AnimatedDrawableUtil$INotificationSideChannel$Stub`(repository.events(), this)

    val events: Flow<ChallengesUiEvent> get() = eventFlow


    /**
     * Clearing trackedPositions first lets every position report its impression again after the
     * refresh; the fetch is then forced.
     */
    fun onRefresh() {
        trackedPositions.clear()
        trackChallengesViewed()

        fetchChallenges(true)
    }

    fun challengesResult(): Flow<BeanPropertyFilter<List<ChallengeListItem>, Throwable>> {
        return repository.challenges(parameter().tab())
    }

    fun loadChallenges() {
        fetchChallenges()
    }

    fun clearCachedChallenges() {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this)
            .launch(dispatchers.background()) {
                repository.clearCache()
            }
    }

    fun onChallengeJoined(challengeId: String) {
        analytics.trackChallengeJoined(
            challengeId,
            parameter().tab(),
            sourceState.INotificationSideChannel().value.values()
        )
    }

    fun retry() {
        repository.refresh()
    }

    /**
     * A position is marked before it is emitted, so it reaches the impression flow at most once
     * until onRefresh clears the list.
     */
    fun onItemVisible(position: Int) {
        if (shouldTrack(position)) {
            trackedPositions.add(position)
            visiblePositions.tryEmit(position)
        }
    }


    /**
     * Only the first pair that the mapped and filtered result flow yields is used; both halves are
     * cast through Number to get the viewed and total counts.
     */
    fun trackChallengesViewed(): Job {
        return `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this)
            .launch(dispatchers.io()) {
                val (viewed, total) = filterSuccessData(
                    mapResultData(challengesResult(), `AnimatedDrawableUtil$asInterface$2`.valueOf)
                ).first() as Pair<*, *>
                impressionTracker.trackViewed(
                    sourceState.INotificationSideChannel().value,
                    parameter().tab(),
                    (viewed as Number).toInt(),
                    (total as Number).toInt()
                )
            }
    }

    /**
     * The order is: start the first load, collect impressions, then start a forced reload on every
     * update the notifier emits.
     */
    override fun cancelAll() {
        loadChallenges()
        impressions.onEach { (position, total) -> onImpression(position, total) }
            .launchIn(
                `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(
                    this
                )
            )
        // Reload from the server whenever an update is announced
        updateNotifier.updates().onEach { fetchChallenges(true) }
            .launchIn(
                `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(
                    this
                )
            )
    }

    fun onJoinClicked(challengeId: String) {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(
            this
        ).launch {
            // If no loaded item has this id, confirmJoin is skipped and the join goes ahead.
            val item = challenges.firstOrNull { it.challengeItem().id == challengeId }
            val canJoin = if (item != null) {
                confirmJoin(joinGuard, item.challengeItem().challengeSummary)
            } else {
                true
            }
            if (canJoin) {
                handleJoin(challengeId, item)
            }
        }
    }

    /**
     * With no user id this returns before cancelling, so any earlier fetchJob keeps running. Only
     * COMPLETED maps to PAST with true; ACTIVE and UPCOMING pass false.
     */
    private fun fetchChallenges(forceRefresh: Boolean = false) {
        val userId: String = userSession.cancelAll() ?: return
        val tab = parameter().tab()

        val pair = when (tab) {
            `AnimatedImageCompositor$1`.ACTIVE -> Pair(TypeFilter.CURRENT, false)
            `AnimatedImageCompositor$1`.UPCOMING -> Pair(TypeFilter.UPCOMING, false)
            `AnimatedImageCompositor$1`.COMPLETED -> Pair(TypeFilter.PAST, true)
        }

        val first: TypeFilter = pair.component1()
        val second: Boolean = pair.component2()

        // Cancelling first stops an older collector, for example from a load still running when
        // onRefresh forces another, from handling results alongside the new one.
        fetchJob?.cancel()
        fetchJob = `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch {
            repository.fetchChallenges(userId, first, second, forceRefresh)
            appContext.valueOf()
                .combine(
                    repository.challenges(parameter().tab()),
                    `AnimatedDrawableUtil$cancel$3`(null) as suspend (Any?, Any?) -> Any?
                )
                .collect(`AnimatedDrawableUtil$cancel$1`(this@AnimatedDrawableUtil))
        }
    }

    /**
     * A linear search of the list, so each call costs time proportional to the number of positions
     * already tracked.
     */
    fun shouldTrack(position: Int): Boolean {
        return !trackedPositions.contains(position)
    }

    fun onImpression(position: Int, total: Int) {
        val tab = parameter().tab()
        // The zero-based position becomes one-based; position 0 of 5 items is reported as 1 of 5.
        impressionTracker.trackImpression(`OkHttpNetworkFetcher$OkHttpNetworkFetchState`(tab, position + 1, total))
    }

    private fun handleJoin(challengeId: String, item: ChallengeListItem?) {
        val currentSettings = settings
        val challengeSummary = item?.challengeItem()?.challengeSummary

        // Missing settings, or a consent check that says no modal is needed, leads straight to the
        // join with NO_CONSENT_MODAL.
        if (currentSettings == null || !consent.shouldShowConsentModal(currentSettings, challengeSummary)) {
            onConsentResult(challengeId, ConsentChoice.NO_CONSENT_MODAL)
            return
        }

        // The callback is registered before the message is requested. If settings or the message
        // is null, this method returns without passing a message on.
        consentModal.cancelAll { optedIn: Boolean ->
            onConsentResult(challengeId, if (optedIn) ConsentChoice.OPT_IN else ConsentChoice.OPT_OUT)
        }

        val latestSettings = settings ?: return

        val message = consent.consentMessage(
            latestSettings
        ) ?: return

        consentModal.INotificationSideChannel(message)
    }

    private fun onConsentResult(challengeId: String, choice: ConsentChoice) {
        val corporateWellnessGroup = settings?.corporateWellnessGroup
        val userId = userSession.cancelAll() ?: return

        // optedOut is true for both OPT_OUT and NO_CONSENT_MODAL, but it is only passed on when a
        // modal was actually shown.
        val optedOut = choice != ConsentChoice.OPT_IN

        if (choice != ConsentChoice.NO_CONSENT_MODAL) {
            appContext.valueOf(optedOut, corporateWellnessGroup)
        }

        joinChallenge(userId, challengeId)
    }

    private fun joinChallenge(userId: String, challengeId: String) {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this)
            .launch(dispatchers.io()) {
                // Success records the join in analytics. Failure runs a block on the main
                // dispatcher, while the request itself stays on the io dispatcher.
                val result = repository.joinChallenge(userId, challengeId, parameter().tab())
                if (isSuccess(result)) {
                    onChallengeJoined(challengeId)
                } else if (isFailure(result)) {
                    withContext(
                        dispatchers.main(),
                        `AnimatedDrawableUtil$values$5`(this@AnimatedDrawableUtil, null) as suspend CoroutineScope.() -> Any?
                    )
                }
            }
    }
}
