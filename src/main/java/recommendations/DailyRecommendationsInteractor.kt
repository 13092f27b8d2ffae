/*
 * Coordinates daily recommendations. It reacts to user changes and screen events from
 * completionScore, and fetches recommendations through adapter using cached parameters and a
 * refresh-required flag read from proxy. Results go either to repository for display or back into
 * completionScore. launchFlow and collectAttachments subscribe to streams that run until their
 * scope or caller is cancelled, so each should be started once. A fetch that throws is caught by
 * runCatching, and in that case nothing is tracked, marked refreshed, shown or stored.
 */
package recommendations

import shared.AnalyticsTracker
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject as Injectable

class DailyRecommendationsInteractor @Injectable constructor(
    private val completionScore: RecommendationsStore,
    private val adapter: RecommendationsService,
    private val proxy: RecommendationsPreferences,
    private val repository: RecommendationsNavigator,
    private val analytics: AnalyticsTracker,
    private val source: UserProvider,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Turns screen events into account-creation prompts. Only SURVEY_MODAL_OPEN acts, waiting
     * SURVEY_MODAL_DELAY_MS (800 ms) first, and every other event is ignored.
     */
    private inner class AttachmentCollector : kotlinx.coroutines.flow.FlowCollector<ScreenEvent> {
        suspend fun AttachmentCollector.handle(mask: ScreenEvent) {
            if (mask == ScreenEvent.SURVEY_MODAL_OPEN) {
                // Gives the survey modal time to open before the account creation prompt
                kotlinx.coroutines.delay(SURVEY_MODAL_DELAY_MS)
                trackAccountCreation()
            }
        }

        override suspend fun emit(value: ScreenEvent) {
            handle(value)
        }
    }

    /**
     * Returns at once without suspending. flowOn moves the upstream and onEach onto the background
     * dispatcher, so onUserChanged runs there for each user emission, as long as scope is alive.
     */
    fun launchFlow(scope: CoroutineScope) {
        source.userFlow()
            .onEach {
                completionScore.onUserChanged()
            }
            .flowOn(dispatcherProvider.background())
            .launchIn(scope)
    }

    suspend fun loadFlag() {
        val enabled = adapter.isEnabled()
        completionScore.setEnabled(enabled)
    }

    /**
     * Suspends until screenEvents completes or the caller is cancelled. Events are handled one at
     * a time, so the 800 ms delay also holds back any later events.
     */
    suspend fun collectAttachments() {
        completionScore.screenEvents()
            .collect(AttachmentCollector())
    }

    fun resetRepository() {
        repository.dismiss()
    }

    suspend fun refreshAdapter() {
        adapter.refresh()
    }

    suspend fun fetchRecommendations(navigationSource: NavigationSource) {
        val cache = proxy.cachedParameters().first()
        // A null cache becomes an empty map, so fetch always receives parameters.
        val latestResult = cache?.toMutableMap() ?: emptyMap()
        val shouldRefresh = proxy.refreshRequired().first()

        val result = runCatching {
            adapter.fetch(latestResult, shouldRefresh)
        }
        // Unlike syncWithProxy, the result goes straight to repository and is not stored in
        // completionScore. Analytics gets the caller's navigationSource, while display always uses
        // DailyRecommendations.
        if (result.isSuccess) {
            val fetched = result.getOrThrow()
            analytics.trackEvent(RecommendationsFetchedEvent(navigationSource))
            proxy.markRefreshed()
            repository.showRecommendations(RecommendationMapper.toItems(fetched), NavigationSource.DailyRecommendations)
        }
    }

    suspend fun showCachedRecommendations() {
        val result = completionScore.recommendations().first()
        // A null value means nothing is stored yet, so nothing is shown.
        if (result != null) {
            repository.showRecommendations(RecommendationMapper.toItems(result), NavigationSource.DailyRecommendations)
        }
    }

    suspend fun syncWithProxy(navigationSource: NavigationSource) {
        val shouldRefresh = proxy.refreshRequired().first()
        val cache = proxy.cachedParameters().first()
        // Fetches only when nothing is loaded yet or a refresh is required
        if (completionScore.recommendations().value == null || shouldRefresh) {
            val result = runCatching {
                adapter.fetch(cache ?: emptyMap(), shouldRefresh)
            }
            if (result.isSuccess) {
                val fetched = result.getOrThrow()
                analytics.trackEvent(RecommendationsFetchedEvent(navigationSource))
                proxy.markRefreshed()
                completionScore.setRecommendations(fetched)
            }
        }
    }

    /**
     * Shared by the survey-modal path and startAccountCreation. The event is tracked before
     * navigation opens.
     */
    private fun trackAccountCreation() {
        val event = AccountPromptEvent(AccountPromptEvent.Source.ACCOUNT_CREATION)
        analytics.trackEvent(event)
        repository.openAccountCreation()
    }

    fun startAccountCreation() {
        trackAccountCreation()
    }

    companion object {
        private const val SURVEY_MODAL_DELAY_MS = 800L
    }
}
