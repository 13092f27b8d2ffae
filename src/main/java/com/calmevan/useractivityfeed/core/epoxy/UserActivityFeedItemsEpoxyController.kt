/*
 * Turns a paged list of FeedItem into Epoxy models for an activity feed, then appends status
 * models chosen by loadingStatus. Setting loadingStatus requests a model build; Epoxy calls
 * buildItemModel for each loaded item and then addModels once with the results. addModels then
 * adds shimmer, error, empty, lock or next-page indicator models and reports timing to the
 * optional perf helper. Item clicks go through private handlers into nullable listener properties
 * set by the host. Swipe-to-refresh availability is published as a flow that each build resets to
 * true and that the error and lock views switch off.
 */
package com.calmevan.useractivityfeed.core.epoxy

import android.view.View
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.FeedItemPayload
import com.raltabex.common.international.Units
import kotlinx.coroutines.flow.MutableStateFlow
import o.AccessHolder
import com.airbnb.epoxy.EpoxyModel as CollectionsListResponse
import app.ResourceProvider as DimensionResolver
import o.EmptyFeedModel as FeedEmptyModel
import o.FeedErrorModel
import o.FeedItemCard as FeedItemModel
import o.AccessKind as FeedLockState
import o.FeedLockModel as FeedLockedModel
import o.FeedStateStore
import o.FeedStatsBuilder
import o.AccessResult as LoadingStatus
import o.PageResult
import o.PagedLoadingStatus
import o.PerfMonitorEpoxyHelper
import o.R
import o.ShimmerFeedItemModel as ShimmerLoadingModel
import o.WorkoutRef
import javax.inject.Inject
import o.pageLoadingIndicatorModel
import org.joda.time.DateTime

