/*
 * Holds an activity feed's state as a nullable state flow and turns it into pager, event, loading,
 * distance-unit and refresh streams for the UI. start() launches collectors in viewModelScope for
 * settings, reload events, page toggles and item subscriptions, then calls load(). load() asks on
 * the computation dispatcher whether the feed is enabled, and then either publishes a fresh
 * FeedState or closes the current one and shows the lock screen. User actions such as high fives,
 * read marks, commands and retries go to the repository, action handler and analytics. feedState
 * stays null until load() runs, so the pager and state-driven events stay silent before then.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.useractivityfeed.common.dto.CurrentFeedUser
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.raltabex.common.international.Units
import com.raltabex.dto.Settings
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityFeedViewModel @Injected constructor(
    private val feedRepository: FeedRepository,
    private val feedLoader: FeedLoader,
    private val dispatchers: DispatcherProvider,
    private val feedStore: FeedStore,
    private val feedItemSource: FeedItemSource,
    session: FeedSession,
    private val eventSource: FeedEventSource,
    private val messageSink: MessageSink,
    private val refreshSignal: RefreshSignal,
    private val actionHandler: FeedActionHandler,
    private val bookmarkToggler: BookmarkToggler,
    private val itemUpdater: FeedItemUpdater,
    private val analytics: FeedAnalytics,
    unreadCounter: FeedCounter,
    private val syncer: FeedSyncer,
    private val pageSource: FeedPageSource,
    private val cache: FeedCache,
    private val subscriptions: FeedSubscriptions,
) : ViewModel(), FeedThrottleConsumer {

    /**
     * Null means nothing has been published or the feed was cleared; every reader either filters
     * nulls or uses safe calls.
     */
    private val feedState = MutableStateFlow<FeedState?>(null)
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails on a full buffer, and a collector that
     * arrives late still gets the most recent visibility or error event.
     */
    private val events = MutableSharedFlow<FeedEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val pagerFlow: Flow<FeedPager<FeedItem>> = FeedItemFlow(feedState.filterNotNull())

    /**
     * This merged flow is cold, so each collector runs its own transformLatest. When a new state
     * arrives, the latest() call for the old state is cancelled, so state-driven events only come
     * from the current state.
     */
    val eventFlow: Flow<FeedEvent> = merge(
        feedState.filterNotNull().transformLatest { latest(it) },
        events,
    )

    /**
     * Collection starts eagerly at construction, so Idle lasts only until the session emits its
     * first load event.
     */
    val loadingState: StateFlow<Outcome<Boolean, Throwable>> = ErrorMapper.mapErrors(
        session.loadEvents(),
    ) { it }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = Outcome.Idle,
    )

    /**
     * Stays Imperial until the first non-null settings arrive through start().
     */
    private val distanceUnit = MutableStateFlow<Units>(Units.Imperial)

    internal val distanceUnits: StateFlow<Units> = distanceUnit

    val refreshFlow: Flow<Unit> = refreshSignal.refreshes()
    val unreadCount: StateFlow<Int> = unreadCounter.count()

    /**
     * Each call launches another set of collectors and another load, so a second call duplicates
     * every subscription below.
     */
    override fun start() {
        feedItemSource.items()
            .filterNotNull()
            .onEach(::updateDistanceUnit)
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)

        // Runs after the settings collector is launched, and emits SHOW_LOADING before the enabled
        // check.
        load()

        // Only true events trigger a reload with loading shown; false events are ignored.
        eventSource.events()
            .onEach { event ->
                if (event) load()
            }
            .launchIn(viewModelScope)

        // This collector gets the replayed last event as well as new ones. Only dismissed failures
        // are reported, not thrown errors.
        eventFlow
            .onEach { event ->
                if (event is FeedEvent.Failed && event.error == FeedError.Dismissed) {
                    analytics.reportError()
                }
            }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)

        pageSource.pages
            .onEach { bookmarkToggler.toggle(it) }
            .flowOn(dispatchers.main())
            .launchIn(viewModelScope)

        // Results without a value are skipped, so a failed update does not stop the stream.
        subscriptions.flow()
            .onEach { result ->
                result.valueOrNull()?.let { update ->
                    itemUpdater.applyUpdate(update.payload())
                }
            }
            .flowOn(dispatchers.main())
            .launchIn(viewModelScope)

        analytics.trackView()
    }

    private fun clearFeed() {
        // The old pager handle is closed before the state is nulled; otherwise nothing would still
        // reference it.
        feedState.value?.pager?.handle()?.close()
        feedState.value = null
        events.tryEmit(FeedEvent.Visibility(FeedScreen.SHOW_FEED_LOCK))
        analytics.trackLocked()
    }

    private fun publishState() {
        // Release the previous pager before replacing the state
        feedState.value?.pager?.handle()?.close()
        // A new FeedState is built on every enabled load, even when one already exists. This makes
        // pagerFlow and eventFlow switch to it.
        feedState.value = FeedState(dispatchers, feedStore, refreshSignal)
    }

    private fun updateDistanceUnit(settings: Settings) {
        distanceUnit.value = settings.distanceUnit.toGenericUnits()
    }

    private suspend fun fetchEnabled(): FeedResult<Boolean> {
        return withContext(dispatchers.computation()) {
            ComputeEnabled(this@ActivityFeedViewModel)
        }
    }

    private suspend fun fetchUser(): FeedResult<CurrentFeedUser> {
        // The computation runs on the computation dispatcher so callers on the main thread do not
        // block.
        return withContext(dispatchers.computation()) {
            val result: FeedResult<CurrentFeedUser> = FallbackRunner.run(
                FetchCurrentUser(this@ActivityFeedViewModel),
            )
            // Only a successful result passes the user to refreshSignal; a failure is returned
            // without telling it.
            if (result is FeedResult.Success) {
                refreshSignal.onUser(result.value)
            }
            result
        }
    }

    /**
     * Example: retry() calls load(true), which emits SHOW_LOADING at once. If the coroutine then
     * gets Success(false), clearFeed() replaces that with SHOW_FEED_LOCK.
     */
    private fun load(showLoading: Boolean = true) {
        if (showLoading) {
            events.tryEmit(FeedEvent.Visibility(FeedScreen.SHOW_LOADING))
        }
        viewModelScope.launch(dispatchers.computation()) {
            when (val result = fetchEnabled()) {
                is FeedResult.Failure -> emitError(result.error)
                is FeedResult.Success -> {
                    if (result.value) {
                        publishState()
                    } else {
                        clearFeed()
                    }
                }
            }
            // Sync runs after every handled outcome, including the failure branch, because
            // emitError only emits and returns.
            syncer.sync()
        }
    }

    private fun emitError(e: Throwable) {
        events.tryEmit(FeedEvent.Failed.Error(FeedError.Thrown(e)))
    }

    internal fun loadGuestPass(prefix: String) {
        viewModelScope.launch(dispatchers.computation()) {
            // Any failure from the loader or the action is swallowed, so no error event or message
            // reaches the UI.
            runCatching {
                val sku = feedLoader.load().sku
                withContext(dispatchers.io()) {
                    GuestPassAction(this@ActivityFeedViewModel, prefix, sku)
                }
            }
        }
    }

    // Refresh commands need no handling here
    private fun handleRefresh() = Unit

    internal fun refreshFeed() {
        analytics.trackScreen("Activity Feed")
        analytics.beginSession()
        feedRepository.refresh()
    }

    internal fun startSync() {
        viewModelScope.launch(
            dispatchers.computation(),
            block = FeedSyncJob(this@ActivityFeedViewModel),
        )
    }

    internal fun markItem(id: String, flag: Boolean) {
        feedRepository.openItem(id, "Activity Feed", flag)
    }

    internal fun updateHighFives(item: FeedItem) {
        // An item with zero high fives is neither tracked nor opened.
        if (item.highFives > 0) {
            analytics.track("Feed Quick Actions")
            feedRepository.openHighFives(item.user.id, item.createdAt, item.highFives)
        }
    }

    internal fun highFive(item: FeedItem) {
        viewModelScope.launch {
            try {
                val user = refreshSignal.currentUser()
                // With no current user, nothing is sent and no message is shown. Exceptions from
                // tracking or sending show the generic error instead.
                if (user != null) {
                    analytics.trackItem(item, item.isHighFived)
                    actionHandler.sendHighFive(item, user.id, user.profileImageUrl)
                }
            } catch (e: Exception) {
                messageSink.show(R.string.activity_feed_generic_error_message)
            }
        }
    }

    internal fun removeItem(item: FeedItem) {
        viewModelScope.launch(block = FeedCancelJob(this@ActivityFeedViewModel, item))
    }

    internal fun updateItem(item: FeedItem) {
        viewModelScope.launch(dispatchers.computation()) {
            itemUpdater.updateItem(item)
        }
    }

    internal fun updateRead(id: String?, read: Boolean) {
        // A null id is ignored, so only known items are marked.
        if (id != null) {
            markRead(id, read)
        }
    }

    private fun markRead(id: String, read: Boolean) {
        feedRepository.markRead(id, read)
    }

    internal fun handleCommand(command: FeedCommand) {
        when (command) {
            is FeedCommand.Message -> {
                analytics.trackMessage()
                // The analytics reset and flush run as the callback given to openMessage, not
                // right away.
                navigate(command.message) {
                    analytics.reset()
                    analytics.flush()
                }
            }
            is FeedCommand.ReadState -> markRead(command.id, command.read)
            // Refresh commands fall through to a no-op.
            FeedCommand.Refresh -> handleRefresh()
        }
    }

    internal fun resetFeed() {
        analytics.beginSession()
        feedRepository.clear()
    }

    private fun navigate(message: String, onDone: () -> Unit) {
        feedRepository.openMessage(message, NavigationSource.UserActivityFeed, onDone)
    }

    internal fun reloadFeed() {
        // Same as retry() except that no new analytics session is begun.
        load(true)
    }

    internal fun retry() {
        analytics.beginSession()
        load(true)
    }

    internal fun hasFeedState(): Boolean {
        // True only when a state with a pager has been published and not cleared.
        return feedState.value?.pager != null
    }

    internal fun onStop() {
        // Records a view again when stopping, matching the trackView call at the end of start().
        analytics.trackView()
    }

    companion object
}
