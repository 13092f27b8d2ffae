/*
 * Loads challenges for the current user and filter, keeps a local copy of the latest list while
 * turning it into view states, reports impressions and load analytics, and handles joining,
 * including an optional consent prompt. `initialize` must run first. It starts the first load,
 * starts impression tracking fed by `markSeen`, and triggers a reload on every state-flow value.
 * `loadInitial` keeps at most one fetch job alive, and the settings it collects are what the join
 * path later reads. Joining runs on the IO dispatcher and opens the challenge when it succeeds.
 */
package o

import com.calmevan.challenges.platform.digital.ChallengesViewModelParameter
import com.raltabex.dto.Settings
import com.raltabex.dto.challenges.TypeFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChallengesPresenter @InjectConstructor constructor(
    private val dispatchers: CoroutineDispatchers,
    private val argsProvider: ChallengeArgsProvider,
    private val challengeNavigator: ChallengeNavigator,
    private val challengeFlowSource: ChallengeFlowSource,
    private val challengesRepository: ChallengesRepository,
    private val analytics: ChallengeAnalytics,
    private val filterState: FilterStateSource,
    private val userSettingsProvider: UserSettingsProvider,
    private val prefetchPolicy: PrefetchPolicy,
    private val consentController: ConsentController,
    private val userInfo: UserInfo,
    private val challengeState: ChallengeStateSource
) : ChallengesViewModelBase<ChallengesViewModelParameter>(), Initializable {

    /**
     * Stays null until the collector in `loadInitial` or `updateSettings` sets it; while it is
     * null, joining skips the consent modal.
     */
    private var settings: Settings? = null
    /**
     * Filled only by the `challengeItems` map, and only while something collects `getViewState`.
     * `requestJoin` looks items up here, and `pageFlow` reads its size.
     */
    private val challenges: MutableList<ChallengeItemHolder> = ArrayList()
    /**
     * With one replayed value and one extra buffer slot, `tryEmit` in `markSeen` can succeed
     * without suspending, and a new collector receives the latest id.
     */
    private val triggerFlow: MutableSharedFlow<Int> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 1)
    /**
     * Pairs each emitted id with the cached list size at that moment; `trackImpression` receives
     * that id as its page argument.
     */
    private val pageFlow: Flow<Pair<Int, Int>> = triggerFlow.transformLatest { position ->
        emit(position to challenges.size)
    }

    // The repository's flow is resolved through its generated static dispatcher.
    private val challengeItems: Flow<ChallengesViewState> =
        (ChallengesRepository.dispatch(
            arrayOf<Any?>(challengesRepository), 47528511, -47528509,
            System.identityHashCode(challengesRepository)
        ) as Flow<List<ChallengeItemHolder>>).map { items ->
            challenges.clear()
            // Clearing before adding replaces the cache wholesale, so lookups in `requestJoin` see
            // exactly the last emitted list.
            challenges.addAll(items)
            ChallengesViewState(items, getParameter().getFilter())
        }
    /**
     * Ids already reported. An id triggers an impression only once until `clearSeen` empties this
     * list in `loadChallenges`.
     */
    private val seenIds: MutableList<Int> = mutableListOf()
    /**
     * The single active fetch-and-collect job; `loadInitial` cancels it before launching another.
     */
    private var loadJob: Job? = null

    override fun initialize() {
        load()
        pageFlow.onEach { (page, count) -> trackImpression(page, count) }
            .launchIn(ViewModelScopes.scopeOf(this))
        val stateFlow = ChallengeStateSource.dispatch(
            arrayOf<Any?>(challengeState), -1461225982, 1461225985,
            System.identityHashCode(challengeState)
        ) as StateFlow<String>
        // A `StateFlow` delivers its current value as soon as collection starts, so this forced
        // reload cancels the unforced job started by `load()` above.
        stateFlow.onEach { loadInitial(true) }
            .launchIn(ViewModelScopes.scopeOf(this))
    }

    fun loadChallenges() {
        // Resetting seen ids lets every visible item report its impression again after the reload.
        clearSeen()

        trackChallengesLoaded()

        loadInitial(true)
    }

    fun getChallengesFlow(): Flow<Outcome<List<ChallengeItemHolder>, Throwable>> =
        challengesRepository.getChallenges(getParameter().getFilter())

    fun load() {
        loadInitial()
    }

    fun retry() {
        challengesRepository.reload()
    }

    fun markSeen(id: Int) {
        // Repeated calls for the same id are ignored, so each id emits at most once per
        // `clearSeen`.
        if (isUnseen(id)) {
            seenIds.add(id)
            triggerFlow.tryEmit(id)
        }
    }

    fun isUnseen(id: Int) = !seenIds.contains(id)
    fun trackImpression(page: Int, count: Int) {
        val filter = getParameter().getFilter()
        // The page is shifted by one; for example, id 4 with 10 cached items produces an event
        // with 5 and 10.
        val id = ImpressionEvent(filter, page + 1, count)
        analytics.trackImpression(id)
    }

    /**
     * Suspends on IO until the first successful result of `getChallengesFlow`, mapped to 1 and the
     * list size; a success holding 8 items reports page 1 and count 8.
     */
    fun trackChallengesLoaded(): Job = ViewModelScopes.scopeOf(this).launch(dispatchers.getIo()) {
        val (page, count) = FlowOutcomes.successes(
            FlowOutcomes.mapSuccess(getChallengesFlow()) { items: List<ChallengeItemHolder> -> 1 to items.size }
        ).first() as Pair<Int, Int>
        analytics.trackChallengesLoaded(
            filterState.getState().value, getParameter().getFilter(), page, count
        )
    }

    fun updateSettings(settings: Settings) {
        this.settings = settings
    }

    /**
     * Returns the cache list itself, so a caller holding it sees later replacements.
     */
    fun getChallenges(): List<ChallengeItemHolder> = challenges
    fun getViewState(): Flow<ChallengesViewState> = challengeItems

    fun openChallenge(id: String) {
        challengeNavigator.openChallenge(id, getParameter().getFilter(), filterState.getState().value.getSelection())
    }

    fun requestJoin(key: String) {
        ViewModelScopes.scopeOf(this).launch {
            val item = challenges.find { it.getChallengeItem().getId() == key }
            // When the key is not in the cache, the eligibility check is skipped and the join goes
            // ahead.
            val canJoin = if (item != null) {
                val summary = item.getChallengeItem().getChallengeSummary()
                canJoinChallenge(userInfo, summary)
            } else {
                true
            }
            if (canJoin) {
                joinWithConsent(key, item)
            }
        }
    }

    private fun loadInitial(forceRefresh: Boolean = false) {
        // Without a user id nothing is fetched, and the previous job keeps running.
        val id = argsProvider.getUserId() ?: return

        val (filter, global) = when (getParameter().getFilter()) {
            // `ACTIVE` maps to `CURRENT` and `UPCOMING` to `UPCOMING`, both with global false;
            // only `COMPLETED` maps to `PAST` with global true.
            ChallengeStatus.ACTIVE -> TypeFilter.CURRENT to false
            ChallengeStatus.UPCOMING -> TypeFilter.UPCOMING to false
            ChallengeStatus.COMPLETED -> TypeFilter.PAST to true
        }

        loadJob?.cancel()
        loadJob = ViewModelScopes.scopeOf(this)
            .launch {
                challengesRepository.fetchChallenges(id, filter, global, forceRefresh)
                // `combine` emits only after both flows have produced a value, then on every later
                // value of either, keeping `settings` current while the challenges flow is alive.
                userSettingsProvider.observeSettings()
                    .combine(challengesRepository.getChallenges(getParameter().getFilter())) { latestSettings, result ->
                        latestSettings to result
                    }
                    .collect { (latestSettings, _) -> settings = latestSettings }
            }
    }

    fun sync() {
        ViewModelScopes.scopeOf(this)
            .launch(dispatchers.getDefault()) {
                // The Boolean result of this call is discarded.
                ChallengesRepository.dispatch(
                    arrayOf<Any?>(challengesRepository), 310289450, -310289450,
                    System.identityHashCode(challengesRepository)
                ) as Boolean
            }
    }

    private fun clearSeen() {
        seenIds.clear()
    }

    private fun joinWithConsent(key: String, item: ChallengeItemHolder?) {
        // The join is based on a snapshot of settings taken here, not on the field read later in
        // `applyConsent`.
        val currentSettings = settings
        if (currentSettings == null) {
            applyConsent(key, ConsentResult.NO_CONSENT_MODAL)
            return
        }
        val challenge = item?.getChallengeItem()?.getChallengeSummary()
        if (prefetchPolicy.shouldShowConsent(currentSettings, challenge)) {
            // When the policy asks for consent, the join is deferred to this callback, which maps
            // true to `OPT_IN` and false to `OPT_OUT`.
            consentController.showConsent { consent: Boolean ->
                applyConsent(key, if (consent) ConsentResult.OPT_IN else ConsentResult.OPT_OUT)
            }
            // The label is applied after the modal is requested, and only if the policy returns
            // one.
            val label = settings?.let { prefetchPolicy.getConsentLabel(it) }
            if (label != null) {
                consentController.setConsentLabel(label)
            }
            return
        }
        applyConsent(key, ConsentResult.NO_CONSENT_MODAL)
    }

    private fun applyConsent(key: String, consent: ConsentResult) {
        val wellness = settings?.getCorporateWellnessGroup()
        // Without a user id the join is dropped, and no consent update is made.
        val userId = argsProvider.getUserId() ?: return
        // `optOut` is false only for `OPT_IN`; `NO_CONSENT_MODAL` leaves consent untouched and
        // goes straight to the join.
        val optOut = consent != ConsentResult.OPT_IN
        if (consent != ConsentResult.NO_CONSENT_MODAL) {
            userSettingsProvider.updateConsent(optOut, wellness)
        }
        join(userId, key)
    }

    private fun join(userId: String, challengeId: String) {
        ViewModelScopes.scopeOf(this)
            .launch(dispatchers.getIo()) {
                val result = challengesRepository.joinChallenge(userId, challengeId, getParameter().getFilter())
                // On success the challenge opens from the IO coroutine. Otherwise, when the
                // `Outcomes` dispatch check returns true, the list is reloaded with a forced
                // refresh on the main dispatcher.
                if (Outcomes.isSuccess(result)) {
                    openChallenge(challengeId)
                } else if (Outcomes.dispatch(
                        arrayOf<Any?>(result), -1338447562, 1338447562,
                        System.currentTimeMillis().toInt()
                    ) as Boolean
                ) {
                    withContext(dispatchers.getMain()) {
                        loadInitial(true)
                    }
                }
            }
    }
}