class UserActivityFeedItemsEpoxyController @Inject constructor(
    dimensionResolver: DimensionResolver,
    private val feedStateStore: FeedStateStore,
    private val feedStatsBuilder: FeedStatsBuilder
) : PagedListEpoxyController<FeedItem>() {

    /*
     ** Layout Getters
     */
    private val pageLoadingIndicatorSize =
        dimensionResolver.getDimensionPixelSize(R.dimen.xxLarge_28dp)
    /**
     * Top and bottom margins read the same dimension resource, so the next-page indicator has
     * equal spacing above and below.
     */
    private val pageLoadingIndicatorMarginTop =
        dimensionResolver.getDimensionPixelSize(R.dimen.small_12dp)
    private val pageLoadingIndicatorMarginBottom =
        dimensionResolver.getDimensionPixelSize(R.dimen.small_12dp)

    /**
     * Read during each build and passed to the empty and lock views, so set it before changing
     * loadingStatus for the new value to show.
     */
    var hasPaidSubscription: Boolean = true
    /**
     * Refreshed on every initial-page pass of addModels; item cards receive whatever value was
     * last recorded when they were built.
     */
    private var latestInitialPageLoadDate: DateTime = DateTime.now()

    private val _swipeToRefreshEnabledState: MutableStateFlow<Boolean> =
        MutableStateFlow(value = true)

    /**
     * Exposes the same flow instance as the backing field; only the controller's own builds write
     * it in the shown code.
     */
    val swipeToRefreshEnabledState: MutableStateFlow<Boolean> = _swipeToRefreshEnabledState

    /**
     * Starts as a not-loading initial page, so a first build with no items shows the empty feed
     * view.
     */
    var loadingStatus: LoadingStatus = PagedLoadingStatus.InitialPage(PageResult.NotLoading)
        set(value) {
            field = value
            // Only a status equal to a holder of TRIGGER_REBUILD forces a build, which discards
            // cached item models so every item runs through buildItemModel again and picks up
            // changes in feedStateStore; any other status does a normal build that reuses cached
            // item models.
            if (value == AccessHolder(FeedLockState.TRIGGER_REBUILD)) {
                requestForcedModelBuild()
            } else {
                requestModelBuild()
            }
        }

    /*
     ** EpoxyController Overrides
     */
    override fun buildItemModel(currentPosition: Int, mutableItem: FeedItem?): CollectionsListResponse<*> {
        // Null placeholder items throw here. A copy held in feedStateStore under the same id wins
        // over the paged copy, so local edits to an item show without reloading the page.
        val persistedItem: FeedItem = feedStateStore.findItem(requireNotNull(mutableItem).id) ?: mutableItem

        // Achievement and streak payloads throw IllegalStateException, so they must be removed
        // before items reach this controller.
        return when (persistedItem.payload) {
            is FeedItemPayload.AchievementAwardedEventPayload,
            is FeedItemPayload.StreakAwardedEventPayload ->
                throw IllegalStateException("Not implemented and should be filtered out in UserActivityFeedRepository")
            is FeedItemPayload.WorkoutFinalizedEventPayload -> FeedItemModel(
                persistedItem,
                getCurrentFeedUserId(),
                latestInitialPageLoadDate,
                units,
                feedStatsBuilder,
                View.OnClickListener { onHighFiveDetailsClicked(persistedItem) },
                View.OnClickListener { onUserInfoClicked(persistedItem) },
                View.OnClickListener { onHighFiveClicked(persistedItem) },
                View.OnClickListener { onStatsRowClicked(persistedItem) },
                { workoutRef -> onWorkoutClicked(workoutRef) },
                View.OnClickListener { onBookmarkClicked(persistedItem) },
                View.OnClickListener { onStackClicked(persistedItem) }
            )
        }
    }

    private fun getCurrentFeedUserId(): String {
        // Falls back to an empty string when the store has no current user.
        return feedStateStore.findCurrentUser()?.id ?: ""
    }

    override fun addModels(models: List<CollectionsListResponse<*>>) {
        // Reset on every pass; the error card and lock view added below turn it off again, and the
        // empty view leaves it on.
        setSwipeToRefreshEnabledState(true)
        val currentModels = models.toMutableList()
        // The local copy lets the when smart-cast the mutable property to each status subtype.
        when (val loadingStatus = loadingStatus) {
            is PagedLoadingStatus.InitialPage -> handleInitialPageLoad(currentModels, loadingStatus.result)
            is PagedLoadingStatus.NextPage -> handleNextPageLoad(currentModels, loadingStatus.result)
            is AccessHolder -> handleManualChange(currentModels, loadingStatus.accessor)
        }
        // Status models are appended after the item models, so they always render below any items.
        super.addModels(currentModels)
    }

    /*
     ** UserActivityFeedItemsEpoxyController Internal Methods
     */

    private fun handleInitialPageLoad(
        models: MutableList<CollectionsListResponse<*>>,
        result: PageResult
    ) {
        recordLatestInitialPageLoadDate()
        // With no items, a loading result shows three shimmer placeholders, an error shows the
        // error card, and anything else counts as a finished empty feed.
        if (models.isEmpty()) {
            if (result is PageResult.Loading) {
                addPageShimmerLoadingIndicator(models)
            } else if (result is PageResult.Error) {
                addErrorCard(models, result.throwable)
                perfReportError()
            } else {
                addEmptyFeedView(models, hasPaidSubscription)
                perfReportLoadFull()
            }
        } else {
            // With items present, an error card is added below them; otherwise only a load is
            // reported.
            if (result is PageResult.Error) {
                addErrorCard(models, result.throwable)
                perfReportError()
            } else {
                perfReportLoad()
            }
        }
    }

    /**
     * Each shimmer model has its own id because Epoxy requires unique ids within one build.
     */
    private fun addPageShimmerLoadingIndicator(models: MutableList<CollectionsListResponse<*>>) {
        models.addAll(
            listOf(
                ShimmerLoadingModel("shimmerLoading"),
                ShimmerLoadingModel("shimmerLoading1"),
                ShimmerLoadingModel("shimmerLoading2")
            )
        )
    }

    private fun handleNextPageLoad(
        models: MutableList<CollectionsListResponse<*>>,
        result: PageResult
    ) {
        // Loading shows a spinner after the items, while a next-page error only reports to the
        // perf helper and adds no card.
        if (result is PageResult.Loading) {
            models.add(
                pageLoadingIndicatorModel(
                    "nextPageLoadingIndicator",
                    pageLoadingIndicatorSize,
                    pageLoadingIndicatorMarginTop,
                    pageLoadingIndicatorMarginBottom
                )
            )
        } else if (result is PageResult.Error) {
            perfReportError()
        } else {
            perfReportLoad()
        }
    }

    private fun handleManualChange(
        models: MutableList<CollectionsListResponse<*>>,
        feedLockState: FeedLockState
    ) {
        when (feedLockState) {
            FeedLockState.TRIGGER_REBUILD -> {
                // A forced rebuild adds the empty view only when no items remain.
                if (models.isEmpty()) {
                    addEmptyFeedView(models, hasPaidSubscription)
                }
            }
            FeedLockState.SHOW_LOADING -> addPageShimmerLoadingIndicator(models)
            // The lock view is added even if items are present, and the load is reported as
            // complete.
            FeedLockState.SHOW_FEED_LOCK -> {
                addFeedLockView(models, hasPaidSubscription)
                perfReportLoadFull()
            }
            else -> {
            }
        }
    }

    private fun recordLatestInitialPageLoadDate() {
        latestInitialPageLoadDate = DateTime.now()
    }

    /*
     ** FeedItemModel Listener Actions
     */

    private fun onHighFiveDetailsClicked(feedItem: FeedItem) {
        this.feedItemHighFiveDetailOnClickListener?.invoke(feedItem)
    }

    private fun onUserInfoClicked(feedItem: FeedItem) {
        this.feedItemHeaderOnClickListener?.let {
            // A null privacy flag is treated as a public profile.
            it(feedItem.user.id, feedItem.user.isProfilePrivate ?: false)
        }
    }

    private fun onHighFiveClicked(feedItem: FeedItem) {
        this.feedItemHighFiveOnClickListener?.invoke(feedItem)
    }

    private fun onBookmarkClicked(feedItem: FeedItem) {
        this.feedBookmarkOnClickListener?.invoke(feedItem)
    }

    private fun onStackClicked(feedItem: FeedItem) {
        this.feedStackOnClickListener?.invoke(feedItem)
    }

    private fun onStatsRowClicked(feedItem: FeedItem) {
        // The workout id is null when the payload has no workout data; the second argument tells
        // whether the item belongs to the current user.
        val workoutId = feedItem.payload.workout?.commonWorkoutData?.raltabexWorkoutID
        val isCurrentUser = getCurrentFeedUserId() == feedItem.user.id
        this.feedItemStatsRowOnClickListener?.invoke(workoutId, isCurrentUser)
    }

    internal fun onWorkoutClicked(data: WorkoutRef) {
        this.feedItemWorkoutOnClickListener?.invoke(data)
    }

    /*
     ** Performance Monitoring Helpers
     */

    var perfMonitorEpoxyHelper: PerfMonitorEpoxyHelper? = null
    /**
     * The first call only starts the perf helper; every later call starts it and then finishes it.
     * For example, the first non-empty initial page only starts it, and the next page that
     * finishes loading starts and finishes it.
     */
    private fun perfReportLoad() {
        perfMonitorEpoxyHelper?.start()
        if (firstModelsAdded) {
            perfMonitorEpoxyHelper?.apply { finish() }
        }
        firstModelsAdded = true
    }

    private var firstModelsAdded = false
    /**
     * Used when the feed is complete in one pass (empty or locked), so start and finish are called
     * together.
     */
    private fun perfReportLoadFull() {
        perfMonitorEpoxyHelper?.start()
        perfMonitorEpoxyHelper?.finish()
    }

    private fun perfReportError() {
        perfMonitorEpoxyHelper?.error()
    }

    /*
     ** Swipe To Refresh Enable/Disable Methods
     */
    private fun setSwipeToRefreshEnabledState(enabled: Boolean) {
        _swipeToRefreshEnabledState.value = enabled
    }

    /*
     ** Models that will be added to the Feed
     */

    private fun addErrorCard(models: MutableList<CollectionsListResponse<*>>, throwable: Throwable) {
        // Apollo network failures get network-specific title and body strings; any other throwable
        // gets the generic pair.
        val errorTitle =
            if (throwable is ApolloNetworkException) R.string.activity_feed_network_error_title else R.string.activity_feed_generic_error_title
        val errorMessage =
            if (throwable is ApolloNetworkException) R.string.activity_feed_network_error_body else R.string.activity_feed_generic_error_body
        models.add(
            FeedErrorModel(
                id = "feedErrorCard",
                icon = R.drawable.ic_uaf_exclamation,
                title = errorTitle,
                body = errorMessage,
                refreshMessage = R.string.activity_feed_refresh,
                onRefreshClick = View.OnClickListener {
                    // The retry button only calls the host's refresh listener and does nothing
                    // when none is set.
                    refreshRequestedListener?.invoke()
                },
                style = R.style.FeedListErrorItemStyle
            )
        )
        // Swipe-to-refresh is disabled while the error card is shown, leaving the card's button as
        // the way to retry.
        setSwipeToRefreshEnabledState(false)
    }

    private fun addEmptyFeedView(models: MutableList<CollectionsListResponse<*>>, isSubscribed: Boolean) {
        models.add(
            FeedEmptyModel(
                "feedIsEmptyView",
                isSubscribed,
                View.OnClickListener {
                    // The string passed tells the host which view the find-members tap came from;
                    // the lock view passes a different one.
                    findMembersOnClickListener?.invoke("Empty Feed")
                },
                View.OnClickListener {
                    inviteFriendsOnClickListener?.invoke()
                }
            )
        )
        setSwipeToRefreshEnabledState(true)
    }

    private fun addFeedLockView(models: MutableList<CollectionsListResponse<*>>, isSubscribed: Boolean) {
        models.add(
            FeedLockedModel(
                "feedIsLockedView",
                isSubscribed,
                View.OnClickListener {
                    findMembersOnClickListener?.invoke("Locked Feed")
                },
                View.OnClickListener {
                    inviteFriendsOnClickListener?.invoke()
                }
            )
        )
        // Swipe-to-refresh stays disabled while the feed is locked.
        setSwipeToRefreshEnabledState(false)
    }

    /*
     ** Distance Units
     */

    var units: Units = Units.Imperial

    /*
     ** Listener Properties
     */

    var inviteFriendsOnClickListener: (() -> Unit)? = null
    /**
     * Receives a label naming the view that was tapped.
     */
    var findMembersOnClickListener: ((String) -> Unit)? = null
    var refreshRequestedListener: (() -> Unit)? = null
    /**
     * Receives the item's user id and whether that profile is private.
     */
    var feedItemHeaderOnClickListener: ((String?, Boolean) -> Unit)? = null
    var feedItemHighFiveDetailOnClickListener: ((FeedItem) -> Unit)? = null
    var feedBookmarkOnClickListener: ((FeedItem) -> Unit)? = null
    var feedItemHighFiveOnClickListener: ((FeedItem) -> Unit)? = null
    var feedItemWorkoutOnClickListener: ((WorkoutRef) -> Unit)? = null
    /**
     * Receives the workout id, which may be null, and whether the item is the current user's.
     */
    var feedItemStatsRowOnClickListener: ((String?, Boolean) -> Unit)? = null
    var feedStackOnClickListener: ((FeedItem) -> Unit)? = null

    /**
     * Drops every click callback and the perf helper so the controller keeps no references to
     * them; later clicks and perf reports then do nothing because every call site uses a null-safe
     * invoke.
     */
    fun clearListeners() {
        refreshRequestedListener = null
        findMembersOnClickListener = null
        inviteFriendsOnClickListener = null
        feedItemHeaderOnClickListener = null
        feedItemHighFiveDetailOnClickListener = null
        feedBookmarkOnClickListener = null
        feedItemHighFiveOnClickListener = null
        feedItemWorkoutOnClickListener = null
        feedItemStatsRowOnClickListener = null
        feedStackOnClickListener = null
        perfMonitorEpoxyHelper = null
    }
}
