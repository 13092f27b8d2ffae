/*
 * Shows a paged vertical list of bookmarked circuit workouts, driven by three view-model flows
 * that start once the views are bound. Each new paged list goes to an Epoxy paged controller. Each
 * load-state change is stored in loadState and triggers a rebuild, and the bookmark count feeds a
 * header at the top. When the controller builds, loadState decides whether it shows cards, a
 * loading model, an empty state or an error card, and a first page is handled differently from
 * later pages. Screen and page-load callbacks all forward to one screen tracker.
 */
package circuits

import o.ScreenDelegate
import o.BoundViews
import android.view.View
import android.view.Window
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject as AutoInject

class AllBookmarkedGymFragmentDelegate @AutoInject constructor(
    viewModelProvider: InstanceProvider<CircuitsBrowseViewModel>,
    private val dispatchers: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    featureFlags: FeatureFlags,
    private val trackerFactory: ScreenTrackerFactory,
    private val bookmarkStore: BookmarkStore
) : ScreenDelegate(), ScreenTracking, PageLoadCallbacks {

    /**
     * Read by decorateModels, where zero or less hides the header. It changes only through
     * updateBookmarkedCount, which also requests a rebuild.
     */
    private var bookmarkedCount: Int = 0

    private val screenTracker = trackerFactory.create(TrackedScreenInfo.named("Circuits Browse"))

    /**
     * Built with this delegate, which implements PageLoadCallbacks. The load callbacks at the end
     * of the class pass straight through to screenTracker.
     */
    private val pageLoadTracker = PageLoadTracker(this)

    val viewModel: CircuitsBrowseViewModel = viewModelProvider.get()

    private val recycler: RecyclerView by viewBinder().bind(BookmarksR.id.fragment_all_bookmarked_recyclerview, RecyclerView::class)

    /**
     * Starts as a loading first page, so a build that runs before any load state arrives shows the
     * full-size loading model.
     */
    private var loadState: PageLoadState = PageLoadState.InitialPage(LoadStatus.Loading)

    /**
     * The size and both paddings of the next-page loading indicator are read once, when the
     * delegate is constructed.
     */
    private val loadingIndicatorSize = resourceProvider.getDimensionPixelSize(DesignR.dimen.xxLarge_28dp)
    private val loadingIndicatorTopPadding = resourceProvider.getDimensionPixelSize(DesignR.dimen.small_12dp)
    private val loadingIndicatorBottomPadding = resourceProvider.getDimensionPixelSize(DesignR.dimen.small_12dp)

    private val controller =
        object : PagedListEpoxyController<CircuitsWorkoutSummaryData>() {
            override fun buildItemModel(
                currentPosition: Int,
                item: CircuitsWorkoutSummaryData?
            ): EpoxyModel<*> {
                // A null item throws IllegalArgumentException, so the list must hand over real
                // items rather than placeholders.
                requireNotNull(item)
                // Refresh the bookmark state from the local store before rendering the card
                val workout = item.copy(isBookmarked = bookmarkStore.isBookmarked(item.id))
                val groupCount = workout.movementGroups.size
                // Both actions capture the copy carrying the store's bookmark flag, not the
                // original item.
                val onItemSelected = CircuitsBrowseSelectAction(this@AllBookmarkedGymFragmentDelegate, workout)
                val onBookmarked = CircuitsBrowseRefreshAction(this@AllBookmarkedGymFragmentDelegate, workout)
                val scrollListener = GroupCarouselScrollListener()

                // Picks the card by group count. One group gives the single card, and two groups
                // give the double card only while the gate is on. Anything else falls to the
                // multi-group card, including zero groups or two groups with the gate off.
                return when {
                    groupCount == 1 -> SingleGroupCardModel(workout, onItemSelected, onBookmarked)
                    groupCount == 2 && FeatureGates.isDoubleGroupCardEnabled(featureFlags) -> DoubleGroupCardModel(workout, onItemSelected, onBookmarked)
                    else -> MultiGroupCardModel(workout, onItemSelected, onBookmarked, scrollListener)
                }
            }

            // Replaces the default model adding, so the current loadState decides what the list
            // shows.
            override fun addModels(models: List<EpoxyModel<*>>) {
                when (loadState) {
                    is PageLoadState.InitialPage -> handleInitialPageLoad(models, loadState.status)
                    is PageLoadState.NextPage -> handleNextPageLoad(models, loadState.status)
                }
            }

            // Prepends the bookmarked-count header when there is at least one bookmark
            fun decorateModels(models: List<EpoxyModel<*>>): List<EpoxyModel<*>> {
                // Works on a copy, so the header can go in at index 0 without changing the
                // caller's list. For example, a count of 3 with 10 cards gives 11 models, with the
                // header first.
                return models.toMutableList().apply {
                    if (bookmarkedCount > 0) add(0, BookmarkedHeaderModel(bookmarkedCount, BookmarksR.plurals.bookmarked_header_gym_plans, resourceProvider))
                }
            }

            private fun handleInitialPageLoad(models: List<EpoxyModel<*>>, status: LoadStatus) {
                when (status) {
                    is LoadStatus.Loading -> addInitialLoading(this)
                    is LoadStatus.Success -> {
                        // A successful but empty first page shows the empty state and leaves the
                        // page-load tracker untouched.
                        if (models.isEmpty()) {
                            addEmptyState(this)
                        } else {
                            // Marked loaded before finish, and only when the first page has at
                            // least one card.
                            pageLoadTracker.markLoaded()
                            pageLoadTracker.finish()
                            super.addModels(decorateModels(models))
                        }
                    }
                    is LoadStatus.Error -> {
                        // A first-page error marks the load as failed. The error card's button
                        // calls viewModel.retry.
                        pageLoadTracker.markFailed()
                        addErrorCard(this)
                    }
                }
            }

            // Appends a loading indicator below the models while the next page is loading
            private fun handleNextPageLoad(models: List<EpoxyModel<*>>, status: LoadStatus) {
                // On later pages the cards already loaded stay visible during loading and after
                // errors, and the header is still prepended.
                super.add(decorateModels(models))

                // Only a Loading status appends the indicator, under a fixed id. Success or error
                // shows just the cards.
                if (status is LoadStatus.Loading) LoadingIndicators.add(this, "nextPageLoadingIndicator", loadingIndicatorSize, loadingIndicatorTopPadding, loadingIndicatorBottomPadding)
            }
        }

    private fun updateBookmarkedCount(count: Int) {
        bookmarkedCount = count
        // Rebuilds so the header shows the new count.
        controller.requestModelBuild()
    }

    private fun handleCircuitsBrowseDataSourceChanged(pagedList: PagedList<CircuitsWorkoutSummaryData>) {
        // The forced build after submitting makes addModels run again against the current
        // loadState.
        controller.submitList(pagedList)
        controller.requestForcedModelBuild()
    }

    private fun addInitialLoading(target: ModelTarget) {
        LoadingModel("initialLoading", -1, -1, isCompact = false).addTo(target)
    }

    private fun addErrorCard(target: ModelTarget) {
        ErrorCardModel(
            "errorCard",
            messageRes = CommonR.string.error_network_connectivity,
            buttonTextRes = CircuitsR.string.circuits_try_again_button_text,
            onButtonClick = { viewModel.retry() }
        ).addTo(target)
    }

    private fun addEmptyState(target: ModelTarget) {
        val icon = IconsR.drawable.ic_bookmark
        val title = resourceProvider.getString(BookmarksR.string.no_bookmarked_gym_error_title)
        val message = resourceProvider.getString(BookmarksR.string.no_bookmarked_gym_error_description)
        EmptyStateModel(EmptyStateContent(icon, title, message)).addTo(target)
    }

    /**
     * The layout manager and adapter are set before the flows start, so emissions always land on a
     * wired recycler.
     */
    override fun onViewsBound(views: BoundViews, owner: ScreenOwner) {
        super.onViewsBound(views, owner)

        recycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = controller.adapter
            addItemDecoration(CircuitsBrowseItemDecoration(
                resources.getDimensionPixelSize(CircuitsR.dimen.circuits_browse_horizontal_margin),
                resources.getDimensionPixelSize(CircuitsR.dimen.circuits_browse_card_top_margin),
                resources.getDimensionPixelSize(CircuitsR.dimen.circuits_browse_container_vertical_margin)
            ))

            // Because flowOn comes after onEach, both this handler and the load-state handler run
            // on the background dispatcher. The bookmark-count flow has no flowOn, so it runs in
            // the owner scope's own context.
            viewModel
                .pagedWorkouts()
                .onEach { handleCircuitsBrowseDataSourceChanged(it) }
                .flowOn(dispatchers.background())
                .launchIn(OwnerScopes.scope(owner))

            viewModel
                .loadStates()
                .onEach { handleLoadStateChanged(it) }
                .flowOn(dispatchers.background())
                .launchIn(OwnerScopes.scope(owner))

            viewModel.bookmarkedCount()
                .onEach { updateBookmarkedCount(it) }
                .launchIn(OwnerScopes.scope(owner))
        }

        owner.lifecycle.addObserver(this)
    }

    private fun handleLoadStateChanged(state: PageLoadState) {
        // The state must be stored before the rebuild so addModels reads the new value.
        loadState = state
        controller.requestModelBuild()
    }

    override fun onViewsUnbound() {
        super.onViewsUnbound()

        // Drops any queued build before the recycler is released.
        controller.cancelPendingModelBuild()
        RecyclerViews.release(recycler)
    }

    /**
     * Every tracking and load callback forwards unchanged to the single screenTracker.
     */
    override fun trackScreen(view: View, window: Window?, owner: ScreenOwner?) {
        this.screenTracker.trackScreen(view, window, owner)
    }

    override fun onScreenResumed() {
        screenTracker.onScreenResumed()
    }

    override fun onScreenPaused() {
        screenTracker.onScreenPaused()
    }

    override fun onScreenDestroyed() {
        screenTracker.onScreenDestroyed()
    }

    override fun onLoadDuration(durationMs: Long) {
        screenTracker.onLoadDuration(durationMs)
    }

    override fun onLoadStarted() {
        screenTracker.onLoadStarted()
    }

    override fun onLoadCompleted() {
        screenTracker.onLoadCompleted()
    }

    override fun onLoadCancelled() {
        screenTracker.onLoadCancelled()
    }
}
